/*
 * Lists submitted feedback with its content, submission time and a status label, and reveals the
 * handler's reply only for handled entries.
 */
package com.ralneno.aiyizhiboapp.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralneno.aiyizhiboapp.R;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class FeedbackListAdapter extends BaseQuickAdapter<FeedbackRecordListEntity, BaseViewHolder> {


    @SuppressLint("DefaultLocale")
    @Override
    public void convert(@NotNull BaseViewHolder helper, FeedbackRecordListEntity item) {

        helper.setText(R.id.tv_feedback_content, item.getContent())
                .setText(R.id.tv_feedback_created_at, item.getCreatedAt());
        TextView state = helper.getView(R.id.tv_state);
        // isHandle is unboxed here, so it must be non-null. A handled entry shows the reply block
        // with the note, uses the update time as the reply time and gets a green completed label;
        // otherwise the block is hidden and the label turns yellow as pending.
        if (item.getIsHandle()) {
            helper.getView(R.id.ly_feedback_content).setVisibility(View.VISIBLE);
            state.setText("已完结");
            state.setTextColor(mContext.getResources().getColor(R.color.green3));
            helper.setText(R.id.tv_handle_note, item.getHandleNote()).setText(R.id.tv_handle_time, item.getUpdatedAt());
        } else {
            helper.getView(R.id.ly_feedback_content).setVisibility(View.GONE);
            state.setText("待反馈");
            state.setTextColor(mContext.getResources().getColor(R.color.yellow));
        }

    }

    public FeedbackListAdapter(List<FeedbackRecordListEntity> data) {
        super(R.layout.item_feedback, data);

    }
}
