package com.ralneno.aiyizhiboapp.adapter;

import com.ralneno.aiyizhiboapp.R;
import com.ralneno.aiyizhiboapp.beans.db.KeywordEntity;

import java.util.List;

/**
 * 语音回复（QuickLiveDataListActivity）：ReplayKeywordAudioAdapter on the list editor's row, whose
 * record, audio, edit and delete controls carry their own ids.
 */
public class ReplayKeywordAudioAdapter2 extends ReplayKeywordAudioAdapter {

    public ReplayKeywordAudioAdapter2(List<KeywordEntity> data) {
        super(R.layout.item_replay_keyword_audio2, data, R.id.tv_receive_record, R.id.tv_audio_record, R.id.iv_edit, R.id.iv_delete);
    }
}
