/*
 * Creates bindings for fragment_script_setting, either by inflating the layout or by wrapping an
 * existing root. It exposes no view fields, only the base binding state. Each inflate overload
 * ends in inflateInternal with that layout id, and the bind overloads end in the base bind.
 * Overloads without a component pass null.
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
 * Binding for fragment_script_setting. Each public field holds one view from that layout and is
 * assigned once in the constructor.
 */
public abstract class FragmentScriptSettingBinding extends ViewDataBinding {
  /**
   * Passes everything to ViewDataBinding; the subclass passes 0 as _localFieldCount because it
   * observes nothing.
   */
  public FragmentScriptSettingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentScriptSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes null as the component, so a default set through DataBindingUtil.setDefaultComponent
    // is not applied here.
    return inflate(inflater, null);
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentScriptSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentScriptSettingBinding>inflateInternal(inflater, R.layout.fragment_script_setting, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentScriptSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; a null root attaches nothing.
    return ViewDataBinding.<FragmentScriptSettingBinding>inflateInternal(inflater, R.layout.fragment_script_setting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentScriptSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  public static FragmentScriptSettingBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentScriptSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result, typed as ViewDataBinding, to this class.
    return (FragmentScriptSettingBinding)bind(component, view, R.layout.fragment_script_setting);
  }
}
