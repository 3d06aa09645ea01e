/*
 * mapBindings gathers the root ScrollView and the eleven rows of fragment_live_type_select into a
 * twelve-slot array. The constructor hands slots 1 to 11 to the parent and keeps the ScrollView in
 * its own field. One dirty bit drives the cycle: invalidateAll sets it and asks for a rebind,
 * hasPendingBindings tests it, and executeBindings sets it to zero. After construction, only
 * invalidateAll can make the binding dirty again.
 */
package com.ralneno.aiyizhiboapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralneno.aiyizhiboapp.R;

/**
 * Binding without variables or observed fields. executeBindings only resets the dirty flag.
 */
public class FragmentLiveTypeSelectBindingImpl extends FragmentLiveTypeSelectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The ids map to slots 1 to 11 in alphabetical order. Slot 0 is the root, so mapBindings
        // is asked for 12.
        sViewsWithIds.put(R.id.llAli1688, 1);
        sViewsWithIds.put(R.id.llDouyin, 2);
        sViewsWithIds.put(R.id.llJingdong, 3);
        sViewsWithIds.put(R.id.llKuaishou, 4);
        sViewsWithIds.put(R.id.llMeituan, 5);
        sViewsWithIds.put(R.id.llPinduoduo, 6);
        sViewsWithIds.put(R.id.llShipinhao, 7);
        sViewsWithIds.put(R.id.llTaobao, 8);
        sViewsWithIds.put(R.id.llTiktok, 9);
        sViewsWithIds.put(R.id.llXiaohongshu, 10);
        sViewsWithIds.put(R.id.llZhifubao, 11);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentLiveTypeSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentLiveTypeSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            );
        // The root here is a ScrollView, not a LinearLayout; this cast throws if the layout's root
        // element changes class.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and returns true without storing anything, since there is no variable to
        // hold.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable is registered, so no field change can request a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
