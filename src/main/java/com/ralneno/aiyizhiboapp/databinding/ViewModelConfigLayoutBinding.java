/*
 * Gives typed, final handles to the views of the view_model_config_layout resource, along with
 * static factories that create or attach such a binding. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that one layout id, and every bind overload ends in
 * ViewDataBinding.bind. Each result is cast to this abstract type. The concrete subclass locates
 * the views and passes them into the constructor, so each field is set once and never reassigned.
 */
package com.ralneno.aiyizhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralneno.aiyizhiboapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Every view field is final and marked non-null, so a subclass must supply a real view for each
 * constructor slot.
 */
public abstract class ViewModelConfigLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button btnScriptAnchorSelect;

  @NonNull
  public final Button btnScriptAuxiliaryAnchorSelect;

  @NonNull
  public final EditText etModelLoopTime;

  @NonNull
  public final CircleImageView ivScriptAnchorModeHeader;

  @NonNull
  public final CircleImageView ivScriptAuxiliaryAnchorModeHeader;

  @NonNull
  public final LinearLayout llModeLoopTimeContainer;

  @NonNull
  public final LinearLayout llModelConfig;

  @NonNull
  public final LinearLayout llScriptAnchorMode;

  @NonNull
  public final LinearLayout llScriptAnchorModeContainer;

  @NonNull
  public final LinearLayout llScriptAnchorPercentageContainer;

  @NonNull
  public final LinearLayout llScriptAuxiliaryAnchorMode;

  @NonNull
  public final LinearLayout llScriptAuxiliaryAnchorModeContainer;

  @NonNull
  public final LinearLayout llScriptAuxiliaryAnchorPercentageContainer;

  @NonNull
  public final LinearLayout llTextModelContainer;

  @NonNull
  public final RadioButton rbModelLoop;

  @NonNull
  public final RadioButton rbModelPercentage;

  @NonNull
  public final RadioGroup rgTextModel;

  @NonNull
  public final SeekBar sbScriptAnchorPercentage;

  @NonNull
  public final SeekBar sbScriptAuxiliaryAnchorPercentage;

  @NonNull
  public final TextView tvScriptAnchorModeType;

  @NonNull
  public final TextView tvScriptAnchorPercentage;

  @NonNull
  public final TextView tvScriptAnchorPercentageValue;

  @NonNull
  public final TextView tvScriptAuxiliaryAnchorModeType;

  @NonNull
  public final TextView tvScriptAuxiliaryAnchorPercentage;

  @NonNull
  public final TextView tvScriptAuxiliaryAnchorPercentageValue;

  @NonNull
  public final TextView tvTextModel;

  /**
   * Arguments are positional, and the subclass passes its mapped views in exactly this sequence.
   * Inserting or swapping a parameter hands a same-typed view to the wrong field, or throws
   * ClassCastException at the subclass's cast when the types differ. _localFieldCount is forwarded
   * to ViewDataBinding to size its observed-field tracking; the subclass passes 0.
   */
  public ViewModelConfigLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnScriptAnchorSelect, Button btnScriptAuxiliaryAnchorSelect,
      EditText etModelLoopTime, CircleImageView ivScriptAnchorModeHeader,
      CircleImageView ivScriptAuxiliaryAnchorModeHeader, LinearLayout llModeLoopTimeContainer,
      LinearLayout llModelConfig, LinearLayout llScriptAnchorMode,
      LinearLayout llScriptAnchorModeContainer, LinearLayout llScriptAnchorPercentageContainer,
      LinearLayout llScriptAuxiliaryAnchorMode, LinearLayout llScriptAuxiliaryAnchorModeContainer,
      LinearLayout llScriptAuxiliaryAnchorPercentageContainer,
      LinearLayout llTextModelContainer, RadioButton rbModelLoop, RadioButton rbModelPercentage,
      RadioGroup rgTextModel, SeekBar sbScriptAnchorPercentage,
      SeekBar sbScriptAuxiliaryAnchorPercentage, TextView tvScriptAnchorModeType,
      TextView tvScriptAnchorPercentage, TextView tvScriptAnchorPercentageValue,
      TextView tvScriptAuxiliaryAnchorModeType, TextView tvScriptAuxiliaryAnchorPercentage,
      TextView tvScriptAuxiliaryAnchorPercentageValue, TextView tvTextModel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnScriptAnchorSelect = btnScriptAnchorSelect;
    this.btnScriptAuxiliaryAnchorSelect = btnScriptAuxiliaryAnchorSelect;
    this.etModelLoopTime = etModelLoopTime;
    this.ivScriptAnchorModeHeader = ivScriptAnchorModeHeader;
    this.ivScriptAuxiliaryAnchorModeHeader = ivScriptAuxiliaryAnchorModeHeader;
    this.llModeLoopTimeContainer = llModeLoopTimeContainer;
    // Receives the layout's root view, which is slot 0 of the subclass's mapped array, not a child
    // found by id.
    this.llModelConfig = llModelConfig;
    this.llScriptAnchorMode = llScriptAnchorMode;
    this.llScriptAnchorModeContainer = llScriptAnchorModeContainer;
    this.llScriptAnchorPercentageContainer = llScriptAnchorPercentageContainer;
    this.llScriptAuxiliaryAnchorMode = llScriptAuxiliaryAnchorMode;
    this.llScriptAuxiliaryAnchorModeContainer = llScriptAuxiliaryAnchorModeContainer;
    this.llScriptAuxiliaryAnchorPercentageContainer = llScriptAuxiliaryAnchorPercentageContainer;
    this.llTextModelContainer = llTextModelContainer;
    this.rbModelLoop = rbModelLoop;
    this.rbModelPercentage = rbModelPercentage;
    this.rgTextModel = rgTextModel;
    this.sbScriptAnchorPercentage = sbScriptAnchorPercentage;
    this.sbScriptAuxiliaryAnchorPercentage = sbScriptAuxiliaryAnchorPercentage;
    this.tvScriptAnchorModeType = tvScriptAnchorModeType;
    this.tvScriptAnchorPercentage = tvScriptAnchorPercentage;
    this.tvScriptAnchorPercentageValue = tvScriptAnchorPercentageValue;
    this.tvScriptAuxiliaryAnchorModeType = tvScriptAuxiliaryAnchorModeType;
    this.tvScriptAuxiliaryAnchorPercentage = tvScriptAuxiliaryAnchorPercentage;
    this.tvScriptAuxiliaryAnchorPercentageValue = tvScriptAuxiliaryAnchorPercentageValue;
    this.tvTextModel = tvTextModel;
  }

  @NonNull
  public static ViewModelConfigLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the only two-argument overload with a null component, so the view is inflated
    // with no parent and is not attached.
    return inflate(inflater, null);
  }

  /**
   * Serves callers that pass an explicit binding component. It inflates with a null parent and
   * attachToParent false, so the caller must add the returned root to a hierarchy itself.
   */
  @Deprecated
  @NonNull
  public static ViewModelConfigLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ViewModelConfigLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_model_config_layout, null, false, component);
  }

  @NonNull
  public static ViewModelConfigLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent lets the inflater resolve the root's layout params against that container;
    // attachToParent true also adds the root to it.
    return inflate(inflater, parent, attachToParent, null);
  }

  @Deprecated
  @NonNull
  public static ViewModelConfigLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (ViewModelConfigLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_model_config_layout, parent, attachToParent, component);
  }

  public static ViewModelConfigLayoutBinding bind(@NonNull View view) {
    // The view must be a root inflated from view_model_config_layout, because the binding is
    // resolved by that layout id.
    return bind(view, null);
  }

  @Deprecated
  public static ViewModelConfigLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this abstract type, so callers see only the fields declared here and
    // not the concrete subclass.
    return (ViewModelConfigLayoutBinding) ViewDataBinding.bind(component, view, R.layout.view_model_config_layout);
  }
}
