/*
 * Fills ViewCommonHeaderWhiteBinding the same way ViewCommonHeaderBindingImpl fills its parent,
 * but with five mapped views: ids go to slots 1 to 5 of a six-slot array, slot 0 is the
 * RelativeLayout root, and because nothing is bound each rebind only resets mDirtyFlags.
 */
package com.ralneno.aiyizhiboapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public class ViewCommonHeaderWhiteBindingImpl extends ViewCommonHeaderWhiteBinding   {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The first four ids and slots match ViewCommonHeaderBindingImpl; slot 5 is the extra one
        // and becomes ivSetting.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296915, 1);
        sViewsWithIds.put(2131298158, 2);
        sViewsWithIds.put(2131298132, 3);
        sViewsWithIds.put(2131298131, 4);
        sViewsWithIds.put(2131296861, 5);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ViewCommonHeaderWhiteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewCommonHeaderWhiteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent's fields, not slot order: ivLeft from slot 1,
        // ivSetting from 5, tvRight from 4, tvRight2 from 3 and tvTitle from 2.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts at all ones from its initializer; this call narrows it to 1 and
        // schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used, since the layout has nothing to bind; any nonzero
                // value means a pass is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock used for the writes, so the result is true from construction
        // until the first executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports true for every variableId and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change never triggers a rebind.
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
}
