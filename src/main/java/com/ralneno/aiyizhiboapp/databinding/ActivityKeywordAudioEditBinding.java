/*
 * Holds the views of activity_keyword_audio_edit (an included header, a Button, an EditText, a
 * LinearLayoutForListView and a TextView) as final fields set once in the constructor. The static
 * inflate and bind methods build the concrete binding. Each inflate overload reaches
 * ViewDataBinding.inflateInternal with R.layout.activity_keyword_audio_edit, and the overloads
 * lacking a component pass DataBindingUtil.getDefaultComponent().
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
import com.ralneno.aiyizhiboapp.view.listview.LinearLayoutForListView;

/**
 * Binding for activity_keyword_audio_edit. Each public field holds one view from that layout.
 */
public abstract class ActivityKeywordAudioEditBinding extends ViewDataBinding {
  @NonNull
  public final ViewCommonHeaderWhiteBinding actionBar;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final EditText etReplyName;

  @NonNull
  public final LinearLayoutForListView llListKeyword;

  @NonNull
  public final TextView txtAddKeyword;

  /**
   * The parameter order (actionBar, btnAdd, etReplyName, llListKeyword, txtAddKeyword) must match
   * the order in which the subclass passes its slots.
   */
  public ActivityKeywordAudioEditBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewCommonHeaderWhiteBinding actionBar, Button btnAdd, EditText etReplyName, LinearLayoutForListView llListKeyword, TextView txtAddKeyword) {
    // _localFieldCount is the number of observed slots the base class allocates.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.btnAdd = btnAdd;
    this.etReplyName = etReplyName;
    this.llListKeyword = llListKeyword;
    this.txtAddKeyword = txtAddKeyword;
  }

  @NonNull
  public static ActivityKeywordAudioEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards to the deprecated overload, supplying the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityKeywordAudioEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root; otherwise root only shapes its
    // layout parameters.
    return ViewDataBinding.<ActivityKeywordAudioEditBinding>inflateInternal(inflater, R.layout.activity_keyword_audio_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityKeywordAudioEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityKeywordAudioEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null root and false for attachToRoot, matching the parent-less overload.
    return ViewDataBinding.<ActivityKeywordAudioEditBinding>inflateInternal(inflater, R.layout.activity_keyword_audio_edit, null, false, component);
  }

  public static ActivityKeywordAudioEditBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_keyword_audio_edit layout for the cast
    // below to succeed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityKeywordAudioEditBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for R.layout.activity_keyword_audio_edit on view and casts it to this
    // abstract type.
    return (ActivityKeywordAudioEditBinding)bind(component, view, R.layout.activity_keyword_audio_edit);
  }
}
