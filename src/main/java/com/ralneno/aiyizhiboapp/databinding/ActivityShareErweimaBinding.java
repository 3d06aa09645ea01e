/*
 * Gives typed access to the views of activity_share_erweima: the included white header binding and
 * an ImageView. It also offers static factories that inflate that layout or bind an existing view.
 * The overloads without a component argument pass DataBindingUtil.getDefaultComponent() and
 * forward to the overloads that take one. Those call the library's inflateInternal or bind with
 * this layout id and return the result as this abstract type.
 */
package com.ralneno.aiyizhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralneno.aiyizhiboapp.R;

/**
 * Binding for activity_share_erweima. Each public field holds one view from that layout.
 */
public abstract class ActivityShareErweimaBinding extends ViewDataBinding {
  @NonNull
  public final ViewCommonHeaderWhiteBinding actionBar;

  @NonNull
  public final ImageView ivQrCode;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks; the
   * views are stored exactly as passed in, not looked up here.
   */
  public ActivityShareErweimaBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewCommonHeaderWhiteBinding actionBar, ImageView ivQrCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.ivQrCode = ivQrCode;
  }

  @NonNull
  public static ActivityShareErweimaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when true, the inflated tree is added to root; when
    // false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityShareErweimaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityShareErweimaBinding>inflateInternal(inflater, R.layout.activity_share_erweima, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShareErweimaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityShareErweimaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<ActivityShareErweimaBinding>inflateInternal(inflater, R.layout.activity_share_erweima, null, false, component);
  }

  public static ActivityShareErweimaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityShareErweimaBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds view against the activity_share_erweima layout id and casts whatever the library
    // returns to this type.
    return (ActivityShareErweimaBinding)bind(component, view, R.layout.activity_share_erweima);
  }
}
