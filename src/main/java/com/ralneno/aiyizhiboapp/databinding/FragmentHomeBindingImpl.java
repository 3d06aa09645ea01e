/*
 * Connects the 29 identified views of fragment_home to the fields of FragmentHomeBinding. A static
 * table gives each view id a slot from 1 to 29, and mapBindings fills an array of 30 with the root
 * LinearLayout in slot 0. The private constructor casts those slots in the order the superclass
 * constructor expects. After that, a single dirty flag runs the rebind cycle. invalidateAll sets
 * it, hasPendingBindings reports it, and executeBindings clears it, with each access made under
 * this object's lock.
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
public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slots run from 1 to 29 with no gaps, so the count 30 given to mapBindings covers
        // them plus slot 0. A new id needs slot 30 and a count of 31.
        sViewsWithIds.put(R.id.banner, 1);
        sViewsWithIds.put(R.id.ll_AI_library, 2);
        sViewsWithIds.put(R.id.ll_audio_library, 3);
        sViewsWithIds.put(R.id.ll_audio_text_library, 4);
        sViewsWithIds.put(R.id.ll_virtual_play_library, 5);
        sViewsWithIds.put(R.id.ll_quiklive_library, 6);
        sViewsWithIds.put(R.id.ll_keyword_library, 7);
        sViewsWithIds.put(R.id.ll_music_library, 8);
        sViewsWithIds.put(R.id.ll_sticker_container, 9);
        sViewsWithIds.put(R.id.ll_text_control_container, 10);
        sViewsWithIds.put(R.id.ll_live_replay_container, 11);
        sViewsWithIds.put(R.id.ll_live_skill, 12);
        sViewsWithIds.put(R.id.ll_public_script, 13);
        sViewsWithIds.put(R.id.ll_public_music, 14);
        sViewsWithIds.put(R.id.ll_ai_chat, 15);
        sViewsWithIds.put(R.id.ll_buy_power, 16);
        sViewsWithIds.put(R.id.ll_question, 17);
        // Slot 18 holds ll_model_create, which becomes the llCreateModel field.
        sViewsWithIds.put(R.id.ll_model_create, 18);
        sViewsWithIds.put(R.id.ivScreen, 19);
        sViewsWithIds.put(R.id.refreshLayout, 20);
        sViewsWithIds.put(R.id.rv_target, 21);
        sViewsWithIds.put(R.id.tlPlaza, 22);
        sViewsWithIds.put(R.id.tvHomeTips, 23);
        sViewsWithIds.put(R.id.tvLiveCount, 24);
        sViewsWithIds.put(R.id.tvEnterCount, 25);
        sViewsWithIds.put(R.id.tvCommentCount, 26);
        sViewsWithIds.put(R.id.tvAudioCount, 27);
        sViewsWithIds.put(R.id.tvReplyCount, 28);
        sViewsWithIds.put(R.id.tvLiveTime, 29);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The public constructor maps the view tree once, and the private one does the casting.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the field order of FragmentHomeBinding, not the slot order. For
        // example, ivScreen is second and takes slot 19, and llAiChat is fourth and takes slot 15.
        // Reordering the table or the fields means changing this list so that each cast lands on
        // the right parameter.
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[1]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (com.google.android.material.tabs.TabLayout) bindings[22]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[28]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's layout tag is cleared after mapping, and setRootTag then stores this binding
        // on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The all-ones initial flag becomes 0x1, so a rebind is pending from the start.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The flag is set inside the lock, but the rebind request is made outside it.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // 0x1 after construction gives true, and 0 after executeBindings gives false.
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
            // Nothing is bound, so executing only clears the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
