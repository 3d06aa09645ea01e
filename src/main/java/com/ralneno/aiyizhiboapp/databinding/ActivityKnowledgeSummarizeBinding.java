/*
 * Holds typed references to the knowledge summarize screen's views: the included white header, an
 * EditText, two LinearLayout containers and five TextViews. The constructor assigns each final
 * field once from views a subclass has already located. The static inflate and bind methods pick a
 * parent and a component, then pass R.layout.activity_knowledge_summarize to the library, which
 * builds the concrete subclass.
 */
package com.ralneno.aiyizhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralneno.aiyizhiboapp.R;

/**
 * Binding for activity_knowledge_summarize. Each public field holds one view from that layout.
 */
public abstract class ActivityKnowledgeSummarizeBinding extends ViewDataBinding {
  @NonNull
  public final ViewCommonHeaderWhiteBinding actionBar;

  @NonNull
  public final EditText etTtsText;

  @NonNull
  public final LinearLayout llClear;

  @NonNull
  public final LinearLayout llSubmit;

  @NonNull
  public final TextView tvPowerCount;

  @NonNull
  public final TextView tvPowerUse;

  @NonNull
  public final TextView tvRecharge;

  @NonNull
  public final TextView tvTTSNumber;

  @NonNull
  public final TextView tvUseBase;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the header accounts
   * for one of them.
   */
  public ActivityKnowledgeSummarizeBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewCommonHeaderWhiteBinding actionBar, EditText etTtsText, LinearLayout llClear, LinearLayout llSubmit, TextView tvPowerCount, TextView tvPowerUse, TextView tvRecharge, TextView tvTTSNumber, TextView tvUseBase) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.etTtsText = etTtsText;
    this.llClear = llClear;
    this.llSubmit = llSubmit;
    this.tvPowerCount = tvPowerCount;
    this.tvPowerUse = tvPowerUse;
    this.tvRecharge = tvRecharge;
    this.tvTTSNumber = tvTTSNumber;
    this.tvUseBase = tvUseBase;
  }

  @NonNull
  public static ActivityKnowledgeSummarizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the component set through DataBindingUtil.setDefaultComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityKnowledgeSummarizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters, and the inflated root is not
    // added to it.
    return ViewDataBinding.<ActivityKnowledgeSummarizeBinding>inflateInternal(inflater, R.layout.activity_knowledge_summarize, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityKnowledgeSummarizeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, matching the three-argument inflate.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityKnowledgeSummarizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, because the root is null and attachToRoot is false.
    return ViewDataBinding.<ActivityKnowledgeSummarizeBinding>inflateInternal(inflater, R.layout.activity_knowledge_summarize, null, false, component);
  }

  public static ActivityKnowledgeSummarizeBinding bind(@NonNull View view) {
    // Binds an existing view tree instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityKnowledgeSummarizeBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result; view must be the root of a hierarchy inflated from
    // activity_knowledge_summarize.
    return (ActivityKnowledgeSummarizeBinding)bind(component, view, R.layout.activity_knowledge_summarize);
  }
}
