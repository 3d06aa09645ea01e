/*
 * Holds the eleven LinearLayout rows of fragment_live_type_select, one final field each, and the
 * static entry points that produce a binding for that layout. The overloads without a component
 * argument pass null as the component, not DataBindingUtil.getDefaultComponent(), to their
 * deprecated counterparts. Every path ends in inflateInternal or bind with
 * R.layout.fragment_live_type_select. The concrete subclass fills every row field once in the
 * constructor.
 */
package com.ralneno.aiyizhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralneno.aiyizhiboapp.R;

/**
 * Binding for fragment_live_type_select: one row per live platform.
 */
public abstract class FragmentLiveTypeSelectBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llAli1688;

  @NonNull
  public final LinearLayout llDouyin;

  @NonNull
  public final LinearLayout llJingdong;

  @NonNull
  public final LinearLayout llKuaishou;

  @NonNull
  public final LinearLayout llMeituan;

  @NonNull
  public final LinearLayout llPinduoduo;

  @NonNull
  public final LinearLayout llShipinhao;

  @NonNull
  public final LinearLayout llTaobao;

  @NonNull
  public final LinearLayout llTiktok;

  @NonNull
  public final LinearLayout llXiaohongshu;

  @NonNull
  public final LinearLayout llZhifubao;

  /**
   * Parameters come in alphabetical field order and are assigned one to one. The subclass feeds
   * them from bindings slots 1 to 11 in that same order, so the argument position of each row must
   * match its slot.
   */
  public FragmentLiveTypeSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llAli1688, LinearLayout llDouyin, LinearLayout llJingdong,
      LinearLayout llKuaishou, LinearLayout llMeituan, LinearLayout llPinduoduo,
      LinearLayout llShipinhao, LinearLayout llTaobao, LinearLayout llTiktok,
      LinearLayout llXiaohongshu, LinearLayout llZhifubao) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llAli1688 = llAli1688;
    this.llDouyin = llDouyin;
    this.llJingdong = llJingdong;
    this.llKuaishou = llKuaishou;
    this.llMeituan = llMeituan;
    this.llPinduoduo = llPinduoduo;
    this.llShipinhao = llShipinhao;
    this.llTaobao = llTaobao;
    this.llTiktok = llTiktok;
    this.llXiaohongshu = llXiaohongshu;
    this.llZhifubao = llZhifubao;
  }

  @NonNull
  public static FragmentLiveTypeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // This two-argument call resolves to the Object-component overload with a null component and
    // inflates with no parent.
    return inflate(inflater, null);
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentLiveTypeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLiveTypeSelectBinding>inflateInternal(inflater, R.layout.fragment_live_type_select, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentLiveTypeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLiveTypeSelectBinding>inflateInternal(inflater, R.layout.fragment_live_type_select, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLiveTypeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes a null component to the four-argument overload. With attachToRoot true, the inflated
    // view is added to root.
    return inflate(inflater, root, attachToRoot, null);
  }

  public static FragmentLiveTypeSelectBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentLiveTypeSelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLiveTypeSelectBinding)bind(component, view, R.layout.fragment_live_type_select);
  }
}
