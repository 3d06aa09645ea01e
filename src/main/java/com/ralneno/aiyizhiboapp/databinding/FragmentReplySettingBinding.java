/*
 * Gives a fragment typed, final references to the 67 views of one layout: buttons, text inputs,
 * radio buttons and their groups, containers, lists and labels. Its code can use them without
 * looking up views by ID. The fields are set once, through a single positional constructor called
 * by a concrete subclass. Four inflate overloads and two bind overloads either inflate the layout
 * or attach to a tree already built from it; each ends in the library's inflateInternal or bind
 * call with the same layout ID and casts the result to this type.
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

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentReplySettingBinding extends ViewDataBinding {
  @NonNull
  public final Button btnClearGoodsInfo;

  @NonNull
  public final Button btnKeywordAudioCreate;

  @NonNull
  public final Button btnReplayKeywordTextCreate;

  @NonNull
  public final Button btnReplayKnowCreate;

  @NonNull
  public final Button btnSelectAI;

  /**
   * Three EditText fields. This class declares no binding variables, so any entered text is read
   * from these views themselves.
   */
  @NonNull
  public final EditText etAIReplyCharacter;

  @NonNull
  public final EditText etGoodsInfo;

  @NonNull
  public final EditText etReplayTime;

  @NonNull
  public final ImageView ivModeDelete;

  /**
   * CircleImageView draws its image clipped to a circle. It is passed right after the plain
   * ImageView in the constructor.
   */
  @NonNull
  public final CircleImageView ivModeHeader;

  /**
   * Seventeen LinearLayout fields follow, all of one type, which is why their position in the
   * constructor matters.
   */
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

  @NonNull
  public final LinearLayout llPlayModeAI;

  @NonNull
  public final LinearLayout llSelectKeywordAudio;

  @NonNull
  public final LinearLayout llSelectKeywordText;

  @NonNull
  public final LinearLayout llStore;

  @NonNull
  public final LinearLayout llTextReplayConfig;

  @NonNull
  public final LinearLayout llTextReplayContainer;

  @NonNull
  public final LinearLayout llTextReplayControlContainer;

  @NonNull
  public final LinearLayout llTextReplayOnOff;

  /**
   * Each of the nineteen RadioButtons is exposed on its own, next to the eight RadioGroups below.
   * Code can check or query one option directly as well as through its group.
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
   * RadioGroup fields give access to group calls such as getCheckedRadioButtonId and
   * setOnCheckedChangeListener. Checking a button inside a group unchecks its siblings, which is
   * Android's own RadioGroup behavior.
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
  public final RelativeLayout rlInputGoodsInfo;

  @NonNull
  public final RelativeLayout rlSelectKnowLib;

  /**
   * This class sets no adapter or layout manager on the four RecyclerViews; those come from the
   * layout or from the code that owns the binding.
   */
  @NonNull
  public final RecyclerView rvNickNameBehind;

  @NonNull
  public final RecyclerView rvReplayKeywordAudio;

  @NonNull
  public final RecyclerView rvReplayKeywordText;

  @NonNull
  public final RecyclerView rvReplayKnow;

  /**
   * Seven TextView fields close the list, in the same name order as the constructor's last seven
   * parameters.
   */
  @NonNull
  public final TextView tvModeType;

  @NonNull
  public final TextView tvReplayKeywordAudioAll;

  @NonNull
  public final TextView tvReplayKeywordTextAll;

  @NonNull
  public final TextView tvReplayKnowAll;

  @NonNull
  public final TextView tvToBack;

  @NonNull
  public final TextView tvToNext;

  @NonNull
  public final TextView txtInputGoodsTitle;

  /**
   * All 67 views are positional parameters, grouped by type in the order Button, EditText,
   * ImageView, CircleImageView, LinearLayout, RadioButton, RadioGroup, RelativeLayout,
   * RecyclerView, TextView, and sorted by name within each type. With 17 LinearLayouts and 19
   * RadioButtons side by side, swapping two arguments of the same type still compiles but wires a
   * field to the wrong view. Adding or removing a view therefore means changing this signature,
   * the assignments and the subclass call together.
   */
  public FragmentReplySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnClearGoodsInfo, Button btnKeywordAudioCreate, Button btnReplayKeywordTextCreate,
      Button btnReplayKnowCreate, Button btnSelectAI, EditText etAIReplyCharacter,
      EditText etGoodsInfo, EditText etReplayTime, ImageView ivModeDelete,
      CircleImageView ivModeHeader, LinearLayout llAIReplyCharacter,
      LinearLayout llAddNickNameBehind, LinearLayout llAudioReplayConfig,
      LinearLayout llAudioReplayContainer, LinearLayout llAudioReplayModeContainer,
      LinearLayout llAudioReplayQuestion, LinearLayout llGoodsInfo, LinearLayout llGuideContainer,
      LinearLayout llKnowSettingContainer, LinearLayout llPlayModeAI,
      LinearLayout llSelectKeywordAudio, LinearLayout llSelectKeywordText, LinearLayout llStore,
      LinearLayout llTextReplayConfig, LinearLayout llTextReplayContainer,
      LinearLayout llTextReplayControlContainer, LinearLayout llTextReplayOnOff,
      RadioButton rbAIReplyCommon, RadioButton rbAIReplySelect, RadioButton rbAIReplyStrict,
      RadioButton rbAudioReplayAI, RadioButton rbAudioReplayLib,
      RadioButton rbAudioReplayLibAndAI, RadioButton rbAudioReplayQuestionClose,
      RadioButton rbAudioReplayQuestionOpen, RadioButton rbGuideRandom, RadioButton rbGuideSort,
      RadioButton rbNickNameBehindClose, RadioButton rbNickNameBehindOpen,
      RadioButton rbTextReplayAI, RadioButton rbTextReplayLib, RadioButton rbTextReplayLibAndAI,
      RadioButton rbTextReplayOff, RadioButton rbTextReplayOn, RadioButton rbTextReplaySpaceClose,
      RadioButton rbTextReplaySpaceOpen, RadioGroup rgAIReplyWay, RadioGroup rgAudioReplay,
      RadioGroup rgAudioReplayQuestion, RadioGroup rgGuide, RadioGroup rgNickNameBehind,
      RadioGroup rgTextReplay, RadioGroup rgTextReplayOnOff, RadioGroup rgTextReplaySpace,
      RelativeLayout rlInputGoodsInfo, RelativeLayout rlSelectKnowLib, RecyclerView rvNickNameBehind,
      RecyclerView rvReplayKeywordAudio, RecyclerView rvReplayKeywordText,
      RecyclerView rvReplayKnow, TextView tvModeType, TextView tvReplayKeywordAudioAll,
      TextView tvReplayKeywordTextAll, TextView tvReplayKnowAll, TextView tvToBack,
      TextView tvToNext, TextView txtInputGoodsTitle) {
    // _localFieldCount sizes the base class's table of observed fields; a value of 0 means none
    // are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClearGoodsInfo = btnClearGoodsInfo;
    this.btnKeywordAudioCreate = btnKeywordAudioCreate;
    this.btnReplayKeywordTextCreate = btnReplayKeywordTextCreate;
    this.btnReplayKnowCreate = btnReplayKnowCreate;
    this.btnSelectAI = btnSelectAI;
    this.etAIReplyCharacter = etAIReplyCharacter;
    this.etGoodsInfo = etGoodsInfo;
    this.etReplayTime = etReplayTime;
    this.ivModeDelete = ivModeDelete;
    this.ivModeHeader = ivModeHeader;
    this.llAIReplyCharacter = llAIReplyCharacter;
    this.llAddNickNameBehind = llAddNickNameBehind;
    this.llAudioReplayConfig = llAudioReplayConfig;
    this.llAudioReplayContainer = llAudioReplayContainer;
    this.llAudioReplayModeContainer = llAudioReplayModeContainer;
    this.llAudioReplayQuestion = llAudioReplayQuestion;
    this.llGoodsInfo = llGoodsInfo;
    this.llGuideContainer = llGuideContainer;
    this.llKnowSettingContainer = llKnowSettingContainer;
    this.llPlayModeAI = llPlayModeAI;
    this.llSelectKeywordAudio = llSelectKeywordAudio;
    this.llSelectKeywordText = llSelectKeywordText;
    this.llStore = llStore;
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
    this.rlInputGoodsInfo = rlInputGoodsInfo;
    this.rlSelectKnowLib = rlSelectKnowLib;
    this.rvNickNameBehind = rvNickNameBehind;
    this.rvReplayKeywordAudio = rvReplayKeywordAudio;
    this.rvReplayKeywordText = rvReplayKeywordText;
    this.rvReplayKnow = rvReplayKnow;
    this.tvModeType = tvModeType;
    this.tvReplayKeywordAudioAll = tvReplayKeywordAudioAll;
    this.tvReplayKeywordTextAll = tvReplayKeywordTextAll;
    this.tvReplayKnowAll = tvReplayKnowAll;
    this.tvToBack = tvToBack;
    this.tvToNext = tvToNext;
    this.txtInputGoodsTitle = txtInputGoodsTitle;
  }

  @NonNull
  public static FragmentReplySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null second argument resolves to the two-argument Object overload: no parent, not
    // attached, default component.
    return inflate(inflater, null);
  }

  @NonNull
  public static FragmentReplySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent and attachToRoot false, the parent's LayoutParams still size the root; with
    // true, LayoutInflater adds the root to the parent at once.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentReplySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // 2131493085 is the layout resource ID, and all six factories in this class repeat it.
    return (FragmentReplySettingBinding) ViewDataBinding.inflateInternal(inflater, 2131493085, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentReplySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent, so the root has no parent-derived
    // LayoutParams until it is added to a container.
    return (FragmentReplySettingBinding) ViewDataBinding.inflateInternal(inflater, 2131493085, null, false, component);
  }

  public static FragmentReplySettingBinding bind(@NonNull View view) {
    // Wraps a tree already inflated from this layout instead of creating a new one; null selects
    // the default component.
    return bind(view, null);
  }

  @Deprecated
  public static FragmentReplySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the base class's static bind with the same layout ID and casts the returned
    // binding to this type.
    return (FragmentReplySettingBinding)bind(component, view, 2131493085);
  }
}
