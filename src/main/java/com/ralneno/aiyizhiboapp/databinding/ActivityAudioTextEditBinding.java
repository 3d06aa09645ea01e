/*
 * Binding type for activity_audio_text_edit. It exposes the header's binding, a TabLayout named
 * tlTextScript and a ViewPager, with static factories to inflate the layout or bind an existing
 * view. Factories without a component ask DataBindingUtil.getDefaultComponent() for one and hand
 * it to the deprecated component overloads. Those are the only ones that reach inflateInternal or
 * the inherited bind, with this layout's id.
 */
package com.ralneno.aiyizhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.ralneno.aiyizhiboapp.R;

/**
 * Binding for activity_audio_text_edit. Each public field holds one view from that layout.
 */
public abstract class ActivityAudioTextEditBinding extends ViewDataBinding {
  /**
   * The included header is held as its own binding, so its widgets are reached through it.
   */
  @NonNull
  public final ViewCommonHeaderWhiteBinding actionBar;

  /**
   * Filled from binding slot 2 by the concrete subclass.
   */
  @NonNull
  public final TabLayout tlTextScript;

  /**
   * Filled from binding slot 3 by the concrete subclass.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * Receives the header binding and both widgets already resolved by the subclass; nothing here
   * checks them for null.
   */
  public ActivityAudioTextEditBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewCommonHeaderWhiteBinding actionBar, TabLayout tlTextScript, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.tlTextScript = tlTextScript;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityAudioTextEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Takes the default component installed through DataBindingUtil, which is null if none was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityAudioTextEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are handed unchanged to inflateInternal.
    return ViewDataBinding.<ActivityAudioTextEditBinding>inflateInternal(inflater, R.layout.activity_audio_text_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAudioTextEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component as well, so both overloads without a component behave alike.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityAudioTextEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached: null parent and attachToRoot false.
    return ViewDataBinding.<ActivityAudioTextEditBinding>inflateInternal(inflater, R.layout.activity_audio_text_edit, null, false, component);
  }

  public static ActivityAudioTextEditBinding bind(@NonNull View view) {
    // Default component, matching the inflate overloads of this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityAudioTextEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding is made for the view before the cast to this type.
    return (ActivityAudioTextEditBinding)bind(component, view, R.layout.activity_audio_text_edit);
  }
}
