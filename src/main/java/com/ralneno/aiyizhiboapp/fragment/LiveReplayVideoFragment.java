/*
 * Shows a paged list of replay audio clips for one live session and plays the clip whose button is
 * tapped. Paging runs through page and loadData: refresh resets to page 1 and replaces rows,
 * load-more appends, and a failed later page steps page back. Playback state lives in three places
 * that must stay in step: mMediaPlayer, mCurrentPlayIndex for the chosen row, and each entity's
 * audio status, which the adapter redraws. play marks the chosen row as 2 and builds a player,
 * while stop sets every row to 0 and releases it; stop is reached from a repeat tap, a tap on
 * another row, clip completion or a setup error.
 */
package com.ralneno.aiyizhiboapp.fragment;

import android.annotation.SuppressLint;
import android.media.MediaPlayer;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralneno.aiyizhiboapp.AppUiUtils;
import com.ralneno.aiyizhiboapp.LiveReplayDetailActivity;
import com.ralneno.aiyizhiboapp.R;
import com.ralneno.aiyizhiboapp.adapter.LiveReplayVideoAdapter;
import com.ralneno.aiyizhiboapp.base.BaseFragment;
import com.ralneno.aiyizhiboapp.beans.BaseEntity;
import com.ralneno.aiyizhiboapp.beans.LiveReplayVideoEntity;
import com.ralneno.aiyizhiboapp.constants.CommonFinal;
import com.ralneno.aiyizhiboapp.databinding.FragmentLiveReplayVideoBinding;
import com.ralneno.aiyizhiboapp.http.JsonCallback;
import com.ralneno.aiyizhiboapp.http.RequestUtils;
import com.ralneno.aiyizhiboapp.utils.LogUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import okhttp3.Call;

import java.util.ArrayList;
import java.util.List;

/**
 * Paged list of replay audio clips. Tapping a row's play button plays or stops that clip, and only
 * one clip plays at a time through a single MediaPlayer.
 */
public class LiveReplayVideoFragment extends BaseFragment<FragmentLiveReplayVideoBinding> {
    private int liveId = -1;
    private int page = 1;
    private int total = 0;
    private int mCurrentIndex = 0;
    /**
     * Row last chosen for playback, -1 before any tap; stop() does not clear it, so a later tap on
     * the same row with no player starts that clip again.
     */
    private int mCurrentPlayIndex = -1;
    /**
     * Non-null from play() until stop() or onDestroy releases it, including while preparing; the
     * tap handler treats null as not playing.
     */
    private MediaPlayer mMediaPlayer;
    LiveReplayVideoAdapter mAdapter;
    List<LiveReplayVideoEntity> entities;

    public static LiveReplayVideoFragment newInstance() {
        return new LiveReplayVideoFragment();
    }


