/*
 * Declares the typed handle for the script-select layout: one public final field per view, each
 * filled once by the constructor, plus static bind and inflate entry points. A caller either
 * inflates a new hierarchy with inflate or wraps an already inflated view with bind. Both paths
 * end in ViewDataBinding.bind or inflateInternal with the same layout number, and the result is
 * cast to this type, so it must be a subclass such as FragmentScriptSelectBindingImpl. The class
 * holds no data and sets no values on its views.
 */
package com.ralneno.aiyizhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract, so only a subclass that resolves the views from a layout can be created. Callers hold
 * this type and read the fields directly.
 */
public abstract class FragmentScriptSelectBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final android.widget.Button btnScriptAnchorSelect;
    @androidx.annotation.NonNull
    public final android.widget.Button btnScriptAudioCreate;
    @androidx.annotation.NonNull
    public final android.widget.Button btnScriptAuxiliaryAnchorSelect;
    @androidx.annotation.NonNull
    public final android.widget.Button btnScriptTextCreate;
    @androidx.annotation.NonNull
    public final android.widget.EditText etModelLoopTime;
    @androidx.annotation.NonNull
    public final android.widget.ImageView ivScriptAnchorModeDelete;
    /**
     * Typed as CircleImageView rather than ImageView, so the subclass's cast fails during
     * construction if the layout puts a plain ImageView in that slot.
     */
    @androidx.annotation.NonNull
    public final de.hdodenhof.circleimageview.CircleImageView ivScriptAnchorModeHeader;
    @androidx.annotation.NonNull
    public final android.widget.ImageView ivScriptAuxiliaryAnchorModeDelete;
    @androidx.annotation.NonNull
    public final de.hdodenhof.circleimageview.CircleImageView ivScriptAuxiliaryAnchorModeHeader;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout llModeLoopTimeContainer;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout llModelConfig;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout llScriptAnchorMode;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout llScriptAnchorModeContainer;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout llScriptAnchorPercentageContainer;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout llScriptAuxiliaryAnchorMode;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout llScriptAuxiliaryAnchorModeContainer;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout llScriptAuxiliaryAnchorPercentageContainer;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout llSelectAudio;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout llSelectText;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout llTextModelContainer;
    @androidx.annotation.NonNull
    public final android.widget.RadioButton rbModelLoop;
    @androidx.annotation.NonNull
    public final android.widget.RadioButton rbModelPercentage;
    @androidx.annotation.NonNull
    public final android.widget.RadioButton rbScriptAudio;
    @androidx.annotation.NonNull
    public final android.widget.RadioButton rbScriptText;
    /**
     * rgSelectScript and rgTextModel are separate groups. FragmentScriptSelectBindingImpl fills
     * them from slots 1 and 19.
     */
    @androidx.annotation.NonNull
    public final android.widget.RadioGroup rgSelectScript;
    @androidx.annotation.NonNull
    public final android.widget.RadioGroup rgTextModel;
    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout rlStore;
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView rvScriptAudio;
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView rvScriptText;
    /**
     * FragmentScriptSelectBindingImpl fills this field from slot 26 of its bindings array, and
     * sbScriptAuxiliaryAnchorPercentage from slot 30. Swapping the two would still compile,
     * because both are SeekBar.
     */
    @androidx.annotation.NonNull
    public final android.widget.SeekBar sbScriptAnchorPercentage;
    @androidx.annotation.NonNull
    public final android.widget.SeekBar sbScriptAuxiliaryAnchorPercentage;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvScriptAnchorModeType;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvScriptAnchorPercentage;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvScriptAnchorPercentageValue;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvScriptAudioAll;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvScriptAuxiliaryAnchorModeType;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvScriptAuxiliaryAnchorPercentage;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvScriptAuxiliaryAnchorPercentageValue;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvScriptTextAll;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvTextModel;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvToNext;
    /**
     * Parameters follow the order of the field declarations. The compiler cannot catch two
     * same-typed views passed in swapped order, for example the two SeekBars or the many
     * TextViews, so a subclass must keep this order exactly.
     */
    public FragmentScriptSelectBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnScriptAnchorSelect
        , android.widget.Button btnScriptAudioCreate
        , android.widget.Button btnScriptAuxiliaryAnchorSelect
        , android.widget.Button btnScriptTextCreate
        , android.widget.EditText etModelLoopTime
        , android.widget.ImageView ivScriptAnchorModeDelete
        , de.hdodenhof.circleimageview.CircleImageView ivScriptAnchorModeHeader
        , android.widget.ImageView ivScriptAuxiliaryAnchorModeDelete
        , de.hdodenhof.circleimageview.CircleImageView ivScriptAuxiliaryAnchorModeHeader
        , android.widget.LinearLayout llModeLoopTimeContainer
        , android.widget.LinearLayout llModelConfig
        , android.widget.LinearLayout llScriptAnchorMode
        , android.widget.LinearLayout llScriptAnchorModeContainer
        , android.widget.LinearLayout llScriptAnchorPercentageContainer
        , android.widget.LinearLayout llScriptAuxiliaryAnchorMode
        , android.widget.LinearLayout llScriptAuxiliaryAnchorModeContainer
        , android.widget.LinearLayout llScriptAuxiliaryAnchorPercentageContainer
        , android.widget.LinearLayout llSelectAudio
        , android.widget.LinearLayout llSelectText
        , android.widget.LinearLayout llTextModelContainer
        , android.widget.RadioButton rbModelLoop
        , android.widget.RadioButton rbModelPercentage
        , android.widget.RadioButton rbScriptAudio
        , android.widget.RadioButton rbScriptText
        , android.widget.RadioGroup rgSelectScript
        , android.widget.RadioGroup rgTextModel
        , android.widget.RelativeLayout rlStore
        , androidx.recyclerview.widget.RecyclerView rvScriptAudio
        , androidx.recyclerview.widget.RecyclerView rvScriptText
        , android.widget.SeekBar sbScriptAnchorPercentage
        , android.widget.SeekBar sbScriptAuxiliaryAnchorPercentage
        , android.widget.TextView tvScriptAnchorModeType
        , android.widget.TextView tvScriptAnchorPercentage
        , android.widget.TextView tvScriptAnchorPercentageValue
        , android.widget.TextView tvScriptAudioAll
        , android.widget.TextView tvScriptAuxiliaryAnchorModeType
        , android.widget.TextView tvScriptAuxiliaryAnchorPercentage
        , android.widget.TextView tvScriptAuxiliaryAnchorPercentageValue
        , android.widget.TextView tvScriptTextAll
        , android.widget.TextView tvTextModel
        , android.widget.TextView tvToNext
    ) {
        // _localFieldCount tells the base class how many observable fields to track.
        // FragmentScriptSelectBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        // Plain assignments with no null check. A null argument leaves that field null despite its
        // @NonNull mark.
        this.btnScriptAnchorSelect = btnScriptAnchorSelect;
        this.btnScriptAudioCreate = btnScriptAudioCreate;
        this.btnScriptAuxiliaryAnchorSelect = btnScriptAuxiliaryAnchorSelect;
        this.btnScriptTextCreate = btnScriptTextCreate;
        this.etModelLoopTime = etModelLoopTime;
        this.ivScriptAnchorModeDelete = ivScriptAnchorModeDelete;
        this.ivScriptAnchorModeHeader = ivScriptAnchorModeHeader;
        this.ivScriptAuxiliaryAnchorModeDelete = ivScriptAuxiliaryAnchorModeDelete;
        this.ivScriptAuxiliaryAnchorModeHeader = ivScriptAuxiliaryAnchorModeHeader;
        this.llModeLoopTimeContainer = llModeLoopTimeContainer;
        this.llModelConfig = llModelConfig;
        this.llScriptAnchorMode = llScriptAnchorMode;
        this.llScriptAnchorModeContainer = llScriptAnchorModeContainer;
        this.llScriptAnchorPercentageContainer = llScriptAnchorPercentageContainer;
        this.llScriptAuxiliaryAnchorMode = llScriptAuxiliaryAnchorMode;
        this.llScriptAuxiliaryAnchorModeContainer = llScriptAuxiliaryAnchorModeContainer;
        this.llScriptAuxiliaryAnchorPercentageContainer = llScriptAuxiliaryAnchorPercentageContainer;
        this.llSelectAudio = llSelectAudio;
        this.llSelectText = llSelectText;
        this.llTextModelContainer = llTextModelContainer;
        this.rbModelLoop = rbModelLoop;
        this.rbModelPercentage = rbModelPercentage;
        this.rbScriptAudio = rbScriptAudio;
        this.rbScriptText = rbScriptText;
        this.rgSelectScript = rgSelectScript;
        this.rgTextModel = rgTextModel;
        this.rlStore = rlStore;
        this.rvScriptAudio = rvScriptAudio;
        this.rvScriptText = rvScriptText;
        this.sbScriptAnchorPercentage = sbScriptAnchorPercentage;
        this.sbScriptAuxiliaryAnchorPercentage = sbScriptAuxiliaryAnchorPercentage;
        this.tvScriptAnchorModeType = tvScriptAnchorModeType;
        this.tvScriptAnchorPercentage = tvScriptAnchorPercentage;
        this.tvScriptAnchorPercentageValue = tvScriptAnchorPercentageValue;
        this.tvScriptAudioAll = tvScriptAudioAll;
        this.tvScriptAuxiliaryAnchorModeType = tvScriptAuxiliaryAnchorModeType;
        this.tvScriptAuxiliaryAnchorPercentage = tvScriptAuxiliaryAnchorPercentage;
        this.tvScriptAuxiliaryAnchorPercentageValue = tvScriptAuxiliaryAnchorPercentageValue;
        this.tvScriptTextAll = tvScriptTextAll;
        this.tvTextModel = tvTextModel;
        this.tvToNext = tvToNext;
    }

    @androidx.annotation.NonNull
    public static FragmentScriptSelectBinding bind(@androidx.annotation.NonNull View view) {
        // Wraps a view already inflated from this layout by passing a null component to the
        // two-argument bind.
        return bind(view, null);
    }

    @androidx.annotation.NonNull
    public static FragmentScriptSelectBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with a null component. When attachToRoot is true, the new hierarchy is added
        // to root, and root also supplies the layout parameters for the new root view.
        return inflate(inflater, root, attachToRoot, null);
    }

    @androidx.annotation.NonNull
    public static FragmentScriptSelectBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // The call inflate(inflater, null) resolves to the overload whose second parameter is
        // Object, so the null is the component, not a parent. The view is therefore inflated with
        // no parent and is not attached.
        return inflate(inflater, null);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FragmentScriptSelectBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The library looks up the binding for this view and layout number. The cast assumes the
        // view was inflated from this layout.
        return (FragmentScriptSelectBinding) ViewDataBinding.bind(component, view, 2131493086);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FragmentScriptSelectBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // inflateInternal inflates the given layout number and returns the binding for the new
        // root, typed by this method's return type.
        return ViewDataBinding.inflateInternal(inflater, 2131493086, root, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FragmentScriptSelectBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // Uses a fixed null parent and false for attach, so the caller must add the returned root
        // view to a container itself.
        return ViewDataBinding.<FragmentScriptSelectBinding>inflateInternal(inflater, 2131493086, null, false, component);
    }

}
