/*
 * Holds typed references to every view of the live console layout activity_live_new, plus static
 * factories to inflate or attach it. It has two nested bindings, the white header and the detail
 * container, and twenty-eight plain views: buttons, panels, seek bars, labels, tabs and two
 * Tencent SDK WebViews. Every inflate overload reaches inflateInternal with
 * R.layout.activity_live_new, and the bind overloads wrap a root of that layout. The concrete
 * subclass fills all thirty final fields through one long constructor, whose parameters run in
 * alphabetical order of field name. Callers then read the fields directly, with no lookup by id.
 */
package com.ralneno.aiyizhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralneno.aiyizhiboapp.R;
import com.ralneno.aiyizhiboapp.databinding.LayoutLiveDetailContainerBinding;
import com.ralneno.aiyizhiboapp.databinding.ViewCommonHeaderWhiteBinding;
import com.tencent.smtt.sdk.WebView;

/**
 * Binding for activity_live_new: the live console's header and counters, the anchor voices,
 * the settings shortcuts, the four panels and the two room WebViews.
 */
public abstract class ActivityLiveNewBinding extends ViewDataBinding {
  /**
   * Child binding for the included header; it is not a View, so use getRoot() for its root view.
   */
  @NonNull
  public final ViewCommonHeaderWhiteBinding actionBar;

  @NonNull
  public final Button btStartLive;

  @NonNull
  public final FrameLayout flLiveContent;

  @NonNull
  public final ImageView ivScriptAnchor;

  @NonNull
  public final ImageView ivScriptAuxiliaryAnchor;

  /**
   * Also a child binding rather than a View. Its inner views are fields of
   * LayoutLiveDetailContainerBinding, and its root is reached with getRoot().
   */
  @NonNull
  public final LayoutLiveDetailContainerBinding layoutLiveDetailContainer;

  /**
   * Plain LinearLayout containers; the layout gives them no content rules, so children may be
   * added from code.
   */
  @NonNull
  public final LinearLayout llRoomContainer;

  @NonNull
  public final LinearLayout llScriptAnchorPercentage;

  @NonNull
  public final LinearLayout llScriptAuxiliaryAnchorPercentage;

  @NonNull
  public final LinearLayout llWebviewContainer;

  /**
   * A second com.tencent.smtt.sdk.WebView, distinct from webView; both use that SDK's API, not
   * android.webkit.
   */
  @NonNull
  public final WebView replyWebView;

  /**
   * Each SeekBar sits beside a TextView with the matching name (tvScriptAnchorPercentage and
   * tvScriptAuxiliaryAnchorPercentage); nothing in the binding links them, so code must update
   * each label when its bar moves.
   */
  @NonNull
  public final SeekBar sbScriptAnchorPercentage;

  @NonNull
  public final SeekBar sbScriptAuxiliaryAnchorPercentage;

  @NonNull
  public final TextView tvInteractConfig;

  @NonNull
  public final TextView tvModelConfig;

  @NonNull
  public final TextView tvMusicConfig;

  @NonNull
  public final TextView tvReplyConfig;

  @NonNull
  public final TextView tvScriptAnchorName;

  @NonNull
  public final TextView tvScriptAnchorPercentage;

  @NonNull
  public final TextView tvScriptAuxiliaryAnchorName;

  @NonNull
  public final TextView tvScriptAuxiliaryAnchorPercentage;

  @NonNull
  public final TextView tvScriptConfig;

  @NonNull
  public final TextView tvSelectScript;

  /**
   * Two separate labels, numbered 1 and 2; the binding sets no text on them.
   */
  @NonNull
  public final TextView tvSphCountDown1;

  @NonNull
  public final TextView tvSphCountDown2;

  /**
   * The four tab labels are plain TextViews, so any selection state is applied by code, not by the
   * binding.
   */
  @NonNull
  public final TextView tvTabControl;

  @NonNull
  public final TextView tvTabEvent;

  @NonNull
  public final TextView tvTabReply;

  @NonNull
  public final TextView tvTabScript;

  @NonNull
  public final WebView webView;

