/*
 * Shows synthesis records, each with its file name, its text and three tappable children, and
 * tracks one paging state. The fragment moves that state to loading, error or no-data, and
 * addAllData returns it to idle; only the loading state changes what isLoading answers.
 */
package com.ralneno.aiyizhiboapp.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralneno.aiyizhiboapp.R;
import com.ralneno.aiyizhiboapp.beans.TtsRecordEntity;

import java.util.Collection;
import java.util.List;

/**
 * 合成记录（TtsRecordFragment）。Besides the rows it keeps the paging state, so the fragment does not
 * ask for the next page while one is still loading.
 */
public class TtsRecordAdapter extends BaseQuickAdapter<TtsRecordEntity, BaseViewHolder> {

    /**
     * Only STATE_LOADING makes isLoading true; the idle, error and no-data values all let the next
     * page be requested.
     */
    private static final int STATE_IDLE = 0;
    private static final int STATE_LOADING = 1;
    private static final int STATE_ERROR = 2;
    private static final int STATE_NO_DATA = 3;

    private int loadState = STATE_IDLE;

    public TtsRecordAdapter(Context context, List<TtsRecordEntity> data) {
        super(R.layout.item_tts_record, data);
        this.mContext = context;
    }

    @Override
    public void convert(BaseViewHolder helper, TtsRecordEntity item) {
        helper.setText(R.id.tv_tts_name, item.getFileName())
                .setText(R.id.tv_tts_text, item.getText())
                .addOnClickListener(R.id.ttsspeak, R.id.ttsplay, R.id.ttsdownloadLayout);
    }

    /**
     * Appends a page and ends the loading state.
     */
    public void addAllData(Collection<? extends TtsRecordEntity> data) {
        // Idle is set before the rows are added, so any page that arrives ends the loading state,
        // even an empty one.
        loadState = STATE_IDLE;
        mData.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Overrides the base adapter's isLoading, so callers of it see this adapter's paging state.
     */
    @Override
    public boolean isLoading() {
        return loadState == STATE_LOADING;
    }

    public void setLoading() {
        loadState = STATE_LOADING;
    }

    public void setError() {
        loadState = STATE_ERROR;
    }

    public void setNoData() {
        loadState = STATE_NO_DATA;
    }
}
