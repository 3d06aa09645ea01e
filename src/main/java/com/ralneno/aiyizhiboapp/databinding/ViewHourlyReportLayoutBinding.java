/*
 * Holds 48 views of layout resource 2131493338 as public final fields, plus static inflate and
 * bind entry points for that layout. Fields are declared in alphabetical order and their names
 * form families such as rgFollowOpen, rbFollowOpen, rbFollowClose, llFollowContainer, llFollowTime
 * and etFollowTime. ViewHourlyReportLayoutBindingImpl looks each view up by id and passes all 48
 * to the constructor in field order; callers then read the fields directly.
 */
package com.ralneno.aiyizhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ViewHourlyReportLayoutBinding extends ViewDataBinding {
    /**
     * Filled from slot 42 of the Impl's bindings array; each field here is a view found by id and
     * cannot be reassigned after construction.
     */
    @NonNull
    public final android.widget.Button btnAddModeRule;
    @NonNull
    public final android.widget.Button btnSelectMode;
    /**
     * The only CheckBox, taken from slot 40.
     */
    @NonNull
    public final android.widget.CheckBox cbAudiencesNumber;
    /**
     * The four EditText fields come from slots 15, 21, 27 and 9, in Follow, Gift, Like and
     * WelcomeEnter order.
     */
    @NonNull
    public final android.widget.EditText etFollowTime;
    @NonNull
    public final android.widget.EditText etGiftTime;
    @NonNull
    public final android.widget.EditText etLikeTime;
    @NonNull
    public final android.widget.EditText etWelcomeEnterTime;
    /**
     * Typed as CircleImageView from the de.hdodenhof library, so code reading it needs that
     * library; filled from slot 31.
     */
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView ivModeSex;
    /**
     * The fifteen LinearLayout fields run from here to llWelcomeEnterTime; this one comes from
     * slot 39.
     */
    @NonNull
    public final android.widget.LinearLayout llAudiencesNumberContainer;
    @NonNull
    public final android.widget.LinearLayout llFollowContainer;
    @NonNull
    public final android.widget.LinearLayout llFollowTime;
    @NonNull
    public final android.widget.LinearLayout llGiftContainer;
    @NonNull
    public final android.widget.LinearLayout llGiftTime;
    @NonNull
    public final android.widget.LinearLayout llLikeContainer;
    @NonNull
    public final android.widget.LinearLayout llLikeTime;
    @NonNull
    public final android.widget.LinearLayout llModeContainer;
    @NonNull
    public final android.widget.LinearLayout llOnlineContainer;
    @NonNull
    public final android.widget.LinearLayout llPlayModeContainer;
    @NonNull
    public final android.widget.LinearLayout llPlayModeTts;
    @NonNull
    public final android.widget.LinearLayout llRuleAudio;
    @NonNull
    public final android.widget.LinearLayout llRuleContainer;
    @NonNull
    public final android.widget.LinearLayout llWelcomeContainer;
    @NonNull
    public final android.widget.LinearLayout llWelcomeEnterTime;
    /**
     * In every open and close pair the Open button has the lower slot, for example rbFollowOpen
     * from slot 12 and rbFollowClose from 13, yet Close is declared first because fields are
     * alphabetical.
     */
    @NonNull
    public final android.widget.RadioButton rbFollowClose;
    @NonNull
    public final android.widget.RadioButton rbFollowOpen;
    @NonNull
    public final android.widget.RadioButton rbGiftClose;
    @NonNull
    public final android.widget.RadioButton rbGiftOpen;
    @NonNull
    public final android.widget.RadioButton rbHourlyClose;
    @NonNull
    public final android.widget.RadioButton rbHourlyOpen;
    @NonNull
    public final android.widget.RadioButton rbLikeClose;
    @NonNull
    public final android.widget.RadioButton rbLikeOpen;
    /**
     * The two mode buttons come from slots 35 and 36, Online then Rule.
     */
    @NonNull
    public final android.widget.RadioButton rbModeOnline;
    @NonNull
    public final android.widget.RadioButton rbModeRule;
    @NonNull
    public final android.widget.RadioButton rbWelcomeClose;
    @NonNull
    public final android.widget.RadioButton rbWelcomeOpen;
    /**
     * RadioGroup fields come from slot 11 for Follow, 17 for Gift, 45 for the interrupt group, 1
     * for Hourly, 23 for Like, 34 for play mode and 5 for Welcome.
     */
    @NonNull
    public final android.widget.RadioGroup rgFollowOpen;
    @NonNull
    public final android.widget.RadioGroup rgGiftOpen;
    @NonNull
    public final android.widget.RadioGroup rgHourlyInterrupt;
    /**
     * Despite the rg prefix these three fields are RadioButtons, cast from slots 48, 47 and 46 for
     * Mid, No and Yes.
     */
    @NonNull
    public final android.widget.RadioButton rgHourlyInterruptMid;
    @NonNull
    public final android.widget.RadioButton rgHourlyInterruptNo;
    @NonNull
    public final android.widget.RadioButton rgHourlyInterruptYes;
    @NonNull
    public final android.widget.RadioGroup rgHourlyOpen;
    @NonNull
    public final android.widget.RadioGroup rgLikeOpen;
    @NonNull
    public final android.widget.RadioGroup rgPlayMode;
    @NonNull
    public final android.widget.RadioGroup rgWelcomeOpen;
    /**
     * Both lists are androidx RecyclerViews, from slots 38 and 44.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvHourlyTime;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvModeRule;
    /**
     * Last field and last constructor argument, cast from slot 32.
     */
    @NonNull
    public final android.widget.TextView tvModeName;
    /**
     * Views are passed by position and many share a type, so this parameter order must match the
     * Impl's argument order exactly; swapping two LinearLayout arguments would still compile but
     * store each view in the other's field.
     */
    public ViewHourlyReportLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnAddModeRule
        , android.widget.Button btnSelectMode
        , android.widget.CheckBox cbAudiencesNumber
        , android.widget.EditText etFollowTime
        , android.widget.EditText etGiftTime
        , android.widget.EditText etLikeTime
        , android.widget.EditText etWelcomeEnterTime
        , de.hdodenhof.circleimageview.CircleImageView ivModeSex
        , android.widget.LinearLayout llAudiencesNumberContainer
        , android.widget.LinearLayout llFollowContainer
        , android.widget.LinearLayout llFollowTime
        , android.widget.LinearLayout llGiftContainer
        , android.widget.LinearLayout llGiftTime
        , android.widget.LinearLayout llLikeContainer
        , android.widget.LinearLayout llLikeTime
        , android.widget.LinearLayout llModeContainer
        , android.widget.LinearLayout llOnlineContainer
        , android.widget.LinearLayout llPlayModeContainer
        , android.widget.LinearLayout llPlayModeTts
        , android.widget.LinearLayout llRuleAudio
        , android.widget.LinearLayout llRuleContainer
        , android.widget.LinearLayout llWelcomeContainer
        , android.widget.LinearLayout llWelcomeEnterTime
        , android.widget.RadioButton rbFollowClose
        , android.widget.RadioButton rbFollowOpen
        , android.widget.RadioButton rbGiftClose
        , android.widget.RadioButton rbGiftOpen
        , android.widget.RadioButton rbHourlyClose
        , android.widget.RadioButton rbHourlyOpen
        , android.widget.RadioButton rbLikeClose
        , android.widget.RadioButton rbLikeOpen
        , android.widget.RadioButton rbModeOnline
        , android.widget.RadioButton rbModeRule
        , android.widget.RadioButton rbWelcomeClose
        , android.widget.RadioButton rbWelcomeOpen
        , android.widget.RadioGroup rgFollowOpen
        , android.widget.RadioGroup rgGiftOpen
        , android.widget.RadioGroup rgHourlyInterrupt
        , android.widget.RadioButton rgHourlyInterruptMid
        , android.widget.RadioButton rgHourlyInterruptNo
        , android.widget.RadioButton rgHourlyInterruptYes
        , android.widget.RadioGroup rgHourlyOpen
        , android.widget.RadioGroup rgLikeOpen
        , android.widget.RadioGroup rgPlayMode
        , android.widget.RadioGroup rgWelcomeOpen
        , androidx.recyclerview.widget.RecyclerView rvHourlyTime
        , androidx.recyclerview.widget.RecyclerView rvModeRule
        , android.widget.TextView tvModeName
    ) {
        // The base class is set up with the local field count first; the Impl passes 0 because
        // nothing observable is bound.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAddModeRule = btnAddModeRule;
        this.btnSelectMode = btnSelectMode;
        this.cbAudiencesNumber = cbAudiencesNumber;
        this.etFollowTime = etFollowTime;
        this.etGiftTime = etGiftTime;
        this.etLikeTime = etLikeTime;
        this.etWelcomeEnterTime = etWelcomeEnterTime;
        this.ivModeSex = ivModeSex;
        this.llAudiencesNumberContainer = llAudiencesNumberContainer;
        this.llFollowContainer = llFollowContainer;
        this.llFollowTime = llFollowTime;
        this.llGiftContainer = llGiftContainer;
        this.llGiftTime = llGiftTime;
        this.llLikeContainer = llLikeContainer;
        this.llLikeTime = llLikeTime;
        this.llModeContainer = llModeContainer;
        this.llOnlineContainer = llOnlineContainer;
        this.llPlayModeContainer = llPlayModeContainer;
        this.llPlayModeTts = llPlayModeTts;
        this.llRuleAudio = llRuleAudio;
        this.llRuleContainer = llRuleContainer;
        this.llWelcomeContainer = llWelcomeContainer;
        this.llWelcomeEnterTime = llWelcomeEnterTime;
        this.rbFollowClose = rbFollowClose;
        this.rbFollowOpen = rbFollowOpen;
        this.rbGiftClose = rbGiftClose;
        this.rbGiftOpen = rbGiftOpen;
        this.rbHourlyClose = rbHourlyClose;
        this.rbHourlyOpen = rbHourlyOpen;
        this.rbLikeClose = rbLikeClose;
        this.rbLikeOpen = rbLikeOpen;
        this.rbModeOnline = rbModeOnline;
        this.rbModeRule = rbModeRule;
        this.rbWelcomeClose = rbWelcomeClose;
        this.rbWelcomeOpen = rbWelcomeOpen;
        this.rgFollowOpen = rgFollowOpen;
        this.rgGiftOpen = rgGiftOpen;
        this.rgHourlyInterrupt = rgHourlyInterrupt;
        this.rgHourlyInterruptMid = rgHourlyInterruptMid;
        this.rgHourlyInterruptNo = rgHourlyInterruptNo;
        this.rgHourlyInterruptYes = rgHourlyInterruptYes;
        this.rgHourlyOpen = rgHourlyOpen;
        this.rgLikeOpen = rgLikeOpen;
        this.rgPlayMode = rgPlayMode;
        this.rgWelcomeOpen = rgWelcomeOpen;
        this.rvHourlyTime = rvHourlyTime;
        this.rvModeRule = rvModeRule;
        this.tvModeName = tvModeName;
    }
    @NonNull
    public static ViewHourlyReportLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with a null binding component, so inflation uses no custom component.
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    @Deprecated
    public static ViewHourlyReportLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot decides whether the inflated root is added to root or only takes its layout
        // params; the cast narrows inflateInternal's base ViewDataBinding result.
        return (ViewHourlyReportLayoutBinding)ViewDataBinding.inflateInternal(inflater, 2131493338, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewHourlyReportLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Resolves to the two-argument overload that takes a binding component, passing null, so
        // the layout is inflated with no parent.
        return inflate(inflater, null);
    }
    @NonNull
    @Deprecated
    public static ViewHourlyReportLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and no attach, so the returned root has no layout params from a container.
        return (ViewHourlyReportLayoutBinding)ViewDataBinding.inflateInternal(inflater, 2131493338, null, false, bindingComponent);
    }
    public static ViewHourlyReportLayoutBinding bind(@NonNull View view) {
        // view should be the root of layout 2131493338, the id that ViewDataBinding.bind is given.
        return bind(view, null);
    }
    @Deprecated
    public static ViewHourlyReportLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ViewHourlyReportLayoutBinding)ViewDataBinding.bind(bindingComponent, view, 2131493338);
    }
}
