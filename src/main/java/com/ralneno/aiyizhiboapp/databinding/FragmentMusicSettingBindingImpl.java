/*
 * Concrete binding for fragment_music_setting. The public constructor runs mapBindings over the
 * root to collect thirteen views into an array. The private constructor then casts slots 1 to 12
 * into the superclass fields and keeps slot 0 as the root LinearLayout. After setup, invalidateAll
 * sets the dirty flag and requests a rebind. executeBindings then only clears that flag, because
 * the layout declares no variables and no observed fields, and hasPendingBindings reports whether
 * the flag is still set.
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
public class FragmentMusicSettingBindingImpl extends FragmentMusicSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to its slot in the array that mapBindings fills, and the private
        // constructor reads the same slots. For example, R.id.rvBackMusic at slot 12 becomes the
        // rvBackMusic field.
        sViewsWithIds.put(R.id.btn_back_music_create, 1);
        sViewsWithIds.put(R.id.tv_back_music_all, 2);
        sViewsWithIds.put(R.id.tv_to_back, 3);
        sViewsWithIds.put(R.id.tv_to_next, 4);
        sViewsWithIds.put(R.id.rg_music_play, 5);
        sViewsWithIds.put(R.id.sb_music_volume, 6);
        sViewsWithIds.put(R.id.tv_music_volume, 7);
        sViewsWithIds.put(R.id.rg_play_music_dodge, 8);
        sViewsWithIds.put(R.id.ll_play_music_dodge_volume_container, 9);
        sViewsWithIds.put(R.id.sb_music_dodge_volume, 10);
        sViewsWithIds.put(R.id.tv_music_dodge_volume, 11);
        sViewsWithIds.put(R.id.rvBackMusic, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMusicSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 13 is root slot 0 plus the twelve ids registered above. It must grow with any
        // id added to sViewsWithIds, or the new slot would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentMusicSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RadioGroup) bindings[5]
            , (android.widget.RadioGroup) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.SeekBar) bindings[10]
            , (android.widget.SeekBar) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag served only to find it during mapBindings and is cleared once the views
        // are collected. setRootTag then associates this binding with the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last so the first binding pass is scheduled only after every field has been
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag mapping has a single bit, so 0x1 marks the whole binding dirty.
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
        // Returns true for any variableId and stores nothing.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false reports that no observed change needs a rebind, since nothing is
        // observed.
        return false;
    }

    @Override
    protected void executeBindings() {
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
