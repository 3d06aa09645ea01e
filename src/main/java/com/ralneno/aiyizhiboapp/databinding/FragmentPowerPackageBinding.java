package com.ralneno.aiyizhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralneno.aiyizhiboapp.R;

/**
 * Binding for fragment_power_package. Each public field is one view from that layout and is
 * assigned once in the constructor.
 */
public abstract class FragmentPowerPackageBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvTarget;

  public FragmentPowerPackageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvTarget) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvTarget = rvTarget;
  }

  @NonNull
  public static FragmentPowerPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentPowerPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPowerPackageBinding>inflateInternal(inflater, R.layout.fragment_power_package, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentPowerPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPowerPackageBinding>inflateInternal(inflater, R.layout.fragment_power_package, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPowerPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * The view must be the root of fragment_power_package, because the result is cast to this type.
   */
  public static FragmentPowerPackageBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentPowerPackageBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPowerPackageBinding)bind(component, view, R.layout.fragment_power_package);
  }
}
