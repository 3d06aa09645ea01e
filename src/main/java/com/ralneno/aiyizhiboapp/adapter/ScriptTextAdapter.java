/*
 * Binds each text script as its remark, with edit, delete and record controls that go to the
 * host's child click listener. Deleted entries are hidden rather than removed.
 */
package com.ralneno.aiyizhiboapp.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralneno.aiyizhiboapp.R;
import com.ralneno.aiyizhiboapp.beans.db.AudioEntity;

import java.util.List;

/**
 * 极速开播的文本话术。Rows flagged deleted stay in the list but are drawn as GONE, so positions
 * stay aligned with the data.
 */
public class ScriptTextAdapter extends BaseQuickAdapter<AudioEntity, BaseViewHolder> {

    public ScriptTextAdapter(List<AudioEntity> data) {
        super(R.layout.item_script_text, data);
    }

    @Override
    public void convert(BaseViewHolder helper, AudioEntity item) {
        // A null isDelete counts as not deleted, so only an explicit true hides the row.
        if (item.getIsDelete() != null && item.getIsDelete()) {
            helper.itemView.setVisibility(View.GONE);
            return;
        }
        // The row is shown again because recycled holders may still be hidden from a deleted
        // entry.
        helper.itemView.setVisibility(View.VISIBLE);
        // The text shown is the remark field, not the name. All three controls are reported by
        // view id.
        helper.setText(R.id.tv_text_content, item.getRemark())
                .addOnClickListener(R.id.tv_text_edit, R.id.tv_text_delete, R.id.btn_record_goods_name);
    }
}
