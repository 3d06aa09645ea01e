/*
 * Exposes fifteen views of fragment_my as final fields, with static factories that inflate the
 * layout or attach to an existing root. The short overloads forward to the deprecated ones with a
 * null component, unlike the default component used by the music-setting binding. All inflation
 * ends in ViewDataBinding.inflateInternal with R.layout.fragment_my. Fields are set only in the
 * constructor, from views that a subclass supplies in parameter order.
 */
package com.ralneno.aiyizhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralneno.aiyizhiboapp.R;

/**
 * Binding for fragment_my. Each public field is one view from that layout and is
 * assigned once in the constructor.
 */
public abstract class FragmentMyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivActivate;

  @NonNull
  public final LinearLayout llAboutUs;

  @NonNull
  public final LinearLayout llActive;

  @NonNull
  public final LinearLayout llBackup;

  @NonNull
  public final LinearLayout llDeviceList;

  @NonNull
  public final LinearLayout llFeedback;

  @NonNull
  public final LinearLayout llMainAccount;

  @NonNull
  public final LinearLayout llPower;

  @NonNull
  public final LinearLayout llRechargeRecord;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final TextView tvActivateStatus;

  @NonNull
  public final TextView tvInviteCode;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPowerCount;

  /**
   * Parameters follow the field order, not the order of ids in the subclass map. For example,
   * FragmentMyBindingImpl registers ll_about_us at slot 14, yet passes bindings[14] as the second
   * view argument, llAboutUs.
   */
  public FragmentMyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivActivate,
      LinearLayout llAboutUs,
      LinearLayout llActive,
      LinearLayout llBackup,
      LinearLayout llDeviceList,
      LinearLayout llFeedback,
      LinearLayout llMainAccount,
      LinearLayout llPower,
      LinearLayout llRechargeRecord,
      LinearLayout llShare,
      TextView tvActivateStatus,
      TextView tvInviteCode,
      TextView tvLogout,
      TextView tvPhone,
      TextView tvPowerCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivActivate = ivActivate;
    this.llAboutUs = llAboutUs;
    this.llActive = llActive;
    this.llBackup = llBackup;
    this.llDeviceList = llDeviceList;
    this.llFeedback = llFeedback;
    this.llMainAccount = llMainAccount;
    this.llPower = llPower;
    this.llRechargeRecord = llRechargeRecord;
    this.llShare = llShare;
    this.tvActivateStatus = tvActivateStatus;
    this.tvInviteCode = tvInviteCode;
    this.tvLogout = tvLogout;
    this.tvPhone = tvPhone;
    this.tvPowerCount = tvPowerCount;
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes null as the component instead of a default component.
    return inflate(inflater, null);
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the inflated root is detached and the caller
    // must place it.
    return ViewDataBinding.<FragmentMyBinding>inflateInternal(inflater, R.layout.fragment_my, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated root is added to root. When it is false, root only
    // lends layout parameters.
    return ViewDataBinding.<FragmentMyBinding>inflateInternal(inflater, R.layout.fragment_my, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * The view must be the root of fragment_my, because the result is cast to this type.
   */
  public static FragmentMyBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentMyBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by R.layout.fragment_my, and the cast assumes the result is this binding
    // type.
    return (FragmentMyBinding)bind(component, view, R.layout.fragment_my);
  }
}
