/*
 * Exposes the views of the activity_tts layout as final fields. It also offers static factories
 * that inflate that layout or attach to a root that is already inflated. Each overload without a
 * component passes DataBindingUtil's default component to its deprecated twin. The twin hands
 * R.layout.activity_tts to ViewDataBinding, so the library creates the concrete class for that
 * layout id.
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
 * Binding for activity_tts. Each public field holds one view from that layout.
 */
public abstract class ActivityTtsBinding extends ViewDataBinding {
  /**
   * A nested binding for the included white header, not a view; the header's own views are reached
   * through its fields.
   */
  @NonNull
  public final ViewCommonHeaderWhiteBinding actionBar;

  @NonNull
  public final TabLayout tlTts;

  @NonNull
  public final ViewPager vpTts;

  /**
   * Called by the concrete class with views it has already located; _localFieldCount tells
   * ViewDataBinding how many observable slots to reserve.
   */
  public ActivityTtsBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewCommonHeaderWhiteBinding actionBar, TabLayout tlTts, ViewPager vpTts) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.tlTts = tlTts;
    this.vpTts = vpTts;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityTtsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityTtsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTtsBinding>inflateInternal(inflater, R.layout.activity_tts, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTtsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityTtsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root view is created without layout parameters from a container.
    return ViewDataBinding.<ActivityTtsBinding>inflateInternal(inflater, R.layout.activity_tts, null, false, component);
  }

  /**
   * The view must be the root of an activity_tts layout, since the result is cast to this type.
   */
  public static ActivityTtsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityTtsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTtsBinding)bind(component, view, R.layout.activity_tts);
  }
}
