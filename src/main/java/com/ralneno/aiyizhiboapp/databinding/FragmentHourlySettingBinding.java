/*
 * Declares the binding type for fragment_hourly_setting: a CheckBox, a RadioGroup, a RecyclerView
 * and a TextView, each a public final field set once. The inflate and bind overloads pass
 * R.layout.fragment_hourly_setting to ViewDataBinding and cast the result to this type. Where an
 * overload takes no component, it passes null, unlike the home bindings, which use the default
 * component.
 */
package com.ralneno.aiyizhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.ralneno.aiyizhiboapp.R;

/**
 * Binding for fragment_hourly_setting. Each public field holds one view from that layout and is
 * assigned once in the constructor.
 */
public abstract class FragmentHourlySettingBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbAudiencesNumber;

  @NonNull
  public final RadioGroup rgHourlyOpen;

  @NonNull
  public final RecyclerView rvOnlineTimes;

  @NonNull
  public final TextView tvAddOnlineTime;

  /**
   * Parameters follow field-name order, so the CheckBox comes before the RadioGroup even though
   * the RadioGroup has the lower slot.
   */
  public FragmentHourlySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbAudiencesNumber, RadioGroup rgHourlyOpen, RecyclerView rvOnlineTimes, TextView tvAddOnlineTime) {
    // _localFieldCount counts observed fields, and the implementing class passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAudiencesNumber = cbAudiencesNumber;
    this.rgHourlyOpen = rgHourlyOpen;
    this.rvOnlineTimes = rvOnlineTimes;
    this.tvAddOnlineTime = tvAddOnlineTime;
  }

  @NonNull
  public static FragmentHourlySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates with a null component, no parent and no attachment.
    return inflate(inflater, null);
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentHourlySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHourlySettingBinding>inflateInternal(inflater, R.layout.fragment_hourly_setting, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentHourlySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, root only supplies layout parameters to the new
    // view.
    return ViewDataBinding.<FragmentHourlySettingBinding>inflateInternal(inflater, R.layout.fragment_hourly_setting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHourlySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This delegates with a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * The view must be the root of an inflated fragment_hourly_setting, because the result is cast
   * to this type.
   */
  public static FragmentHourlySettingBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentHourlySettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHourlySettingBinding)bind(component, view, R.layout.fragment_hourly_setting);
  }
}
