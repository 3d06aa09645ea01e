/*
 * Shows a newest-first list of live-control events received over EventBus. initView creates the
 * backing list and adapter, and the sticky main-thread subscriber turns guide, reply, goods and
 * default messages into rows inserted at the top. onMessageEvent relies on initView having created
 * both the list and the adapter.
 */
package com.ralneno.aiyizhiboapp.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.TimeUtils;
import com.ralneno.aiyizhiboapp.R;
import com.ralneno.aiyizhiboapp.adapter.LiveControlAdapter;
import com.ralneno.aiyizhiboapp.base.BaseFragment;
import com.ralneno.aiyizhiboapp.beans.LiveControlContentEntity;
import com.ralneno.aiyizhiboapp.beans.MessageEventBean;
import com.ralneno.aiyizhiboapp.constants.MessageEventType;
import com.ralneno.aiyizhiboapp.databinding.FragmentListBinding;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LiveControlFragment extends BaseFragment<FragmentListBinding> {
    public static LiveControlFragment newInstance() {
        return new LiveControlFragment();
    }

    private LiveControlAdapter liveControlAdapter;

    @Override
    public void initView() {
        liveEventEntities = new ArrayList<>();
        liveControlAdapter = new LiveControlAdapter(liveEventEntities);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        // Nested scrolling is disabled here, unlike the list in LiveEventFragment.
        binding.rvTarget.setNestedScrollingEnabled(false);
        binding.rvTarget.setLayoutManager(layoutManager);
        binding.rvTarget.setAdapter(liveControlAdapter);

    }

    @Override
    public int setupView() {
        return R.layout.fragment_list;
    }

    private List<com.ralneno.aiyizhiboapp.beans.LiveControlContentEntity> liveEventEntities;

    /**
     * sticky = true also delivers the most recent sticky event of this type at registration; MAIN
     * keeps the list and adapter updates on the UI thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEventBean messageEventBean) {
        if (messageEventBean.getType() == MessageEventType.GuideMessage || messageEventBean.getType() == MessageEventType.ReplayMsgMessage || messageEventBean.getType() == MessageEventType.GoodsMessage || messageEventBean.getType() == MessageEventType.DefaultMessage) {
            LiveControlContentEntity entity = new LiveControlContentEntity();
            entity.type = messageEventBean.getType();
            // ext becomes the keyword column and content the reply text; time records when the
            // event was received here.
            entity.keyword = messageEventBean.getExt();
            entity.replay = messageEventBean.getContent();
            entity.time = TimeUtils.getNowString();
            // Index 0 keeps the newest row first; unlike LiveEventFragment, this list has no size
            // limit.
            liveEventEntities.add(0, entity);
            liveControlAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void viewCreated(View view, Bundle savedInstanceState) {
        super.viewCreated(view, savedInstanceState);
    }
}
