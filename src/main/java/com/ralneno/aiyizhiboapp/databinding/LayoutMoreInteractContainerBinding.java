/*
 * Gives typed access to twenty-one views of layout_more_interact_container and static factories
 * for the binding. The views form ten cold-field and fixed-time pairs, one button, edit field,
 * image, name text, four LinearLayouts and two RadioGroups per mode, plus the
 * rlMoreInteractContainer layout. Factories called without a component pass
 * DataBindingUtil.getDefaultComponent(), and all paths reach inflateInternal or the base bind with
 * R.layout.layout_more_interact_container. The fields are final and set only in the constructor.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralneno.aiyizhiboapp.R;

/**
 * Binding for layout_more_interact_container. The cold-field and fixed-time reply settings, included in view_reply_config_layout.
 */
public abstract class LayoutMoreInteractContainerBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSelectColdFieldMode;

  @NonNull
  public final Button btnSelectFixedTimeMode;

  @NonNull
  public final EditText etColdFieldTime;

  @NonNull
  public final EditText etFixedTime;

  @NonNull
  public final ImageView ivColdFieldModeSex;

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
   * rgColdField and rgColdFieldNext are separate RadioGroups, so a check in one does not clear the
   * other; the same holds for the fixed-time pair.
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
   * The only view here without a cold-field or fixed-time twin.
   */
  @NonNull
  public final RelativeLayout rlMoreInteractContainer;

  @NonNull
  public final TextView tvColdFieldModeName;

  @NonNull
  public final TextView tvFixedTimeModeName;

  /**
   * The twenty-one view parameters are sorted by name, so the cold-field and fixed-time members of
   * a pair sit next to each other; a subclass must pass its views in exactly this order, since
   * every parameter type appears more than once except RelativeLayout.
   */
  public LayoutMoreInteractContainerBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnSelectColdFieldMode, Button btnSelectFixedTimeMode, EditText etColdFieldTime, EditText etFixedTime, ImageView ivColdFieldModeSex, ImageView ivFixedTimeModeSex, LinearLayout llColdFieldConfig, LinearLayout llColdFieldModeContainer, LinearLayout llColdFieldModeTts, LinearLayout llColdFieldType, LinearLayout llFixedTimeConfig, LinearLayout llFixedTimeModeContainer, LinearLayout llFixedTimeModeTts, LinearLayout llFixedTimeType, RadioGroup rgColdField, RadioGroup rgColdFieldNext, RadioGroup rgFixedTime, RadioGroup rgFixedTimeNext, RelativeLayout rlMoreInteractContainer, TextView tvColdFieldModeName, TextView tvFixedTimeModeName) {
    // Must precede the field assignments, as Java requires the super call first.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSelectColdFieldMode = btnSelectColdFieldMode;
    this.btnSelectFixedTimeMode = btnSelectFixedTimeMode;
    this.etColdFieldTime = etColdFieldTime;
    this.etFixedTime = etFixedTime;
    this.ivColdFieldModeSex = ivColdFieldModeSex;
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
    this.rlMoreInteractContainer = rlMoreInteractContainer;
    this.tvColdFieldModeName = tvColdFieldModeName;
    this.tvFixedTimeModeName = tvFixedTimeModeName;
  }

  @NonNull
  public static LayoutMoreInteractContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses whatever default component DataBindingUtil holds, which is null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static LayoutMoreInteractContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; with false, root only supplies layout
    // params.
    return ViewDataBinding.<LayoutMoreInteractContainerBinding>inflateInternal(inflater, R.layout.layout_more_interact_container, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMoreInteractContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root receives no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static LayoutMoreInteractContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null root and attachToRoot false: the returned view is not attached anywhere.
    return ViewDataBinding.<LayoutMoreInteractContainerBinding>inflateInternal(inflater, R.layout.layout_more_interact_container, null, false, component);
  }

  public static LayoutMoreInteractContainerBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component as the inflate
    // overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static LayoutMoreInteractContainerBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns ViewDataBinding, so the result is cast to this class.
    return (LayoutMoreInteractContainerBinding)bind(component, view, R.layout.layout_more_interact_container);
  }
}
