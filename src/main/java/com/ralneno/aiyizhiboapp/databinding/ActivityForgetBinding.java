/*
 * Holds the thirteen views of activity_forget (one Button, four EditTexts, two LinearLayouts and
 * six TextViews) as final fields assigned once in the constructor. The static inflate and bind
 * methods produce the concrete binding for that layout. Each inflate overload reaches
 * ViewDataBinding.inflateInternal with R.layout.activity_forget, and the overloads without a
 * component pass DataBindingUtil.getDefaultComponent(). The layout includes no other binding and
 * declares no variables.
 */
package com.ralneno.aiyizhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralneno.aiyizhiboapp.R;

/**
 * Binding for activity_forget. Each public field holds one view from that layout.
 */
public abstract class ActivityForgetBinding extends ViewDataBinding {
  @NonNull
  public final Button btRegister;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPassword2;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final LinearLayout llAboutUs;

  @NonNull
  public final LinearLayout llLoginService;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvUserAgreement;

  @NonNull
  public final TextView tvVersion;

  /**
   * The parameters follow the field order, which is alphabetical by name rather than layout order,
   * so the subclass must pass its slots in exactly this sequence.
   */
  public ActivityForgetBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btRegister, EditText etCode, EditText etPassword, EditText etPassword2, EditText etPhone, LinearLayout llAboutUs, LinearLayout llLoginService, TextView tvGetCode, TextView tvLogin, TextView tvPrivacyPolicy, TextView tvRegister, TextView tvUserAgreement, TextView tvVersion) {
    // _localFieldCount is the number of observed slots; the concrete subclass passes 0 because
    // nothing here is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.btRegister = btRegister;
    this.etCode = etCode;
    this.etPassword = etPassword;
    this.etPassword2 = etPassword2;
    this.etPhone = etPhone;
    this.llAboutUs = llAboutUs;
    this.llLoginService = llLoginService;
    this.tvGetCode = tvGetCode;
    this.tvLogin = tvLogin;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvRegister = tvRegister;
    this.tvUserAgreement = tvUserAgreement;
    this.tvVersion = tvVersion;
  }

  @NonNull
  public static ActivityForgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards to the deprecated overload, supplying the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityForgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityForgetBinding>inflateInternal(inflater, R.layout.activity_forget, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityForgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and gets no parent-derived layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityForgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes null as the root and false for attachToRoot, matching the parent-less overload above.
    return ViewDataBinding.<ActivityForgetBinding>inflateInternal(inflater, R.layout.activity_forget, null, false, component);
  }

  public static ActivityForgetBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_forget layout for the cast below to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityForgetBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for R.layout.activity_forget on view and casts it to this abstract
    // type.
    return (ActivityForgetBinding)bind(component, view, R.layout.activity_forget);
  }
}
