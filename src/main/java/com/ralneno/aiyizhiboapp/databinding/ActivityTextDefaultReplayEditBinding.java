/*
 * Holds typed references to the views of the default-reply edit screen, taken from
 * activity_text_default_replay_edit and its included white header: a reply EditText, a text-count
 * TextView and an add Button. Every factory method ends in inflateInternal or bind with that
 * layout id. The overloads without a component pass DataBindingUtil.getDefaultComponent(). The
 * subclass sets each field once through the constructor.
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
 * Binding for activity_text_default_replay_edit. Each public field holds one view from that layout.
 */
public abstract class ActivityTextDefaultReplayEditBinding extends ViewDataBinding {
  /**
   * This is the header's binding, not a view. The header's views are reached through it.
   */
  @NonNull
  public final ViewCommonHeaderWhiteBinding actionBar;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final EditText etReply;

  @NonNull
  public final TextView txtTextCount;

  /**
   * Passes the component, root and local field count to ViewDataBinding, then stores each
   * already-cast view in its field.
   */
  public ActivityTextDefaultReplayEditBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewCommonHeaderWhiteBinding actionBar, Button btnAdd, EditText etReply, TextView txtTextCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.btnAdd = btnAdd;
    this.etReply = etReply;
    this.txtTextCount = txtTextCount;
  }

  @NonNull
  public static ActivityTextDefaultReplayEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component. When attachToRoot is true, the new root is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityTextDefaultReplayEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id and casts the binding that inflateInternal returns to this type.
    return ViewDataBinding.<ActivityTextDefaultReplayEditBinding>inflateInternal(inflater, R.layout.activity_text_default_replay_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTextDefaultReplayEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and without attaching the new view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityTextDefaultReplayEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false gives the root view no layout params from a parent.
    return ViewDataBinding.<ActivityTextDefaultReplayEditBinding>inflateInternal(inflater, R.layout.activity_text_default_replay_edit, null, false, component);
  }

  /**
   * Wraps a view from this layout that is already inflated, using the default component.
   */
  public static ActivityTextDefaultReplayEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityTextDefaultReplayEditBinding bind(@NonNull View view, @Nullable Object component) {
    // bind looks up the binding for this layout id, and the result is cast to this type.
    return (ActivityTextDefaultReplayEditBinding)bind(component, view, R.layout.activity_text_default_replay_edit);
  }
}
