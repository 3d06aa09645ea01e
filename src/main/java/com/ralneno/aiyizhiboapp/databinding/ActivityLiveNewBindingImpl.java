/*
 * Maps the inflated live console tree into the thirty fields of its abstract parent and keeps two
 * included bindings, the header and the detail container, in step with it. The public constructor
 * has mapBindings fill a thirty-one-slot array. The private constructor casts each slot into the
 * parent constructor, registers both includes as contained bindings, tags the root and calls
 * invalidateAll. The layout has no variables, so each rebind clears mDirtyFlags and runs the two
 * child bindings through executeBindingsOn, header first. Each include owns one flag bit, and a
 * third bit marks a full invalidation.
 */
package com.ralneno.aiyizhiboapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralneno.aiyizhiboapp.BR;
import com.ralneno.aiyizhiboapp.R;

/**
 * Declares no variables and observes only the two included layouts, at local fields 0 and 1.
 */
public class ActivityLiveNewBindingImpl extends ActivityLiveNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Thirty-one slots: 0 is the root LinearLayout, 1 and 2 the two included bindings, and 3
        // to 30 the id'd views below. This count and the one given to mapBindings must stay equal.
        sIncludes = new ViewDataBinding.IncludedLayouts(31);
        // Both includes hang under the root (slot 0). The names, slots and layout ids are parallel
        // arrays, so the header lands in slot 1 and the detail container in slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"view_common_header_white", "layout_live_detail_container"},
            new int[] {1, 2},
            new int[] {R.layout.view_common_header_white, R.layout.layout_live_detail_container});
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 30 follow the same alphabetical order as the parent's constructor parameters,
        // with the two includes taken out.
        sViewsWithIds.put(R.id.btStartLive, 3);
        sViewsWithIds.put(R.id.flLiveContent, 4);
        sViewsWithIds.put(R.id.ivScriptAnchor, 5);
        sViewsWithIds.put(R.id.ivScriptAuxiliaryAnchor, 6);
        sViewsWithIds.put(R.id.llRoomContainer, 7);
        sViewsWithIds.put(R.id.llScriptAnchorPercentage, 8);
        sViewsWithIds.put(R.id.llScriptAuxiliaryAnchorPercentage, 9);
        sViewsWithIds.put(R.id.llWebviewContainer, 10);
        sViewsWithIds.put(R.id.replyWebView, 11);
        sViewsWithIds.put(R.id.sbScriptAnchorPercentage, 12);
        sViewsWithIds.put(R.id.sbScriptAuxiliaryAnchorPercentage, 13);
        sViewsWithIds.put(R.id.tvInteractConfig, 14);
        sViewsWithIds.put(R.id.tvModelConfig, 15);
        sViewsWithIds.put(R.id.tvMusicConfig, 16);
        sViewsWithIds.put(R.id.tvReplyConfig, 17);
        sViewsWithIds.put(R.id.tvScriptAnchorName, 18);
        sViewsWithIds.put(R.id.tvScriptAnchorPercentage, 19);
        sViewsWithIds.put(R.id.tvScriptAuxiliaryAnchorName, 20);
        sViewsWithIds.put(R.id.tvScriptAuxiliaryAnchorPercentage, 21);
        sViewsWithIds.put(R.id.tvScriptConfig, 22);
        sViewsWithIds.put(R.id.tvSelectScript, 23);
        sViewsWithIds.put(R.id.tvSphCountDown1, 24);
        sViewsWithIds.put(R.id.tvSphCountDown2, 25);
        sViewsWithIds.put(R.id.tvTabControl, 26);
        sViewsWithIds.put(R.id.tvTabEvent, 27);
        sViewsWithIds.put(R.id.tvTabReply, 28);
        sViewsWithIds.put(R.id.tvTabScript, 29);
        sViewsWithIds.put(R.id.webView, 30);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityLiveNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ActivityLiveNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields, one per include. bindings[2] goes in sixth, between the
        // ImageViews and llRoomContainer, because parameters follow field names, not slot numbers.
        super(bindingComponent, root, 2
            , (com.ralneno.aiyizhiboapp.databinding.ViewCommonHeaderWhiteBinding) bindings[1]
            , (android.widget.Button) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (com.ralneno.aiyizhiboapp.databinding.LayoutLiveDetailContainerBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (com.tencent.smtt.sdk.WebView) bindings[11]
            , (android.widget.SeekBar) bindings[12]
            , (android.widget.SeekBar) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (com.tencent.smtt.sdk.WebView) bindings[30]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings used to find the root.
        this.mboundView0.setTag(null);
        // Both includes route their rebind requests through this binding, so one pass covers all
        // three.
        setContainedBinding(this.actionBar);
        setContainedBinding(this.layoutLiveDetailContainer);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the invalidate-all flag. Bits 0x1 and 0x2 belong to the header and
                // the detail container.
                mDirtyFlags = 0x4L;
        }
        actionBar.invalidateAll();
        layoutLiveDetailContainer.invalidateAll();
        // Both children are invalidated before the rebind request, so the scheduled pass finds all
        // three bindings dirty.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks this binding's flags, then each child in turn; any one that is dirty makes the
        // answer true.
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        if (layoutLiveDetailContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // True for every id, with nothing stored, because the layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        actionBar.setLifecycleOwner(lifecycleOwner);
        // Both includes get the same owner, so their LiveData observers stop and start with this
        // binding.
        layoutLiveDetailContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the header and 1 the detail container, in the order the constructor
        // registered them. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeActionBar((com.ralneno.aiyizhiboapp.databinding.ViewCommonHeaderWhiteBinding) object, fieldId);
            case 1 :
                return onChangeLayoutLiveDetailContainer((com.ralneno.aiyizhiboapp.databinding.LayoutLiveDetailContainerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionBar(com.ralneno.aiyizhiboapp.databinding.ViewCommonHeaderWhiteBinding ActionBar, int fieldId) {
        // BR._all sets bit 0x1; a single-field change in the header returns false here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutLiveDetailContainer(com.ralneno.aiyizhiboapp.databinding.LayoutLiveDetailContainerBinding LayoutLiveDetailContainer, int fieldId) {
        // Same rule for the detail container, using bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Cleared under the lock before the children run, so a change flagged during their
            // pass makes this binding pending again.
            mDirtyFlags = 0;
        }
        // Runs the header first, then the detail container; neither depends on the other.
        executeBindingsOn(actionBar);
        executeBindingsOn(layoutLiveDetailContainer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionBar
        flag 1 (0x2L): layoutLiveDetailContainer
        flag 2 (0x4L): null
    flag mapping end*/
}
