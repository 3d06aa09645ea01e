/*
 * Exposes the views of the activity_block_account layout as final fields and offers static inflate
 * and bind entry points that return the matching concrete binding. All inflate overloads end in
 * ViewDataBinding.inflateInternal with R.layout.activity_block_account, and the bind overloads end
 * in ViewDataBinding.bind with the same id. The subclass resolves each view and hands it to the
 * constructor.
 */
package com.ralneno.aiyizhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralneno.aiyizhiboapp.R;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityBlockAccountBinding extends ViewDataBinding {
  /**
   * Child binding for the included white header; its own fields give access to the header's views.
   */
  @NonNull
  public final ViewCommonHeaderWhiteBinding actionBar;

  @NonNull
  public final MaterialHeader materialHeader;

  @NonNull
  public final RecyclerView rvTarget;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvTotalBlock;

  /**
   * Fields are assigned by position, so the subclass must pass the views in this order. rvTarget,
   * for instance, comes from slot 6, which is filled through the rv_target id.
   */
  public ActivityBlockAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewCommonHeaderWhiteBinding actionBar, MaterialHeader materialHeader,
      RecyclerView rvTarget, SmartRefreshLayout smartRefreshLayout, TextView tvTotalBlock) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.materialHeader = materialHeader;
    this.rvTarget = rvTarget;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvTotalBlock = tvTotalBlock;
  }

  @NonNull
  public static ActivityBlockAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without a DataBindingComponent.
    return inflate(inflater, null);
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityBlockAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, layout params on the layout's root element are not applied against any
    // container.
    return ViewDataBinding.<ActivityBlockAccountBinding>inflateInternal(inflater, R.layout.activity_block_account, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityBlockAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root as its child.
    return ViewDataBinding.<ActivityBlockAccountBinding>inflateInternal(inflater, R.layout.activity_block_account, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBlockAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes a null component through to the deprecated overload.
    return inflate(inflater, root, attachToRoot, null);
  }

  public static ActivityBlockAccountBinding bind(@NonNull View view) {
    // The view must be the root of an activity_block_account tree.
    return bind(view, null);
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityBlockAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime picks the binding class by layout id, and the cast assumes
    // activity_block_account maps to a subclass of this type.
    return (ActivityBlockAccountBinding)bind(component, view, R.layout.activity_block_account);
  }
}
