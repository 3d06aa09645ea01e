/*
 * Gives typed access to the one RecyclerView of fragment_tts_record and static factories for its
 * binding. Factories called without a component use DataBindingUtil.getDefaultComponent(), then
 * reach inflateInternal or the base bind with R.layout.fragment_tts_record. The abstract type
 * holds only the view reference; the concrete subclass finds the view and handles rebinding.
 */
package com.ralneno.aiyizhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralneno.aiyizhiboapp.R;

/**
 * Binding for fragment_tts_record. Each public field holds one view from that layout.
 */
public abstract class FragmentTtsRecordBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvTarget;

  /**
   * The super call has to precede the assignment of the final rvTarget.
   */
  public FragmentTtsRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvTarget) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvTarget = rvTarget;
  }

  @NonNull
  public static FragmentTtsRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is whatever was set on DataBindingUtil, and null if none was.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentTtsRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root; false uses root only for layout params.
    return ViewDataBinding.<FragmentTtsRecordBinding>inflateInternal(inflater, R.layout.fragment_tts_record, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTtsRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentTtsRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null root and attachToRoot false leave the returned view detached.
    return ViewDataBinding.<FragmentTtsRecordBinding>inflateInternal(inflater, R.layout.fragment_tts_record, null, false, component);
  }

  public static FragmentTtsRecordBinding bind(@NonNull View view) {
    // Expects a view already inflated from fragment_tts_record; it is wrapped, not inflated again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentTtsRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast from the ViewDataBinding that the base bind returns.
    return (FragmentTtsRecordBinding)bind(component, view, R.layout.fragment_tts_record);
  }
}
