/*
 * Browses the server's background-music groups and lets the user play tracks and save them into a
 * local music library. The fetched groups become tabs; selecting a tab sets groupId and loads page
 * 1, and refresh, load more and search all reuse loadMusics. A row tap calls play, which asks the
 * server for a play address and prepares a MediaPlayer asynchronously; the play-bar buttons move
 * playIndex. A download, from a row or from the play bar, first loads the local libraries and
 * opens a picker. The picked library then gets the track through download and
 * DownloadedMusicSaver, which write the database rows. stop releases the single player, and
 * onDestroy calls it.
 */
package com.ralneno.aiyizhiboapp;

import android.app.AlertDialog;
import android.media.MediaPlayer;
import android.os.Environment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.tabs.TabLayout;
import com.ralneno.aiyizhiboapp.adapter.MusicLibraryDialogAdapter;
import com.ralneno.aiyizhiboapp.base.BaseActivity;
import com.ralneno.aiyizhiboapp.beans.BaseEntity;
import com.ralneno.aiyizhiboapp.beans.BaseListEntity;
import com.ralneno.aiyizhiboapp.beans.MessageEventBean;
import com.ralneno.aiyizhiboapp.beans.PublicGroupEntity;
import com.ralneno.aiyizhiboapp.beans.PublicMusicEntity;
import com.ralneno.aiyizhiboapp.beans.db.AudioEntity;
import com.ralneno.aiyizhiboapp.beans.db.LibraryEntity;
import com.ralneno.aiyizhiboapp.beans.db.MusicEntity;
import com.ralneno.aiyizhiboapp.databinding.ActivityPublicMusicLibraryBinding;
import com.ralneno.aiyizhiboapp.greendao.biz.AudioBiz;
import com.ralneno.aiyizhiboapp.greendao.biz.LibraryBiz;
import com.ralneno.aiyizhiboapp.greendao.biz.MusicBiz;
import com.ralneno.aiyizhiboapp.http.HttpUtils;
import com.ralneno.aiyizhiboapp.http.JsonCallback;
import com.ralneno.aiyizhiboapp.http.RequestUtils;
import com.ralneno.aiyizhiboapp.utils.DateUtils;
import com.ralneno.aiyizhiboapp.utils.LogUtil;
import com.ralneno.aiyizhiboapp.utils.WAVUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

/**
 * 公共音乐库：按分组列出服务器上的背景音乐，可搜索、试听（底部播放条：上一首、播放/暂停、下一首），
 * 下载后存进自己的背景音乐库
 */
public class PublicMusicLibraryActivity extends BaseActivity<ActivityPublicMusicLibraryBinding> {

    private final List<PublicGroupEntity> groups = new ArrayList<>();
    /**
     * Shared with the adapter, which draws these rows, and read by the nested listeners through
     * the activity.
     */
    final List<PublicMusicEntity> mDatas = new ArrayList<>();
    private BaseQuickAdapter<PublicMusicEntity, BaseViewHolder> mAdapter;
    /**
     * Server id of the selected tab's group; 0 until the first tab is selected.
     */
    private int groupId;
    /**
     * 1-based page; load more raises it before the request, and a failed request lowers it again.
     */
    private int page = 1;
    /**
     * The track in the play bar; -1 before anything is played.
     */
    private int playIndex = -1;
    /**
     * Null when no track is loaded; stop releases it and sets it back to null.
     */
    private MediaPlayer mMediaPlayer;

    @Override
    public int setupView() {
        return R.layout.activity_public_music_library;
    }

