package com.ralneno.aiyizhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralneno.aiyizhiboapp.R;

/**
 * Binding for activity_plaza_detail. No code looks up a view of this layout, so the binding holds only its root.
 */
public abstract class ActivityPlazaDetailBinding extends ViewDataBinding {
  public ActivityPlazaDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityPlazaDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityPlazaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPlazaDetailBinding>inflateInternal(inflater, R.layout.activity_plaza_detail, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPlazaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPlazaDetailBinding>inflateInternal(inflater, R.layout.activity_plaza_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPlazaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * The view must be the root of activity_plaza_detail, because the result is cast to this type.
   */
  public static ActivityPlazaDetailBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityPlazaDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPlazaDetailBinding)bind(component, view, R.layout.activity_plaza_detail);
  }
}
