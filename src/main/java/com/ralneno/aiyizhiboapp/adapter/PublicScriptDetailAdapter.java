/*
 * Shows each sentence of a public script with its two actions. Both buttons go to the host's child
 * click listener, which tells them apart by view id and uses the row position to find the
 * sentence.
 */
package com.ralneno.aiyizhiboapp.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralneno.aiyizhiboapp.R;
import com.ralneno.aiyizhiboapp.beans.PublicScriptDetailEntity;

import java.util.List;

/**
 * 公共话术详情的每一句：存入文本话术库，或配音存入音频话术库
 */
public class PublicScriptDetailAdapter extends BaseQuickAdapter<PublicScriptDetailEntity.ContentDTO, BaseViewHolder> {

    public PublicScriptDetailAdapter(List<PublicScriptDetailEntity.ContentDTO> data) {
        super(R.layout.item_public_script_detail, data);
    }

    @Override
    public void convert(BaseViewHolder helper, PublicScriptDetailEntity.ContentDTO item) {
        // Both ids are registered on every row, so the host must check view.getId() to know
        // whether text or audio storage was asked for.
        helper.setText(R.id.tv_script_content, item.getScript())
                .addOnClickListener(R.id.live_text_library_operate, R.id.live_audio_library_operate);
    }
}
