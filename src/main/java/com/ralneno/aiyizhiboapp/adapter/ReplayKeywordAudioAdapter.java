/*
 * Binds each keyword group: its title, its comma-separated keywords as label chips, and a nested
 * vertical list of its audios. Row controls go to the host's child click listener through
 * rowClickIds. Delete and play taps inside the nested list are forwarded to ChildItemClickCallBack
 * with both the audio's position and the group's position.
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

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 语音回复（ReplySettingFragment）：each row is a keyword group with its label chips and a nested list of its
 * quickLiveAudios. Rows and audios flagged deleted are drawn as GONE, so positions stay aligned
 * with the data.
 */
public class ReplayKeywordAudioAdapter extends BaseQuickAdapter<KeywordEntity, BaseViewHolder> {

    /**
     * This is null until setChildItemClickCallBack is called, and nested taps are dropped while it
     * is null.
     */
    private ChildItemClickCallBack childItemClickCallBack;
    // The row's audio, record, edit and delete controls, reported to the host's child click listener.
    private final int[] rowClickIds;

    public ReplayKeywordAudioAdapter(List<KeywordEntity> data) {
        this(R.layout.item_replay_keyword_audio, data, R.id.tv_audio, R.id.tv_micro, R.id.iv_option_edit, R.id.iv_option_del);
    }

    /**
     * Lets a subclass supply its own row layout and the ids of its own clickable controls; the
     * varargs array is registered as given on every bind.
     */
    protected ReplayKeywordAudioAdapter(int layoutResId, List<KeywordEntity> data, int... rowClickIds) {
        super(layoutResId, data);
        this.rowClickIds = rowClickIds;
    }

    @Override
    public void convert(BaseViewHolder helper, KeywordEntity item) {
        if (item.getIsDelete() != null && item.getIsDelete()) {
            helper.itemView.setVisibility(View.GONE);
            return;
        }
        // Recycled holders may still be hidden from a deleted group, so visibility is restored
        // first.
        helper.itemView.setVisibility(View.VISIBLE);
        helper.setText(R.id.tv_title, item.getName())
                .addOnClickListener(rowClickIds);
        LabelsView labelsView = helper.getView(R.id.labelsView);
        // Keywords are stored comma separated, so "a,b" gives two labels.
        if (!StringUtils.isEmpty(item.getKeywords())) {
            // Trailing empty pieces are dropped by split, so "a,b," still gives two labels, while
            // "a,,b" gives three, one of them empty.
            labelsView.setLabels(new ArrayList<>(Arrays.asList(item.getKeywords().split(","))));
        } else {
            // An empty list clears any chips left behind by a recycled row when this group has no
            // keywords.
            labelsView.setLabels(new ArrayList<String>());
        }
        // A null audio list becomes an empty one, so the nested adapter always gets a non-null
        // list.
        List<AudioEntity> audios = item.getQuickLiveAudios() == null ? new ArrayList<>() : item.getQuickLiveAudios();
        // A new nested adapter and layout manager are created on every bind. The override runs the
        // base binding first and then hides deleted audios, so childPos still counts hidden
        // entries.
        KeywordAudioAdapter audioAdapter = new KeywordAudioAdapter(audios) {
            @Override
            public void convert(BaseViewHolder holder, AudioEntity audio) {
                super.convert(holder, audio);
                holder.itemView.setVisibility(audio.getIsDelete() != null && audio.getIsDelete() ? View.GONE : View.VISIBLE);
            }
        };
        RecyclerView audioList = helper.getView(R.id.recycle_list);
        audioList.setLayoutManager(new LinearLayoutManager(mContext));
        audioList.setAdapter(audioAdapter);
        // The position is read once here and captured by the listener below. It is not read again
        // when the tap happens.
        int keywordPos = helper.getAdapterPosition();
        // action 0 deletes the audio at childPos, 1 plays it.
        audioAdapter.setOnItemChildClickListener((adapter, view, childPos) -> {
            // Without a registered callback, delete and play taps in the nested list do nothing.
            if (childItemClickCallBack == null) {
                return;
            }
            if (view.getId() == R.id.img_del) {
                childItemClickCallBack.childItemClickCallBack(item, childPos, keywordPos, 0);
            } else if (view.getId() == R.id.img_play) {
                childItemClickCallBack.childItemClickCallBack(item, childPos, keywordPos, 1);
            }
        });
    }

    public interface ChildItemClickCallBack {
        void childItemClickCallBack(KeywordEntity item, int childPos, int keywordPos, int action);
    }

    public void setChildItemClickCallBack(ChildItemClickCallBack callBack) {
        childItemClickCallBack = callBack;
    }
}
