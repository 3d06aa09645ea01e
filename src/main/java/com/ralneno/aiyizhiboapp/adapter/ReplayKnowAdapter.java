/*
 * Binds each selected knowledge base as its name and entry count. Its remove button goes to the
 * host's child click listener, which picks the entry by row position.
 */
package com.ralneno.aiyizhiboapp.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralneno.aiyizhiboapp.R;
import com.ralneno.aiyizhiboapp.beans.KnowEntity;

import java.util.List;

/**
 * 极速开播选中的AI知识库（ReplySettingFragment），每行可移除
 */
public class ReplayKnowAdapter extends BaseQuickAdapter<KnowEntity, BaseViewHolder> {

    public ReplayKnowAdapter(List<KnowEntity> data) {
        super(R.layout.item_replay_know, data);
    }

    @Override
    public void convert(BaseViewHolder helper, KnowEntity item) {
        // The count is appended to a fixed suffix, so 12 shows "12条知识".
        helper.setText(R.id.tv_know_name, item.getName())
                .setText(R.id.tv_know_count, item.getCount() + "条知识")
                .addOnClickListener(R.id.tv_del);
    }
}
