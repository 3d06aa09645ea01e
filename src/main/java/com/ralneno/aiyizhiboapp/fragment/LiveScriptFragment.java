/*
 * Shows the live script lines and tracks each line's progress from EventBus events. A
 * LiveScriptData event replaces the whole list with one parsed from the event's JSON content. The
 * status events then update rows either by matching content text (audio events) or by a position
 * carried in obj (text events), and every change redraws the list. Audio rows go to 1 then 2, text
 * rows to 1, 2 and 3, in the order the events arrive; the previous status is not checked.
 */
package com.ralneno.aiyizhiboapp.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.reflect.TypeToken;
import com.ralneno.aiyizhiboapp.AppUiUtils;
import com.ralneno.aiyizhiboapp.R;
import com.ralneno.aiyizhiboapp.adapter.LiveScriptAdapter;
import com.ralneno.aiyizhiboapp.base.BaseFragment;
import com.ralneno.aiyizhiboapp.beans.LiveScriptEntity;
import com.ralneno.aiyizhiboapp.beans.MessageEventBean;
import com.ralneno.aiyizhiboapp.constants.MessageEventType;
import com.ralneno.aiyizhiboapp.databinding.FragmentListBinding;
import com.ralneno.aiyizhiboapp.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LiveScriptFragment extends BaseFragment<FragmentListBinding> {

    /**
     * Filled only by a LiveScriptData event; positional status events index into it, so they rely
     * on the data event arriving first.
     */
    private List<LiveScriptEntity> liveScriptEntities;
    private LiveScriptAdapter liveScriptAdapter;

    public static LiveScriptFragment newInstance() {
        return new LiveScriptFragment();
    }

    @Override
    public void initView() {
        liveScriptEntities = new ArrayList<>();
        liveScriptAdapter = new LiveScriptAdapter(liveScriptEntities);
        LinearLayoutManager layout = new LinearLayoutManager(getContext());
        binding.rvTarget.setLayoutManager(layout);
        binding.rvTarget.setAdapter(liveScriptAdapter);
    }

    @Override
    public void viewCreated(View view, Bundle savedInstanceState) {
        super.viewCreated(view, savedInstanceState);
    }

    /**
     * Sticky, so the latest sticky MessageEventBean of any type is delivered on registration; all
     * branches run on the main thread and may touch the adapter directly.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEventBean bean) {
        if (bean.getType() == MessageEventType.LiveScriptData) {
            // The content must be a JSON array of script entries, parsed through a Gson TypeToken;
            // the cast is unchecked.
            final List<LiveScriptEntity> list = (List<LiveScriptEntity>) AppUiUtils.fromJsonType(bean.getContent(), new TypeToken<List<LiveScriptEntity>>() {
            }.getType());
            // Replaces rather than appends, so statuses from an earlier list are dropped.
            liveScriptEntities.clear();
            liveScriptEntities.addAll(list);
            liveScriptAdapter.notifyDataSetChanged();
        } else if (bean.getType() == MessageEventType.LiveScriptStatusAudioPlaying) {
            for (int i = 0; i < liveScriptEntities.size(); i++) {
                // Every row whose content equals the event text is updated, so repeated lines
                // change together; with no match nothing changes but the list is still redrawn.
                if (bean.getContent().equals(liveScriptEntities.get(i).getContent())) {
                    liveScriptEntities.get(i).setStatus(1);
                }
            }
            liveScriptAdapter.notifyDataSetChanged();
        } else if (bean.getType() == MessageEventType.LiveScriptStatusAudioFinish) {
            for (int i = 0; i < liveScriptEntities.size(); i++) {
                if (bean.getContent().equals(liveScriptEntities.get(i).getContent())) {
                    liveScriptEntities.get(i).setStatus(2);
                }
            }
            liveScriptAdapter.notifyDataSetChanged();
        } else if (bean.getType() == MessageEventType.LiveScriptStatusTextCreated) {
            // obj must be an Integer index into the current list; it is unboxed here.
            int position = (int) bean.getObj();
            liveScriptEntities.get(position).setStatus(1);
            liveScriptAdapter.notifyDataSetChanged();
            LogUtil.getInstance().e("LiveScriptStatusTextCreated", "position=" + position);
        } else if (bean.getType() == MessageEventType.LiveScriptStatusTextPlaying) {
            int position = (int) bean.getObj();
            liveScriptEntities.get(position).setStatus(2);
            liveScriptAdapter.notifyDataSetChanged();
            LogUtil.getInstance().e("LiveScriptStatusTextPlaying", "position=" + position);
        } else if (bean.getType() == MessageEventType.LiveScriptStatusTextFinish) {
            int position = (int) bean.getObj();
            // 3 is the last of the three text-line states set here.
            liveScriptEntities.get(position).setStatus(3);
            liveScriptAdapter.notifyDataSetChanged();
            LogUtil.getInstance().e("LiveScriptStatusTextFinish", "position=" + position);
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
