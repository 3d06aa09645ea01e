/*
 * Concrete binding for view_music_config_layout. The constructor maps the views once, hands the 19
 * child views to the parent and keeps the root privately. The id table assigns each child a slot
 * in the mapped array, with slot 0 reserved for the root. With no variables or observed fields,
 * invalidateAll sets the dirty flag and executeBindings clears it without touching any view.
 */
package com.ralneno.aiyizhiboapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.ralneno.aiyizhiboapp.R;

public class ViewMusicConfigLayoutBindingImpl extends ViewMusicConfigLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 19 come from these ids. For example, R.id.rb_music_sort maps to 6, so
        // bindings[6] becomes rbMusicSort.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_music_title, 1);
        sViewsWithIds.put(R.id.ll_lv_music, 2);
        sViewsWithIds.put(R.id.txt_btn_select_music, 3);
        sViewsWithIds.put(R.id.ll_music_play_type_container, 4);
        sViewsWithIds.put(R.id.rg_music_play, 5);
        sViewsWithIds.put(R.id.rb_music_sort, 6);
        sViewsWithIds.put(R.id.rb_music_random, 7);
        sViewsWithIds.put(R.id.ll_music_container, 8);
        sViewsWithIds.put(R.id.tv_music_volume, 9);
        sViewsWithIds.put(R.id.sb_music_volume, 10);
        sViewsWithIds.put(R.id.tv_speed_value, 11);
        sViewsWithIds.put(R.id.ll_play_music_dodge_container, 12);
        sViewsWithIds.put(R.id.rg_play_music_dodge, 13);
        sViewsWithIds.put(R.id.rb_dodge_open, 14);
        sViewsWithIds.put(R.id.rb_dodge_close, 15);
        sViewsWithIds.put(R.id.ll_play_music_dodge_volume_container, 16);
        sViewsWithIds.put(R.id.tv_music_dodge_volume, 17);
        sViewsWithIds.put(R.id.sb_music_dodge_volume, 18);
        sViewsWithIds.put(R.id.tv_speed_dodge_value, 19);
    }
    /**
     * Holds the root LinearLayout here because the parent declares no field for it.
     */
    @NonNull
    private final LinearLayout mboundView0;

    private long mDirtyFlags = -1L;
    public ViewMusicConfigLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 20 slots: the root at 0 plus the 19 table entries.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ViewMusicConfigLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent constructor, not the slot numbers, so a reordered
        // parent parameter list must be mirrored here.
        super(bindingComponent, root, 0
            , (com.ralneno.aiyizhiboapp.view.listview.LinearLayoutForListView) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioGroup) bindings[5]
            , (android.widget.RadioGroup) bindings[13]
            , (android.widget.SeekBar) bindings[18]
            , (android.widget.SeekBar) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the tag that mapBindings relied on to identify the root.
        this.mboundView0.setTag(null);


        // Attaches this binding to the root so it can be retrieved from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x1 after the initial -1 keeps the binding marked pending until the
                // scheduled executeBindings runs.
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
        // Reports success for any id while keeping nothing.
        boolean variableSet = true;
        return variableSet;
    }

        @Override
        public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag to 0 is the only effect, and hasPendingBindings reads it.
            mDirtyFlags = 0;
        }
    }
}
