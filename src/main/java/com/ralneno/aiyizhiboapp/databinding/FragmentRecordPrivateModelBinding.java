/*
 * Holds typed, final references to five views of one layout: a SmartRefreshLayout with its
 * MaterialHeader and ClassicsFooter, a RecyclerView and a TextView. Static factories either
 * inflate that layout or attach to a view tree already built from it. Each factory ends in the
 * library's inflateInternal or bind call with the same layout ID. A concrete subclass fills the
 * fields once through the constructor.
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

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentRecordPrivateModelBinding extends ViewDataBinding {
  @NonNull
  public final ClassicsFooter classicsFooter;

  @NonNull
  public final MaterialHeader materialHeader;

  @NonNull
  public final RecyclerView rvTarget;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvService;

  /**
   * The subclass passes 0 for _localFieldCount, which sizes the base class's table of observed
   * fields, so no field changes are tracked here.
   */
  public FragmentRecordPrivateModelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClassicsFooter classicsFooter, MaterialHeader materialHeader, RecyclerView rvTarget,
      SmartRefreshLayout smartRefreshLayout, TextView tvService) {
    super(_bindingComponent, _root, _localFieldCount);
    this.classicsFooter = classicsFooter;
    this.materialHeader = materialHeader;
    this.rvTarget = rvTarget;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvService = tvService;
  }

  @NonNull
  public static FragmentRecordPrivateModelBinding inflate(@NonNull LayoutInflater inflater) {
    // A null second argument resolves to the two-argument Object overload, so the layout is
    // inflated with no parent, is not attached, and uses the default component.
    return inflate(inflater, null);
  }

  @NonNull
  public static FragmentRecordPrivateModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentRecordPrivateModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // 2131493083 is the layout resource ID handed to inflateInternal. Every factory in this class
    // repeats it, so pointing the binding at another layout means changing each occurrence.
    return (FragmentRecordPrivateModelBinding) ViewDataBinding.inflateInternal(inflater, 2131493083, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentRecordPrivateModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentRecordPrivateModelBinding) ViewDataBinding.inflateInternal(inflater, 2131493083, null, false, component);
  }

  public static FragmentRecordPrivateModelBinding bind(@NonNull View view) {
    // Wraps a view tree already inflated from this layout instead of inflating a new one. Null
    // selects the default binding component.
    return bind(view, null);
  }

  @Deprecated
  public static FragmentRecordPrivateModelBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentRecordPrivateModelBinding)bind(component, view, 2131493083);
  }
}
