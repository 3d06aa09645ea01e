/*
 * Builds the concrete binding for the audio config layout by pairing a static table of view ids
 * with slot numbers. The constructor has mapBindings walk the root and fill a 56-slot array, where
 * slot 0 is the root LinearLayout and slots 1 to 55 follow the table. The slots are then cast and
 * passed to the parent constructor in its parameter order. The layout declares no variables or
 * expressions, so the rebind cycle only sets and clears a single dirty bit.
 */
package com.ralneno.aiyizhiboapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralneno.aiyizhiboapp.R;

public class ViewScriptAudioConfigLayoutBindingImpl extends ViewScriptAudioConfigLayoutBinding  {

    /**
     * Null because this layout includes no other layouts with bindings of their own.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each R.id to its index in the bindings array. Indices must be unique and below 56,
        // and index 0 is never used here because the root takes it.
        sViewsWithIds = new SparseIntArray();
        // Slots are numbered 1 to 55 with no gaps. If a view is added, its slot number, the array
        // size passed to mapBindings, and the cast list in the constructor must all change
        // together.
        sViewsWithIds.put(R.id.ll_text_polish_container, 1);
        sViewsWithIds.put(R.id.tv_text_polish, 2);
        sViewsWithIds.put(R.id.rg_polish_open, 3);
        sViewsWithIds.put(R.id.rb_polish_open, 4);
        sViewsWithIds.put(R.id.rb_polish_close, 5);
        sViewsWithIds.put(R.id.ll_text_polish_percentage, 6);
        sViewsWithIds.put(R.id.et_polish_percentage, 7);
        sViewsWithIds.put(R.id.ll_text_polish_tips, 8);
        sViewsWithIds.put(R.id.btn_add_text_polish_tips, 9);
        sViewsWithIds.put(R.id.rv_text_polish_tips, 10);
        sViewsWithIds.put(R.id.ll_audio_text_list_mode_container, 11);
        sViewsWithIds.put(R.id.btn_select_audio_text_list_mode, 12);
        sViewsWithIds.put(R.id.ll_audio_text_list_mode, 13);
        sViewsWithIds.put(R.id.iv_audio_text_list_mode_header, 14);
        sViewsWithIds.put(R.id.tv_audio_text_list_mode_type, 15);
        sViewsWithIds.put(R.id.txtRandom, 16);
        sViewsWithIds.put(R.id.rg_play_type, 17);
        sViewsWithIds.put(R.id.rb_sort, 18);
        sViewsWithIds.put(R.id.rb_random, 19);
        sViewsWithIds.put(R.id.rb_extract, 20);
        sViewsWithIds.put(R.id.et_time, 21);
        sViewsWithIds.put(R.id.ll_goods_dialog_container, 22);
        sViewsWithIds.put(R.id.rg_goods_dialog, 23);
        sViewsWithIds.put(R.id.rb_audio_speak, 24);
        sViewsWithIds.put(R.id.rb_order_speak, 25);
        sViewsWithIds.put(R.id.rb_one_speak, 26);
        sViewsWithIds.put(R.id.ll_dialog_time_container, 27);
        sViewsWithIds.put(R.id.et_dialog_time, 28);
        sViewsWithIds.put(R.id.ll_dialog_one_container, 29);
        sViewsWithIds.put(R.id.et_dialog_one, 30);
        sViewsWithIds.put(R.id.ll_play_speed_container, 31);
        sViewsWithIds.put(R.id.rg_play_speed, 32);
        sViewsWithIds.put(R.id.rb_speed_open, 33);
        sViewsWithIds.put(R.id.rb_speed_close, 34);
        sViewsWithIds.put(R.id.ll_speed_range, 35);
        sViewsWithIds.put(R.id.et_min_speed, 36);
        sViewsWithIds.put(R.id.et_max_speed, 37);
        sViewsWithIds.put(R.id.ll_script_anchor_speed_container, 38);
        sViewsWithIds.put(R.id.tv_script_anchor_speed, 39);
        sViewsWithIds.put(R.id.sb_script_anchor_speed, 40);
        sViewsWithIds.put(R.id.tv_script_anchor_speed_value, 41);
        sViewsWithIds.put(R.id.ll_script_auxiliary_anchor_speed_container, 42);
        sViewsWithIds.put(R.id.tv_script_auxiliary_anchor_speed, 43);
        sViewsWithIds.put(R.id.sb_script_auxiliary_anchor_speed, 44);
        sViewsWithIds.put(R.id.tv_script_auxiliary_anchor_speed_value, 45);
        sViewsWithIds.put(R.id.ll_repeat_container, 46);
        sViewsWithIds.put(R.id.rg_repeat, 47);
        sViewsWithIds.put(R.id.rb_repeat_open, 48);
        sViewsWithIds.put(R.id.rb_repeat_close, 49);
        sViewsWithIds.put(R.id.ll_1688_send_type, 50);
        sViewsWithIds.put(R.id.rg_1688_send, 51);
        sViewsWithIds.put(R.id.rb_1688_send_catalog, 52);
        sViewsWithIds.put(R.id.rb_1688_send_card, 53);
        sViewsWithIds.put(R.id.ll_1688_send_position, 54);
        // This is the highest slot, which is why mapBindings is asked for an array of length 56.
        sViewsWithIds.put(R.id.et_1688_send_position, 55);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ViewScriptAudioConfigLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array with one entry per slot. For example, the view with
        // R.id.rb_sort ends up in bindings[18], which is cast to RadioButton and passed to the
        // parent as rbSort.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 56, sIncludes, sViewsWithIds));
    }
    private ViewScriptAudioConfigLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, since nothing in this layout is observed. The casts
        // follow the parent's parameter order, not slot order: bindings[9] comes first as
        // btnAddTextPolishTips because table entry 9 is btn_add_text_polish_tips. A slot whose
        // view has the wrong type throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[12]
            , (android.widget.EditText) bindings[55]
            , (android.widget.EditText) bindings[30]
            , (android.widget.EditText) bindings[28]
            , (android.widget.EditText) bindings[37]
            , (android.widget.EditText) bindings[36]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[21]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[54]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RadioButton) bindings[53]
            , (android.widget.RadioButton) bindings[52]
            , (android.widget.RadioButton) bindings[24]
            , (android.widget.RadioButton) bindings[20]
            , (android.widget.RadioButton) bindings[26]
            , (android.widget.RadioButton) bindings[25]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[19]
            , (android.widget.RadioButton) bindings[49]
            , (android.widget.RadioButton) bindings[48]
            , (android.widget.RadioButton) bindings[18]
            , (android.widget.RadioButton) bindings[34]
            , (android.widget.RadioButton) bindings[33]
            , (android.widget.RadioGroup) bindings[51]
            , (android.widget.RadioGroup) bindings[23]
            , (android.widget.RadioGroup) bindings[32]
            , (android.widget.RadioGroup) bindings[17]
            , (android.widget.RadioGroup) bindings[3]
            , (android.widget.RadioGroup) bindings[47]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.SeekBar) bindings[40]
            , (android.widget.SeekBar) bindings[44]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[16]
            );
        // The cast assumes the layout's root element is a LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the root carried while its views were being mapped, so that setRootTag
        // can then store this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so hasPendingBindings returns true from
        // the end of construction until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock on this guards mDirtyFlags, which the rebind path can read on another thread.
        synchronized(this) {
                // There are no variables, so one bit stands for everything; setting it to 1
                // replaces whatever was there before.
                mDirtyFlags = 0x1L;
        }
        // Asks the base class to run executeBindings later instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the initial -1 before invalidateAll
            // runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for every variable id without storing anything, because no variable
            // exists that could take the value.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change notification can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole bind step, since there are no expressions to apply
            // to the views.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = -1L;
}
