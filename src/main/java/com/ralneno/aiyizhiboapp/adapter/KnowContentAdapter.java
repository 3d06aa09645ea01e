/*
 * Shows the question-and-answer entries of a knowledge base, each prefixed with 问 and 答 and dated
 * by its creation time. Entries flagged as deleted stay in the data but are drawn as a hidden,
 * zero-sized row, so list positions keep matching the data list.
 */
package com.ralneno.aiyizhiboapp.adapter;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ess.filepicker.util.UiUtils;
import com.ralneno.aiyizhiboapp.R;
import com.ralneno.aiyizhiboapp.beans.KnowContentEntity;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class KnowContentAdapter extends BaseQuickAdapter<KnowContentEntity, BaseViewHolder> {

    @SuppressLint("DefaultLocale")
    @Override
    public void convert(@NotNull BaseViewHolder helper, KnowContentEntity item) {
        // A null delete flag counts as not deleted. Both branches replace the layout params and
        // visibility because row views are recycled; without resetting them here, a row that once
        // held a deleted entry would stay collapsed.
        if (item.getDelete() == null || !item.getDelete()) {
            helper.itemView.setVisibility(View.VISIBLE);
            RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(
                    RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
            // dpToPx converts each 16dp margin into pixels for the current screen density; the
            // bottom margin is left at zero.
            params.topMargin = (int) UiUtils.dpToPx(mContext, 16);
            params.leftMargin = (int) UiUtils.dpToPx(mContext, 16);
            params.rightMargin = (int) UiUtils.dpToPx(mContext, 16);
            helper.itemView.setLayoutParams(params);
            helper.setText(R.id.tv_question, "问：" + item.getName())
                    .setText(R.id.tv_answer, "答：" + item.getContent())
                    .setText(R.id.tv_date, item.getCreatedAt())
                    .addOnClickListener(R.id.img_edit, R.id.itemLayout);
        } else {
            // Deleted entries are collapsed instead of removed from the list
            helper.itemView.setVisibility(View.GONE);
            RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(
                    0, 0);
            helper.itemView.setLayoutParams(params);

        }
    }

    public KnowContentAdapter(List<KnowContentEntity> data) {
        super(R.layout.item_knowcontent, data);


    }
}
