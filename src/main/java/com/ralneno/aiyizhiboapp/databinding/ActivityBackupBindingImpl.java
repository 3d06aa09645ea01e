/*
 * Concrete binding for activity_backup. Static tables tell ViewDataBinding.mapBindings where each
 * view belongs in a 15-slot array, and the constructor hands those slots up to the abstract
 * parent. The layout declares no variables, so all the state here is a long of dirty flags. Bit
 * 0x1 is set when the included header reports a whole-object change, and bit 0x2 is set by
 * invalidateAll. Control runs from the constructor through invalidateAll and requestRebind to a
 * later executeBindings, which clears the flags and runs the header's bindings.
 */
package com.ralneno.aiyizhiboapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralneno.aiyizhiboapp.BR;
import com.ralneno.aiyizhiboapp.R;

public class ActivityBackupBindingImpl extends ActivityBackupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 15 equals the array size passed to mapBindings. Slot 1, the LinearLayout, holds the
        // view_common_header_white include, whose binding lands in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, 
            new String[] {"view_common_header_white"},
            new int[] {2},
            new int[] {R.layout.view_common_header_white});
        // Each id maps to a slot from 3 to 14. Slots 0 and 1 are the root and the header's
        // container, and they have no id entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tlAccount, 3);
        sViewsWithIds.put(R.id.swipeTarget, 4);
        sViewsWithIds.put(R.id.flCurrentBackup, 5);
        sViewsWithIds.put(R.id.ivFolderGreen, 6);
        sViewsWithIds.put(R.id.txtAudioName, 7);
        sViewsWithIds.put(R.id.progressBackup, 8);
        sViewsWithIds.put(R.id.txtAudioSize, 9);
        sViewsWithIds.put(R.id.txtAudioCurrent, 10);
        sViewsWithIds.put(R.id.ivPlayState, 11);
        sViewsWithIds.put(R.id.txtBackupCount, 12);
        sViewsWithIds.put(R.id.llLvBackup, 13);
        sViewsWithIds.put(R.id.ibtnBackup, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityBackupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills the 15-slot array that the private constructor
        // then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityBackupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 means a single local observable field, id 0, which is the header; onFieldChange
        // handles only that id. Each cast slot must line up with the parent's parameter order: for
        // example, slot 14 is the IconButton and slot 13 is the list layout.
        super(bindingComponent, root, 1
            , (com.ralneno.aiyizhiboapp.databinding.ViewCommonHeaderWhiteBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (com.phillipcalvin.iconbutton.IconButton) bindings[14]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (com.ralneno.aiyizhiboapp.view.listview.LinearLayoutForListView) bindings[13]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.ScrollView) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that mapping used to find this view, so the view carries no binding tag
        // afterwards.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers the header binding so its changes reach onFieldChange. The binding is then
        // stored on root so bind() can find it, and invalidateAll schedules the first pass.
        setContainedBinding(this.actionBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier 0x1 bit is replaced by 0x2. The value is
                // still nonzero, so a pass is pending.
                mDirtyFlags = 0x2L;
        }
        // The header is invalidated too; without this, a full rebind would leave the header's
        // views stale.
        actionBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding's own flags are nonzero or if the header has
        // unbound changes.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the header observes with the same lifecycle as this binding.
        actionBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the header; any other id returns false, so no rebind is
                // requested.
                return onChangeActionBar((com.ralneno.aiyizhiboapp.databinding.ViewCommonHeaderWhiteBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionBar(com.ralneno.aiyizhiboapp.databinding.ViewCommonHeaderWhiteBinding ActionBar, int fieldId) {
        // Only BR._all, a whole-object change, marks bit 0x1. The header applies its specific
        // property changes itself, so those return false here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the header runs, so a change that arrives during the pass
            // sets new flags and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(actionBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionBar
        flag 1 (0x2L): null
    flag mapping end*/
}