    @Override
    public void initView() {
        binding.actionBar.tvTitle.setText("公共音乐库");
        binding.actionBar.ivLeft.setOnClickListener(new ActivityClickListener(this, 27));
        binding.ivSearch.setOnClickListener(new ActivityClickListener(this, 27));
        binding.icPlayPre.setOnClickListener(new ActivityClickListener(this, 27));
        binding.icPlayNext.setOnClickListener(new ActivityClickListener(this, 27));
        binding.ivPlayOperate.setOnClickListener(new ActivityClickListener(this, 27));
        binding.icPlayDownload.setOnClickListener(new ActivityClickListener(this, 27));
        binding.llMusicPlayContainer.setVisibility(View.GONE);

        mAdapter = new BaseQuickAdapter<PublicMusicEntity, BaseViewHolder>(R.layout.item_public_music, mDatas) {
            @Override
            protected void convert(BaseViewHolder helper, PublicMusicEntity item) {
                // The download button is registered as a child view, so its taps go to the
                // child-click listener, not to play.
                helper.setText(R.id.tv_public_music_name, item.getName())
                        .setText(R.id.tv_public_music_duration, DateUtils.getFriendlyDateString(item.getDuration()))
                        .addOnClickListener(R.id.tv_public_music_download);
            }
        };
        View emptyView = LayoutInflater.from(this).inflate(R.layout.layout_empty, null);
        ((TextView) emptyView.findViewById(R.id.tv_empty)).setText("还没有音乐哦~");
        mAdapter.setEmptyView(emptyView);
        // A tap anywhere else on the row plays that track.
        mAdapter.setOnItemClickListener((adapter, view, position) -> play(position));
        mAdapter.setOnItemChildClickListener(new DownloadButtonListener(this));
        binding.swipeTarget.setLayoutManager(new LinearLayoutManager(this));
        binding.swipeTarget.setAdapter(mAdapter);

        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is raised before the request; loadMusics rolls it back when the request
                // fails.
                page++;
                loadMusics();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                // A refresh reloads page 1 of the current tab and search text and allows load more
                // again.
                refreshLayout.resetNoMoreData();
                loadMusics();
            }
        });
        binding.tlMusicLibrary.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tabs are added in the same order as groups, so the tab position indexes groups
                // directly.
                groupId = groups.get(tab.getPosition()).getId();
                page = 1;
                loadMusics();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        loadGroups();
    }

    private void loadGroups() {
        RequestUtils.publicMusicGroup(new JsonCallback<BaseEntity<List<PublicGroupEntity>>>() {
            @Override
            public void onResponse(BaseEntity<List<PublicGroupEntity>> response, int id) {
                // A reply without data is treated as a failure, and no tabs are built.
                if (response.status != 1 || response.data == null) {
                    ToastUtils.showLong(response.msg);
                    return;
                }
                groups.clear();
                groups.addAll(response.data);
                // Adding the first tab selects it, which loads its tracks.
                for (PublicGroupEntity group : groups) {
                    binding.tlMusicLibrary.addTab(binding.tlMusicLibrary.newTab().setText(group.getName()));
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                LogUtil.getInstance().e("publicMusicGroup", e.getMessage());
            }
        });
    }

    /**
     * Page 1 replaces the list, later pages append; the search box filters by name.
     */
    private void loadMusics() {
        // The search text is read on every call, so refresh and paging keep the current filter.
        String keyword = binding.etMusicKeyword.getText().toString().trim();
        // The group and page are kept as they were when the request left, so the reply can tell
        // whether they changed meanwhile.
        final int requestGroup = groupId;
        final int requestPage = page;
        // Asks for 20 tracks per page.
        RequestUtils.publicMusicLists(groupId, keyword, 20, page, new JsonCallback<BaseListEntity<PublicMusicEntity>>() {
            @Override
            public void onResponse(BaseListEntity<PublicMusicEntity> response, int id) {
                // A reply for a tab that is no longer selected is dropped without touching the
                // list or the indicators.
                if (requestGroup != groupId) {
                    return;
                }
                binding.smartRefreshLayout.finishRefresh();
                binding.smartRefreshLayout.finishLoadMore();
                if (response.status != 1) {
                    // The page is rolled back only when no newer request has moved it. For
                    // example, if page 3 fails while page is still 3, it goes back to 2; page 1 is
                    // never lowered.
                    if (page == requestPage && requestPage > 1) {
                        page--;
                    }
                    ToastUtils.showLong(response.msg);
                    return;
                }
                if (requestPage == 1) {
                    mDatas.clear();
                    // A new list (tab, search or refresh) may have pages again.
                    binding.smartRefreshLayout.resetNoMoreData();
                    // The play bar's index pointed into the old list: the bar closes with it.
                    stop();
                    playIndex = -1;
                    binding.llMusicPlayContainer.setVisibility(View.GONE);
                }
                if (response.data != null) {
                    mDatas.addAll(response.data);
                }
                mAdapter.notifyDataSetChanged();
                // Paging stops once the list holds all tracks. For example, with total 45 the
                // pages bring 20, 40 and then 45. An empty group with total 0 stops at once.
                if (mDatas.size() >= response.total) {
                    binding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                if (requestGroup != groupId) {
                    return;
                }
                // Same rollback rule as in onResponse, applied after a network error.
                if (page == requestPage && requestPage > 1) {
                    page--;
                }
                binding.smartRefreshLayout.finishRefresh();
                binding.smartRefreshLayout.finishLoadMore();
            }
        });
    }

    /**
     * Plays the track at index through the address music/play gives, and shows it in the play bar.
     */
    private void play(int index) {
        // Out-of-range indexes do nothing. Previous on the first track, next on the last, the end
        // of the last track, and a resume with playIndex -1 all stop here.
        if (index < 0 || index >= mDatas.size()) {
            return;
        }
        // The old track stops at once and playIndex moves before the request, so a late reply for
        // another track can be told apart.
        stop();
        playIndex = index;
        PublicMusicEntity music = mDatas.get(index);
        binding.llMusicPlayContainer.setVisibility(View.VISIBLE);
        binding.tvMusicName.setText(music.getName());
        // The cover loads with the activity's lifecycle, so it stops when the screen is destroyed.
        Glide.with(this).load(music.getPicUrl()).into(binding.ivMusicPic);
        RequestUtils.publicMusicPlay(music.getId(), new JsonCallback<BaseEntity<String>>() {
            @Override
            public void onResponse(BaseEntity<String> response, int id) {
                if (response.status != 1 || TextUtils.isEmpty(response.data)) {
                    ToastUtils.showLong(response.msg);
                    return;
                }
                // Only the last tapped track plays, and none once the screen is gone; a player
                // from an earlier reply for it is let go first.
                if (index != playIndex || isDestroyed()) {
                    return;
                }
                // A player made for an earlier reply for the same track is released here, so only
                // one player exists.
                stop();
                try {
                    // The play address is set as the data source. prepareAsync keeps preparation
                    // off the main thread, and playback starts in the prepared listener.
                    mMediaPlayer = new MediaPlayer();
                    mMediaPlayer.setDataSource(response.data);
                    mMediaPlayer.setOnPreparedListener(mp -> {
                        mp.start();
                        binding.ivPlayOperate.setImageResource(R.drawable.ic_audio_pause);
                    });
                    // When a track ends the next one plays; after the last track, play returns and
                    // the bar stays on it.
                    mMediaPlayer.setOnCompletionListener(mp -> play(playIndex + 1));
                    mMediaPlayer.prepareAsync();
                } catch (Exception e) {
                    LogUtil.getInstance().e("play", e.getMessage());
                    ToastUtils.showLong("播放失败");
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }
        });
    }

    private void stop() {
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        // The button always goes back to the play icon, even when there was no player.
        binding.ivPlayOperate.setImageResource(R.drawable.ic_play);
    }

    private void togglePlay() {
        // With no player, after stop or a failed start, the play-bar track is requested again from
        // the start; with playIndex -1 nothing happens.
        if (mMediaPlayer == null) {
            play(playIndex);
        } else if (mMediaPlayer.isPlaying()) {
            mMediaPlayer.pause();
            binding.ivPlayOperate.setImageResource(R.drawable.ic_play);
        } else {
            mMediaPlayer.start();
            binding.ivPlayOperate.setImageResource(R.drawable.ic_audio_pause);
        }
    }

    /**
     * The play bar's download: pick the music library to keep the playing track in.
     */
    public static void renderLibraryList(PublicMusicLibraryActivity activity, List list) {
        // The play bar always downloads the track it shows, which is playIndex.
        activity.showLibraryDialog(activity.playIndex, list);
    }

    /**
     * 选择背景音乐库，选中后下载并存入
     */
    void showLibraryDialog(int position, List<LibraryEntity> libraries) {
        // An empty or null library list shows a toast, and no picker opens.
        if (libraries == null || libraries.isEmpty()) {
            ToastUtils.showLong("请先创建背景音乐库");
            return;
        }
        AlertDialog dialog = new AlertDialog.Builder(this, R.style.Dialog).create();
        // Back and outside touches do not close the picker; only the close icon or a pick does.
        dialog.setCancelable(false);
        View view = View.inflate(this, R.layout.dialog_select_stock_library, null);
        ((TextView) view.findViewById(R.id.tvTitle)).setText("选择背景音乐库");
        ImageView close = view.findViewById(R.id.iv_close);
        close.setOnClickListener(new DialogClickListener2(dialog, 28));
        RecyclerView rvTarget = view.findViewById(R.id.rvTarget);
        MusicLibraryDialogAdapter adapter = new MusicLibraryDialogAdapter(libraries);
        // The track position is the one fixed when the picker opened. Picking a library starts the
        // download and closes the picker.
        adapter.setOnItemClickListener((adapter1, view1, position1) -> {
            download(position, libraries.get(position1).getId());
            dialog.dismiss();
        });
        rvTarget.setLayoutManager(new LinearLayoutManager(this));
        rvTarget.setAdapter(adapter);
        dialog.show();
        AppUiUtils.applyDialogContent(dialog.getWindow(), ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM, dialog, view);
    }

    /**
     * Asks music/download for the file and saves it under Download/music; the file is then stored
     * in the chosen library.
     */
    private void download(int position, long libraryId) {
        PublicMusicEntity music = mDatas.get(position);
        // The progress dialog stays up until the file callback, or until an error here closes it.
        showDialog("下载中...");
        RequestUtils.publicMusicDownload(music.getId(), new JsonCallback<BaseEntity<String>>() {
            @Override
            public void onResponse(BaseEntity<String> response, int id) {
                if (response.status != 1 || TextUtils.isEmpty(response.data)) {
                    dismissDialog();
                    ToastUtils.showLong(response.msg);
                    return;
                }
                // The file is written under Download/music on external storage as the track name
                // plus ".mp3", whatever the server sends.
                String dir = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Download/music";
                HttpUtils.getFile(response.data, music.getName(), new DownloadedMusicSaver(PublicMusicLibraryActivity.this, dir, music.getName() + ".mp3", libraryId));
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                dismissDialog();
            }
        });
    }

    public static void cancelDialog(AlertDialog dialog, View view) {
        dialog.cancel();
    }

    public static void dispatchClick(PublicMusicLibraryActivity activity, View view) {
        activity.onClick(view);
    }

    private void onClick(View v) {
        int i = v.getId();
        if (i == R.id.iv_left) {
            finish();
        } else if (i == R.id.iv_search) {
            page = 1;
            // Search reloads page 1 of the current tab with the typed keyword.
            loadMusics();
        } else if (i == R.id.ic_play_pre) {
            // playIndex - 1 on the first track is out of range, so play ignores it.
            play(playIndex - 1);
        } else if (i == R.id.ic_play_next) {
            play(playIndex + 1);
        } else if (i == R.id.iv_play_operate) {
            togglePlay();
        } else if (i == R.id.ic_play_download) {
            // The play-bar download works only once a track has been played, so playIndex is at
            // least 0.
            if (playIndex >= 0) {
                LibraryBiz.getLibraries(3, new ActivityCallbackRouter(this, 0));
            }
        }
    }

    @Override
    protected void onDestroy() {
        // The player is released before the activity goes, so no sound continues after the screen
        // closes.
        stop();
        super.onDestroy();
    }

    /**
     * A row's download button: the music libraries are loaded and the picker opens for that row.
     */
    static class DownloadButtonListener implements BaseQuickAdapter.OnItemChildClickListener {
        final PublicMusicLibraryActivity this$0;

        DownloadButtonListener(PublicMusicLibraryActivity activity) {
            this.this$0 = activity;
        }

        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            if (view.getId() == R.id.tv_public_music_download) {
                // The row position travels with the callback, so the picker downloads the row
                // whose button was tapped.
                LibraryBiz.getLibraries(3, new LibraryCallbacks(position, 0, this));
            }
        }
    }

    public static void renderLibraries(DownloadButtonListener target, int position, List list) {
        // Opens the picker for the row that was tapped, with the libraries just loaded.
        target.this$0.showLibraryDialog(position, list);
    }

    /**
     * Saves a downloaded public track into the chosen music library: a music row bound to an audio
     * row, then the library's item count from its music list; event 900 tells the open library.
     */
    static class DownloadedMusicSaver extends FileCallBack {
        final PublicMusicLibraryActivity this$0;
        final long libraryId;

        DownloadedMusicSaver(PublicMusicLibraryActivity activity, String destFileDir, String destFileName, long libraryId) {
            super(destFileDir, destFileName);
            this.this$0 = activity;
            this.libraryId = libraryId;
        }

        @Override
        public void onResponse(File file, int id) {
            // The progress dialog closes before the database writes.
            this$0.dismissDialog();
            String path = file.getAbsolutePath();
            // The file name without its extension is used as the name of both the music row and
            // the audio row.
            String name = FileUtils.getFileNameNoExtension(file);
            // The music row is created first, because its id is needed to bind the audio row to
            // it.
            MusicEntity music = MusicBiz.addMusic(name, path, libraryId);
            AudioEntity audio = new AudioEntity();
            audio.setName(name);
            // Weight and sort are fixed at 1 for every downloaded track.
            audio.setWeight(1);
            audio.setSort(1);
            audio.setFileExt(FileUtils.getFileExtension(path));
            audio.setFilePath(path);
            audio.setSize(file.length());
            // The value from WAVUtils is divided by 1000 before storing; for example, 185000
            // becomes 185.
            audio.setTime(WAVUtils.getAudioDuration(path) / 1000);
            audio.setUpdateTime(DateUtils.dateToStringDefault(new Date()));
            MusicBiz.bindAudio(music.getId(), AudioBiz.addAudio(audio));
            // The library's musics are read again, so its count includes the new track.
            MusicBiz.getMusics(libraryId, new MusicListRenderer(0, libraryId));
            EventBus.getDefault().post(new MessageEventBean(900));
            ToastUtils.showLong("已存入背景音乐库");
        }

        @Override
        public void onError(Call call, Exception e, int id) {
            this$0.dismissDialog();
            // Any download failure gives one fixed toast, and nothing is written.
            ToastUtils.showLong("下载失败");
        }
    }

    public static void renderMusics(Long libraryId, List list) {
        // The library's stored item count becomes the number of musics just read.
        LibraryBiz.updateItemCount(libraryId, list.size());
    }
}
