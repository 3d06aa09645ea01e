/*
 * Gives typed access to twenty views of fragment_tts (edit fields, layouts, a RecyclerView, three
 * SeekBars, a TabLayout and text views), and static ways to obtain the binding. Inflate overloads
 * called without a component, and the one-argument bind, pass
 * DataBindingUtil.getDefaultComponent() rather than null. All paths reach inflateInternal or the
 * base bind with R.layout.fragment_tts, and the abstract type only stores the views the concrete
 * subclass supplies.
 */
package com.ralneno.aiyizhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.ralneno.aiyizhiboapp.R;

/**
 * Binding for fragment_tts. Each public field holds one view from that layout.
 */
public abstract class FragmentTtsBinding extends ViewDataBinding {
  @NonNull
  public final EditText etFileName;

  @NonNull
  public final EditText etTtsText;

  @NonNull
  public final LinearLayout llAICreate;

  @NonNull
  public final LinearLayout llSpeechSpeed;

  @NonNull
  public final LinearLayout llTone;

  @NonNull
  public final LinearLayout llVolume;

  @NonNull
  public final RelativeLayout rlStore;

  @NonNull
  public final RecyclerView rvVoice;

  @NonNull
  public final SeekBar sbSpeechSpeed;

  @NonNull
  public final SeekBar sbTone;

  @NonNull
  public final SeekBar sbVolume;

  @NonNull
  public final TabLayout tlType;

  @NonNull
  public final TextView tvPowerCount;

  @NonNull
  public final TextView tvPowerUse;

  @NonNull
  public final TextView tvRecharge;

  @NonNull
  public final TextView tvSpeedValue;

  @NonNull
  public final TextView tvTTSNumber;

  @NonNull
  public final TextView tvToneValue;

  @NonNull
  public final TextView tvUseBase;

  @NonNull
  public final TextView tvVolumeValue;

  /**
   * Parameters are sorted by name, not by array slot, so the subclass passes slot 19 first for
   * etFileName and slot 5 second for etTtsText; the super call must come before the twenty
   * assignments.
   */
  public FragmentTtsBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etFileName, EditText etTtsText, LinearLayout llAICreate, LinearLayout llSpeechSpeed, LinearLayout llTone, LinearLayout llVolume, RelativeLayout rlStore, RecyclerView rvVoice, SeekBar sbSpeechSpeed, SeekBar sbTone, SeekBar sbVolume, TabLayout tlType, TextView tvPowerCount, TextView tvPowerUse, TextView tvRecharge, TextView tvSpeedValue, TextView tvTTSNumber, TextView tvToneValue, TextView tvUseBase, TextView tvVolumeValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etFileName = etFileName;
    this.etTtsText = etTtsText;
    this.llAICreate = llAICreate;
    this.llSpeechSpeed = llSpeechSpeed;
    this.llTone = llTone;
    this.llVolume = llVolume;
    this.rlStore = rlStore;
    this.rvVoice = rvVoice;
    this.sbSpeechSpeed = sbSpeechSpeed;
    this.sbTone = sbTone;
    this.sbVolume = sbVolume;
    this.tlType = tlType;
    this.tvPowerCount = tvPowerCount;
    this.tvPowerUse = tvPowerUse;
    this.tvRecharge = tvRecharge;
    this.tvSpeedValue = tvSpeedValue;
    this.tvTTSNumber = tvTTSNumber;
    this.tvToneValue = tvToneValue;
    this.tvUseBase = tvUseBase;
    this.tvVolumeValue = tvVolumeValue;
  }

  @NonNull
  public static FragmentTtsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses whatever component was set as the DataBindingUtil default, which is null if none was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentTtsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<FragmentTtsBinding>inflateInternal(inflater, R.layout.fragment_tts, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTtsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentTtsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null root and attachToRoot false: the returned binding's root is detached.
    return ViewDataBinding.<FragmentTtsBinding>inflateInternal(inflater, R.layout.fragment_tts, null, false, component);
  }

  public static FragmentTtsBinding bind(@NonNull View view) {
    // Expects a view already inflated from fragment_tts; nothing new is inflated, and the default
    // component is used as with inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentTtsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns ViewDataBinding, so the result is cast to this class.
    return (FragmentTtsBinding)bind(component, view, R.layout.fragment_tts);
  }
}
