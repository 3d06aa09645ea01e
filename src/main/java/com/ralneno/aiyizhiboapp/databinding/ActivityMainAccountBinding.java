/*
 * Holds typed references to the views of the activity_main_account layout: the included header
 * binding, a LinearLayout, a RecyclerView and a SmartRefreshLayout. Each inflate overload ends in
 * inflateInternal with R.layout.activity_main_account, and each bind overload ends in the base
 * bind with that id. Overloads without a component use DataBindingUtil's default.
 * ActivityMainAccountBindingImpl assigns the four final fields once, after mapping the tree.
 */
package com.ralneno.aiyizhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralneno.aiyizhiboapp.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for activity_main_account. Each public field holds one view from that layout.
 */
public abstract class ActivityMainAccountBinding extends ViewDataBinding {
  /**
   * This is the included header's binding, through which the header's own views are reached.
   */
  @NonNull
  public final ViewCommonHeaderWhiteBinding actionBar;

  /**
   * Exposed as a plain container; this binding does not change it.
   */
  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RecyclerView rvTarget;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * _localFieldCount is 1 in the subclass, for the header, which is the only observed field.
   */
  public ActivityMainAccountBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewCommonHeaderWhiteBinding actionBar, LinearLayout llBottom, RecyclerView rvTarget, SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.llBottom = llBottom;
    this.rvTarget = rvTarget;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @NonNull
  public static ActivityMainAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityMainAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only lends layout parameters and the tree stays detached.
    return ViewDataBinding.<ActivityMainAccountBinding>inflateInternal(inflater, R.layout.activity_main_account, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityMainAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parent is always null here, so the root's layout parameters are not resolved against a
    // container.
    return ViewDataBinding.<ActivityMainAccountBinding>inflateInternal(inflater, R.layout.activity_main_account, null, false, component);
  }

  public static ActivityMainAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityMainAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id, not the view, picks the binding class, so view must be the root of an
    // activity_main_account tree.
    return (ActivityMainAccountBinding)bind(component, view, R.layout.activity_main_account);
  }
}
