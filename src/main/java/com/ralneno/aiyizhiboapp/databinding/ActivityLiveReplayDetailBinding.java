/*
 * Holds typed references to the views of the activity_live_replay_detail layout: the included
 * header binding, a TabLayout and a ViewPager. Each inflate overload ends in inflateInternal with
 * R.layout.activity_live_replay_detail, and each bind overload ends in the base bind with that id.
 * Overloads without a component use DataBindingUtil's default. ActivityLiveReplayDetailBindingImpl
 * assigns the final fields once, from its mapped slots.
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
 * Binding for activity_live_replay_detail. Each public field holds one view from that layout.
 */
public abstract class ActivityLiveReplayDetailBinding extends ViewDataBinding {
  /**
   * This is the header's own binding object rather than its root view.
   */
  @NonNull
  public final ViewCommonHeaderWhiteBinding actionBar;

  @NonNull
  public final TabLayout tlPower;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The subclass passes 1 for _localFieldCount because the header is the only observed field.
   */
  public ActivityLiveReplayDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewCommonHeaderWhiteBinding actionBar, TabLayout tlPower, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.tlPower = tlPower;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityLiveReplayDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityLiveReplayDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the tree is added to root. The returned binding still describes the
    // layout's own root.
    return ViewDataBinding.<ActivityLiveReplayDetailBinding>inflateInternal(inflater, R.layout.activity_live_replay_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLiveReplayDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityLiveReplayDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent is passed with attachToRoot false, so the tree stays detached.
    return ViewDataBinding.<ActivityLiveReplayDetailBinding>inflateInternal(inflater, R.layout.activity_live_replay_detail, null, false, component);
  }

  public static ActivityLiveReplayDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityLiveReplayDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class, so view must be the root of an
    // activity_live_replay_detail tree.
    return (ActivityLiveReplayDetailBinding)bind(component, view, R.layout.activity_live_replay_detail);
  }
}
