/*
 * Holds the views of the activity_virtual_play layout as final fields: an included header binding,
 * the btnRecord button, a RecyclerView and a SmartRefreshLayout. It also offers static factories
 * that inflate that layout or bind an existing root. Overloads without a component pass
 * DataBindingUtil's default component to their deprecated twins. The twins give
 * R.layout.activity_virtual_play to ViewDataBinding, which creates the concrete class registered
 * for that layout.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for activity_virtual_play. Each public field holds one view from that layout.
 */
public abstract class ActivityVirtualPlayBinding extends ViewDataBinding {
  /**
   * A nested binding for the included header, not a view; the header's views are reached through
   * its fields.
   */
  @NonNull
  public final ViewCommonHeaderWhiteBinding actionBar;

  @NonNull
  public final Button btnRecord;

  /**
   * RecyclerView; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvTarget;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Parameters come in the order actionBar, btnRecord, rvTarget, smartRefreshLayout, which differs
   * from the slot order in the concrete class, so callers must follow this order.
   */
  public ActivityVirtualPlayBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewCommonHeaderWhiteBinding actionBar, Button btnRecord, RecyclerView rvTarget, SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.btnRecord = btnRecord;
    this.rvTarget = rvTarget;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  /**
   * attachToRoot true adds the inflated tree to root; false uses root only for layout parameters.
   */
  @NonNull
  public static ActivityVirtualPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityVirtualPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVirtualPlayBinding>inflateInternal(inflater, R.layout.activity_virtual_play, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVirtualPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityVirtualPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<ActivityVirtualPlayBinding>inflateInternal(inflater, R.layout.activity_virtual_play, null, false, component);
  }

  /**
   * The view must be the root of an activity_virtual_play layout, since the result is cast to this
   * type.
   */
  public static ActivityVirtualPlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityVirtualPlayBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityVirtualPlayBinding)bind(component, view, R.layout.activity_virtual_play);
  }
}
