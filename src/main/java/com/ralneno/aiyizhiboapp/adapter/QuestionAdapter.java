/*
 * Lists common questions, one title per row, with nothing else bound; what a tap does is left to
 * the host's item click listener.
 */
package com.ralneno.aiyizhiboapp.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralneno.aiyizhiboapp.R;
import com.ralneno.aiyizhiboapp.beans.QuestionEntity;

import java.util.List;

/**
 * Common questions, one title per row.
 */
public class QuestionAdapter extends BaseQuickAdapter<QuestionEntity, BaseViewHolder> {
    public QuestionAdapter(List<QuestionEntity> data) {
        super(R.layout.item_question, data);
    }

    @Override
    public void convert(BaseViewHolder helper, QuestionEntity item) {
        helper.setText(R.id.tv_question_title, item.getTitle());
    }
}
