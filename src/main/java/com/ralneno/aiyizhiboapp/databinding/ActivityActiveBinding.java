/*
 * Typed view holder for the activity_active layout. It exposes the included white header as a
 * nested binding, plus a confirm Button, the EditText for the activation code and a protocol
 * TextView. The inflate overloads create the views and the binding together, while bind wraps a
 * view tree that already exists. Overloads without a component argument fill in DataBindingUtil's
 * default component and then delegate to the deprecated Object-typed versions. The concrete
 * subclass finds the views and passes them to this constructor.
 */
package com.ralneno.aiyizhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralneno.aiyizhiboapp.R;

/**
 * Binding for activity_active. Each public field holds one view from that layout.
 */
public abstract class ActivityActiveBinding extends ViewDataBinding {
  @NonNull
  public final ViewCommonHeaderWhiteBinding actionBar;

  @NonNull
  public final Button btnYes;

  @NonNull
  public final EditText etActiveCode;

  @NonNull
  public final TextView txtProtocol;

  /**
   * The three views are passed in the same order as their slots in the concrete subclass, 2, 3 and
   * 4. _localFieldCount is 1 there, reserved for the header binding.
   */
  public ActivityActiveBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewCommonHeaderWhiteBinding actionBar, Button btnYes, EditText etActiveCode, TextView txtProtocol) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.btnYes = btnYes;
    this.etActiveCode = etActiveCode;
    this.txtProtocol = txtProtocol;
  }

  @NonNull
  public static ActivityActiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component so that this call behaves like the deprecated four-argument
    // form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityActiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityActiveBinding>inflateInternal(inflater, R.layout.activity_active, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityActiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the two-argument form, which inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityActiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Because the root is null and attachToRoot is false, the caller must place the returned root
    // view into a hierarchy itself.
    return ViewDataBinding.<ActivityActiveBinding>inflateInternal(inflater, R.layout.activity_active, null, false, component);
  }

  public static ActivityActiveBinding bind(@NonNull View view) {
    // Wraps a view tree that is already inflated; the base bind is given the activity_active
    // layout id along with the view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityActiveBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityActiveBinding)bind(component, view, R.layout.activity_active);
  }
}
