/*
 * Renders live-event rows in a list: convert fills each row's name, event text, time and a type
 * label, and getTypeName turns the numeric event type into that label. The same label decides
 * whether the row's log button is shown, and the button is registered as a child click so the host
 * list can react to it.
 */
package com.ralneno.aiyizhiboapp.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralneno.aiyizhiboapp.R;
import com.ralneno.aiyizhiboapp.beans.LiveEventContentEntity;

import java.util.List;

public class LiveEventAdapter extends BaseQuickAdapter<LiveEventContentEntity, BaseViewHolder> {

    public LiveEventAdapter(List<LiveEventContentEntity> data) {
        super(R.layout.item_live_event_content, data);
    }

    @Override
    public void convert(BaseViewHolder helper, LiveEventContentEntity item) {
        helper.setText(R.id.item_live_event_content_name, item.name)
                .setText(R.id.item_live_event_content_content, item.event)
                .setText(R.id.item_live_event_content_time, item.time)
                .setText(R.id.item_live_event_content_type, getTypeName(item.type))
                .addOnClickListener(R.id.item_live_event_content_log_btn);
        TextView view = helper.getView(R.id.item_live_event_content_log_btn);
        // Only rows whose type maps to the 评论 label show the log button; e.g. type 210 shows it,
        // while type 2 or an unlisted 999 hides it. GONE is set explicitly so a recycled row does
        // not keep a visible button.
        if (getTypeName(item.type).equals("评论")) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * Groups many numeric codes under five labels through switch fall-through; any code not listed
     * returns an empty string, which leaves the type text blank and hides the log button.
     */
    private String getTypeName(int type) {
        switch (type) {
            case 105:
            case 106:
            case 1://评论
            case 210:
            case 260:
            case 520:
            case 700:
            case 820:
            case 1100:
                return "评论";
            case 2://进入
            case 270:
            case 502:
            case 530:
            case 830:
            case 1110:
                return "进入";
            case 3://打赏
            case 300:
            case 501:
            case 850:
                return "打赏";
            case 6://关注
            case 280:
            case 540:
            case 720:
            case 840:
                return "关注";
            case 7://点赞
            case 250:
            case 500:
            case 510:
            case 810:
                return "点赞";
        }
        return "";
    }
}
