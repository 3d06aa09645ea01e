/*
 * Holds typed references to the views of the goods-edit screen, taken from
 * activity_text_control_goods_edit and its included white header. The screen has seven EditTexts,
 * one of which is the reply field, plus an add control. Every factory method ends in
 * inflateInternal or bind with that layout id. The overloads that take no component pass null, not
 * DataBindingUtil.getDefaultComponent(). The subclass sets each field once through the
 * constructor.
 */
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
 * Binding for activity_text_control_goods_edit. Each public field holds one view from that layout and is
 * assigned once in the constructor.
 */
public abstract class ActivityTextControlGoodsEditBinding extends ViewDataBinding {
  @NonNull
  public final ViewCommonHeaderWhiteBinding actionBar;

  /**
   * Typed as a TextView, so callers get only the TextView members on it.
   */
  @NonNull
  public final TextView btnAdd;

  @NonNull
  public final EditText etDouyin;

  @NonNull
  public final EditText etKuaishou;

  @NonNull
  public final EditText etMeituan;

  @NonNull
  public final EditText etReply;

  @NonNull
  public final EditText etShipinhao;

  @NonNull
  public final EditText etTaobao;

  @NonNull
  public final EditText etZhifubao;

  /**
   * All seven EditText parameters share one type, so only the argument order decides which view
   * lands in which field.
   */
  public ActivityTextControlGoodsEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewCommonHeaderWhiteBinding actionBar, TextView btnAdd, EditText etDouyin, EditText etKuaishou, EditText etMeituan, EditText etReply, EditText etShipinhao, EditText etTaobao, EditText etZhifubao) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.btnAdd = btnAdd;
    this.etDouyin = etDouyin;
    this.etKuaishou = etKuaishou;
    this.etMeituan = etMeituan;
    this.etReply = etReply;
    this.etShipinhao = etShipinhao;
    this.etTaobao = etTaobao;
    this.etZhifubao = etZhifubao;
  }

  @NonNull
  public static ActivityTextControlGoodsEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null component.
    return inflate(inflater, null);
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityTextControlGoodsEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the root view gets no layout params from
    // a parent.
    return ViewDataBinding.<ActivityTextControlGoodsEditBinding>inflateInternal(inflater, R.layout.activity_text_control_goods_edit, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityTextControlGoodsEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated root is added to root.
    return ViewDataBinding.<ActivityTextControlGoodsEditBinding>inflateInternal(inflater, R.layout.activity_text_control_goods_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTextControlGoodsEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  public static ActivityTextControlGoodsEditBinding bind(@NonNull View view) {
    // Wraps a view from this layout that is already inflated, using a null component.
    return bind(view, null);
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityTextControlGoodsEditBinding bind(@NonNull View view, @Nullable Object component) {
    // bind looks up the binding for this layout id, and the result is cast to this type.
    return (ActivityTextControlGoodsEditBinding)bind(component, view, R.layout.activity_text_control_goods_edit);
  }
}
