/*
 * Keeps a scrolling feed of viewer activity from several live platforms and lets the streamer
 * block a viewer from it. EventBus messages arrive on the main thread, are sorted by type into
 * chat, entry, gift, like and follow groups, and add1 turns each into a row at the top of a list
 * capped at 200 entries. Tapping a row's child view maps the row's stored type code to a platform
 * key and sends a block request; on success the hosting LiveNewActivity reloads its block list,
 * and the server's message is shown as a toast either way.
 */
package com.ralneno.aiyizhiboapp.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralneno.aiyizhiboapp.AppUiUtils;
import com.ralneno.aiyizhiboapp.LiveNewActivity;
import com.ralneno.aiyizhiboapp.R;
import com.ralneno.aiyizhiboapp.adapter.LiveEventAdapter;
import com.ralneno.aiyizhiboapp.base.BaseFragment;
import com.ralneno.aiyizhiboapp.beans.BaseEntity;
import com.ralneno.aiyizhiboapp.beans.BlockAccountEntity;
import com.ralneno.aiyizhiboapp.beans.LiveEventContentEntity;
import com.ralneno.aiyizhiboapp.beans.MessageEventBean;
import com.ralneno.aiyizhiboapp.constants.MessageEventType;
import com.ralneno.aiyizhiboapp.databinding.FragmentListBinding;
import com.ralneno.aiyizhiboapp.http.JsonCallback;
import com.ralneno.aiyizhiboapp.http.RequestUtils;
import com.ralneno.aiyizhiboapp.utils.LogUtil;

