/*
 * Exposes twelve views of the fragment_music_setting layout as final fields, and offers static
 * factories that either inflate that layout or attach to a root that is already inflated. Every
 * factory path ends in ViewDataBinding.inflateInternal or the static bind, keyed by
 * R.layout.fragment_music_setting. The data binding library uses that key to create the
 * implementing class. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() instead of null. Fields are set only in the constructor,
 * so the views a subclass hands in stay fixed for the life of the binding.
 */
package com.ralneno.aiyizhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralneno.aiyizhiboapp.R;

/**
 * Binding for fragment_music_setting. Each public field holds one view from that layout.
 */
public abstract class FragmentMusicSettingBinding extends ViewDataBinding {
  @NonNull
  public final Button btnBackMusicCreate;

  @NonNull
  public final LinearLayout llPlayMusicDodgeVolumeContainer;

  @NonNull
  public final RadioGroup rgMusicPlay;

  @NonNull
  public final RadioGroup rgPlayMusicDodge;

  @NonNull
  public final RecyclerView rvBackMusic;

  @NonNull
  public final SeekBar sbMusicDodgeVolume;

  @NonNull
  public final SeekBar sbMusicVolume;

  @NonNull
  public final TextView tvBackMusicAll;

  @NonNull
  public final TextView tvMusicDodgeVolume;

  @NonNull
  public final TextView tvMusicVolume;

  @NonNull
  public final TextView tvToBack;

  @NonNull
  public final TextView tvToNext;

  /**
   * The superclass uses _localFieldCount to size its table of observed fields. The view arguments
   * are stored as given, so a subclass must pass them already cast and in exactly this parameter
   * order.
   */
  public FragmentMusicSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnBackMusicCreate, LinearLayout llPlayMusicDodgeVolumeContainer, RadioGroup rgMusicPlay, RadioGroup rgPlayMusicDodge, RecyclerView rvBackMusic, SeekBar sbMusicDodgeVolume, SeekBar sbMusicVolume, TextView tvBackMusicAll, TextView tvMusicDodgeVolume, TextView tvMusicVolume, TextView tvToBack, TextView tvToNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBackMusicCreate = btnBackMusicCreate;
    this.llPlayMusicDodgeVolumeContainer = llPlayMusicDodgeVolumeContainer;
    this.rgMusicPlay = rgMusicPlay;
    this.rgPlayMusicDodge = rgPlayMusicDodge;
    this.rvBackMusic = rvBackMusic;
    this.sbMusicDodgeVolume = sbMusicDodgeVolume;
    this.sbMusicVolume = sbMusicVolume;
    this.tvBackMusicAll = tvBackMusicAll;
    this.tvMusicDodgeVolume = tvMusicDodgeVolume;
    this.tvMusicVolume = tvMusicVolume;
    this.tvToBack = tvToBack;
    this.tvToNext = tvToNext;
  }

  @NonNull
  public static FragmentMusicSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component. When attachToRoot is true, the inflated root is added
    // to root. When it is false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentMusicSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_music_setting through DataBindingUtil and returns
    // the binding created for the new root view.
    return ViewDataBinding.<FragmentMusicSettingBinding>inflateInternal(inflater, R.layout.fragment_music_setting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMusicSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentMusicSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the root stays detached and the
    // caller must add it to a view hierarchy.
    return ViewDataBinding.<FragmentMusicSettingBinding>inflateInternal(inflater, R.layout.fragment_music_setting, null, false, component);
  }

  /**
   * The binding is looked up by the fragment_music_setting layout id, so the view is expected to
   * be the root of that layout.
   */
  public static FragmentMusicSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentMusicSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMusicSettingBinding)bind(component, view, R.layout.fragment_music_setting);
  }
}
