/*
 * Drives a grid of plaza items that ends in a single footer row. Data rows and the footer are
 * separate item types. The footer is a PlazaItemEntity of TYPE_NO_DATA kept as the last list
 * element, and its text depends on the isLoading and isError flags. setLoading, setError and
 * setNoData set those flags and append the footer if it is missing. addAllData removes the footer
 * before appending a new page, which keeps it at the end. Each of these calls finishes with a full
 * refresh.
 */
package com.ralneno.aiyizhiboapp.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralneno.aiyizhiboapp.R;
import com.ralneno.aiyizhiboapp.beans.PlazaItemEntity;

import java.util.List;

public class PlazaItemAdapter extends BaseMultiItemQuickAdapter<PlazaItemEntity, BaseViewHolder> {

    private GridLayoutManager mGridLayoutManager;

    public PlazaItemAdapter(List<PlazaItemEntity> data, GridLayoutManager gridLayoutManager) {
        super(data);
        mGridLayoutManager = gridLayoutManager;
        // Each type constant maps to its own layout. Each entity's getType() picks both the layout
        // and the branch of convert that binds it.
        addItemType(PlazaItemEntity.TYPE_DATA, R.layout.create_audio_item_layout);
        addItemType(PlazaItemEntity.TYPE_NO_DATA, R.layout.lv_foot_view_layout);
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void convert(BaseViewHolder helper, PlazaItemEntity item) {
        if (item.getType() == PlazaItemEntity.TYPE_DATA) {
            ImageView mImage = helper.getView(R.id.mCreatImage);
            ViewGroup.LayoutParams itemParams = helper.itemView.getLayoutParams();

            Glide.with(mContext)
                    .load(item.pic_url)
                    .into(mImage);

            ImageView isHotIv = helper.getView(R.id.mIsRecommend);
            // The hot badge is loaded with only its top-left corner rounded, by 8 dp converted to
            // pixels. Items that are not recommended hide it, so a recycled row does not keep it.
            if (item.is_rec) {
                Glide.with(mContext)
                        .load(R.drawable.hot_icon)
                        .transform(new FitCenter(),
                                new GranularRoundedCorners(ConvertUtils.dp2px(8),
                                        0, 0, 0))
                        .into(isHotIv);
                isHotIv.setVisibility(View.VISIBLE);
            } else {
                isHotIv.setVisibility(View.GONE);
            }

            helper.setText(R.id.tv_plaza_title, item.title);
        } else {
            // The footer text follows a fixed priority: loading first, then error with retry, else
            // no more data. For example, isLoading false with isError true gives "加载失败，点击重试".
            helper.setText(R.id.foot_view_item_tv, isLoading ? "加载中..." : (isError ? "加载失败，点击重试" : "没有更多数据"));
        }
    }

    public void addAllData(List<PlazaItemEntity> entities) {
        // The footer comes out first so that new items land after the existing data and not after
        // the footer. For example, [A, B, footer] plus [C] becomes [A, B, C].
        if (mData.size() > 0) {
            PlazaItemEntity ent = mData.get(mData.size() - 1);
            if (ent.getType() == PlazaItemEntity.TYPE_NO_DATA) {
                mData.remove(ent);
            }
        }
        addData(entities);
        // mData.remove sends no notification, so the full refresh covers the removed footer as
        // well as the rows addData inserted.
        notifyDataSetChanged();
    }

    private boolean isLoading;
    private boolean isError;

    public boolean isError() {
        return isError;
    }

    /**
     * This overrides the base adapter's isLoading so that it reports this adapter's own flag.
     */
    @Override
    public boolean isLoading() {
        return isLoading;
    }

    /**
     * Marks the last load as failed. For example, [A, B] becomes [A, B, footer] and the footer
     * shows the retry text. An empty list gets no footer.
     */
    public void setError() {
        isLoading = false;
        isError = true;

        if (mData.size() > 0) {
            if (mData.get(mData.size() - 1)
                    .getType() != PlazaItemEntity.TYPE_NO_DATA) {
                PlazaItemEntity plazaItemEntity = new PlazaItemEntity();
                plazaItemEntity.setType(PlazaItemEntity.TYPE_NO_DATA);
                mData.add(plazaItemEntity);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Sets the loading flag and clears the error flag. The footer is added only when the list is
     * non-empty and does not already end with one, so repeated calls never stack footers.
     */
    public void setLoading() {
        isLoading = true;
        isError = false;
        if (mData.size() > 0) {
            if (mData.get(mData.size() - 1)
                    .getType() != PlazaItemEntity.TYPE_NO_DATA) {
                PlazaItemEntity plazaItemEntity = new PlazaItemEntity();
                plazaItemEntity.setType(PlazaItemEntity.TYPE_NO_DATA);
                mData.add(plazaItemEntity);
            }
        }

        notifyDataSetChanged();
    }

    /**
     * Clears both flags so that the footer reads as the end of the data, under the same non-empty,
     * single-footer rule.
     */
    public void setNoData() {
        isLoading = false;
        isError = false;
        if (mData.size() > 0) {
            if (mData.get(mData.size() - 1)
                    .getType() != PlazaItemEntity.TYPE_NO_DATA) {
                PlazaItemEntity plazaItemEntity = new PlazaItemEntity();
                plazaItemEntity.setType(PlazaItemEntity.TYPE_NO_DATA);
                mData.add(plazaItemEntity);
            }
        }

        notifyDataSetChanged();
    }
}
