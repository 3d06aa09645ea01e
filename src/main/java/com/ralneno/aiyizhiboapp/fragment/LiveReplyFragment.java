/*
 * Keeps a newest-first list of replies delivered as EventBus events and marks the audio of the
 * most recent playing reply as finished. A reply event builds a row from the event's content, ext,
 * status and attached AudioEntity and inserts it at the top; a completion event changes only the
 * row held in currentPlayAudio. The fragment registers once its view is created and unregisters in
 * onDestroy. Because the subscriber is sticky, the latest sticky MessageEventBean posted before
 * registration is delivered as soon as it registers.
 */
package com.ralneno.aiyizhiboapp.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.TimeUtils;
import com.ralneno.aiyizhiboapp.R;
import com.ralneno.aiyizhiboapp.adapter.LiveReplyAdapter;
import com.ralneno.aiyizhiboapp.base.BaseFragment;
import com.ralneno.aiyizhiboapp.beans.LiveReplyContentEntity;
import com.ralneno.aiyizhiboapp.beans.MessageEventBean;
import com.ralneno.aiyizhiboapp.beans.db.AudioEntity;
import com.ralneno.aiyizhiboapp.constants.MessageEventType;
import com.ralneno.aiyizhiboapp.databinding.FragmentListBinding;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LiveReplyFragment extends BaseFragment<FragmentListBinding> {
    /**
     * Latest row that arrived with status 1; a completion event sets its audioStatus to 2, and
     * rows it replaced are left as they were.
     */
    private LiveReplyContentEntity currentPlayAudio;
    private List<LiveReplyContentEntity> liveReplyEntities;
    private LiveReplyAdapter liveReplyAdapter;

    public static LiveReplyFragment newInstance() {
        return new LiveReplyFragment();
    }


    @Override
    public void initView() {
        liveReplyEntities = new ArrayList<>();
        liveReplyAdapter = new LiveReplyAdapter(liveReplyEntities,getActivity());
        LinearLayoutManager layout = new LinearLayoutManager(getContext());
        binding.rvTarget.setNestedScrollingEnabled(false);
        binding.rvTarget.setLayoutManager(layout);
        binding.rvTarget.setAdapter(liveReplyAdapter);
    }

    @Override
    public void viewCreated(View view, Bundle savedInstanceState) {
        super.viewCreated(view, savedInstanceState);
        // The check stops EventBus from throwing when the same subscriber is registered twice,
        // e.g. if the view is created again while the fragment lives.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }


    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEventBean bean) {
        if (bean.getType() == MessageEventType.ReplyMessage) {
            final String content = bean.getContent();
            final String ext = bean.getExt();
            int status = bean.getStatus();
            // The event's obj must be an AudioEntity; only its name is copied into the row.
            final AudioEntity audioEntity = (AudioEntity) bean.getObj();


            LiveReplyContentEntity entity = new LiveReplyContentEntity();
            entity.name = ext;
            entity.reply = content;
            entity.audioName = audioEntity.getName();
            entity.time = TimeUtils.getNowString();
            entity.audioStatus = status;

            // Index 0 puts the newest reply at the top of the list.
            liveReplyEntities.add(0, entity);
            if (status == 1) {
                currentPlayAudio = entity;
            }

            liveReplyAdapter.notifyDataSetChanged();
        } else if (bean.getType() == MessageEventType.ReplyComplete) {
            // A completion with no remembered row changes nothing and skips the redraw.
            if (currentPlayAudio != null) {
                currentPlayAudio.audioStatus = 2;
                liveReplyAdapter.notifyDataSetChanged();
            }


        }
    }


    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }


    @Override
    public int setupView() {
        return R.layout.fragment_list;
    }
}