import okhttp3.Call;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LiveEventFragment extends BaseFragment<FragmentListBinding> {
    public static LiveEventFragment newInstance() {
        return new LiveEventFragment();
    }

    private LiveEventAdapter liveEventAdapter;

    @Override
    public void initView() {
        liveEventEntities = new ArrayList<>();
        liveEventAdapter = new LiveEventAdapter(liveEventEntities);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        binding.rvTarget.setNestedScrollingEnabled(true);
        binding.rvTarget.setLayoutManager(layoutManager);
        binding.rvTarget.setAdapter(liveEventAdapter);
        // Fires for child views of a row; position indexes liveEventEntities directly, so it
        // matches the newest-first order add1 builds.
        liveEventAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                BlockAccountEntity blockAccountEntity = new BlockAccountEntity();
                String platform = "";
                // Maps the type code saved by add1 to the key the block endpoint expects; codes
                // 520 and 106 share one key, and any code not listed is sent with the initial
                // platform value.
                switch (liveEventEntities.get(position).type) {
                    case 1:
                        platform = "douyin";
                        break;
                    case 210:
                        platform = "shipinhao";
                        break;
                    case 260:
                        platform = "xiaohongshu";
                        break;
                    case 105:
                        platform = "kuaishou";
                        break;
                    case 520:
                        platform = "meituan";
                        break;
                    case 106:
                        platform = "meituan";
                        break;
                    case 700:
                        platform = "jingdong";
                        break;
                    case 820:
                        platform = "tiktok";
                        break;
                }
                blockAccountEntity.setNickname(liveEventEntities.get(position).name);
                blockAccountEntity.setPlatformUserId(liveEventEntities.get(position).accountId);
                // Only the tapped row's name and accountId are sent; accountId is non-empty only
                // for chat rows, since every other group calls add1 with an empty account id.
                requestBlockStore(platform, liveEventEntities.get(position).name, liveEventEntities.get(position).accountId);
            }
        });
    }

    @Override
    public int setupView() {
        return R.layout.fragment_list;
    }

    private List<LiveEventContentEntity> liveEventEntities;

    /**
     * Sticky delivery means the latest matching event is also replayed when the fragment
     * registers, so it can appear as a row right after the view is set up.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEventBean messageEventBean) {
        // These types carry their own event text; obj optionally holds the account id
        if (messageEventBean.getType() == MessageEventType.ChatMessage || messageEventBean.getType() == MessageEventType.ShiPinHaoChatMessage || messageEventBean.getType() == MessageEventType.KuaiSHouChatMessage || messageEventBean.getType() == MessageEventType.MeiTuanChatMessage || messageEventBean.getType() == MessageEventType.MTChatMessage ||
                messageEventBean.getType() == MessageEventType.JDChatMessage || messageEventBean.getType() == MessageEventType.TTChatMessage || messageEventBean.getType() == MessageEventType.TaoBaoChatMessage || messageEventBean.getType() == MessageEventType.XHSChatMessage) {
            String s = "";
            if (messageEventBean.getObj() != null) {
                // When present, obj is cast to String and stored as the row's account id.
                s = (String) messageEventBean.getObj();
            }
            add1(messageEventBean, messageEventBean.getContent(), s);
        } else if (messageEventBean.getType() == MessageEventType.MemberMessage || messageEventBean.getType() == MessageEventType.ShiPinHaoMemberMessage || messageEventBean.getType() == MessageEventType.XHSMemberMessage || messageEventBean.getType() == MessageEventType.MTMemberMessage || messageEventBean.getType() == MessageEventType.JDMemberMessage || messageEventBean.getType() == MessageEventType.TTMemberMessage ||
                messageEventBean.getType() == MessageEventType.TaoBaoMemberMessage || messageEventBean.getType() == MessageEventType.KuaiSHouMemberMessage) {
            // Entry, gift, like and follow events use fixed event text, so their message content
            // is ignored; types in no group add nothing.
            add1(messageEventBean, "进入直播间", "");
        } else if (messageEventBean.getType() == MessageEventType.GiftMessage || messageEventBean.getType() == MessageEventType.XHSGiftMessage || messageEventBean.getType() == MessageEventType.TTGiftMessage || messageEventBean.getType() == MessageEventType.KuaiSHouGiftMessage) {
            add1(messageEventBean, "打赏了礼物", "");
        } else if (messageEventBean.getType() == MessageEventType.LikeMessage || messageEventBean.getType() == MessageEventType.XHSLikeMessage || messageEventBean.getType() == MessageEventType.MTLikeMessage || messageEventBean.getType() == MessageEventType.TTLikeMessage || messageEventBean.getType() == MessageEventType.KuaiSHouLikeMessage) {
            add1(messageEventBean, "点赞了主播", "");
        } else if (messageEventBean.getType() == MessageEventType.SocialMessage || messageEventBean.getType() == MessageEventType.XHSFollowMessage || messageEventBean.getType() == MessageEventType.MTFollowMessage || messageEventBean.getType() == MessageEventType.JDFollowMessage || messageEventBean.getType() == MessageEventType.TTFollowMessage) {
            add1(messageEventBean, "关注了主播", "");
        }
    }

    /**
     * Builds one row from the message's ext as the nickname, the given event text, the account id
     * and the current time; empty text adds nothing, which can only happen for chat messages
     * because the other groups pass fixed text.
     */
    private void add1(MessageEventBean bean, String content, String s) {
        String nickname = bean.getExt();
        if (!StringUtils.isEmpty(content)) {
            LiveEventContentEntity contentEntity = new LiveEventContentEntity();
            contentEntity.name = nickname;
            contentEntity.event = content;
            contentEntity.type = bean.getType();
            contentEntity.accountId = s;
            contentEntity.time = TimeUtils.getNowString();
            liveEventEntities.add(0, contentEntity);
            // notifyDataSetChanged redraws the whole list on every insert.
            liveEventAdapter.notifyDataSetChanged();
            // Each call adds at most one row, so one removal keeps the cap: at 201 rows the last
            // (oldest) row is removed and notifyItemRemoved gets its old index, which after
            // removal equals the new size, 200.
            if (liveEventEntities.size() > 200) {
                liveEventEntities.remove(liveEventEntities.size() - 1);
                liveEventAdapter.notifyItemRemoved(liveEventEntities.size());
            }
        }
    }

    @Override
    public void viewCreated(View view, Bundle savedInstanceState) {
        super.viewCreated(view, savedInstanceState);
    }

    private void requestBlockStore(String platform, String nickname, String platformUserId) {
        RequestUtils.blockStore(platform, nickname, platformUserId, new JsonCallback<BaseEntity<Object>>() {
            @Override
            public void onResponse(BaseEntity<Object> objectBaseEntity, int id) {
                AppUiUtils.logEntityJson(objectBaseEntity, LogUtil.getInstance(), "blockStore");
                if (objectBaseEntity.status == 1) {
                    // getActivity() is null once the fragment is detached, so the reload is
                    // skipped; otherwise the host is cast to LiveNewActivity.
                    FragmentActivity activity = getActivity();
                    if (activity != null) {
                        ((LiveNewActivity) activity).getBlockAllByPlatform();
                    }

                }
                // The server message is shown whether or not status is 1, so the user sees both
                // success and failure replies.
                ToastUtils.showLong(objectBaseEntity.msg);
            }

            @Override
            public void onError(Call request, Exception e, int id) {
                super.onError(request, e, id);
                // Network failures are only logged; no toast is shown in this case.
                LogUtil.getInstance().e("blockStore", e.getMessage());
            }
        });
    }
}
