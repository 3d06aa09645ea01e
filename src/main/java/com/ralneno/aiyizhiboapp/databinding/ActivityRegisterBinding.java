/*
 * Abstract binding for the register layout, holding twenty-two views as final public fields that
 * the constructor fills once. Its inflate and bind overloads funnel into
 * ViewDataBinding.inflateInternal or bind with the activity_register id. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent() rather than null.
 * ActivityRegisterBindingImpl supplies the views from its mapped slots.
 */
package com.ralneno.aiyizhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralneno.aiyizhiboapp.R;

/**
 * Binding for activity_register. Each public field holds one view from that layout.
 */
public abstract class ActivityRegisterBinding extends ViewDataBinding {
  /**
   * Filled from slot 15 (id bt_back) by ActivityRegisterBindingImpl, while btRegister comes from
   * the earlier slot 14.
   */
  @NonNull
  public final Button btBack;

  @NonNull
  public final Button btRegister;

  @NonNull
  public final CheckBox cbProtocol;

  /**
   * etCode is filled from slot 8, and its neighbouring tvGetCode from slot 9, in
   * ActivityRegisterBindingImpl.
   */
  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPassword2;

  /**
   * etPhone is slot 3 in ActivityRegisterBindingImpl, the first EditText in slot order, though it
   * is the last EditText parameter.
   */
  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivGetCode;

  @NonNull
  public final LinearLayout llAboutUs;

  @NonNull
  public final LinearLayout llGetCode;

  @NonNull
  public final LinearLayout llGetImage;

  @NonNull
  public final LinearLayout llGetPhone;

  @NonNull
  public final LinearLayout llLoginService;

  @NonNull
  public final LinearLayout llNotice;

  @NonNull
  public final LinearLayout llVerify;

  @NonNull
  public final TextView tvForget;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvGetPhone;

  @NonNull
  public final TextView tvNoticeCheck;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvUserAgreement;

  @NonNull
  public final TextView tvVersion;

  /**
   * Parameters follow the alphabetical order of the field names, not layout order. Several share a
   * type, so passing two EditTexts or TextViews in swapped order would still compile but bind the
   * wrong views.
   */
  public ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btBack, Button btRegister, CheckBox cbProtocol, EditText etCode, EditText etPassword, EditText etPassword2, EditText etPhone, ImageView ivGetCode, LinearLayout llAboutUs, LinearLayout llGetCode, LinearLayout llGetImage, LinearLayout llGetPhone, LinearLayout llLoginService, LinearLayout llNotice, LinearLayout llVerify, TextView tvForget, TextView tvGetCode, TextView tvGetPhone, TextView tvNoticeCheck, TextView tvPrivacyPolicy, TextView tvUserAgreement, TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btBack = btBack;
    this.btRegister = btRegister;
    this.cbProtocol = cbProtocol;
    this.etCode = etCode;
    this.etPassword = etPassword;
    this.etPassword2 = etPassword2;
    this.etPhone = etPhone;
    this.ivGetCode = ivGetCode;
    this.llAboutUs = llAboutUs;
    this.llGetCode = llGetCode;
    this.llGetImage = llGetImage;
    this.llGetPhone = llGetPhone;
    this.llLoginService = llLoginService;
    this.llNotice = llNotice;
    this.llVerify = llVerify;
    this.tvForget = tvForget;
    this.tvGetCode = tvGetCode;
    this.tvGetPhone = tvGetPhone;
    this.tvNoticeCheck = tvNoticeCheck;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvUserAgreement = tvUserAgreement;
    this.tvVersion = tvVersion;
  }

  /**
   * Uses the default component from DataBindingUtil, whereas ActivityQuickStartLiveDetailBinding
   * passes null in the same overload.
   */
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passes the caller's parent and attachToRoot through to inflateInternal unchanged.
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and not attached, so the returned root stands alone.
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, null, false, component);
  }

  /**
   * Expects the root view of an activity_register layout, because the lookup below is keyed to
   * that layout id and its result is cast to this type.
   */
  public static ActivityRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRegisterBinding)bind(component, view, R.layout.activity_register);
  }
}
