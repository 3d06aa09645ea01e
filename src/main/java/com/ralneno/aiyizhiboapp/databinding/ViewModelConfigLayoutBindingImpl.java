/*
 * Concrete binding for view_model_config_layout that finds each view once at construction and
 * feeds the views to the abstract parent in its parameter order. The static table maps each view
 * id to a slot in the array filled by ViewDataBinding.mapBindings, and slot 0 is the root. There
 * are no variables or observed fields, so the cycle of invalidateAll, requestRebind and
 * executeBindings only sets and clears a flag.
 */
package com.ralneno.aiyizhiboapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.ralneno.aiyizhiboapp.R;

public class ViewModelConfigLayoutBindingImpl extends ViewModelConfigLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included sub-layouts, so mapBindings has no nested bindings to create.
        sIncludes = null;
        // Slots 1 to 25 come from this table. For example, R.id.btn_script_anchor_select maps to
        // 2, so bindings[2] is cast to Button and passed as btnScriptAnchorSelect.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_script_anchor_mode_container, 1);
        sViewsWithIds.put(R.id.btn_script_anchor_select, 2);
        sViewsWithIds.put(R.id.ll_script_anchor_mode, 3);
        sViewsWithIds.put(R.id.iv_script_anchor_mode_header, 4);
        sViewsWithIds.put(R.id.tv_script_anchor_mode_type, 5);
        sViewsWithIds.put(R.id.ll_script_auxiliary_anchor_mode_container, 6);
        sViewsWithIds.put(R.id.btn_script_auxiliary_anchor_select, 7);
        sViewsWithIds.put(R.id.ll_script_auxiliary_anchor_mode, 8);
        sViewsWithIds.put(R.id.iv_script_auxiliary_anchor_mode_header, 9);
        sViewsWithIds.put(R.id.tv_script_auxiliary_anchor_mode_type, 10);
        sViewsWithIds.put(R.id.ll_text_model_container, 11);
        sViewsWithIds.put(R.id.tv_text_model, 12);
        sViewsWithIds.put(R.id.rg_text_model, 13);
        sViewsWithIds.put(R.id.rb_model_percentage, 14);
        sViewsWithIds.put(R.id.rb_model_loop, 15);
        sViewsWithIds.put(R.id.ll_mode_loop_time_container, 16);
        sViewsWithIds.put(R.id.et_model_loop_time, 17);
        sViewsWithIds.put(R.id.ll_script_anchor_percentage_container, 18);
        sViewsWithIds.put(R.id.tv_script_anchor_percentage, 19);
        sViewsWithIds.put(R.id.sb_script_anchor_percentage, 20);
        sViewsWithIds.put(R.id.tv_script_anchor_percentage_value, 21);
        sViewsWithIds.put(R.id.ll_script_auxiliary_anchor_percentage_container, 22);
        sViewsWithIds.put(R.id.tv_script_auxiliary_anchor_percentage, 23);
        sViewsWithIds.put(R.id.sb_script_auxiliary_anchor_percentage, 24);
        sViewsWithIds.put(R.id.tv_script_auxiliary_anchor_percentage_value, 25);
    }

    /**
     * Starts with every bit set, and the constructor's invalidateAll narrows it to 0x1. A non-zero
     * value means a rebind is pending.
     */
    private long mDirtyFlags = -1L;
    public ViewModelConfigLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the array size: the root in slot 0 plus the 25 ids in the table, so the highest
        // slot used is 25.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ViewModelConfigLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked. The casts follow the parent's parameter
        // order, not slot order; bindings[0], the root, goes to llModelConfig.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[7]
            , (android.widget.EditText) bindings[17]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioGroup) bindings[13]
            , (android.widget.SeekBar) bindings[20]
            , (android.widget.SeekBar) bindings[24]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[12]
            );
        // Clears the tag that mapBindings used to recognise the root, which leaves the view's tag
        // free.
        this.llModelConfig.setTag(null);


        // Stores this binding on the root so it can later be found from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps flag writes from other threads from interleaving with the clear in
        // executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for a later frame instead of running it now.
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
        // Accepts any id and stores nothing; this class has no binding expressions for a variable
        // to update.
        boolean variableSet = true;
        return variableSet;
    }

        @Override
        public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever requests a rebind, and with 0 local fields
        // none are registered.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flag, so hasPendingBindings reports false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
