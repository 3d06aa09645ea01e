package com.ralneno.aiyizhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralneno.aiyizhiboapp.R;

/**
 * Binding for fragment_plaza_screen. No code looks up a view of this layout, so the binding holds only its root.
 */
public abstract class FragmentPlazaScreenBinding extends ViewDataBinding {
  public FragmentPlazaScreenBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentPlazaScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentPlazaScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPlazaScreenBinding>inflateInternal(inflater, R.layout.fragment_plaza_screen, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentPlazaScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPlazaScreenBinding>inflateInternal(inflater, R.layout.fragment_plaza_screen, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPlazaScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * The view must be the root of fragment_plaza_screen, because the result is cast to this type.
   */
  public static FragmentPlazaScreenBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentPlazaScreenBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPlazaScreenBinding)bind(component, view, R.layout.fragment_plaza_screen);
  }
}