    @Override
    public void initView() {
        liveId = ((LiveReplayDetailActivity) getActivity()).liveId;
        View empty = LayoutInflater.from(getContext()).inflate(R.layout.layout_empty, null);
        ((TextView) empty.findViewById(R.id.textView)).setText("还没有数据");

        entities = new ArrayList<>();
        mAdapter = new LiveReplayVideoAdapter(entities,getActivity());
        mAdapter.setEmptyView(empty);
        binding.rvTarget.setAdapter(mAdapter);
        binding.rvTarget.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                binding.smartRefreshLayout.resetNoMoreData();
                page = 1;
                loadData();
            }
        });
        binding.smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advanced before the request; loadData's callbacks step it back if this page
                // fails.
                page++;
                loadData();
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Taps on other child views of the row are ignored.
                if (view.getId() == R.id.item_replay_video_play_btn) {

                    // Tapping the chosen row again toggles it: stop if it is playing or preparing,
                    // otherwise start it over with a new player.
                    if (mCurrentPlayIndex == position) {

                        if (mMediaPlayer != null) {
                            stop();
                        } else {
                            final String url = entities.get(position).getUrl();
                            play(url);
                        }
                    } else {
                        // Releases any current player and resets all row statuses before the new
                        // clip's player is created.
                        stop();
                        // Must be set before play(), which marks entities.get(mCurrentPlayIndex)
                        // as playing.
                        mCurrentPlayIndex = position;
                        final String url = entities.get(position).getUrl();
                        play(url);
                    }


                    // Redraws the rows after play() has marked the chosen one; stop() already
                    // redrew them for the reset.
                    mAdapter.notifyDataSetChanged();

                }
            }
        });

        loadData();
    }


    /**
     * A refresh replaces entities but leaves mCurrentPlayIndex and any running player as they are,
     * so the index then refers to whichever row now sits at that position.
     */
    private void loadData() {
        RequestUtils.liveReplayVideoList(liveId, CommonFinal.DEFAULT_PAGE_SIZE, page, new JsonCallback<BaseEntity<List<LiveReplayVideoEntity>>>() {

            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onResponse(BaseEntity<List<LiveReplayVideoEntity>> response, int id) {

                stopRefresh();
                AppUiUtils.logEntityJson(response, LogUtil.getInstance(), "liveReplayVideoList");
                if (response.status == 1) {
                    if (page == 1) {
                        entities.clear();
                    }

                    entities.addAll(response.data);
                    mAdapter.notifyDataSetChanged();

                    // Paging ends when the row count reaches the server total, e.g. pages of 10
                    // and 2 rows against a total of 12; a total of 0 keeps load-more enabled.
                    if (entities.size() == response.total && response.total != 0) {
                        binding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        binding.smartRefreshLayout.setEnableLoadMore(true);
                    }

                } else {
                    // Rolls back the increment made in onLoadMore so the same page is requested
                    // next time.
                    if (page > 1) {
                        page--;
                    }
                    ToastUtils.showLong(response.msg);
                }

            }


            @Override
            public void onError(Call request, Exception e, int id) {
                super.onError(request, e, id);
                // Network or parse failure rolls the page back like a failed status, without a
                // toast.
                if (page > 1) {
                    page--;
                }
                stopRefresh();
            }
        });
    }

    private void play(String url) {
        // A null or empty url returns before any status change or player creation, so mMediaPlayer
        // stays null and the next tap on this row tries again.
        if (StringUtils.isEmpty(url)) {
            ToastUtils.showLong("音频文件不存在，不能播放");
            return;
        }
        // Marks the selected row as playing before the player exists. If setup throws, stop()
        // resets the rows and releases the player.
        entities.get(mCurrentPlayIndex).setAudioStatus(2);
        try {
            mMediaPlayer = new MediaPlayer();
            //设置播放结束时监听
            mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    stop();
                }
            });
            mMediaPlayer.setDataSource(url);
            // prepareAsync() returns at once; playback starts when the source is ready.
            mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mp.start();
                }
            });
            mMediaPlayer.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
            stop();
            ToastUtils.showLong("播放失败");
        }
    }

    /**
     * Resets every row, not only the chosen one, so no earlier row keeps a playing status; the
     * player is then released and nulled so the next play builds a new one.
     */
    private void stop() {
        for (LiveReplayVideoEntity entity : entities) {
            entity.setAudioStatus(0);
        }
        mAdapter.notifyDataSetChanged();
        if (mMediaPlayer != null) {
            // A player that is still preparing is not playing, so it skips stop() and is released
            // directly.
            if (mMediaPlayer.isPlaying()) {
                mMediaPlayer.stop();
            }
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }


    @Override
    public void onDestroy() {
        // Releases the native player when the fragment is destroyed; row statuses are not reset
        // because the list is going away.
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        super.onDestroy();
    }


    private void stopRefresh() {
        // Finishes both indicators because the callback does not know whether refresh or load-more
        // started the request.
        binding.smartRefreshLayout.finishRefresh();
        binding.smartRefreshLayout.finishLoadMore();
    }


    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }


    @Override
    public int setupView() {
        // Same layout as the comment list fragment; the base class inflates it.
        return R.layout.fragment_live_replay_video;
    }
}
