/*
 * Shows keyword groups, each with its keyword labels and a nested list of attached audio clips.
 * Every bind builds a fresh KeywordAudioAdapter over the group's audio list and installs a child
 * listener that either deletes a clip through KeywordBiz and AudioBiz or hands a play request to
 * the ChildItemClickCallBack set by the host. Taps on the group's own clear, add, edit and row
 * views go to this adapter's item-child click listener.
 */
package com.ralneno.aiyizhiboapp.adapter;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.donkingliang.labels.LabelsView;
import com.ralneno.aiyizhiboapp.R;
import com.ralneno.aiyizhiboapp.beans.db.AudioEntity;
import com.ralneno.aiyizhiboapp.beans.db.KeywordEntity;
import com.ralneno.aiyizhiboapp.greendao.biz.AudioBiz;
import com.ralneno.aiyizhiboapp.greendao.biz.KeywordBiz;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class KeywordAdapter extends BaseQuickAdapter<KeywordEntity, BaseViewHolder> {

    private ChildItemClickCallBack childItemClickCallBack;

    @Override
    public void convert(@NotNull final BaseViewHolder helper, final KeywordEntity item) {

        helper.setText(R.id.tv_title, item.getName())
                .addOnClickListener(R.id.clear, R.id.img_add, R.id.img_edit, R.id.itemLayout);


        final LabelsView labelsView = helper.getView(R.id.labelsView);
        // Keywords are stored comma separated, so "a,b" gives two labels. An empty value clears
        // the labels.
        if (!StringUtils.isEmpty(item.getKeywords())) {
            labelsView.setLabels(new ArrayList<>(Arrays.asList(item.getKeywords().split(","))));
        } else {
            labelsView.setLabels(new ArrayList<String>());
        }

        // A new nested adapter is created on each bind so the inner list always reflects the
        // current item's audios, even when the row view is reused for another group.
        final KeywordAudioAdapter keywordAudioAdapter = new KeywordAudioAdapter(item.getAudios());

        RecyclerView audioList = helper.getView(R.id.recycle_list);
        audioList.setLayoutManager(new LinearLayoutManager(mContext));
        audioList.setAdapter(keywordAudioAdapter);
        keywordAudioAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                switch (view.getId()) {
                    case R.id.img_del:
                        // The position indexes both getAudios and getAudioIDs, so the two lists
                        // have to stay aligned; the keyword link is removed before the audio
                        // record itself, then the whole outer list is redrawn.
                        AudioEntity audioEntity = item.getAudios().get(position);
                        KeywordBiz.deleteKeywordAudio(item, item.getAudioIDs().get(position));
                        AudioBiz.deleteAudio(audioEntity);
                        KeywordAdapter.this.notifyDataSetChanged();
                        break;
                    case R.id.img_play:
                        // The callback has to be set through setChildItemClickCallBack before any
                        // play tap reaches this branch.
                        childItemClickCallBack.childItemClickCallBack(item, position);
                        break;
                }
            }
        });
    }

    public KeywordAdapter(List<KeywordEntity> data) {
        super(R.layout.item_keyword, data);
    }

    /**
     * Lets the host react to a play tap with the owning keyword group and the clip's position
     * within that group.
     */
    public interface ChildItemClickCallBack {
        void childItemClickCallBack(KeywordEntity item, int position);
    }

    public void setChildItemClickCallBack(ChildItemClickCallBack callBack) {
        childItemClickCallBack = callBack;
    }


}
