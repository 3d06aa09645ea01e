/*
 * Binds text-reply rows: each entity either hides its row or shows its keywords and reply, and
 * edit or delete taps reach the screen as child clicks of the adapter.
 */
package com.ralneno.aiyizhiboapp.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralneno.aiyizhiboapp.R;
import com.ralneno.aiyizhiboapp.beans.db.TextControlReplyEntity;

import java.util.List;

/**
 * 文字回复（QuickLiveDataListActivity 类型4）。 Each row shows the keywords (config, joined by commas) and the reply; rows flagged deleted
 * are drawn as GONE.
 */
public class TextControlReplyAdapter extends BaseQuickAdapter<TextControlReplyEntity, BaseViewHolder> {

    public TextControlReplyAdapter(List<TextControlReplyEntity> data) {
        super(R.layout.item_text_control_reply, data);
    }

    @Override
    public void convert(BaseViewHolder helper, TextControlReplyEntity item) {
        // getIsDelete is a Boolean, so the null check stops a missing flag from unboxing into a
        // NullPointerException; null counts as not deleted.
        if (item.getIsDelete() != null && item.getIsDelete()) {
            helper.itemView.setVisibility(View.GONE);
            return;
        }
        // Rows are recycled, so a row hidden for a deleted item must be made visible again here.
        helper.itemView.setVisibility(View.VISIBLE);
        helper.setText(R.id.tv_reply_keywords, item.getConfig() == null ? "" : TextUtils.join(",", item.getConfig()))
                .setText(R.id.tv_reply_content, item.getReply())
                .addOnClickListener(R.id.iv_edit, R.id.iv_delete);
    }
}
