/*
 * Gives typed access to the ten views of fragment_script_text_chunk: an edit text, an image view,
 * three linear layouts and five text views. Instances are made by inflating that layout or by
 * binding an existing root. All inflate overloads reach inflateInternal with
 * R.layout.fragment_script_text_chunk, and all bind overloads reach the base bind. Those without a
 * component argument supply DataBindingUtil.getDefaultComponent().
 */
package com.ralneno.aiyizhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralneno.aiyizhiboapp.R;

/**
 * Binding for fragment_script_text_chunk. Each public field holds one view from that layout.
 */
public abstract class FragmentScriptTextChunkBinding extends ViewDataBinding {
  @NonNull
  public final EditText etTtsText;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final LinearLayout llChunk;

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
   * Takes the views the subclass has already found and stores each in a final field, so callers
   * read them without findViewById and the references never change.
   */
  public FragmentScriptTextChunkBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etTtsText, ImageView ivCheck, LinearLayout llChunk, LinearLayout llClear, LinearLayout llSubmit, TextView tvPowerCount, TextView tvPowerUse, TextView tvRecharge, TextView tvTTSNumber, TextView tvUseBase) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etTtsText = etTtsText;
    this.ivCheck = ivCheck;
    this.llChunk = llChunk;
    this.llClear = llClear;
    this.llSubmit = llSubmit;
    this.tvPowerCount = tvPowerCount;
    this.tvPowerUse = tvPowerUse;
    this.tvRecharge = tvRecharge;
    this.tvTTSNumber = tvTTSNumber;
    this.tvUseBase = tvUseBase;
  }

  @NonNull
  public static FragmentScriptTextChunkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the global default component, which stays null unless
    // DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentScriptTextChunkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with a null root nothing is attached
    // and no layout parameters are inherited.
    return ViewDataBinding.<FragmentScriptTextChunkBinding>inflateInternal(inflater, R.layout.fragment_script_text_chunk, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentScriptTextChunkBinding inflate(@NonNull LayoutInflater inflater) {
    // Same default-component rule as the three-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentScriptTextChunkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no parent.
    return ViewDataBinding.<FragmentScriptTextChunkBinding>inflateInternal(inflater, R.layout.fragment_script_text_chunk, null, false, component);
  }

  public static FragmentScriptTextChunkBinding bind(@NonNull View view) {
    // Creates the binding for an already inflated root instead of inflating a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentScriptTextChunkBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is typed to ViewDataBinding, hence the cast.
    return (FragmentScriptTextChunkBinding)bind(component, view, R.layout.fragment_script_text_chunk);
  }
}
