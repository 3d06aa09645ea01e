/*
 * Shows an AI chat with two layouts. A message whose location is "send" uses the send-text layout,
 * and any other location uses the receive-text layout; the MultiTypeDelegate set up in the
 * constructor makes this choice. convert fills both kinds through setContent, which picks the
 * nickname, avatar and failure marker for each side, then registers the reply and retry views for
 * child clicks. The sender's name comes from the stored PHONE preference, and the AI's name and
 * avatar come from CommonFinal.
 */
package com.ralneno.aiyizhiboapp.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.ralneno.aiyizhiboapp.R;
import com.ralneno.aiyizhiboapp.beans.chat.AiChatMessage;
import com.ralneno.aiyizhiboapp.constants.CommonFinal;

import java.util.List;

/**
 * 聊天消息适配器
 */
public class ChatAiAdapter extends BaseQuickAdapter<AiChatMessage, BaseViewHolder> {

    //发送文字
    private static final int TYPE_SEND_TEXT = 1;
    //接收文字
    private static final int TYPE_RECEIVE_TEXT = 2;

    public ChatAiAdapter(Context context, List<AiChatMessage> data) {
        super(data);
        // The delegate must be set before registerItemType, because getMultiTypeDelegate returns
        // the instance set here. getItemType calls equals on the location, so a message must not
        // have a null location.
        setMultiTypeDelegate(new MultiTypeDelegate<AiChatMessage>() {
            @Override
            public int getItemType(AiChatMessage entity) {
                //根据你的实体类来判断布局类型
                if (entity.getLocation().equals("send")) {
                    return TYPE_SEND_TEXT;
                } else {
                    return TYPE_RECEIVE_TEXT;
                }
            }
        });

        //绑定布局
        getMultiTypeDelegate()
                .registerItemType(TYPE_SEND_TEXT, R.layout.item_ai_chat_send_text)
                .registerItemType(TYPE_RECEIVE_TEXT, R.layout.item_ai_chat_receive_text);

    }

    @Override
    public void convert(BaseViewHolder helper, AiChatMessage item) {
        setContent(helper, item);
        helper.addOnClickListener(R.id.tv_send_item_chat_replay)
                .addOnClickListener(R.id.iv_chat_retry);
    }

    /**
     * 设置内容和头像
     */
    private void setContent(BaseViewHolder helper, AiChatMessage item) {
        if ("send".equals(item.getLocation())) {
            //发送者
            helper.setText(R.id.tv_account_nick_name,SPUtils.getInstance().getString("PHONE"));
            // Sent messages show the fail icon only when isSendFail is true. INVISIBLE keeps the
            // icon's space, so the bubble does not shift when the state changes.
            if (item.isSendFail()) {
                helper.getView(R.id.iv_chat_send_fail).setVisibility(View.VISIBLE);
            } else {
                helper.getView(R.id.iv_chat_send_fail).setVisibility(View.INVISIBLE);
            }
        } else {
            //接收者
            helper.setText(R.id.tv_account_nick_name,CommonFinal.CHAT_AI_NAME);
            // An empty or null header URL falls back to the bundled default_head drawable instead
            // of a Glide load.
            if (TextUtils.isEmpty(CommonFinal.CHAT_AI_HEADER)){
                helper.setImageResource(R.id.iv_chat_text_header,R.drawable.default_head);
            }else {
                Glide.with(mContext).load(CommonFinal.CHAT_AI_HEADER).into((ImageView) helper.getView(R.id.iv_chat_text_header));
            }
            LinearLayout linearLayoutSendFail=helper.getView(R.id.ll_chatAi_send_fail);
            if (item.isReceiveSuccess()){
                linearLayoutSendFail.setVisibility(View.INVISIBLE);
            }else {
                linearLayoutSendFail.setVisibility(View.VISIBLE);
            }
        }
        // The content is parsed as HTML, so tags in the message text render as formatting rather
        // than as literal characters.
        helper.setText(R.id.tv_chat_content, Html.fromHtml(item.getContent()));
    }

}
