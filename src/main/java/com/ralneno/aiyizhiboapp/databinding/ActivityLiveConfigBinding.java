/*
 * Holds typed references to the views of activity_live_config and the static factories that create
 * or attach it. Every inflate overload routes to inflateInternal with
 * R.layout.activity_live_config, and bind wraps an existing root of that layout. A concrete
 * subclass supplies the three views through the constructor, and callers then use them directly.
 */
package com.ralneno.aiyizhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralneno.aiyizhiboapp.R;
import com.ralneno.aiyizhiboapp.databinding.ViewCommonHeaderWhiteBinding;

/**
 * Binding for activity_live_config: the header, the panel that LiveConfigActivity fills with one
 * settings section, and the confirm button.
 */
public abstract class ActivityLiveConfigBinding extends ViewDataBinding {
  /**
   * Child binding for the included header; its views are reached through its own fields.
   */
  @NonNull
  public final ViewCommonHeaderWhiteBinding actionBar;

  @NonNull
  public final Button btConfirm;

  /**
   * A plain RelativeLayout slot into which other code may add or swap views.
   */
  @NonNull
  public final RelativeLayout rlConfig;

  public ActivityLiveConfigBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewCommonHeaderWhiteBinding actionBar, Button btConfirm, RelativeLayout rlConfig) {
    // The subclass passes 1 here, the one observed field, which is the header.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.btConfirm = btConfirm;
    this.rlConfig = rlConfig;
  }

  @NonNull
  public static ActivityLiveConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityLiveConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false mean the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<ActivityLiveConfigBinding>inflateInternal(inflater, R.layout.activity_live_config, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityLiveConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLiveConfigBinding>inflateInternal(inflater, R.layout.activity_live_config, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLiveConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The component-less form used by callers; it passes null as the component.
    return inflate(inflater, root, attachToRoot, null);
  }

  public static ActivityLiveConfigBinding bind(@NonNull View view) {
    // The view must be the root inflated from activity_live_config.
    return bind(view, null);
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityLiveConfigBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLiveConfigBinding)bind(component, view, R.layout.activity_live_config);
  }
}
