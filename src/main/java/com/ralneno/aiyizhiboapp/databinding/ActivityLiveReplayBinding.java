/*
 * Holds typed references to the views of the activity_live_replay layout and supplies static
 * factories that build them. Every inflate overload ends in inflateInternal with
 * R.layout.activity_live_replay. Every bind overload ends in the base bind with the same layout
 * id. Overloads without a component argument pass DataBindingUtil's default component.
 * ActivityLiveReplayBindingImpl fills the three final fields once, through the constructor, after
 * mapping the view tree.
 */
package com.ralneno.aiyizhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralneno.aiyizhiboapp.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for activity_live_replay. Each public field holds one view from that layout.
 */
public abstract class ActivityLiveReplayBinding extends ViewDataBinding {
  /**
   * This is the binding of the included header layout, not a plain view, so the header's own views
   * are reached through it.
   */
  @NonNull
  public final ViewCommonHeaderWhiteBinding actionBar;

  @NonNull
  public final RecyclerView rvTarget;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * _localFieldCount sizes the base class's table of observed fields;
   * ActivityLiveReplayBindingImpl passes 1, for the header.
   */
  public ActivityLiveReplayBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewCommonHeaderWhiteBinding actionBar, RecyclerView rvTarget, SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.rvTarget = rvTarget;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @NonNull
  public static ActivityLiveReplayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityLiveReplayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated tree is
    // not added to it.
    return ViewDataBinding.<ActivityLiveReplayBinding>inflateInternal(inflater, R.layout.activity_live_replay, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLiveReplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityLiveReplayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityLiveReplayBinding>inflateInternal(inflater, R.layout.activity_live_replay, null, false, component);
  }

  public static ActivityLiveReplayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityLiveReplayBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id, not the view, picks which binding class is built, so view must be the root of
    // an activity_live_replay tree for this cast to hold.
    return (ActivityLiveReplayBinding)bind(component, view, R.layout.activity_live_replay);
  }
}
