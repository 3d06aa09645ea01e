/*
 * mapBindings walks the inflated fragment_more_reply_setting tree once. It puts the root
 * LinearLayout in slot 0 and each of the twenty-seven id'd views in the slot that sViewsWithIds
 * gives it. The private constructor then casts each slot to its view class and passes the views to
 * the parent in the parent's parameter order, which differs from slot order. After setting the
 * root tags it calls invalidateAll. From then on the single dirty bit is set there, tested by
 * hasPendingBindings and cleared by executeBindings.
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
public class FragmentMoreReplySettingBindingImpl extends FragmentMoreReplySettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow the order the ids appear here, not field order. Each number is
        // unique and lies between 1 and 27, so with the root at 0 the array needs 28 slots.
        sViewsWithIds.put(R.id.btn_select_fixed_time_mode, 1);
        sViewsWithIds.put(R.id.iv_fixed_time_mode_delete, 2);
        sViewsWithIds.put(R.id.btn_select_cold_field_mode, 3);
        sViewsWithIds.put(R.id.iv_cold_field_mode_delete, 4);
        sViewsWithIds.put(R.id.btn_replay_live_event_create, 5);
        sViewsWithIds.put(R.id.tv_replay_live_event_all, 6);
        sViewsWithIds.put(R.id.tv_to_back, 7);
        sViewsWithIds.put(R.id.tv_to_next, 8);
        sViewsWithIds.put(R.id.rgFixedTime, 9);
        sViewsWithIds.put(R.id.llFixedTimeConfig, 10);
        sViewsWithIds.put(R.id.llFixedTimeType, 11);
        sViewsWithIds.put(R.id.llFixedTimeModeContainer, 12);
        sViewsWithIds.put(R.id.rgFixedTimeNext, 13);
        sViewsWithIds.put(R.id.rgColdField, 14);
        sViewsWithIds.put(R.id.llColdFieldConfig, 15);
        sViewsWithIds.put(R.id.llColdFieldType, 16);
        sViewsWithIds.put(R.id.llColdFieldModeContainer, 17);
        sViewsWithIds.put(R.id.rgColdFieldNext, 18);
        sViewsWithIds.put(R.id.rvReplayLiveEvent, 19);
        sViewsWithIds.put(R.id.llFixedTimeModeTts, 20);
        sViewsWithIds.put(R.id.ivFixedTimeModeSex, 21);
        sViewsWithIds.put(R.id.tvFixedTimeModeName, 22);
        sViewsWithIds.put(R.id.llColdFieldModeTts, 23);
        sViewsWithIds.put(R.id.ivColdFieldModeSex, 24);
        sViewsWithIds.put(R.id.tvColdFieldModeName, 25);
        sViewsWithIds.put(R.id.etFixedTime, 26);
        sViewsWithIds.put(R.id.etColdFieldTime, 27);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMoreReplySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is the 27 id'd views plus the root. Adding a view to the id map means raising this
        // number too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragmentMoreReplySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, the parent's first parameter is btnReplayLiveEventCreate, so slot 5
        // (btn_replay_live_event_create) is cast to Button first, then slots 3 and 1 for the other
        // two buttons. A view of a different class at any of these ids throws ClassCastException
        // here.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[1]
            , (android.widget.EditText) bindings[27]
            , (android.widget.EditText) bindings[26]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RadioGroup) bindings[14]
            , (android.widget.RadioGroup) bindings[18]
            , (android.widget.RadioGroup) bindings[9]
            , (android.widget.RadioGroup) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to recognise the root. setRootTag then records this
        // binding on root so it can be found from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag defined. Setting it and calling requestRebind lets
                // ViewDataBinding schedule executeBindings.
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
        // The layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Setting the flag to zero under the same lock as invalidateAll keeps the reads in
            // hasPendingBindings consistent with writes made on other threads, since a plain long
            // write is not guaranteed atomic.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
