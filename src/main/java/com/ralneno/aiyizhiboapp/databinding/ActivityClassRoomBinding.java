/*
 * Provides typed, final references to the views of the activity_class_room layout, along with
 * static helpers that inflate the layout or attach to a view tree already built from it. The
 * inflate overloads end in ViewDataBinding.inflateInternal and the bind overloads end in
 * ViewDataBinding.bind, both keyed by R.layout.activity_class_room. The constructor receives every
 * view already resolved, so callers use the fields directly after the helper returns.
 */
package com.ralneno.aiyizhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.ralneno.aiyizhiboapp.R;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityClassRoomBinding extends ViewDataBinding {
  /**
   * Child binding for the included white header, through which the header's own views are reached.
   */
  @NonNull
  public final ViewCommonHeaderWhiteBinding actionBar;

  @NonNull
  public final MaterialHeader classicsHeader;

  @NonNull
  public final ImageView ivScreen;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final RecyclerView swipeTarget;

  @NonNull
  public final TabLayout tlPlaza;

  /**
   * Fields are set by position, so callers must pass views in this order. Note that swipeTarget is
   * a RecyclerView here and classicsHeader is typed as a MaterialHeader.
   */
  public ActivityClassRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewCommonHeaderWhiteBinding actionBar, MaterialHeader classicsHeader, ImageView ivScreen,
      SmartRefreshLayout smartRefreshLayout, RecyclerView swipeTarget, TabLayout tlPlaza) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.classicsHeader = classicsHeader;
    this.ivScreen = ivScreen;
    this.smartRefreshLayout = smartRefreshLayout;
    this.swipeTarget = swipeTarget;
    this.tlPlaza = tlPlaza;
  }

  @NonNull
  public static ActivityClassRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no DataBindingComponent, so the inflated tree is not attached anywhere.
    return inflate(inflater, null);
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityClassRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With root null, layout params on the layout's root element are not applied against any
    // container.
    return ViewDataBinding.<ActivityClassRoomBinding>inflateInternal(inflater, R.layout.activity_class_room, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityClassRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout becomes a child of root.
    return ViewDataBinding.<ActivityClassRoomBinding>inflateInternal(inflater, R.layout.activity_class_room, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityClassRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the deprecated four-argument form, with a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  public static ActivityClassRoomBinding bind(@NonNull View view) {
    // The view must be the root of an activity_class_room tree.
    return bind(view, null);
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityClassRoomBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime finds the binding class by layout id, and this cast assumes activity_class_room
    // maps to a subclass of this type.
    return (ActivityClassRoomBinding)bind(component, view, R.layout.activity_class_room);
  }
}
