/*
 * Declares the typed handle for activity_model_create. The constructor receives the header
 * binding, the tab strip and the pager once and exposes them as final fields. Callers get an
 * instance either by inflating the layout or by binding a root view that is already inflated. The
 * overloads without a component argument fill in DataBindingUtil's default component and forward
 * to the forms that take one, and those do the work through ViewDataBinding.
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
 * Binding for activity_model_create. Each public field holds one view from that layout.
 */
public abstract class ActivityModelCreateBinding extends ViewDataBinding {
  /**
   * Holds the binding of the included header, not a plain view; the header's own views are reached
   * through that binding's fields.
   */
  @NonNull
  public final ViewCommonHeaderWhiteBinding actionBar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * _localFieldCount is the number of observed local fields and goes straight to ViewDataBinding.
   * The subclass passes 1, for the header.
   */
  public ActivityModelCreateBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewCommonHeaderWhiteBinding actionBar, TabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityModelCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, so callers that never set one need not pass it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityModelCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<ActivityModelCreateBinding>inflateInternal(inflater, R.layout.activity_model_create, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityModelCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument form with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityModelCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the view is inflated detached and without parent layout
    // parameters.
    return ViewDataBinding.<ActivityModelCreateBinding>inflateInternal(inflater, R.layout.activity_model_create, null, false, component);
  }

  public static ActivityModelCreateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityModelCreateBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding registered for this layout id on the given view. The cast assumes the
    // view is the root of activity_model_create.
    return (ActivityModelCreateBinding)bind(component, view, R.layout.activity_model_create);
  }
}
