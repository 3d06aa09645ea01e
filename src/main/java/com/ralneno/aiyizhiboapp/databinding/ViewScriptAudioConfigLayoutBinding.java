/*
 * Gives typed, final access to every view in the view_script_audio_config_layout resource, so
 * callers can reach the text polish, play type, goods dialog, play speed, anchor speed, repeat and
 * send controls without looking views up by id. An instance comes either from one of the static
 * inflate overloads, which all end in ViewDataBinding.inflateInternal with this layout's id, or
 * from bind on a view that has already been inflated. The class is abstract: a subclass walks the
 * view tree and passes each found view to the constructor. Its only state is the view references,
 * which are assigned once and never replaced.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralneno.aiyizhiboapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Declares no binding variables or getters, so the view fields below are all that callers can use.
 */
public abstract class ViewScriptAudioConfigLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAddTextPolishTips;

  @NonNull
  public final Button btnSelectAudioTextListMode;

  @NonNull
  public final EditText et1688SendPosition;

  @NonNull
  public final EditText etDialogOne;

  @NonNull
  public final EditText etDialogTime;

  @NonNull
  public final EditText etMaxSpeed;

  @NonNull
  public final EditText etMinSpeed;

  @NonNull
  public final EditText etPolishPercentage;

  @NonNull
  public final EditText etTime;

  @NonNull
  public final CircleImageView ivAudioTextListModeHeader;

  @NonNull
  public final LinearLayout ll1688SendPosition;

  @NonNull
  public final LinearLayout ll1688SendType;

  @NonNull
  public final LinearLayout llAudioTextListMode;

  @NonNull
  public final LinearLayout llAudioTextListModeContainer;

  @NonNull
  public final LinearLayout llDialogOneContainer;

  @NonNull
  public final LinearLayout llDialogTimeContainer;

  @NonNull
  public final LinearLayout llGoodsDialogContainer;

  @NonNull
  public final LinearLayout llPlaySpeedContainer;

  @NonNull
  public final LinearLayout llRepeatContainer;

  @NonNull
  public final LinearLayout llScriptAnchorSpeedContainer;

  @NonNull
  public final LinearLayout llScriptAuxiliaryAnchorSpeedContainer;

  @NonNull
  public final LinearLayout llSpeedRange;

  @NonNull
  public final LinearLayout llTextPolishContainer;

  @NonNull
  public final LinearLayout llTextPolishPercentage;

  @NonNull
  public final LinearLayout llTextPolishTips;

  /**
   * The radio buttons are separate fields from the RadioGroup fields further down, so a caller can
   * check a single option directly or read the group's checked id.
   */
  @NonNull
  public final RadioButton rb1688SendCard;

  @NonNull
  public final RadioButton rb1688SendCatalog;

  @NonNull
  public final RadioButton rbAudioSpeak;

  @NonNull
  public final RadioButton rbExtract;

  @NonNull
  public final RadioButton rbOneSpeak;

  @NonNull
  public final RadioButton rbOrderSpeak;

  @NonNull
  public final RadioButton rbPolishClose;

  @NonNull
  public final RadioButton rbPolishOpen;

  @NonNull
  public final RadioButton rbRandom;

  @NonNull
  public final RadioButton rbRepeatClose;

  @NonNull
  public final RadioButton rbRepeatOpen;

  @NonNull
  public final RadioButton rbSort;

  @NonNull
  public final RadioButton rbSpeedClose;

  @NonNull
  public final RadioButton rbSpeedOpen;

  @NonNull
  public final RadioGroup rg1688Send;

  @NonNull
  public final RadioGroup rgGoodsDialog;

  @NonNull
  public final RadioGroup rgPlaySpeed;

  @NonNull
  public final RadioGroup rgPlayType;

  @NonNull
  public final RadioGroup rgPolishOpen;

  @NonNull
  public final RadioGroup rgRepeat;

  @NonNull
  public final RecyclerView rvTextPolishTips;

  /**
   * The two SeekBars sit beside TextView fields with the same names plus Value; this class does
   * not connect them, so any text update has to be done by the caller.
   */
  @NonNull
  public final SeekBar sbScriptAnchorSpeed;

  @NonNull
  public final SeekBar sbScriptAuxiliaryAnchorSpeed;

  @NonNull
  public final TextView tvAudioTextListModeType;

  @NonNull
  public final TextView tvScriptAnchorSpeed;

  @NonNull
  public final TextView tvScriptAnchorSpeedValue;

  @NonNull
  public final TextView tvScriptAuxiliaryAnchorSpeed;

  @NonNull
  public final TextView tvScriptAuxiliaryAnchorSpeedValue;

  @NonNull
  public final TextView tvTextPolish;

  @NonNull
  public final TextView txtRandom;

  /**
   * Parameters arrive in a fixed order that the subclass must follow exactly, because they are
   * matched by position and not by name. Two neighbouring arguments of the same type would compile
   * if swapped and would silently bind the wrong views.
   */
  public ViewScriptAudioConfigLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnAddTextPolishTips, Button btnSelectAudioTextListMode,
      EditText et1688SendPosition, EditText etDialogOne, EditText etDialogTime, EditText etMaxSpeed,
      EditText etMinSpeed, EditText etPolishPercentage, EditText etTime,
      CircleImageView ivAudioTextListModeHeader, LinearLayout ll1688SendPosition,
      LinearLayout ll1688SendType, LinearLayout llAudioTextListMode,
      LinearLayout llAudioTextListModeContainer, LinearLayout llDialogOneContainer,
      LinearLayout llDialogTimeContainer, LinearLayout llGoodsDialogContainer,
      LinearLayout llPlaySpeedContainer, LinearLayout llRepeatContainer,
      LinearLayout llScriptAnchorSpeedContainer, LinearLayout llScriptAuxiliaryAnchorSpeedContainer,
      LinearLayout llSpeedRange, LinearLayout llTextPolishContainer,
      LinearLayout llTextPolishPercentage, LinearLayout llTextPolishTips, RadioButton rb1688SendCard,
      RadioButton rb1688SendCatalog, RadioButton rbAudioSpeak, RadioButton rbExtract,
      RadioButton rbOneSpeak, RadioButton rbOrderSpeak, RadioButton rbPolishClose,
      RadioButton rbPolishOpen, RadioButton rbRandom, RadioButton rbRepeatClose,
      RadioButton rbRepeatOpen, RadioButton rbSort, RadioButton rbSpeedClose,
      RadioButton rbSpeedOpen, RadioGroup rg1688Send, RadioGroup rgGoodsDialog,
      RadioGroup rgPlaySpeed, RadioGroup rgPlayType, RadioGroup rgPolishOpen, RadioGroup rgRepeat,
      RecyclerView rvTextPolishTips, SeekBar sbScriptAnchorSpeed,
      SeekBar sbScriptAuxiliaryAnchorSpeed, TextView tvAudioTextListModeType,
      TextView tvScriptAnchorSpeed, TextView tvScriptAnchorSpeedValue,
      TextView tvScriptAuxiliaryAnchorSpeed, TextView tvScriptAuxiliaryAnchorSpeedValue,
      TextView tvTextPolish, TextView txtRandom) {
    // _localFieldCount tells the base class how many observable objects to track; the subclass
    // passes 0 because the layout observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment copies one constructor argument into its final field; after this, the fields
    // cannot point to other views for the life of the binding.
    this.btnAddTextPolishTips = btnAddTextPolishTips;
    this.btnSelectAudioTextListMode = btnSelectAudioTextListMode;
    this.et1688SendPosition = et1688SendPosition;
    this.etDialogOne = etDialogOne;
    this.etDialogTime = etDialogTime;
    this.etMaxSpeed = etMaxSpeed;
    this.etMinSpeed = etMinSpeed;
    this.etPolishPercentage = etPolishPercentage;
    this.etTime = etTime;
    this.ivAudioTextListModeHeader = ivAudioTextListModeHeader;
    this.ll1688SendPosition = ll1688SendPosition;
    this.ll1688SendType = ll1688SendType;
    this.llAudioTextListMode = llAudioTextListMode;
    this.llAudioTextListModeContainer = llAudioTextListModeContainer;
    this.llDialogOneContainer = llDialogOneContainer;
    this.llDialogTimeContainer = llDialogTimeContainer;
    this.llGoodsDialogContainer = llGoodsDialogContainer;
    this.llPlaySpeedContainer = llPlaySpeedContainer;
    this.llRepeatContainer = llRepeatContainer;
    this.llScriptAnchorSpeedContainer = llScriptAnchorSpeedContainer;
    this.llScriptAuxiliaryAnchorSpeedContainer = llScriptAuxiliaryAnchorSpeedContainer;
    this.llSpeedRange = llSpeedRange;
    this.llTextPolishContainer = llTextPolishContainer;
    this.llTextPolishPercentage = llTextPolishPercentage;
    this.llTextPolishTips = llTextPolishTips;
    this.rb1688SendCard = rb1688SendCard;
    this.rb1688SendCatalog = rb1688SendCatalog;
    this.rbAudioSpeak = rbAudioSpeak;
    this.rbExtract = rbExtract;
    this.rbOneSpeak = rbOneSpeak;
    this.rbOrderSpeak = rbOrderSpeak;
    this.rbPolishClose = rbPolishClose;
    this.rbPolishOpen = rbPolishOpen;
    this.rbRandom = rbRandom;
    this.rbRepeatClose = rbRepeatClose;
    this.rbRepeatOpen = rbRepeatOpen;
    this.rbSort = rbSort;
    this.rbSpeedClose = rbSpeedClose;
    this.rbSpeedOpen = rbSpeedOpen;
    this.rg1688Send = rg1688Send;
    this.rgGoodsDialog = rgGoodsDialog;
    this.rgPlaySpeed = rgPlaySpeed;
    this.rgPlayType = rgPlayType;
    this.rgPolishOpen = rgPolishOpen;
    this.rgRepeat = rgRepeat;
    this.rvTextPolishTips = rvTextPolishTips;
    this.sbScriptAnchorSpeed = sbScriptAnchorSpeed;
    this.sbScriptAuxiliaryAnchorSpeed = sbScriptAuxiliaryAnchorSpeed;
    this.tvAudioTextListModeType = tvAudioTextListModeType;
    this.tvScriptAnchorSpeed = tvScriptAnchorSpeed;
    this.tvScriptAnchorSpeedValue = tvScriptAnchorSpeedValue;
    this.tvScriptAuxiliaryAnchorSpeed = tvScriptAuxiliaryAnchorSpeed;
    this.tvScriptAuxiliaryAnchorSpeedValue = tvScriptAuxiliaryAnchorSpeedValue;
    this.tvTextPolish = tvTextPolish;
    this.txtRandom = txtRandom;
  }

  /**
   * Simplest entry point: it uses the default binding component and continues through the overload
   * that takes a component.
   */
  @NonNull
  public static ViewScriptAudioConfigLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewScriptAudioConfigLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root view has no parent and
    // is not attached anywhere.
    return inflate(inflater, null, false, component);
  }

  /**
   * Preferred when a parent is known, so layout params can be built from that parent; attachToRoot
   * decides whether the view is also added to it.
   */
  @NonNull
  public static ViewScriptAudioConfigLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default binding component and passes through to the four-argument overload, where
    // all inflation paths end.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewScriptAudioConfigLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the binding built for it, so the generic
    // type argument must match this class for the result to be usable here.
    return ViewDataBinding.<ViewScriptAudioConfigLayoutBinding>inflateInternal(inflater, R.layout.view_script_audio_config_layout, root, attachToRoot, component);
  }

  @Nullable
  @Deprecated
  public static ViewScriptAudioConfigLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id passed here being the same one this class was built for.
    return (ViewScriptAudioConfigLayoutBinding)bind(component, view, R.layout.view_script_audio_config_layout);
  }

  /**
   * Wraps an existing view rather than inflating a new one; it has the same nullability as the
   * overload with a component, though it is not annotated.
   */
  public static ViewScriptAudioConfigLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
