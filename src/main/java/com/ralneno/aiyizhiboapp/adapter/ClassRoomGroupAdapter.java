/*
 * Renders article groups as selectable chips in item_classroom_group, styled by the entity's
 * isCheck flag. A checked chip has a blue background with white text, and an unchecked one has a
 * white background with dark text.
 */
package com.ralneno.aiyizhiboapp.adapter;

import android.annotation.SuppressLint;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralneno.aiyizhiboapp.R;
import com.ralneno.aiyizhiboapp.beans.ArticleGroupEntity;

import java.util.List;

public class ClassRoomGroupAdapter extends BaseQuickAdapter<ArticleGroupEntity, BaseViewHolder> {

    @SuppressLint("DefaultLocale")
    @Override
    public void convert(BaseViewHolder helper, ArticleGroupEntity item) {
        TextView textView=helper.getView(R.id.tv_classroom_group_name);
        helper.setText(R.id.tv_classroom_group_name,item.getName());
        // Both branches set the background and the text colour, so toggling isCheck and refreshing
        // fully restyles a recycled chip. The one-argument getDrawable and getColor calls need API
        // 21 and 23.
        if (item.isCheck){
            textView.setBackground(mContext.getDrawable(R.drawable.shape_solid_blue_12));
            textView.setTextColor(mContext.getColor(R.color.white));
        }else {
            textView.setBackground(mContext.getDrawable(R.drawable.shape_solid_white_12));
            textView.setTextColor(mContext.getColor(R.color.text_333properties));
        }
    }

    public ClassRoomGroupAdapter(List<ArticleGroupEntity> data) {
        super(R.layout.item_classroom_group, data);
    }
}
