/*
 * Data binding for a layout that declares no variables, so it only looks up views and never fills
 * them with data. A static table gives each view id a slot number. The public constructor has
 * mapBindings walk the inflated tree once into a 22-slot array. The private constructor casts each
 * slot to its widget type and passes it to the superclass, keeping slot 0 as the root
 * LinearLayout. A single dirty flag drives rebinding, and because nothing is bound,
 * executeBindings only clears it.
 */
package com.ralneno.aiyizhiboapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralneno.aiyizhiboapp.R;

/**
 * Declares no variables and observes nothing.
 */
public class LayoutMoreInteractContainerBindingImpl extends LayoutMoreInteractContainerBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each number is the view's slot in the bindings array. The root takes slot 0 and has no
        // entry here, so 21 ids plus the root make the 22 slots requested in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlMoreInteractContainer, 1);
        sViewsWithIds.put(R.id.rgFixedTime, 2);
        sViewsWithIds.put(R.id.etFixedTime, 3);
        sViewsWithIds.put(R.id.rgFixedTimeNext, 4);
        sViewsWithIds.put(R.id.llFixedTimeModeTts, 5);
        sViewsWithIds.put(R.id.ivFixedTimeModeSex, 6);
        sViewsWithIds.put(R.id.tvFixedTimeModeName, 7);
        sViewsWithIds.put(R.id.rgColdField, 8);
        sViewsWithIds.put(R.id.etColdFieldTime, 9);
        sViewsWithIds.put(R.id.rgColdFieldNext, 10);
        sViewsWithIds.put(R.id.llColdFieldModeTts, 11);
        sViewsWithIds.put(R.id.ivColdFieldModeSex, 12);
        sViewsWithIds.put(R.id.tvColdFieldModeName, 13);
        sViewsWithIds.put(R.id.btn_select_fixed_time_mode, 14);
        sViewsWithIds.put(R.id.btn_select_cold_field_mode, 15);
        sViewsWithIds.put(R.id.llFixedTimeConfig, 16);
        sViewsWithIds.put(R.id.llFixedTimeType, 17);
        sViewsWithIds.put(R.id.llFixedTimeModeContainer, 18);
        sViewsWithIds.put(R.id.llColdFieldConfig, 19);
        sViewsWithIds.put(R.id.llColdFieldType, 20);
        sViewsWithIds.put(R.id.llColdFieldModeContainer, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutMoreInteractContainerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 22 here must equal the highest slot in sViewsWithIds plus one, or mapBindings has no
        // room for the last view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private LayoutMoreInteractContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot the static table gives that id; for example, slot 15 is
        // btn_select_cold_field_mode and is passed first. The 0 is the count of observed fields,
        // since the layout has none.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[15]
            , (android.widget.Button) bindings[14]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.RadioGroup) bindings[8]
            , (android.widget.RadioGroup) bindings[10]
            , (android.widget.RadioGroup) bindings[2]
            , (android.widget.RadioGroup) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag, and setRootTag then attaches this binding to the root view
        // so that later lookups of the view find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind. With no variables, that rebind only
        // resets the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 is the only flag, so 0x1 marks everything dirty.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings use to write
        // it.
        synchronized(this) {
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
        // Reports true for any id even though nothing is stored.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so clearing the flag is all a rebind does; after it,
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
