/*
 * Holds typed references to the views of the reply-edit screen, taken from
 * activity_text_control_reply_edit and its included white header. The screen has two
 * LinearLayoutForListView lists, two TextViews and a Button. Every factory method ends in
 * inflateInternal or bind with that layout id. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The subclass fills each field once through the
 * constructor.
 */
package com.ralneno.aiyizhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralneno.aiyizhiboapp.R;
import com.ralneno.aiyizhiboapp.view.listview.LinearLayoutForListView;

/**
 * Binding for activity_text_control_reply_edit. Each public field holds one view from that layout.
 */
public abstract class ActivityTextControlReplyEditBinding extends ViewDataBinding {
  /**
   * This is the header's own binding, not a view. The header's views are reached through it.
   */
  @NonNull
  public final ViewCommonHeaderWhiteBinding actionBar;

  @NonNull
  public final Button btnAdd;

  /**
   * LinearLayoutForListView is the app's class in the view.listview package, not the platform
   * ListView.
   */
  @NonNull
  public final LinearLayoutForListView llListKeyword;

  @NonNull
  public final LinearLayoutForListView llListReplay;

  @NonNull
  public final TextView txtAddKeyword;

  @NonNull
  public final TextView txtAddReplay;

  /**
   * The two list parameters share a type, and so do the two TextViews. Only the argument order
   * keeps keyword and reply views apart.
   */
  public ActivityTextControlReplyEditBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewCommonHeaderWhiteBinding actionBar, Button btnAdd, LinearLayoutForListView llListKeyword, LinearLayoutForListView llListReplay, TextView txtAddKeyword, TextView txtAddReplay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.btnAdd = btnAdd;
    this.llListKeyword = llListKeyword;
    this.llListReplay = llListReplay;
    this.txtAddKeyword = txtAddKeyword;
    this.txtAddReplay = txtAddReplay;
  }

  @NonNull
  public static ActivityTextControlReplyEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
  public static ActivityTextControlReplyEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id and casts the binding that inflateInternal returns to this type.
    return ViewDataBinding.<ActivityTextControlReplyEditBinding>inflateInternal(inflater, R.layout.activity_text_control_reply_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTextControlReplyEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and without attaching the new view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityTextControlReplyEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false leaves the root view without layout params from a
    // parent.
    return ViewDataBinding.<ActivityTextControlReplyEditBinding>inflateInternal(inflater, R.layout.activity_text_control_reply_edit, null, false, component);
  }

  /**
   * Wraps a view from this layout that is already inflated, using the default component.
   */
  public static ActivityTextControlReplyEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityTextControlReplyEditBinding bind(@NonNull View view, @Nullable Object component) {
    // bind looks up the binding for this layout id, and the result is cast to this type.
    return (ActivityTextControlReplyEditBinding)bind(component, view, R.layout.activity_text_control_reply_edit);
  }
}
