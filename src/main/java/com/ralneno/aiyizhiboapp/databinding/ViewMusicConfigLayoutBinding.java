/*
 * Provides typed handles to the views of view_music_config_layout, together with static factories
 * that inflate that layout or wrap an inflated root. Every factory funnels into
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id and casts the
 * result to this abstract type. The constructor receives each view in a fixed order from the
 * concrete subclass.
 */
package com.ralneno.aiyizhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralneno.aiyizhiboapp.R;
import com.ralneno.aiyizhiboapp.view.listview.LinearLayoutForListView;

public abstract class ViewMusicConfigLayoutBinding extends ViewDataBinding {
  /**
   * This field uses the custom LinearLayoutForListView type, so the subclass's cast fails if the
   * layout declares a different view class for this id.
   */
  @NonNull
  public final LinearLayoutForListView llLvMusic;

  @NonNull
  public final LinearLayout llMusicContainer;

  @NonNull
  public final LinearLayout llMusicPlayTypeContainer;

  @NonNull
  public final LinearLayout llPlayMusicDodgeContainer;

  @NonNull
  public final LinearLayout llPlayMusicDodgeVolumeContainer;

  @NonNull
  public final RadioButton rbDodgeClose;

  @NonNull
  public final RadioButton rbDodgeOpen;

  @NonNull
  public final RadioButton rbMusicRandom;

  @NonNull
  public final RadioButton rbMusicSort;

  @NonNull
  public final RadioGroup rgMusicPlay;

  @NonNull
  public final RadioGroup rgPlayMusicDodge;

  @NonNull
  public final SeekBar sbMusicDodgeVolume;

  @NonNull
  public final SeekBar sbMusicVolume;

  @NonNull
  public final TextView tvMusicDodgeVolume;

  @NonNull
  public final TextView tvMusicVolume;

  @NonNull
  public final TextView tvSpeedDodgeValue;

  @NonNull
  public final TextView tvSpeedValue;

  @NonNull
  public final TextView txtBtnSelectMusic;

  @NonNull
  public final TextView txtMusicTitle;

  /**
   * Unlike the model config binding, the root is not among these parameters, and every argument is
   * a child view. The positions must match the subclass's argument list one for one.
   */
  public ViewMusicConfigLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutForListView llLvMusic, LinearLayout llMusicContainer,
      LinearLayout llMusicPlayTypeContainer, LinearLayout llPlayMusicDodgeContainer,
      LinearLayout llPlayMusicDodgeVolumeContainer, RadioButton rbDodgeClose,
      RadioButton rbDodgeOpen, RadioButton rbMusicRandom, RadioButton rbMusicSort,
      RadioGroup rgMusicPlay, RadioGroup rgPlayMusicDodge, SeekBar sbMusicDodgeVolume,
      SeekBar sbMusicVolume, TextView tvMusicDodgeVolume, TextView tvMusicVolume,
      TextView tvSpeedDodgeValue, TextView tvSpeedValue, TextView txtBtnSelectMusic,
      TextView txtMusicTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llLvMusic = llLvMusic;
    this.llMusicContainer = llMusicContainer;
    this.llMusicPlayTypeContainer = llMusicPlayTypeContainer;
    this.llPlayMusicDodgeContainer = llPlayMusicDodgeContainer;
    this.llPlayMusicDodgeVolumeContainer = llPlayMusicDodgeVolumeContainer;
    this.rbDodgeClose = rbDodgeClose;
    this.rbDodgeOpen = rbDodgeOpen;
    this.rbMusicRandom = rbMusicRandom;
    this.rbMusicSort = rbMusicSort;
    this.rgMusicPlay = rgMusicPlay;
    this.rgPlayMusicDodge = rgPlayMusicDodge;
    this.sbMusicDodgeVolume = sbMusicDodgeVolume;
    this.sbMusicVolume = sbMusicVolume;
    this.tvMusicDodgeVolume = tvMusicDodgeVolume;
    this.tvMusicVolume = tvMusicVolume;
    this.tvSpeedDodgeValue = tvSpeedDodgeValue;
    this.tvSpeedValue = tvSpeedValue;
    this.txtBtnSelectMusic = txtBtnSelectMusic;
    this.txtMusicTitle = txtMusicTitle;
  }

  @NonNull
  public static ViewMusicConfigLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes to the two-argument overload with a null component, so the view is inflated with no
    // parent and is not attached.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ViewMusicConfigLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, layout params declared on the root are not resolved against any
    // container, and the caller must attach the root.
    return (ViewMusicConfigLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_music_config_layout, null, false, component);
  }

  @NonNull
  public static ViewMusicConfigLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Use this overload when a parent is available; with attachToParent false, the parent only
    // supplies layout params.
    return inflate(inflater, parent, attachToParent, null);
  }

  @Deprecated
  @NonNull
  public static ViewMusicConfigLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (ViewMusicConfigLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_music_config_layout, parent, attachToParent, component);
  }

  public static ViewMusicConfigLayoutBinding bind(@NonNull View view) {
    // The view must be a root inflated from view_music_config_layout, because the binding is
    // resolved by that layout id.
    return bind(view, null);
  }

  @Deprecated
  public static ViewMusicConfigLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to this abstract type hides which concrete class was produced.
    return (ViewMusicConfigLayoutBinding) ViewDataBinding.bind(component, view, R.layout.view_music_config_layout);
  }
}
