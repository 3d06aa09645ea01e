/*
 * Lists TTS voice models by group and plays each one's audition clip. The group request creates
 * one tab per group, and selecting a tab replaces mDatas with that group's models. One MediaPlayer
 * streams the chosen row's audition URL, and playIndex remembers the row so its checked flag can
 * be cleared later. Tapping the playing row's icon stops it, while tapping another row switches to
 * that row. Playback also stops on tab change, on completion and on pause.
 */
package com.ralneno.aiyizhiboapp.fragment;

import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.tabs.TabLayout;
import com.ralneno.aiyizhiboapp.R;
import com.ralneno.aiyizhiboapp.adapter.ModelCreateAdapter;
import com.ralneno.aiyizhiboapp.base.BaseFragment;
import com.ralneno.aiyizhiboapp.beans.BaseEntity;
import com.ralneno.aiyizhiboapp.beans.TtsGroupEntity;
import com.ralneno.aiyizhiboapp.beans.TtsModelEntity;
import com.ralneno.aiyizhiboapp.databinding.FragmentCreateModelBinding;
import com.ralneno.aiyizhiboapp.http.JsonCallback;
import com.ralneno.aiyizhiboapp.http.RequestUtils;
import com.ralneno.aiyizhiboapp.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 模型试听：按分组列出可用的发音人，点播放试听（再点一次停止）
 */
public class CreateModelFragment extends BaseFragment<FragmentCreateModelBinding> {

    /**
     * Kept in tab order, so a tab's position indexes its group.
     */
    private final List<TtsGroupEntity> groups = new ArrayList<>();
    private final List<TtsModelEntity> mDatas = new ArrayList<>();
    private ModelCreateAdapter mAdapter;
    /**
     * Null when nothing is playing.
     */
    private MediaPlayer mPlayer;
    /**
     * The row being auditioned; -1 when nothing plays.
     */
    private int playIndex = -1;

    @Override
    public int setupView() {
        return R.layout.fragment_create_model;
    }

    @Override
    public void initView() {
        mAdapter = new ModelCreateAdapter(mDatas);
        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_empty, null);
        ((TextView) emptyView.findViewById(R.id.tv_empty)).setText("暂无模型");
        mAdapter.setEmptyView(emptyView);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.play_audio_iv) {
                // Computed before stop, because stop resets both playIndex and mPlayer.
                boolean same = playIndex == position && mPlayer != null;
                stop();
                if (!same) {
                    play(position);
                }
            }
        });
        binding.rvTarget.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rvTarget.setAdapter(mAdapter);
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Stops while mDatas still holds the old rows, so the old row's checked flag is
                // cleared at its valid index.
                stop();
                loadModels(groups.get(tab.getPosition()).getId());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        RequestUtils.ttsGroup(new JsonCallback<BaseEntity<List<TtsGroupEntity>>>() {
            @Override
            public void onResponse(BaseEntity<List<TtsGroupEntity>> response, int id) {
                // On failure no tabs are added, so no models ever load.
                if (response.status != 1 || response.data == null) {
                    ToastUtils.showLong(response.msg);
                    return;
                }
                groups.addAll(response.data);
                // Adding the first tab selects it, which loads its models.
                for (TtsGroupEntity group : groups) {
                    // Adding the first tab selects it, which runs onTabSelected and loads that
                    // group's models.
                    binding.tabLayout.addTab(binding.tabLayout.newTab().setText(group.getName()));
                }
            }
        });
    }

    /**
     * Shows the loading dialog; both onResponse and onError dismiss it.
     */
    private void loadModels(int groupId) {
        showDialog();
        RequestUtils.ttsModel(groupId, 0, new JsonCallback<BaseEntity<List<TtsModelEntity>>>() {
            @Override
            public void onResponse(BaseEntity<List<TtsModelEntity>> response, int id) {
                dismissDialog();
                // Cleared even when the response fails, so a failed load shows the empty view
                // instead of the previous group.
                mDatas.clear();
                if (response.status == 1 && response.data != null) {
                    mDatas.addAll(response.data);
                } else {
                    ToastUtils.showLong(response.msg);
                }
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                dismissDialog();
            }
        });
    }

    /**
     * The avatar of the row spins (checked) while its audition plays.
     */
    private void play(int position) {
        String url = mDatas.get(position).getAuditionUrl();
        if (TextUtils.isEmpty(url)) {
            ToastUtils.showLong("该模型暂无试听");
            return;
        }
        try {
            mPlayer = new MediaPlayer();
            mPlayer.setDataSource(url);
            // prepareAsync streams the URL without blocking, and the prepared listener starts
            // playback once the stream is ready.
            mPlayer.setOnPreparedListener(MediaPlayer::start);
            mPlayer.setOnCompletionListener(mp -> stop());
            mPlayer.prepareAsync();
            // The row is marked as playing before audio starts; stop clears the mark whether
            // playback finished or never began.
            playIndex = position;
            mDatas.get(position).setChecked(true);
            mAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            LogUtil.getInstance().e("audition", e.getMessage());
            ToastUtils.showLong("播放失败");
        }
    }

    private void stop() {
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
        // Guards the idle value -1 and any index past the end of the current list.
        if (playIndex >= 0 && playIndex < mDatas.size()) {
            mDatas.get(playIndex).setChecked(false);
            mAdapter.notifyDataSetChanged();
        }
        playIndex = -1;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the screen stops the audition and clears the row's mark.
        stop();
    }
}
