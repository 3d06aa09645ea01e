/*
 * Lists library items, each with a name, update time, optional selection checkbox and a
 * type-dependent icon and count label. The checkbox is shown only when isNoSelectMode is false,
 * and option, edit, row and checkbox taps are all forwarded to the host's item-child click
 * listener.
 */
package com.ralneno.aiyizhiboapp.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralneno.aiyizhiboapp.R;
import com.ralneno.aiyizhiboapp.beans.db.LibraryEntity;

import org.jetbrains.annotations.NotNull;

import java.util.List;

/**
 * 资料库
 * */
public class LibraryAdapter extends BaseQuickAdapter<LibraryEntity, BaseViewHolder> {
    private boolean isNoSelectMode;

    @Override
    public void convert(@NotNull BaseViewHolder helper, LibraryEntity item) {
        helper.setText(R.id.tv_name, item.getName())
                .setGone(R.id.checkBox, !isNoSelectMode)
                .setChecked(R.id.checkBox, item.isChecked)
                .setText(R.id.tv_updated_at, item.getUpdateTime())
                .addOnClickListener(
                        R.id.img_option,
                        R.id.img_edit,
                        R.id.itemLayout,
                        R.id.checkBox);
        // Types 1, 2, 3, 4 and 7 each get their own icon and a count with a matching unit; for
        // example type 2 with an item count of 3 reads 3个关键词.
        if (item.getType() == 1) {
            helper.setImageResource(R.id.iv_fm, R.mipmap.icon_fm_audio);
            helper.setText(R.id.tv_type, item.getItemCount() + "条音频");
        } else if (item.getType() == 2) {
            helper.setImageResource(R.id.iv_fm, R.mipmap.icon_fm_keyword);
            helper.setText(R.id.tv_type, item.getItemCount() + "个关键词");
        } else if (item.getType() == 3) {
            helper.setImageResource(R.id.iv_fm, R.mipmap.icon_fm_music);
            helper.setText(R.id.tv_type, item.getItemCount() + "首音乐");
        } else if (item.getType() == 4) {
            helper.setImageResource(R.id.iv_fm, R.mipmap.icon_fm_pic);
            helper.setText(R.id.tv_type, item.getItemCount() + "个视频");
        } else if (item.getType() == 7) {
            helper.setImageResource(R.id.iv_fm, R.mipmap.icon_fm_txt);
            helper.setText(R.id.tv_type, item.getItemCount() + "个文本");
        } else {
            // Any other type is drawn as a folder: the count label is hidden and the folder icon
            // is used.
            helper.getView(R.id.tv_type).setVisibility(View.GONE);
            helper.setImageResource(R.id.iv_fm, R.mipmap.icon_fm_folder);

        }

    }

    public LibraryAdapter(List<LibraryEntity> data, boolean isNoSelectMode) {
        super(R.layout.item_fm, data);
        this.isNoSelectMode = isNoSelectMode;

    }
}
