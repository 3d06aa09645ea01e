/*
 * Creates the concrete binding for fragment_tts: one mapBindings pass fills twenty-one slots, and
 * twenty of them are cast and passed to the parent in the parent's parameter order. A single dirty
 * bit ties the other methods together: invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reads it, each under a lock on this object.
 * There are no variables, so setVariable and onFieldChange have no state to touch.
 */
package com.ralneno.aiyizhiboapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralneno.aiyizhiboapp.R;

/**
 * Declares no variables and observes nothing, so executeBindings only clears the dirty flag.
 */
public class FragmentTtsBindingImpl extends FragmentTtsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to the array slot mapBindings stores that view in; slot 0 is
        // reserved for the root, so the twenty ids use 1 to 20.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_recharge, 1);
        sViewsWithIds.put(R.id.ll_a_i_create, 2);
        sViewsWithIds.put(R.id.tv_use_base, 3);
        sViewsWithIds.put(R.id.rl_store, 4);
        sViewsWithIds.put(R.id.etTtsText, 5);
        sViewsWithIds.put(R.id.tvTTSNumber, 6);
        sViewsWithIds.put(R.id.tlType, 7);
        sViewsWithIds.put(R.id.rvVoice, 8);
        sViewsWithIds.put(R.id.tvPowerUse, 9);
        sViewsWithIds.put(R.id.llVolume, 10);
        sViewsWithIds.put(R.id.sbVolume, 11);
        sViewsWithIds.put(R.id.tvVolumeValue, 12);
        sViewsWithIds.put(R.id.llTone, 13);
        sViewsWithIds.put(R.id.sbTone, 14);
        sViewsWithIds.put(R.id.tvToneValue, 15);
        sViewsWithIds.put(R.id.llSpeechSpeed, 16);
        sViewsWithIds.put(R.id.sbSpeechSpeed, 17);
        sViewsWithIds.put(R.id.tv_speed_value, 18);
        sViewsWithIds.put(R.id.etFileName, 19);
        sViewsWithIds.put(R.id.tvPowerCount, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentTtsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty-one slots: the twenty mapped ids plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentTtsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are chosen per parameter, not in sequence: etFileName is first in the parent's
        // list but was mapped to 19, so bindings[19] is cast to EditText and passed first, then
        // bindings[5] for etTtsText.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[19]
            , (android.widget.EditText) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.SeekBar) bindings[17]
            , (android.widget.SeekBar) bindings[14]
            , (android.widget.SeekBar) bindings[11]
            , (com.google.android.material.tabs.TabLayout) bindings[7]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            );
        // Assigned after super, which must run first; slot 0 is the root LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view once its plain tag has been cleared on the
        // previous line.
        setRootTag(root);
        // Runs last so the requested rebind sees every field set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag in the mapping below; it replaces the all-ones value the
                // field starts with.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings first runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables.
        boolean variableSet = true;
        // Returns true for any id without storing anything.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable exists to report a change or trigger a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // After this, hasPendingBindings returns false until invalidateAll sets the bit again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
