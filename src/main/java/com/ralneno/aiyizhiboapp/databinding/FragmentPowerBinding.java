package com.ralneno.aiyizhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralneno.aiyizhiboapp.R;

/**
 * Binding for fragment_power. Each public field is one view from that layout and is
 * assigned once in the constructor.
 */
public abstract class FragmentPowerBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCardToken;

  @NonNull
  public final TextView tvPowerCount;

  @NonNull
  public final TextView tvRecharge;

  @NonNull
  public final TextView tvRechargeRecord;

  public FragmentPowerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etCardToken,
      TextView tvPowerCount,
      TextView tvRecharge,
      TextView tvRechargeRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCardToken = etCardToken;
    this.tvPowerCount = tvPowerCount;
    this.tvRecharge = tvRecharge;
    this.tvRechargeRecord = tvRechargeRecord;
  }

  @NonNull
  public static FragmentPowerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentPowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPowerBinding>inflateInternal(inflater, R.layout.fragment_power, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentPowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPowerBinding>inflateInternal(inflater, R.layout.fragment_power, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * The view must be the root of fragment_power, because the result is cast to this type.
   */
  public static FragmentPowerBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentPowerBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPowerBinding)bind(component, view, R.layout.fragment_power);
  }
}
