/*
 * Holds typed references to the views of activity_create_form: the white header binding, two
 * EditTexts and five TextViews, each set once in the constructor. The static inflate overloads
 * forward, with a null component when none is given, to inflateInternal with this layout id; bind
 * gets the binding for an existing view and casts it to this type.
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
 * Binding for activity_create_form. Each public field holds one view from that layout and is
 * assigned once in the constructor.
 */
public abstract class ActivityCreateFormBinding extends ViewDataBinding {
  /**
   * The included header is held as its own binding, not as a view, so its views are reached
   * through this field.
   */
  @NonNull
  public final ViewCommonHeaderWhiteBinding actionBar;

  @NonNull
  public final EditText etGoods;

  @NonNull
  public final EditText etRequire;

  @NonNull
  public final TextView tvCreate;

  @NonNull
  public final TextView tvEditAgain;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvSceneContent;

  @NonNull
  public final TextView tvUse;

  /**
   * Parameters come in alphabetical field order, not slot order; the implementing class maps array
   * slots onto them.
   */
  public ActivityCreateFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewCommonHeaderWhiteBinding actionBar, EditText etGoods, EditText etRequire, TextView tvCreate, TextView tvEditAgain, TextView tvResult, TextView tvSceneContent, TextView tvUse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.etGoods = etGoods;
    this.etRequire = etRequire;
    this.tvCreate = tvCreate;
    this.tvEditAgain = tvEditAgain;
    this.tvResult = tvResult;
    this.tvSceneContent = tvSceneContent;
    this.tvUse = tvUse;
  }

  @NonNull
  public static ActivityCreateFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and a null component.
    return inflate(inflater, null);
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityCreateFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false: the root is returned unattached, and its layout_
    // attributes are not applied against a parent.
    return ViewDataBinding.<ActivityCreateFormBinding>inflateInternal(inflater, R.layout.activity_create_form, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCreateFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root.
    return ViewDataBinding.<ActivityCreateFormBinding>inflateInternal(inflater, R.layout.activity_create_form, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards a null component, so no custom DataBindingComponent is used.
    return inflate(inflater, root, attachToRoot, null);
  }

  public static ActivityCreateFormBinding bind(@NonNull View view) {
    // Same as bind with a null component.
    return bind(view, null);
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityCreateFormBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the view's binding belongs to another layout's class.
    return (ActivityCreateFormBinding)bind(component, view, R.layout.activity_create_form);
  }
}
