/*
 * Gives typed access to the views of the view_reply_config_layout layout. Each named view, plus
 * the binding of one included layout, is held in a public final field, so callers can use buttons,
 * text fields, radio groups and lists without looking them up. The class is abstract, so an object
 * exists only as a subclass whose constructor passes every view in. The inflate overloads all end
 * in ViewDataBinding.inflateInternal and the bind overloads end in ViewDataBinding.bind, each with
 * the same layout id, so the layout resource and this type must stay in step.
 */
package com.ralneno.aiyizhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralneno.aiyizhiboapp.R;
import com.ralneno.aiyizhiboapp.view.listview.LinearLayoutForListView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The only state is the view references below. Each is assigned once in the constructor and never
 * changes, so a reference stays valid for as long as this binding and its view tree are kept.
 */
public abstract class ViewReplyConfigLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button btnClearGoodsInfo;

  @NonNull
  public final Button btnSelectAI;

  @NonNull
  public final EditText etAIReplyCharacter;

  @NonNull
  public final EditText etGoodsInfo;

  @NonNull
  public final EditText etReplayTime;

  /**
   * Holds a nested binding rather than a View; the included layout's views are reached through its
   * own fields, and its root view is part of this layout's tree.
   */
  @NonNull
  public final LayoutMoreInteractContainerBinding includedMoreInteractContainer;

  @NonNull
  public final ImageView ivFolderGreen;

  /**
   * CircleImageView comes from the hdodenhof library, so that library must be on the classpath for
   * this class to load.
   */
  @NonNull
  public final CircleImageView ivModeHeader;

  @NonNull
  public final ImageView ivTextControlDelete;

  @NonNull
  public final LinearLayout llAIReplyCharacter;

  @NonNull
  public final LinearLayout llAddNickNameBehind;

  @NonNull
  public final LinearLayout llAudioReplayConfig;

  @NonNull
  public final LinearLayout llAudioReplayContainer;

  @NonNull
  public final LinearLayout llAudioReplayModeContainer;

  @NonNull
  public final LinearLayout llAudioReplayQuestion;

  @NonNull
  public final LinearLayout llGoodsInfo;

  @NonNull
  public final LinearLayout llGuideContainer;

  @NonNull
  public final LinearLayout llKnowSettingContainer;

  /**
   * llLvKeyword and llLvKnow are typed as the app's LinearLayoutForListView, imported from the
   * view.listview package, so moving or renaming that class breaks this file.
   */
  @NonNull
  public final LinearLayoutForListView llLvKeyword;

  @NonNull
  public final LinearLayoutForListView llLvKnow;

  @NonNull
  public final LinearLayout llPlayModeAI;

  @NonNull
  public final LinearLayout llTextControlContainer;

  @NonNull
  public final LinearLayout llTextReplayConfig;

  @NonNull
  public final LinearLayout llTextReplayContainer;

  @NonNull
  public final LinearLayout llTextReplayControlContainer;

  @NonNull
  public final LinearLayout llTextReplayOnOff;

  /**
   * The individual RadioButton fields let callers set or read one option directly, while the
   * RadioGroup fields further down report which option in a whole group is checked.
   */
  @NonNull
  public final RadioButton rbAIReplyCommon;

  @NonNull
  public final RadioButton rbAIReplySelect;

  @NonNull
  public final RadioButton rbAIReplyStrict;

  @NonNull
  public final RadioButton rbAudioReplayAI;

  @NonNull
  public final RadioButton rbAudioReplayLib;

  @NonNull
  public final RadioButton rbAudioReplayLibAndAI;

  @NonNull
  public final RadioButton rbAudioReplayQuestionClose;

  @NonNull
  public final RadioButton rbAudioReplayQuestionOpen;

  @NonNull
  public final RadioButton rbGuideRandom;

  @NonNull
  public final RadioButton rbGuideSort;

  @NonNull
  public final RadioButton rbNickNameBehindClose;

  @NonNull
  public final RadioButton rbNickNameBehindOpen;

  @NonNull
  public final RadioButton rbTextReplayAI;

  @NonNull
  public final RadioButton rbTextReplayLib;

  @NonNull
  public final RadioButton rbTextReplayLibAndAI;

  @NonNull
  public final RadioButton rbTextReplayOff;

  @NonNull
  public final RadioButton rbTextReplayOn;

  @NonNull
  public final RadioButton rbTextReplaySpaceClose;

  @NonNull
  public final RadioButton rbTextReplaySpaceOpen;

  /**
   * getCheckedRadioButtonId on any of these groups returns -1 when no button is checked, so code
   * reading them has to handle that value as well as the button ids.
   */
  @NonNull
  public final RadioGroup rgAIReplyWay;

  @NonNull
  public final RadioGroup rgAudioReplay;

  @NonNull
  public final RadioGroup rgAudioReplayQuestion;

  @NonNull
  public final RadioGroup rgGuide;

  @NonNull
  public final RadioGroup rgNickNameBehind;

  @NonNull
  public final RadioGroup rgTextReplay;

  @NonNull
  public final RadioGroup rgTextReplayOnOff;

  @NonNull
  public final RadioGroup rgTextReplaySpace;

  @NonNull
  public final RelativeLayout rlControlContainer;

  @NonNull
  public final RelativeLayout rlInputGoodsInfo;

  @NonNull
  public final RelativeLayout rlSelectKeywordAudio;

  @NonNull
  public final RelativeLayout rlSelectKnowLib;

  /**
   * The binding supplies only the reference; a RecyclerView lays out and shows nothing until a
   * LayoutManager and an adapter are set on it.
   */
  @NonNull
  public final RecyclerView rvNickNameBehind;

  @NonNull
  public final TextView tvModeType;

  @NonNull
  public final TextView txtBtnSelectKnow;

  @NonNull
  public final TextView txtBtnSelectLib;

  @NonNull
  public final TextView txtBtnSelectText;

  @NonNull
  public final TextView txtControlTitle;

  @NonNull
  public final TextView txtInputGoodsTitle;

  @NonNull
  public final TextView txtKnowTitle;

  @NonNull
  public final TextView txtReplayTitle;

  @NonNull
  public final TextView txtTextControlName;

  /**
   * Takes the binding component, the root view, the count of observed local fields and then one
   * argument per view field, in field order. A subclass must pass them in exactly this order,
   * because adjacent parameters share types and a swap compiles but wires the wrong view. Nothing
   * is checked here, so the NonNull promise on each field holds only if the caller supplies
   * non-null views.
   */
  public ViewReplyConfigLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnClearGoodsInfo, Button btnSelectAI, EditText etAIReplyCharacter,
      EditText etGoodsInfo, EditText etReplayTime,
      LayoutMoreInteractContainerBinding includedMoreInteractContainer, ImageView ivFolderGreen,
      CircleImageView ivModeHeader, ImageView ivTextControlDelete, LinearLayout llAIReplyCharacter,
      LinearLayout llAddNickNameBehind, LinearLayout llAudioReplayConfig,
      LinearLayout llAudioReplayContainer, LinearLayout llAudioReplayModeContainer,
      LinearLayout llAudioReplayQuestion, LinearLayout llGoodsInfo, LinearLayout llGuideContainer,
      LinearLayout llKnowSettingContainer, LinearLayoutForListView llLvKeyword,
      LinearLayoutForListView llLvKnow, LinearLayout llPlayModeAI,
      LinearLayout llTextControlContainer, LinearLayout llTextReplayConfig,
      LinearLayout llTextReplayContainer, LinearLayout llTextReplayControlContainer,
      LinearLayout llTextReplayOnOff, RadioButton rbAIReplyCommon, RadioButton rbAIReplySelect,
      RadioButton rbAIReplyStrict, RadioButton rbAudioReplayAI, RadioButton rbAudioReplayLib,
      RadioButton rbAudioReplayLibAndAI, RadioButton rbAudioReplayQuestionClose,
      RadioButton rbAudioReplayQuestionOpen, RadioButton rbGuideRandom,
      RadioButton rbGuideSort, RadioButton rbNickNameBehindClose, RadioButton rbNickNameBehindOpen,
      RadioButton rbTextReplayAI, RadioButton rbTextReplayLib, RadioButton rbTextReplayLibAndAI,
      RadioButton rbTextReplayOff, RadioButton rbTextReplayOn, RadioButton rbTextReplaySpaceClose,
      RadioButton rbTextReplaySpaceOpen, RadioGroup rgAIReplyWay, RadioGroup rgAudioReplay,
      RadioGroup rgAudioReplayQuestion, RadioGroup rgGuide, RadioGroup rgNickNameBehind,
      RadioGroup rgTextReplay, RadioGroup rgTextReplayOnOff, RadioGroup rgTextReplaySpace,
      RelativeLayout rlControlContainer, RelativeLayout rlInputGoodsInfo,
      RelativeLayout rlSelectKeywordAudio, RelativeLayout rlSelectKnowLib,
      RecyclerView rvNickNameBehind, TextView tvModeType, TextView txtBtnSelectKnow,
      TextView txtBtnSelectLib, TextView txtBtnSelectText, TextView txtControlTitle,
      TextView txtInputGoodsTitle, TextView txtKnowTitle, TextView txtReplayTitle,
      TextView txtTextControlName) {
    // Java requires the superclass call first; it hands the binding component, root view and local
    // field count to ViewDataBinding before any field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClearGoodsInfo = btnClearGoodsInfo;
    this.btnSelectAI = btnSelectAI;
    this.etAIReplyCharacter = etAIReplyCharacter;
    this.etGoodsInfo = etGoodsInfo;
    this.etReplayTime = etReplayTime;
    this.includedMoreInteractContainer = includedMoreInteractContainer;
    this.ivFolderGreen = ivFolderGreen;
    this.ivModeHeader = ivModeHeader;
    this.ivTextControlDelete = ivTextControlDelete;
    this.llAIReplyCharacter = llAIReplyCharacter;
    this.llAddNickNameBehind = llAddNickNameBehind;
    this.llAudioReplayConfig = llAudioReplayConfig;
    this.llAudioReplayContainer = llAudioReplayContainer;
    this.llAudioReplayModeContainer = llAudioReplayModeContainer;
    this.llAudioReplayQuestion = llAudioReplayQuestion;
    this.llGoodsInfo = llGoodsInfo;
    this.llGuideContainer = llGuideContainer;
    this.llKnowSettingContainer = llKnowSettingContainer;
    this.llLvKeyword = llLvKeyword;
    this.llLvKnow = llLvKnow;
    this.llPlayModeAI = llPlayModeAI;
    this.llTextControlContainer = llTextControlContainer;
    this.llTextReplayConfig = llTextReplayConfig;
    this.llTextReplayContainer = llTextReplayContainer;
    this.llTextReplayControlContainer = llTextReplayControlContainer;
    this.llTextReplayOnOff = llTextReplayOnOff;
    this.rbAIReplyCommon = rbAIReplyCommon;
    this.rbAIReplySelect = rbAIReplySelect;
    this.rbAIReplyStrict = rbAIReplyStrict;
    this.rbAudioReplayAI = rbAudioReplayAI;
    this.rbAudioReplayLib = rbAudioReplayLib;
    this.rbAudioReplayLibAndAI = rbAudioReplayLibAndAI;
    this.rbAudioReplayQuestionClose = rbAudioReplayQuestionClose;
    this.rbAudioReplayQuestionOpen = rbAudioReplayQuestionOpen;
    this.rbGuideRandom = rbGuideRandom;
    this.rbGuideSort = rbGuideSort;
    this.rbNickNameBehindClose = rbNickNameBehindClose;
    this.rbNickNameBehindOpen = rbNickNameBehindOpen;
    this.rbTextReplayAI = rbTextReplayAI;
    this.rbTextReplayLib = rbTextReplayLib;
    this.rbTextReplayLibAndAI = rbTextReplayLibAndAI;
    this.rbTextReplayOff = rbTextReplayOff;
    this.rbTextReplayOn = rbTextReplayOn;
    this.rbTextReplaySpaceClose = rbTextReplaySpaceClose;
    this.rbTextReplaySpaceOpen = rbTextReplaySpaceOpen;
    this.rgAIReplyWay = rgAIReplyWay;
    this.rgAudioReplay = rgAudioReplay;
    this.rgAudioReplayQuestion = rgAudioReplayQuestion;
    this.rgGuide = rgGuide;
    this.rgNickNameBehind = rgNickNameBehind;
    this.rgTextReplay = rgTextReplay;
    this.rgTextReplayOnOff = rgTextReplayOnOff;
    this.rgTextReplaySpace = rgTextReplaySpace;
    this.rlControlContainer = rlControlContainer;
    this.rlInputGoodsInfo = rlInputGoodsInfo;
    this.rlSelectKeywordAudio = rlSelectKeywordAudio;
    this.rlSelectKnowLib = rlSelectKnowLib;
    this.rvNickNameBehind = rvNickNameBehind;
    this.tvModeType = tvModeType;
    this.txtBtnSelectKnow = txtBtnSelectKnow;
    this.txtBtnSelectLib = txtBtnSelectLib;
    this.txtBtnSelectText = txtBtnSelectText;
    this.txtControlTitle = txtControlTitle;
    this.txtInputGoodsTitle = txtInputGoodsTitle;
    this.txtKnowTitle = txtKnowTitle;
    this.txtReplayTitle = txtReplayTitle;
    this.txtTextControlName = txtTextControlName;
  }

  @NonNull
  public static ViewReplyConfigLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A bare null picks the two-argument overload that takes a binding component, since it is the
    // only two-argument inflate; the view is created without a parent and not attached.
    return inflate(inflater, null);
  }

  @NonNull
  public static ViewReplyConfigLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with no binding component. With a non-null root and attachToRoot false, root
    // supplies layout parameters but the view is not added, so the caller must add getRoot()
    // itself.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ViewReplyConfigLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout by id and returns the base ViewDataBinding type, so the
    // result is cast; a binding of any other class would make the cast throw ClassCastException.
    return (ViewReplyConfigLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_reply_config_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ViewReplyConfigLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Same as the four-argument form with no parent and attachToRoot false, so the layout_
    // attributes on the layout's root element are not applied.
    return (ViewReplyConfigLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_reply_config_layout, null, false, bindingComponent);
  }

  public static ViewReplyConfigLayoutBinding bind(@NonNull View view) {
    // Binds an existing view tree instead of inflating one; the null resolves to the Object
    // overload below, so no binding component is used.
    return bind(view, null);
  }

  @Deprecated
  public static ViewReplyConfigLayoutBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The static ViewDataBinding.bind is given the layout id so the framework knows which layout
    // the view tree was built from; the result is cast from the base type.
    return (ViewReplyConfigLayoutBinding)bind(bindingComponent, view, R.layout.view_reply_config_layout);
  }
}
