/*
 * Offers typed fields for the header include, the confirm frame and the list of
 * activity_quick_live_data_list, plus static inflate and bind methods. The non-deprecated
 * overloads pass DataBindingUtil.getDefaultComponent() rather than null, so a default component
 * set through DataBindingUtil reaches the binding. Every path ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id.
 */
package com.ralneno.aiyizhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralneno.aiyizhiboapp.R;

/**
 * Binding for activity_quick_live_data_list. Each public field holds one view from that layout.
 */
public abstract class ActivityQuickLiveDataListBinding extends ViewDataBinding {
  @NonNull
  public final ViewCommonHeaderWhiteBinding actionBar;

  @NonNull
  public final FrameLayout flConfirm;

  @NonNull
  public final RecyclerView rvTarget;

  /**
   * _localFieldCount arrives as 1 from the subclass, sizing the observer table for the header
   * alone.
   */
  public ActivityQuickLiveDataListBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewCommonHeaderWhiteBinding actionBar, FrameLayout flConfirm, RecyclerView rvTarget) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.flConfirm = flConfirm;
    this.rvTarget = rvTarget;
  }

  @NonNull
  public static ActivityQuickLiveDataListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses whatever default component DataBindingUtil holds, which is null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityQuickLiveDataListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go to the inflater unchanged; the binding is returned whether or not
    // the tree was attached.
    return ViewDataBinding.<ActivityQuickLiveDataListBinding>inflateInternal(inflater, R.layout.activity_quick_live_data_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQuickLiveDataListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityQuickLiveDataListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent, the returned root is unattached, so the caller must place getRoot()
    // itself.
    return ViewDataBinding.<ActivityQuickLiveDataListBinding>inflateInternal(inflater, R.layout.activity_quick_live_data_list, null, false, component);
  }

  public static ActivityQuickLiveDataListBinding bind(@NonNull View view) {
    // Binding an existing view also goes through the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityQuickLiveDataListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of activity_quick_live_data_list, since
    // ViewDataBinding.bind picks the class by layout id.
    return (ActivityQuickLiveDataListBinding)bind(component, view, R.layout.activity_quick_live_data_list);
  }
}
