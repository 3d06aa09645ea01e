/*
 * Holds typed references to the views of the event-edit screen, taken from the layout
 * activity_text_control_event_edit and its included white header. Every factory method ends in
 * ViewDataBinding.inflateInternal or bind with that layout id. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent(). The subclass that maps the inflated views
 * supplies every field through the constructor, and the fields cannot change after that.
 */
package com.ralneno.aiyizhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.donkingliang.labels.LabelsView;
import com.ralneno.aiyizhiboapp.R;

/**
 * Binding for activity_text_control_event_edit. Each public field holds one view from that layout.
 */
public abstract class ActivityTextControlEventEditBinding extends ViewDataBinding {
  /**
   * This is the binding of the included header layout, not a plain view. The header's own views
   * are reached through it.
   */
  @NonNull
  public final ViewCommonHeaderWhiteBinding actionBar;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final EditText etLevel;

  @NonNull
  public final EditText etReply;

  @NonNull
  public final EditText etTime;

  @NonNull
  public final LinearLayout llLevelContainer;

  @NonNull
  public final LinearLayout llTimeContainer;

  /**
   * LabelsView comes from the com.donkingliang.labels library, not from the platform widget set.
   */
  @NonNull
  public final LabelsView lvEvents;

  @NonNull
  public final RelativeLayout rlConfigContainer;

  @NonNull
  public final TextView txtAddName;

  @NonNull
  public final TextView txtAddNumber;

  @NonNull
  public final TextView txtChimeTime;

  @NonNull
  public final TextView txtTextCount;

  /**
   * Passes the component, root and local field count to ViewDataBinding, then stores each view.
   * Callers must cast the arguments to these types first. Several parameters share a type (four
   * TextViews, three EditTexts), so only the argument order decides which view lands in which
   * field.
   */
  public ActivityTextControlEventEditBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewCommonHeaderWhiteBinding actionBar, Button btnAdd, EditText etLevel, EditText etReply, EditText etTime, LinearLayout llLevelContainer, LinearLayout llTimeContainer, LabelsView lvEvents, RelativeLayout rlConfigContainer, TextView txtAddName, TextView txtAddNumber, TextView txtChimeTime, TextView txtTextCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.btnAdd = btnAdd;
    this.etLevel = etLevel;
    this.etReply = etReply;
    this.etTime = etTime;
    this.llLevelContainer = llLevelContainer;
    this.llTimeContainer = llTimeContainer;
    this.lvEvents = lvEvents;
    this.rlConfigContainer = rlConfigContainer;
    this.txtAddName = txtAddName;
    this.txtAddNumber = txtAddNumber;
    this.txtChimeTime = txtChimeTime;
    this.txtTextCount = txtTextCount;
  }

  @NonNull
  public static ActivityTextControlEventEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument form with the default component. When attachToRoot is true,
    // the inflated root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityTextControlEventEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id. inflateInternal returns the binding created for that layout, and it
    // is cast to this type.
    return ViewDataBinding.<ActivityTextControlEventEditBinding>inflateInternal(inflater, R.layout.activity_text_control_event_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTextControlEventEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and without attaching the new view anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityTextControlEventEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the root view gets no layout params from a
    // parent.
    return ViewDataBinding.<ActivityTextControlEventEditBinding>inflateInternal(inflater, R.layout.activity_text_control_event_edit, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one. The view has to come
   * from this layout.
   */
  public static ActivityTextControlEventEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityTextControlEventEditBinding bind(@NonNull View view, @Nullable Object component) {
    // bind looks up the binding for the layout id given here, and the result is cast to this type.
    return (ActivityTextControlEventEditBinding)bind(component, view, R.layout.activity_text_control_event_edit);
  }
}
