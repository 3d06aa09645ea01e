/*
 * Declares typed handles for the views of one layout: an included white header, four LinearLayouts
 * and nineteen TextViews. A subclass supplies every handle through the constructor after it maps
 * the inflated tree. The static inflate and bind overloads are the entry points, and all of them
 * use one fixed layout id to produce that subclass. All fields are final, so each one refers to
 * the same view for the whole life of the binding, and nothing in this class reads or changes view
 * content.
 */
package com.ralneno.aiyizhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityPowerUseBaseBinding extends ViewDataBinding {

    /**
     * This is the binding of the included header layout, not a View, so its own views are reached
     * through it.
     */
    public final ViewCommonHeaderWhiteBinding actionBar;

    /**
     * The LinearLayout and TextView handles that follow are only assigned in the constructor and
     * are not used anywhere else in this class.
     */
    public final LinearLayout llTimesFee;

    public final LinearLayout llTomesTtsFee;

    public final LinearLayout llWordFee;

    public final LinearLayout llWordTtsFee;

    public final TextView tvPowerAiChat;

    public final TextView tvPowerAiChunk;

    public final TextView tvPowerAiComment;

    public final TextView tvPowerAiPolish;

    public final TextView tvPowerAiScript;

    public final TextView tvPowerAiSummarized;

    public final TextView tvPowerAiWhole;

    public final TextView tvPowerCaptcha;

    public final TextView tvPowerCaptchaDouyin;

    public final TextView tvPowerEnter;

    public final TextView tvPowerOut;

    public final TextView tvPowerText;

    public final TextView tvPowerTtsAi;

    public final TextView tvPowerTtsChar;

    public final TextView tvPowerTtsChime;

    public final TextView tvPowerTtsComment;

    public final TextView tvPowerTtsPublic;

    public final TextView tvPowerTtsScript;

    public final TextView tvPowerTtsWelcome;

    public ActivityPowerUseBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ViewCommonHeaderWhiteBinding actionBar, LinearLayout llTimesFee, LinearLayout llTomesTtsFee,
        LinearLayout llWordFee, LinearLayout llWordTtsFee, TextView tvPowerAiChat, TextView tvPowerAiChunk,
        TextView tvPowerAiComment, TextView tvPowerAiPolish, TextView tvPowerAiScript, TextView tvPowerAiSummarized,
        TextView tvPowerAiWhole, TextView tvPowerCaptcha, TextView tvPowerCaptchaDouyin, TextView tvPowerEnter,
        TextView tvPowerOut, TextView tvPowerText, TextView tvPowerTtsAi, TextView tvPowerTtsChar,
        TextView tvPowerTtsChime, TextView tvPowerTtsComment, TextView tvPowerTtsPublic, TextView tvPowerTtsScript,
        TextView tvPowerTtsWelcome) {
        // _localFieldCount is the number of observed fields the subclass tracks; the shown
        // subclass passes 1, for the header.
        super(_bindingComponent, _root, _localFieldCount);
        // Parameters are assigned in declaration order. A subclass must pass views in exactly this
        // order, because nineteen of them share the TextView type and a swap would compile but
        // point a handle at the wrong view.
        this.actionBar = actionBar;
        this.llTimesFee = llTimesFee;
        this.llTomesTtsFee = llTomesTtsFee;
        this.llWordFee = llWordFee;
        this.llWordTtsFee = llWordTtsFee;
        this.tvPowerAiChat = tvPowerAiChat;
        this.tvPowerAiChunk = tvPowerAiChunk;
        this.tvPowerAiComment = tvPowerAiComment;
        this.tvPowerAiPolish = tvPowerAiPolish;
        this.tvPowerAiScript = tvPowerAiScript;
        this.tvPowerAiSummarized = tvPowerAiSummarized;
        this.tvPowerAiWhole = tvPowerAiWhole;
        this.tvPowerCaptcha = tvPowerCaptcha;
        this.tvPowerCaptchaDouyin = tvPowerCaptchaDouyin;
        this.tvPowerEnter = tvPowerEnter;
        this.tvPowerOut = tvPowerOut;
        this.tvPowerText = tvPowerText;
        this.tvPowerTtsAi = tvPowerTtsAi;
        this.tvPowerTtsChar = tvPowerTtsChar;
        this.tvPowerTtsChime = tvPowerTtsChime;
        this.tvPowerTtsComment = tvPowerTtsComment;
        this.tvPowerTtsPublic = tvPowerTtsPublic;
        this.tvPowerTtsScript = tvPowerTtsScript;
        this.tvPowerTtsWelcome = tvPowerTtsWelcome;
    }

    public static ActivityPowerUseBaseBinding inflate(LayoutInflater inflater) {
        // A null second argument resolves to the (LayoutInflater, Object) overload, so this
        // inflates with no parent and attachToParent set to false.
        return inflate(inflater, null);
    }

    public static ActivityPowerUseBaseBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToParent) {
        // Passes no binding component, so the final inflate call uses only the inflater, parent
        // and attach flag.
        return inflate(inflater, root, attachToParent, null);
    }

    @Deprecated
    public static ActivityPowerUseBaseBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToParent, Object component) {
        // Every inflate overload ends here. The id fixes which layout is inflated, and the binding
        // returned for it is cast to this type.
        return ViewDataBinding.<ActivityPowerUseBaseBinding>inflateInternal(inflater, 2131492936, root, attachToParent, component);
    }

    @Deprecated
    public static ActivityPowerUseBaseBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<ActivityPowerUseBaseBinding>inflateInternal(inflater, 2131492936, null, false, component);
    }

    public static ActivityPowerUseBaseBinding bind(View view) {
        // As with inflate, the null argument resolves to the (View, Object) overload.
        return bind(view, null);
    }

    @Deprecated
    public static ActivityPowerUseBaseBinding bind(View view, Object component) {
        // The view is expected to be the root of a layout inflated from this same id, and the
        // resulting binding is cast to this type.
        return (ActivityPowerUseBaseBinding)bind(component, view, 2131492936);
    }
}
