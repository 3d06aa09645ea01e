/*
 * Lists point-card redemption history with one trailing footer row, which is a TYPE_NO_DATA entity
 * at the end whose text follows isLoading and isError. Data rows show the card token, its update
 * time, and the ai and tts counts taken from the card's content list. setLoading, setError and
 * setNoData append the footer when it is absent. addAllData strips the footer before appending
 * more records.
 */
package com.ralneno.aiyizhiboapp.adapter;

import android.annotation.SuppressLint;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralneno.aiyizhiboapp.R;
import com.ralneno.aiyizhiboapp.beans.PlazaItemEntity;
import com.ralneno.aiyizhiboapp.beans.PointCardHistoryEntity;

import java.util.List;

public class PointCardHistoryAdapter extends BaseMultiItemQuickAdapter<PointCardHistoryEntity, BaseViewHolder> {


    public PointCardHistoryAdapter(List<PointCardHistoryEntity> data) {
        super(data);
        // The layouts are registered under PlazaItemEntity's type constants, so the type values
        // set on PointCardHistoryEntity must equal those for the right layout and branch to be
        // picked.
        addItemType(PlazaItemEntity.TYPE_DATA, R.layout.activity_point_card_item_layout);
        addItemType(PlazaItemEntity.TYPE_NO_DATA, R.layout.lv_foot_view_layout);
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void convert(BaseViewHolder helper, PointCardHistoryEntity item) {
        if (item.getType() == PlazaItemEntity.TYPE_DATA) {
            // The token is shown after a card-key label, and the update time is shown as returned.
            helper.setText(R.id.mPointCardIdTv, "卡密：" + item.getToken())
                    .setText(R.id.mPointCardTimeTv, item.getUpdatedAt());

                // Scans every content entry. An entry whose power value is "ai" fills mAiTv, and
                // one whose value is "tts" fills mTtsTv, so if a value repeats, the last entry
                // wins. For example, [ai 10, tts 5] sets 10 and 5.
                for (int i = 0; i < item.getTokenContent().size(); i++) {
                    if (item.getTokenContent().get(i).getPower().getValue().equals("ai")) {
                        helper.setText(R.id.mAiTv, item.getTokenContent().get(i).getCount());
                    }

                    if (item.getTokenContent().get(i).getPower().getValue().equals("tts")) {
                        helper.setText(R.id.mTtsTv, item.getTokenContent().get(i).getCount());
                    }
                }
        } else {
            // Uses the same priority as the plaza footer: loading first, then error with retry,
            // else no more data.
            helper.setText(R.id.foot_view_item_tv, isLoading ? "加载中..." : (isError ? "加载失败，点击重试" : "没有更多数据"));
        }
    }

    /**
     * A trailing footer is dropped before addData so that new records follow the existing ones.
     * The full refresh also covers that removal, which mData.remove does not report.
     */
    public void addAllData(List<PointCardHistoryEntity> entities) {
        if (mData.size() > 0) {
            PointCardHistoryEntity ent = mData.get(mData.size() - 1);
            if (ent.getType() == PointCardHistoryEntity.TYPE_NO_DATA) {
                mData.remove(ent);
            }
        }
        addData(entities);
        notifyDataSetChanged();
    }

    private boolean isLoading;
    private boolean isError;

    public boolean isError() {
        return isError;
    }

    @Override
    public boolean isLoading() {
        return isLoading;
    }

    /**
     * Sets the error state and appends a footer only when the list is non-empty and does not
     * already end with one.
     */
    public void setError() {
        isLoading = false;
        isError = true;

        if (mData.size() > 0) {
            if (mData.get(mData.size() - 1)
                    .getType() != PointCardHistoryEntity.TYPE_NO_DATA) {
                PointCardHistoryEntity plazaItemEntity = new PointCardHistoryEntity();
                plazaItemEntity.setType(PointCardHistoryEntity.TYPE_NO_DATA);
                mData.add(plazaItemEntity);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Turns loading on and error off, and appends a footer under the same non-empty, single-footer
     * rule.
     */
    public void setLoading() {
        isLoading = true;
        isError = false;
        if (mData.size() > 0) {
            if (mData.get(mData.size() - 1)
                    .getType() != PlazaItemEntity.TYPE_NO_DATA) {
                PointCardHistoryEntity plazaItemEntity = new PointCardHistoryEntity();
                plazaItemEntity.setType(PointCardHistoryEntity.TYPE_NO_DATA);
                mData.add(plazaItemEntity);
            }
        }

        notifyDataSetChanged();
    }

    /**
     * End-of-data state with both flags off, so the footer reads as no more data.
     */
    public void setNoData() {
        isLoading = false;
        isError = false;
        if (mData.size() > 0) {
            if (mData.get(mData.size() - 1)
                    .getType() != PointCardHistoryEntity.TYPE_NO_DATA) {
                PointCardHistoryEntity plazaItemEntity = new PointCardHistoryEntity();
                plazaItemEntity.setType(PointCardHistoryEntity.TYPE_NO_DATA);
                mData.add(plazaItemEntity);
            }
        }

        notifyDataSetChanged();
    }
}
