/*
 * Shows a paged list of creation records followed by one footer row whose message reflects the
 * loading state. setLoading, setError and setNoData set the two flags and append a TYPE_NO_DATA
 * entity unless the last item already is one. addAllData removes that footer before adding a page,
 * so after each page a caller calls one of the setters to put the footer back. convert chooses the
 * layout by entity type and reads the flags only for the footer.
 */
package com.ralneno.aiyizhiboapp.adapter;

import android.annotation.SuppressLint;
import android.text.Html;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralneno.aiyizhiboapp.R;
import com.ralneno.aiyizhiboapp.beans.CreateRecordEntity;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class CreateRecordItemAdapter extends BaseMultiItemQuickAdapter<CreateRecordEntity, BaseViewHolder> {
    private boolean isLoading;
    private boolean isError;


    @SuppressLint("DefaultLocale")
    @Override
    public void convert(@NotNull BaseViewHolder helper, CreateRecordEntity item) {

        if (item.getType() == CreateRecordEntity.TYPE_DATA) {
            helper.setText(R.id.tv_scenes, item.getScenes())
                    .setText(R.id.tv_assistant_content, Html.fromHtml(item.getAssistantContent()))
                    .setText(R.id.tv_aiNumber, String.format(mContext.getString(R.string.task_token), item.getCompletionTokens(), item.getAiNumber()))
                    .setText(R.id.tv_created_at, item.getCreatedAt());

            ImageView img_icon = helper.getView(R.id.img_head);
            Glide.with(mContext).load(item.getIcon()).into(img_icon);
            // The else branch clears the user text because row views are reused, so a name from an
            // earlier record would otherwise remain on screen.
            if (item.getIs_colony() == 1) {
                helper.setText(R.id.tv_user, item.getUser());
            } else {
                helper.setText(R.id.tv_user, "");
            }

        } else {
            // Loading is checked before error: after setError, isLoading is false and isError is
            // true, giving the retry prompt; with both false, as after setNoData, it reads that
            // there is no more data.
            helper.setText(R.id.tv_message, isLoading ? "加载中..." : (isError ? "加载失败，点击重试" : "没有更多数据"));
        }
    }

    public CreateRecordItemAdapter(List<CreateRecordEntity> data) {
        super(data);
        addItemType(CreateRecordEntity.TYPE_DATA, R.layout.item_create_record);
        addItemType(CreateRecordEntity.TYPE_NO_DATA, R.layout.item_message);
    }

    public void addAllData(List<CreateRecordEntity> list) {
        // A footer, if any, is always the last element, so only that slot is checked before the
        // new page is added after the real records.
        if (getData().size() > 0) {
            CreateRecordEntity lastItem = getData().get(getData().size() - 1);
            if (lastItem.getType() == CreateRecordEntity.TYPE_NO_DATA) {
                getData().remove(lastItem);
            }
        }
        addData(list);
        notifyDataSetChanged();
    }

    public boolean isError() {
        return isError;
    }

    public boolean isLoading() {
        return isLoading;
    }

    public void setError() {
        isLoading = false;
        isError = true;
        // Nothing is appended to an empty list, so the footer only appears once some record
        // exists; the last-item check keeps repeated calls from adding a second footer.
        if (getData().size() > 0) {
            CreateRecordEntity lastItem = getData().get(getData().size() - 1);
            if (lastItem.getType() != CreateRecordEntity.TYPE_NO_DATA) {
                CreateRecordEntity entity = new CreateRecordEntity();
                entity.setType(CreateRecordEntity.TYPE_NO_DATA);
                getData().add(entity);
            }
        }

        notifyDataSetChanged();
    }


    public void setLoading() {
        isLoading = true;
        isError = false;
        if (getData().size() > 0) {
            CreateRecordEntity lastItem = getData().get(getData().size() - 1);
            if (lastItem.getType() != CreateRecordEntity.TYPE_NO_DATA) {
                CreateRecordEntity entity = new CreateRecordEntity();
                entity.setType(CreateRecordEntity.TYPE_NO_DATA);
                getData().add(entity);
            }
        }
        notifyDataSetChanged();
    }

    public void setNoData() {
        isLoading = false;
        isError = false;

        if (getData().size() > 0) {
            CreateRecordEntity lastItem = getData().get(getData().size() - 1);
            if (lastItem.getType() != CreateRecordEntity.TYPE_NO_DATA) {
                CreateRecordEntity entity = new CreateRecordEntity();
                entity.setType(CreateRecordEntity.TYPE_NO_DATA);
                getData().add(entity);
            }
        }
        notifyDataSetChanged();
    }
}
