/*
 * Gives the fragment_create_category layout a typed binding with no view fields, so callers reach
 * its views only through ViewDataBinding members such as getRoot. Inflation goes through
 * inflateInternal with this layout's id, and binding an existing view goes through
 * ViewDataBinding.bind. The overloads without a component pass null, and the library then
 * instantiates the concrete subclass.
 */
package com.ralneno.aiyizhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.ralneno.aiyizhiboapp.R;

/**
 * Binding for fragment_create_category. Each public field holds one view from that layout and is
 * assigned once in the constructor.
 */
public abstract class FragmentCreateCategoryBinding extends ViewDataBinding {
  /**
   * The local field count is the number of observable fields the binding tracks; the subclass
   * passes zero.
   */
  public FragmentCreateCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentCreateCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentCreateCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCreateCategoryBinding>inflateInternal(inflater, R.layout.fragment_create_category, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentCreateCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCreateCategoryBinding>inflateInternal(inflater, R.layout.fragment_create_category, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreateCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with a null component, so the only difference from the deprecated overload is the
    // component argument.
    return inflate(inflater, root, attachToRoot, null);
  }

  public static FragmentCreateCategoryBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentCreateCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the binding for fragment_create_category, the
    // layout id passed here.
    return (FragmentCreateCategoryBinding)bind(component, view, R.layout.fragment_create_category);
  }
}