  public ActivityLiveNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewCommonHeaderWhiteBinding actionBar, Button btStartLive, FrameLayout flLiveContent,
      ImageView ivScriptAnchor, ImageView ivScriptAuxiliaryAnchor,
      LayoutLiveDetailContainerBinding layoutLiveDetailContainer, LinearLayout llRoomContainer,
      LinearLayout llScriptAnchorPercentage, LinearLayout llScriptAuxiliaryAnchorPercentage,
      LinearLayout llWebviewContainer, WebView replyWebView, SeekBar sbScriptAnchorPercentage,
      SeekBar sbScriptAuxiliaryAnchorPercentage, TextView tvInteractConfig, TextView tvModelConfig,
      TextView tvMusicConfig, TextView tvReplyConfig, TextView tvScriptAnchorName,
      TextView tvScriptAnchorPercentage, TextView tvScriptAuxiliaryAnchorName,
      TextView tvScriptAuxiliaryAnchorPercentage, TextView tvScriptConfig, TextView tvSelectScript,
      TextView tvSphCountDown1, TextView tvSphCountDown2, TextView tvTabControl,
      TextView tvTabEvent, TextView tvTabReply, TextView tvTabScript, WebView webView) {
    // The subclass passes 2 here, one observed field for each included binding.
    super(_bindingComponent, _root, _localFieldCount);
    // Assignments follow the parameter list; adding a view means adding a parameter here and a
    // matching argument in the subclass.
    this.actionBar = actionBar;
    this.btStartLive = btStartLive;
    this.flLiveContent = flLiveContent;
    this.ivScriptAnchor = ivScriptAnchor;
    this.ivScriptAuxiliaryAnchor = ivScriptAuxiliaryAnchor;
    this.layoutLiveDetailContainer = layoutLiveDetailContainer;
    this.llRoomContainer = llRoomContainer;
    this.llScriptAnchorPercentage = llScriptAnchorPercentage;
    this.llScriptAuxiliaryAnchorPercentage = llScriptAuxiliaryAnchorPercentage;
    this.llWebviewContainer = llWebviewContainer;
    this.replyWebView = replyWebView;
    this.sbScriptAnchorPercentage = sbScriptAnchorPercentage;
    this.sbScriptAuxiliaryAnchorPercentage = sbScriptAuxiliaryAnchorPercentage;
    this.tvInteractConfig = tvInteractConfig;
    this.tvModelConfig = tvModelConfig;
    this.tvMusicConfig = tvMusicConfig;
    this.tvReplyConfig = tvReplyConfig;
    this.tvScriptAnchorName = tvScriptAnchorName;
    this.tvScriptAnchorPercentage = tvScriptAnchorPercentage;
    this.tvScriptAuxiliaryAnchorName = tvScriptAuxiliaryAnchorName;
    this.tvScriptAuxiliaryAnchorPercentage = tvScriptAuxiliaryAnchorPercentage;
    this.tvScriptConfig = tvScriptConfig;
    this.tvSelectScript = tvSelectScript;
    this.tvSphCountDown1 = tvSphCountDown1;
    this.tvSphCountDown2 = tvSphCountDown2;
    this.tvTabControl = tvTabControl;
    this.tvTabEvent = tvTabEvent;
    this.tvTabReply = tvTabReply;
    this.tvTabScript = tvTabScript;
    this.webView = webView;
  }

  @NonNull
  public static ActivityLiveNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the component overload with a null component and a null parent.
    return inflate(inflater, null);
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityLiveNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the root's XML layout params are not resolved, so a caller that needs
    // them should use the ViewGroup overload.
    return ViewDataBinding.<ActivityLiveNewBinding>inflateInternal(inflater, R.layout.activity_live_new, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityLiveNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLiveNewBinding>inflateInternal(inflater, R.layout.activity_live_new, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLiveNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The form without a component; it passes null as the component.
    return inflate(inflater, root, attachToRoot, null);
  }

  public static ActivityLiveNewBinding bind(@NonNull View view) {
    // view must be the root inflated from activity_live_new; the result is cast to this type.
    return bind(view, null);
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityLiveNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLiveNewBinding)bind(component, view, R.layout.activity_live_new);
  }
}
