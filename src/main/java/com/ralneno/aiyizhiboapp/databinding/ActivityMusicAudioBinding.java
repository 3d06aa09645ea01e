/*
 * Declares the typed handle for activity_music_audio. The constructor receives the header binding,
 * the import button and the list once and exposes them as final fields. Callers get an instance
 * either by inflating the layout or by binding a root view that is already inflated. The overloads
 * without a component argument fill in DataBindingUtil's default component and forward to the
 * forms that take one, and those do the work through ViewDataBinding.
 */
package com.ralneno.aiyizhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralneno.aiyizhiboapp.R;

/**
 * Binding for activity_music_audio. Each public field holds one view from that layout.
 */
public abstract class ActivityMusicAudioBinding extends ViewDataBinding {
  /**
   * Holds the binding of the included header, not a plain view; the header's own views are reached
   * through that binding's fields.
   */
  @NonNull
  public final ViewCommonHeaderWhiteBinding actionBar;

  @NonNull
  public final Button btnImport;

  @NonNull
  public final RecyclerView swipeTarget;

  /**
   * _localFieldCount is the number of observed local fields and goes straight to ViewDataBinding.
   * The subclass passes 1, for the header.
   */
  public ActivityMusicAudioBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewCommonHeaderWhiteBinding actionBar, Button btnImport, RecyclerView swipeTarget) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.btnImport = btnImport;
    this.swipeTarget = swipeTarget;
  }

  @NonNull
  public static ActivityMusicAudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, so callers that never set one need not pass it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityMusicAudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<ActivityMusicAudioBinding>inflateInternal(inflater, R.layout.activity_music_audio, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMusicAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument form with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityMusicAudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the view is inflated detached and without parent layout
    // parameters.
    return ViewDataBinding.<ActivityMusicAudioBinding>inflateInternal(inflater, R.layout.activity_music_audio, null, false, component);
  }

  public static ActivityMusicAudioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityMusicAudioBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding registered for this layout id on the given view. The cast assumes the
    // view is the root of activity_music_audio.
    return (ActivityMusicAudioBinding)bind(component, view, R.layout.activity_music_audio);
  }
}
