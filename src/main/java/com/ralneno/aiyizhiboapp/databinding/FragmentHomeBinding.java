/*
 * Declares the binding type for fragment_home: a banner, an image view, sixteen LinearLayouts, a
 * refresh layout, a RecyclerView, a TabLayout and seven TextViews. Each is a public final field
 * filled once by the constructor. The static inflate and bind methods pass the layout id to
 * ViewDataBinding and return the result as this type. They differ from the feedback bindings
 * because the two-argument inflate, the one-argument inflate and the one-argument bind pass
 * DataBindingUtil.getDefaultComponent() instead of null as the binding component.
 */
package com.ralneno.aiyizhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.ralneno.aiyizhiboapp.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * Binding for fragment_home. Each public field holds one view from that layout.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView ivScreen;

  /**
   * The value comes from the view with id ll_AI_library, slot 2 in FragmentHomeBindingImpl.
   */
  @NonNull
  public final LinearLayout llAILibrary;

  @NonNull
  public final LinearLayout llAiChat;

  @NonNull
  public final LinearLayout llAudioLibrary;

  @NonNull
  public final LinearLayout llAudioTextLibrary;

  @NonNull
  public final LinearLayout llBuyPower;

  /**
   * This field is filled from the view with id ll_model_create, slot 18, so its field name and
   * view id differ.
   */
  @NonNull
  public final LinearLayout llCreateModel;

  @NonNull
  public final LinearLayout llKeywordLibrary;

  @NonNull
  public final LinearLayout llLiveReplayContainer;

  @NonNull
  public final LinearLayout llLiveSkill;

  @NonNull
  public final LinearLayout llMusicLibrary;

  @NonNull
  public final LinearLayout llPublicMusic;

  @NonNull
  public final LinearLayout llPublicScript;

  @NonNull
  public final LinearLayout llQuestion;

  /**
   * This field is filled from the view with id ll_quiklive_library, slot 6.
   */
  @NonNull
  public final LinearLayout llQuickliveLibrary;

  @NonNull
  public final LinearLayout llStickerContainer;

  @NonNull
  public final LinearLayout llTextControlContainer;

  @NonNull
  public final LinearLayout llVirtualPlayLibrary;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvTarget;

  @NonNull
  public final TabLayout tlPlaza;

  @NonNull
  public final TextView tvAudioCount;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView tvEnterCount;

  @NonNull
  public final TextView tvHomeTips;

  @NonNull
  public final TextView tvLiveCount;

  @NonNull
  public final TextView tvLiveTime;

  @NonNull
  public final TextView tvReplyCount;

  /**
   * The parameters come in field-name order, not in the slot order of the id table. Callers must
   * pass views in exactly this sequence, because every argument after the first three is a view.
   */
  public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, Banner banner, ImageView ivScreen, LinearLayout llAILibrary, LinearLayout llAiChat, LinearLayout llAudioLibrary, LinearLayout llAudioTextLibrary, LinearLayout llBuyPower, LinearLayout llCreateModel, LinearLayout llKeywordLibrary, LinearLayout llLiveReplayContainer, LinearLayout llLiveSkill, LinearLayout llMusicLibrary, LinearLayout llPublicMusic, LinearLayout llPublicScript, LinearLayout llQuestion, LinearLayout llQuickliveLibrary, LinearLayout llStickerContainer, LinearLayout llTextControlContainer, LinearLayout llVirtualPlayLibrary, SmartRefreshLayout refreshLayout, RecyclerView rvTarget, TabLayout tlPlaza, TextView tvAudioCount, TextView tvCommentCount, TextView tvEnterCount, TextView tvHomeTips, TextView tvLiveCount, TextView tvLiveTime, TextView tvReplyCount) {
    // _localFieldCount is the number of observed fields; FragmentHomeBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.ivScreen = ivScreen;
    this.llAILibrary = llAILibrary;
    this.llAiChat = llAiChat;
    this.llAudioLibrary = llAudioLibrary;
    this.llAudioTextLibrary = llAudioTextLibrary;
    this.llBuyPower = llBuyPower;
    this.llCreateModel = llCreateModel;
    this.llKeywordLibrary = llKeywordLibrary;
    this.llLiveReplayContainer = llLiveReplayContainer;
    this.llLiveSkill = llLiveSkill;
    this.llMusicLibrary = llMusicLibrary;
    this.llPublicMusic = llPublicMusic;
    this.llPublicScript = llPublicScript;
    this.llQuestion = llQuestion;
    this.llQuickliveLibrary = llQuickliveLibrary;
    this.llStickerContainer = llStickerContainer;
    this.llTextControlContainer = llTextControlContainer;
    this.llVirtualPlayLibrary = llVirtualPlayLibrary;
    this.refreshLayout = refreshLayout;
    this.rvTarget = rvTarget;
    this.tlPlaza = tlPlaza;
    this.tvAudioCount = tvAudioCount;
    this.tvCommentCount = tvCommentCount;
    this.tvEnterCount = tvEnterCount;
    this.tvHomeTips = tvHomeTips;
    this.tvLiveCount = tvLiveCount;
    this.tvLiveTime = tvLiveTime;
    this.tvReplyCount = tvReplyCount;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The view is inflated into root's layout parameters. It is added to root only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_home and returns the binding created for it.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent, so the returned root view is not attached to any ViewGroup.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing null and false means the layout root gets no parent and no layout parameters from
    // one.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    // The view must be the root of an inflated fragment_home, because the result is cast to this
    // type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // bind looks up the binding for the layout id and the view, and the cast narrows it to
    // FragmentHomeBinding.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
