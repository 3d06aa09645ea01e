/*
 * Gives typed access to the six views of fragment_record_model, which are a recycler view, a
 * refresh layout and four text views. Instances are made either by inflating that layout or by
 * binding an existing root. Every overload ends in inflateInternal or the base bind with
 * R.layout.fragment_record_model. Overloads without a component argument fill it in from
 * DataBindingUtil.getDefaultComponent().
 */
package com.ralneno.aiyizhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralneno.aiyizhiboapp.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for fragment_record_model. Each public field holds one view from that layout.
 */
public abstract class FragmentRecordModelBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvTarget;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvCreateCount;

  @NonNull
  public final TextView tvRemainCount;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvUserPhone;

  /**
   * Receives the views the subclass has already located; the fields are final, so they stay fixed
   * for the binding's lifetime.
   */
  public FragmentRecordModelBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvTarget, SmartRefreshLayout smartRefreshLayout, TextView tvCreateCount, TextView tvRemainCount, TextView tvService, TextView tvUserPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvTarget = rvTarget;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvCreateCount = tvCreateCount;
    this.tvRemainCount = tvRemainCount;
    this.tvService = tvService;
    this.tvUserPhone = tvUserPhone;
  }

  @NonNull
  public static FragmentRecordModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil.setDefaultComponent, which is null if
    // none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentRecordModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters, and a null root gives none.
    return ViewDataBinding.<FragmentRecordModelBinding>inflateInternal(inflater, R.layout.fragment_record_model, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRecordModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentRecordModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root gets no layout parameters until it is added to a
    // container.
    return ViewDataBinding.<FragmentRecordModelBinding>inflateInternal(inflater, R.layout.fragment_record_model, null, false, component);
  }

  public static FragmentRecordModelBinding bind(@NonNull View view) {
    // Wraps an already inflated root instead of inflating a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentRecordModelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns the general ViewDataBinding type.
    return (FragmentRecordModelBinding)bind(component, view, R.layout.fragment_record_model);
  }
}
