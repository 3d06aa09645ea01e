/*
 * Gives typed, final references to three views of a pull-to-refresh list layout: the
 * SmartRefreshLayout, its MaterialHeader and the RecyclerView. A concrete subclass fills them once
 * through the constructor. Each static inflate and bind factory funnels into the library's
 * inflateInternal or bind call with one layout ID and casts the result to this type.
 */
package com.ralneno.aiyizhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentRefreshListBinding extends ViewDataBinding {
  @NonNull
  public final MaterialHeader materialHeader;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvTarget;

  /**
   * The subclass fills these arguments from its mapped array: slot 2 as materialHeader, 1 as
   * refreshLayout and 3 as rvTarget.
   */
  public FragmentRefreshListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialHeader materialHeader, SmartRefreshLayout refreshLayout,
      RecyclerView rvTarget) {
    super(_bindingComponent, _root, _localFieldCount);
    this.materialHeader = materialHeader;
    this.refreshLayout = refreshLayout;
    this.rvTarget = rvTarget;
  }

  @NonNull
  public static FragmentRefreshListBinding inflate(@NonNull LayoutInflater inflater) {
    // Null selects the Object overload: no parent, not attached, default component.
    return inflate(inflater, null);
  }

  @NonNull
  public static FragmentRefreshListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentRefreshListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // 2131493084 is the layout resource ID. All factories in this class share it, so they must be
    // changed together.
    return (FragmentRefreshListBinding) ViewDataBinding.inflateInternal(inflater, 2131493084, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentRefreshListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentRefreshListBinding) ViewDataBinding.inflateInternal(inflater, 2131493084, null, false, component);
  }

  public static FragmentRefreshListBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static FragmentRefreshListBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to an existing tree built from the same layout ID and casts the returned binding to
    // this type.
    return (FragmentRefreshListBinding)bind(component, view, 2131493084);
  }
}
