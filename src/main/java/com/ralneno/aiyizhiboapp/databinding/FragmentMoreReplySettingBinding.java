/*
 * Exposes twenty-seven views of fragment_more_reply_setting as final fields: 3 Buttons, 2
 * EditTexts, 4 ImageViews, 8 LinearLayouts, 4 RadioGroups, 1 RecyclerView and 5 TextViews. Its
 * static factories inflate the layout or bind an existing root. The overloads without a component
 * argument forward DataBindingUtil.getDefaultComponent() to deprecated Object-typed overloads,
 * which call inflateInternal or bind with R.layout.fragment_more_reply_setting. The concrete
 * subclass resolves each view by id and passes all of them to the constructor in one call.
 */
package com.ralneno.aiyizhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralneno.aiyizhiboapp.R;

/**
 * Binding for fragment_more_reply_setting. Each public field holds one view from that layout.
 */
public abstract class FragmentMoreReplySettingBinding extends ViewDataBinding {
  /**
   * The binding sets no click handlers on these buttons; a caller must set listeners on the views
   * it needs.
   */
  @NonNull
  public final Button btnReplayLiveEventCreate;

  @NonNull
  public final Button btnSelectColdFieldMode;

  @NonNull
  public final Button btnSelectFixedTimeMode;

  /**
   * The binding only exposes these EditTexts and never reads or checks their text, so callers must
   * parse and validate the input themselves.
   */
  @NonNull
  public final EditText etColdFieldTime;

  @NonNull
  public final EditText etFixedTime;

  @NonNull
  public final ImageView ivColdFieldModeDelete;

  @NonNull
  public final ImageView ivColdFieldModeSex;

  @NonNull
  public final ImageView ivFixedTimeModeDelete;

  @NonNull
  public final ImageView ivFixedTimeModeSex;

  @NonNull
  public final LinearLayout llColdFieldConfig;

  @NonNull
  public final LinearLayout llColdFieldModeContainer;

  @NonNull
  public final LinearLayout llColdFieldModeTts;

  @NonNull
  public final LinearLayout llColdFieldType;

  @NonNull
  public final LinearLayout llFixedTimeConfig;

  @NonNull
  public final LinearLayout llFixedTimeModeContainer;

  @NonNull
  public final LinearLayout llFixedTimeModeTts;

  @NonNull
  public final LinearLayout llFixedTimeType;

  /**
   * The RadioGroups are exposed without change listeners, so handling a selection is up to whoever
   * holds the binding.
   */
  @NonNull
  public final RadioGroup rgColdField;

  @NonNull
  public final RadioGroup rgColdFieldNext;

  @NonNull
  public final RadioGroup rgFixedTime;

  @NonNull
  public final RadioGroup rgFixedTimeNext;

  /**
   * The binding sets no adapter or LayoutManager on this RecyclerView, and a caller must install
   * both before it shows any items.
   */
  @NonNull
  public final RecyclerView rvReplayLiveEvent;

  @NonNull
  public final TextView tvColdFieldModeName;

  @NonNull
  public final TextView tvFixedTimeModeName;

  @NonNull
  public final TextView tvReplayLiveEventAll;

  @NonNull
  public final TextView tvToBack;

  @NonNull
  public final TextView tvToNext;

  /**
   * Parameters run in alphabetical order grouped by type, not in the order of the slots the
   * subclass reads them from. For example, btnReplayLiveEventCreate comes first but is taken from
   * slot 5. A swapped argument of the same type still compiles and would bind the wrong view.
   */
  public FragmentMoreReplySettingBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnReplayLiveEventCreate, Button btnSelectColdFieldMode, Button btnSelectFixedTimeMode, EditText etColdFieldTime, EditText etFixedTime, ImageView ivColdFieldModeDelete, ImageView ivColdFieldModeSex, ImageView ivFixedTimeModeDelete, ImageView ivFixedTimeModeSex, LinearLayout llColdFieldConfig, LinearLayout llColdFieldModeContainer, LinearLayout llColdFieldModeTts, LinearLayout llColdFieldType, LinearLayout llFixedTimeConfig, LinearLayout llFixedTimeModeContainer, LinearLayout llFixedTimeModeTts, LinearLayout llFixedTimeType, RadioGroup rgColdField, RadioGroup rgColdFieldNext, RadioGroup rgFixedTime, RadioGroup rgFixedTimeNext, RecyclerView rvReplayLiveEvent, TextView tvColdFieldModeName, TextView tvFixedTimeModeName, TextView tvReplayLiveEventAll, TextView tvToBack, TextView tvToNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnReplayLiveEventCreate = btnReplayLiveEventCreate;
    this.btnSelectColdFieldMode = btnSelectColdFieldMode;
    this.btnSelectFixedTimeMode = btnSelectFixedTimeMode;
    this.etColdFieldTime = etColdFieldTime;
    this.etFixedTime = etFixedTime;
    this.ivColdFieldModeDelete = ivColdFieldModeDelete;
    this.ivColdFieldModeSex = ivColdFieldModeSex;
    this.ivFixedTimeModeDelete = ivFixedTimeModeDelete;
    this.ivFixedTimeModeSex = ivFixedTimeModeSex;
    this.llColdFieldConfig = llColdFieldConfig;
    this.llColdFieldModeContainer = llColdFieldModeContainer;
    this.llColdFieldModeTts = llColdFieldModeTts;
    this.llColdFieldType = llColdFieldType;
    this.llFixedTimeConfig = llFixedTimeConfig;
    this.llFixedTimeModeContainer = llFixedTimeModeContainer;
    this.llFixedTimeModeTts = llFixedTimeModeTts;
    this.llFixedTimeType = llFixedTimeType;
    this.rgColdField = rgColdField;
    this.rgColdFieldNext = rgColdFieldNext;
    this.rgFixedTime = rgFixedTime;
    this.rgFixedTimeNext = rgFixedTimeNext;
    this.rvReplayLiveEvent = rvReplayLiveEvent;
    this.tvColdFieldModeName = tvColdFieldModeName;
    this.tvFixedTimeModeName = tvFixedTimeModeName;
    this.tvReplayLiveEventAll = tvReplayLiveEventAll;
    this.tvToBack = tvToBack;
    this.tvToNext = tvToNext;
  }

  @NonNull
  public static FragmentMoreReplySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component. attachToRoot decides whether root receives the view or only
    // supplies its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentMoreReplySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMoreReplySettingBinding>inflateInternal(inflater, R.layout.fragment_more_reply_setting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMoreReplySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent through the Object overload and leaves attachment to the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentMoreReplySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentMoreReplySettingBinding>inflateInternal(inflater, R.layout.fragment_more_reply_setting, null, false, component);
  }

  public static FragmentMoreReplySettingBinding bind(@NonNull View view) {
    // Binds an existing root of fragment_more_reply_setting using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentMoreReplySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of this layout; the returned binding is cast to this type.
    return (FragmentMoreReplySettingBinding)bind(component, view, R.layout.fragment_more_reply_setting);
  }
}
