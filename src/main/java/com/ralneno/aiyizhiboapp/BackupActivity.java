/*
 * Runs a cloud backup as a chain of callbacks. Each step listener receives one table from its Biz
 * query, serializes the list into one BackupBeanItem in the shared mSubmitBean, and posts a
 * runnable to the UI thread; the static run* helper that takes that step type starts the next
 * query. The audios step splits rows three ways: video-linked rows are skipped, remarked rows
 * travel as text, and audio files that exist on disk are queued and uploaded one at a time before
 * the relations step. isRunning and the backup button are reset by the submit callback, by
 * failBackup, or by an empty library list. Restore runs the other way: a worker thread downloads
 * missing files and writes each table back with insertOrReplace.
 */
package com.ralneno.aiyizhiboapp;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ralneno.aiyizhiboapp.base.BaseActivity;
import com.ralneno.aiyizhiboapp.beans.BaseEntity;
import com.ralneno.aiyizhiboapp.beans.backup.BackupBean;
import com.ralneno.aiyizhiboapp.beans.backup.BackupBeanItem;
import com.ralneno.aiyizhiboapp.beans.backup.BackupEntity;
import com.ralneno.aiyizhiboapp.beans.backup.BackupListItem;
import com.ralneno.aiyizhiboapp.beans.backup.UploadResultEntity;
import com.ralneno.aiyizhiboapp.beans.db.AudioEntity;
import com.ralneno.aiyizhiboapp.beans.db.AudioLibraryRelationEntity;
import com.ralneno.aiyizhiboapp.beans.db.KeywordEntity;
import com.ralneno.aiyizhiboapp.beans.db.LibraryEntity;
import com.ralneno.aiyizhiboapp.beans.db.MusicEntity;
import com.ralneno.aiyizhiboapp.beans.db.QuickLiveSettingSaveEntity;
import com.ralneno.aiyizhiboapp.beans.db.TextControlDefaultReplyEntity;
import com.ralneno.aiyizhiboapp.beans.db.TextControlEventEntity;
import com.ralneno.aiyizhiboapp.beans.db.TextControlGoodsEntity;
import com.ralneno.aiyizhiboapp.beans.db.TextControlReplyEntity;
import com.ralneno.aiyizhiboapp.beans.db.VideoEntity;
import com.ralneno.aiyizhiboapp.constants.URLFinal;
import com.ralneno.aiyizhiboapp.databinding.ActivityBackupBinding;
import com.ralneno.aiyizhiboapp.greendao.DaoSession;
import com.ralneno.aiyizhiboapp.greendao.biz.AudioBiz;
import com.ralneno.aiyizhiboapp.greendao.biz.ControlDefaultReplyBiz;
import com.ralneno.aiyizhiboapp.greendao.biz.ControlEventBiz;
import com.ralneno.aiyizhiboapp.greendao.biz.ControlGoodsBiz;
import com.ralneno.aiyizhiboapp.greendao.biz.ControlReplyBiz;
import com.ralneno.aiyizhiboapp.greendao.biz.KeywordBiz;
import com.ralneno.aiyizhiboapp.greendao.biz.LibraryBiz;
import com.ralneno.aiyizhiboapp.greendao.biz.MusicBiz;
import com.ralneno.aiyizhiboapp.greendao.biz.QuickLiveSettingSaveBiz;
import com.ralneno.aiyizhiboapp.greendao.biz.VideoBiz;
import com.ralneno.aiyizhiboapp.greendao.tool.DBManager;
import com.ralneno.aiyizhiboapp.http.JsonCallback;
import com.ralneno.aiyizhiboapp.http.RequestUtils;
import com.ralneno.aiyizhiboapp.utils.LogUtil;
import com.ralneno.aiyizhiboapp.utils.Utils;
import com.ralneno.aiyizhiboapp.view.listview.LinearLayoutBaseAdapter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Backs up every local table to the cloud and restores a backup. A backup serializes the tables
 * one after another (LibrariesBackupStep … QuickLiveBackupStep, chained through
 * BackupTaskRunnable), uploads the audio files in between, and submits the whole BackupBean. The
 * list shows this account's backups (first tab) or the cluster's (second tab); a backup can be
 * restored, and one of this account's deleted.
 */
public class BackupActivity extends BaseActivity<ActivityBackupBinding> {
    /**
     * isAudioFile compares these against the lower-cased path, so the suffixes must stay lower
     * case. For example, "Song.MP3" becomes "song.mp3" and matches ".mp3".
     */
    private static final String[] AUDIO_SUFFIXES = {".mp3", ".wav", ".m4a", ".aac", ".amr", ".ogg", ".flac", ".pcm"};

    /**
     * One instance serves both ways: the backup steps serialize with it and restore parses with
     * it.
     */
    Gson gson = new Gson();
    /**
     * Rebuilt with fresh empty lists by startBackup on each run. The steps and upload callbacks
     * then append to it, and submitData serializes it whole.
     */
    BackupBean mSubmitBean;
    /**
     * True from the backup button until the submit ends or a step fails; a second tap meanwhile
     * does nothing.
     */
    boolean isRunning;
    /**
     * Remarked audio rows gathered by AudiosBackupStep. Their JSON also goes into
     * mSubmitBean.TEXT_ENTITY, and nothing reads this list afterward.
     */
    List<AudioEntity> textEntities = new ArrayList<>();
    /**
     * Upload queue. uploadNext reads it by uploadIndex, so it must not change while an upload is
     * in flight.
     */
    List<AudioEntity> audioEntities = new ArrayList<>();
    /**
     * Number of audio files to upload; uploadIndex is the next one.
     */
    int totalFile;
    private int uploadIndex;
    private final List<BackupListItem> backups = new ArrayList<>();
    /**
     * Rows are built by backupRow, which inflates a new view for each position.
     */
    private LinearLayoutBaseAdapter<BackupListItem> backupAdapter;
    /**
     * Set only from a tab-0 reply. While it is 0, the quota check in startBackup is skipped.
     */
    private int maxBackup;
    /**
     * 0 lists this account's backups, 1 the cluster's.
     */
    private int currentTab;

    @Override
    public int setupView() {
        return R.layout.activity_backup;
    }

    @Override
    public void initView() {
        binding.actionBar.tvTitle.setText("备份与恢复");
        binding.actionBar.tvRight.setVisibility(View.GONE);
        // Both views get the same listener kind; onClick(View) tells them apart by view id.
        binding.actionBar.ivLeft.setOnClickListener(new ActivityClickListener(this, 5));
        binding.ibtnBackup.setOnClickListener(new ActivityClickListener(this, 5));
        // Stays hidden until startUpload shows the per-file progress panel.
        binding.flCurrentBackup.setVisibility(View.GONE);
        binding.tlAccount.addTab(binding.tlAccount.newTab().setText("我的备份"));
        binding.tlAccount.addTab(binding.tlAccount.newTab().setText("集群备份"));
        // Each tab change refetches the list. loadBackups discards replies meant for a tab that is
        // no longer selected.
        binding.tlAccount.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                currentTab = tab.getPosition();
                loadBackups();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        backupAdapter = new LinearLayoutBaseAdapter<BackupListItem>(this, backups) {
            @Override
            public View getView(int position, View convertView) {
                return backupRow(backups.get(position));
            }
        };
        binding.llLvBackup.setAdapter(backupAdapter);
        // Initial fetch for tab 0, which also sets maxBackup and the count text.
        loadBackups();
    }

    private View backupRow(BackupListItem item) {
        View view = LayoutInflater.from(this).inflate(R.layout.item_backup, null);
        ((TextView) view.findViewById(R.id.tv_backup_time)).setText(item.created_at);
        ((TextView) view.findViewById(R.id.tv_backup_device)).setText("设备：" + item.maintenance_name);
        // Restore is confirmed first, because it overwrites local rows that share the backed-up
        // keys.
        view.findViewById(R.id.tv_restore).setOnClickListener(v ->
                openAlertDialog("恢复会用这份备份替换本机的数据，确定恢复吗？", dialogView -> {
                    restore(item);
                    return true;
                }));
        View delete = view.findViewById(R.id.tv_delete);
        // Only this account's own backups can be deleted.
        delete.setVisibility(currentTab == 0 ? View.VISIBLE : View.GONE);
        delete.setOnClickListener(v -> openAlertDialog("确定删除这份备份吗？", dialogView -> {
            deleteBackup(item);
            return true;
        }));
        return view;
    }

    public void onClick(View view) {
        if (view.getId() == R.id.iv_left) {
            finish();
        } else if (view.getId() == R.id.ibtnBackup) {
            startBackup();
        }
    }

    private void loadBackups() {
        // The tab is captured at request time. If the user switches from tab 0 to tab 1 before the
        // tab-0 reply arrives, tab != currentTab and that reply is dropped, so it cannot overwrite
        // the cluster list.
        final int tab = currentTab;
        JsonCallback<BackupEntity> callback = new JsonCallback<BackupEntity>() {
            @Override
            public void onResponse(BackupEntity response, int id) {
                if (tab != currentTab) {
                    return;
                }
                if (response.status == 1) {
                    backups.clear();
                    if (response.data != null) {
                        backups.addAll(response.data);
                    }
                    // Only this account's list carries the quota. A cluster reply leaves maxBackup
                    // and the count label as they were.
                    if (currentTab == 0) {
                        maxBackup = response.max_backup;
                        // With total 3 and max_backup 5 the label reads "已备份：3/5".
                        binding.txtBackupCount.setText("已备份：" + response.total + "/" + response.max_backup);
                    }
                    backupAdapter.notifyDataSetChanged();
                } else {
                    ToastUtils.showLong(response.msg);
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showLong(e.getMessage());
            }
        };
        if (currentTab == 0) {
            RequestUtils.backupLists(callback);
        } else {
            RequestUtils.colonyBackupLists(callback);
        }
    }

    private void deleteBackup(BackupListItem item) {
        RequestUtils.backupDestroy(item.id, new JsonCallback<BaseEntity<Object>>() {
            @Override
            public void onResponse(BaseEntity<Object> response, int id) {
                ToastUtils.showLong(response.msg);
                if (response.status == 1) {
                    // Refreshes the list, so the deleted row and the count update from the server
                    // rather than being removed locally.
                    loadBackups();
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showLong(e.getMessage());
            }
        });
    }

    // 备份

    /**
     * Starts the chain with the library list (LibrariesBackupStep). A full quota stops it first.
     */
    private void startBackup() {
        // Guards against a second chain writing into the same mSubmitBean and upload queue.
        if (isRunning) {
            return;
        }
        // The check only means something on tab 0, where backups holds this account's list. For
        // example, with maxBackup 5 and five listed backups the run stops here. On tab 1 the list
        // holds cluster backups, so the check is skipped.
        if (maxBackup > 0 && backups.size() >= maxBackup && currentTab == 0) {
            ToastUtils.showLong("备份数量已达上限，请先删除旧的备份");
            return;
        }
        isRunning = true;
        binding.ibtnBackup.setEnabled(false);
        // A new bean on each run, so items from a failed earlier run never reach the server.
        mSubmitBean = new BackupBean();
        mSubmitBean.AUDIO_ENTITY = new ArrayList<>();
        mSubmitBean.AUDIO_LIBRARY_RELATION_ENTITY = new ArrayList<>();
        mSubmitBean.KEYWORD_ENTITY = new ArrayList<>();
        mSubmitBean.LIBRARY_ENTITY = new ArrayList<>();
        mSubmitBean.MUSIC_ENTITY = new ArrayList<>();
        mSubmitBean.QUICK_LIVE_ENTITY = new ArrayList<>();
        mSubmitBean.TEXT_ENTITY = new ArrayList<>();
        mSubmitBean.VIDEO_ENTITY = new ArrayList<>();
        mSubmitBean.defaultReplyEntities = new ArrayList<>();
        mSubmitBean.eventEntities = new ArrayList<>();
        mSubmitBean.goodsEntities = new ArrayList<>();
        mSubmitBean.replyEntities = new ArrayList<>();
        // Both queues and the file count are cleared, because AudiosBackupStep appends to them
        // rather than replacing them.
        textEntities.clear();
        audioEntities.clear();
        totalFile = 0;
        // The chain starts here; the order continues through LibrariesBackupStep, audios, upload,
        // relations, keywords, musics, videos, events, replies, default replies, goods, quick live
        // and submit.
        LibraryBiz.getLibraries(new LibrariesBackupStep(this));
    }

    void getAudios() {
        AudioBiz.getAudios(new AudiosBackupStep(this));
    }

    void getRelations() {
        AudioBiz.getRelations(new RelationsBackupStep(this));
    }

    void getKeywords() {
        KeywordBiz.getKeywords(new KeywordsBackupStep(this));
    }

    void getMusics() {
        MusicBiz.getMusics(new MusicsBackupStep(this));
    }

    void getVideos() {
        VideoBiz.getVideos(new VideosBackupStep(this));
    }

    void getControlEvents() {
        ControlEventBiz.getControlEvents(new ControlEventsBackupStep(this));
    }

    void getControlReplys() {
        ControlReplyBiz.getControlReplys(new ControlReplysBackupStep(this));
    }

    void getControlDefaultReplys() {
        ControlDefaultReplyBiz.getControlDefaultReplys(new ControlDefaultReplysBackupStep(this));
    }

    void getControlGoods() {
        ControlGoodsBiz.getControlGoods(new ControlGoodsBackupStep(this));
    }

    void getQuickLive() {
        QuickLiveSettingSaveBiz.getQuickLiveSettingSaves(new QuickLiveBackupStep(this));
    }

    /**
     * Uploads the queued audio files one at a time, showing the current one; the relations step
     * follows the last.
     */
    void startUpload() {
        // Restarts the index for this run. The progress bar's maximum is the queued file count.
        uploadIndex = 0;
        binding.flCurrentBackup.setVisibility(View.VISIBLE);
        binding.progressBackup.setMax(totalFile);
        uploadNext();
    }

    /**
     * Called by BackupTaskRunnable after each uploaded file.
     */
    public static void runPendingTask(BackupActivity activity) {
        // Static bridge so the runnable posted after a successful upload can advance the queue
        // from the UI thread.
        activity.uploadNext();
    }

    private void uploadNext() {
        // Exit case: once every file is uploaded, the panel hides and the chain resumes with
        // relations. For example, with totalFile 3 this happens after the third success, when
        // uploadIndex reaches 3.
        if (uploadIndex >= totalFile) {
            binding.flCurrentBackup.setVisibility(View.GONE);
            getRelations();
            return;
        }
        AudioEntity audio = audioEntities.get(uploadIndex);
        File file = new File(audio.getFilePath());
        // The MD5 is taken before the upload and sent along with the file. It is stored in the
        // item, so restore can compare it with a local file.
        String md5 = EncryptUtils.encryptMD5File2String(file);
        binding.txtAudioName.setText(file.getName());
        binding.txtAudioSize.setText(Utils.getFileSize(file.length()));
        // The label is one-based while the progress value is zero-based. The first of three files
        // shows "1/3" with progress 0.
        binding.txtAudioCurrent.setText((uploadIndex + 1) + "/" + totalFile);
        binding.progressBackup.setProgress(uploadIndex);
        RequestUtils.backupUpload(file, md5, new JsonCallback<UploadResultEntity>() {
            @Override
            public void onResponse(UploadResultEntity response, int id) {
                LogUtil.getInstance().e("backupUpload", gson.toJson(response));
                if (response.status == 1) {
                    // Each uploaded file becomes its own item holding one AudioEntity JSON, not a
                    // list. restoreTables reads AUDIO_ENTITY items one entity at a time to match.
                    BackupBeanItem bean = new BackupBeanItem();
                    bean.data = gson.toJson(audio);
                    bean.local_path = audio.getFilePath();
                    bean.cloud_path = response.data;
                    bean.file_md5 = md5;
                    mSubmitBean.AUDIO_ENTITY.add(bean);
                    // The index advances only on success. A failed file ends the run through
                    // failBackup, with no retry.
                    uploadIndex++;
                    // The next upload is posted rather than called directly, so it starts from the
                    // UI thread after this callback returns.
                    runOnUiThread(new BackupTaskRunnable(BackupActivity.this, -1));
                } else {
                    failBackup(response.msg);
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                failBackup(e.getMessage());
            }
        });
    }

    /**
     * Shared exit for upload and submit failures. It re-enables the button, so a new run can start
     * with a fresh bean.
     */
    private void failBackup(String msg) {
        isRunning = false;
        binding.ibtnBackup.setEnabled(true);
        binding.flCurrentBackup.setVisibility(View.GONE);
        ToastUtils.showLong("备份失败：" + msg);
    }

    /**
     * The last step: the whole BackupBean goes to the server with this device's code and name.
     */
    void submitData() {
        // The bean is sent as one JSON string together with this device's code and name. The list
        // rows later show that name as the backup's device.
        RequestUtils.backupStore(gson.toJson(mSubmitBean), Utils.getPhoneUUID(), Utils.getPhoneName(this), new JsonCallback<BaseEntity<Object>>() {
            @Override
            public void onResponse(BaseEntity<Object> response, int id) {
                // The run ends here whatever the status. Only a status of 1 refreshes the list, so
                // the new backup and count appear.
                isRunning = false;
                binding.ibtnBackup.setEnabled(true);
                ToastUtils.showLong(response.msg);
                if (response.status == 1) {
                    loadBackups();
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                failBackup(e.getMessage());
            }
        });
    }

    /**
     * Only files with a known audio suffix are uploaded.
     */
    public static boolean isAudioFile(String path) {
        // A null path counts as not audio, so such rows are never queued for upload.
        if (path == null) {
            return false;
        }
        String lower = path.toLowerCase();
        for (String suffix : AUDIO_SUFFIXES) {
            if (lower.endsWith(suffix)) {
                return true;
            }
        }
        return false;
    }

    // 恢复

    /**
     * Flags the local text entries deleted (LibraryAudiosLoader), then, off the main thread,
     * downloads the backed-up audio files to their paths and writes every table back with its
     * backed-up ids.
     */
    private void restore(BackupListItem item) {
        // A backup with no content stops before the dialog is shown.
        if (item.data == null) {
            ToastUtils.showLong("备份内容为空");
            return;
        }
        showDialog("恢复中...");
        LibraryBiz.getLibraries(new LibraryAudiosLoader(this));
        // The flags are set on the main thread in two posted steps (the libraries, then each
        // library's audios). Two posts from here run after both, so no restored entry is
        // flagged.
        Handler handler = new Handler(Looper.getMainLooper());
        // The restore waits two posts on the main looper before starting. The existing explanation
        // relies on the flagging finishing within those posts.
        handler.post(() -> handler.post(() -> restoreInBackground(item)));
    }

    private void restoreInBackground(BackupListItem item) {
        // Downloads and database writes run on a plain thread, because download uses OkHttp's
        // blocking execute.
        new Thread(() -> {
            String error = null;
            try {
                // The first exception stops the remaining tables. Tables written before it stay
                // written, and only the message reaches the toast.
                restoreTables(item.data);
            } catch (Exception e) {
                error = e.getMessage();
            }
            String finalError = error;
            // The dialog is dismissed and the result shown back on the UI thread, since toasts and
            // dialogs need it.
            runOnUiThread(() -> {
                dismissDialog();
                ToastUtils.showLong(finalError == null ? "恢复完成" : "恢复失败：" + finalError);
            });
        }).start();
    }

    private void restoreTables(BackupBean bean) throws Exception {
        DaoSession session = DBManager.getInstance().getDaoSession();
        OkHttpClient client = new OkHttpClient();
        // Audio files are handled before their rows are written, so a row is inserted only after
        // its file download has succeeded.
        if (bean.AUDIO_ENTITY != null) {
            for (BackupBeanItem item : bean.AUDIO_ENTITY) {
                File local = item.local_path == null ? null : new File(item.local_path);
                // A local file whose MD5 differs from the backed-up one is deleted. download then
                // fetches it again, because it skips any existing non-empty file. A file with a
                // matching MD5 is kept as it is.
                if (local != null && local.exists() && item.file_md5 != null
                        && !item.file_md5.equalsIgnoreCase(EncryptUtils.encryptMD5File2String(local))) {
                    local.delete();
                }
                download(client, item.cloud_path, item.local_path);
                // insertOrReplace writes the row under the key stored in the JSON, replacing any
                // local row with that key.
                session.getAudioEntityDao().insertOrReplace(gson.fromJson(item.data, AudioEntity.class));
            }
        }
        if (bean.TEXT_ENTITY != null) {
            for (BackupBeanItem item : bean.TEXT_ENTITY) {
                // Text items also hold one entity each, as written by AudiosBackupStep, so they
                // are parsed directly, not through fromItems.
                session.getAudioEntityDao().insertOrReplace(gson.fromJson(item.data, AudioEntity.class));
            }
        }
        // These tables were backed up as one JSON list per item, so fromItems flattens them. An
        // absent table yields an empty list and writes nothing.
        session.getLibraryEntityDao().insertOrReplaceInTx(this.<LibraryEntity>fromItems(bean.LIBRARY_ENTITY, LibraryEntity.class));
        session.getAudioLibraryRelationEntityDao().insertOrReplaceInTx(this.<AudioLibraryRelationEntity>fromItems(bean.AUDIO_LIBRARY_RELATION_ENTITY, AudioLibraryRelationEntity.class));
        session.getKeywordEntityDao().insertOrReplaceInTx(this.<KeywordEntity>fromItems(bean.KEYWORD_ENTITY, KeywordEntity.class));
        session.getMusicEntityDao().insertOrReplaceInTx(this.<MusicEntity>fromItems(bean.MUSIC_ENTITY, MusicEntity.class));
        session.getVideoEntityDao().insertOrReplaceInTx(this.<VideoEntity>fromItems(bean.VIDEO_ENTITY, VideoEntity.class));
        session.getTextControlEventEntityDao().insertOrReplaceInTx(this.<TextControlEventEntity>fromItems(bean.eventEntities, TextControlEventEntity.class));
        session.getTextControlReplyEntityDao().insertOrReplaceInTx(this.<TextControlReplyEntity>fromItems(bean.replyEntities, TextControlReplyEntity.class));
        session.getTextControlDefaultReplyEntityDao().insertOrReplaceInTx(this.<TextControlDefaultReplyEntity>fromItems(bean.defaultReplyEntities, TextControlDefaultReplyEntity.class));
        session.getTextControlGoodsEntityDao().insertOrReplaceInTx(this.<TextControlGoodsEntity>fromItems(bean.goodsEntities, TextControlGoodsEntity.class));
        session.getQuickLiveSettingSaveEntityDao().insertOrReplaceInTx(this.<QuickLiveSettingSaveEntity>fromItems(bean.QUICK_LIVE_ENTITY, QuickLiveSettingSaveEntity.class));
    }

    /**
     * Each item holds one table's list as JSON.
     */
    private <T> List<T> fromItems(List<BackupBeanItem> items, Class<T> cls) {
        List<T> list = new ArrayList<>();
        if (items == null) {
            return list;
        }
        // The runtime List<cls> type lets Gson build real entity objects. For example, data
        // "[{...},{...}]" in LIBRARY_ENTITY yields two LibraryEntity objects.
        Type type = TypeToken.getParameterized(List.class, cls).getType();
        for (BackupBeanItem item : items) {
            List<T> part = gson.fromJson(item.data, type);
            // An item whose data parses to null (Gson gives null for an empty string) adds nothing
            // rather than failing.
            if (part != null) {
                list.addAll(part);
            }
        }
        return list;
    }

    /**
     * Cloud paths are relative to the server unless they are full URLs. A file already there with
     * content is kept.
     */
    private static void download(OkHttpClient client, String cloudPath, String localPath) throws Exception {
        // A missing cloud or local path skips the download quietly; the row is still inserted by
        // the caller.
        if (cloudPath == null || localPath == null) {
            return;
        }
        File target = new File(localPath);
        // This is what makes the MD5 check in restoreTables work. A matching file survives and is
        // not downloaded again.
        if (target.exists() && target.length() > 0) {
            return;
        }
        // A path starting with "http" is used as it is. Otherwise a leading slash is dropped and
        // the rest is appended to SERVER_IP, so "/files/a.mp3" becomes SERVER_IP followed by
        // "files/a.mp3".
        String url = cloudPath.startsWith("http") ? cloudPath : URLFinal.SERVER_IP + cloudPath.replaceFirst("^/", "");
        // The try-with-resources closes the response, and with it the body, on every path.
        try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
            // A non-2xx reply throws, which aborts the whole restore through restoreInBackground.
            if (!response.isSuccessful() || response.body() == null) {
                throw new Exception("下载失败 " + url);
            }
            File parent = target.getParentFile();
            // Parent directories are created, so the original local path can be rebuilt on a new
            // device.
            if (parent != null && !parent.exists()) {
                parent.mkdirs();
            }
            try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(target)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            } catch (Exception e) {
                // A partly written file is removed before rethrowing. Otherwise a non-empty
                // fragment would pass the length check on the next restore and be kept.
                target.delete();
                throw e;
            }
        }
    }

    /**
     * First half of the restore's flagging pass. It asks AudioBiz for each library's audios with
     * an AppUiUtils listener.
     */
    static class LibraryAudiosLoader implements LibraryBiz.LibraryListListener {
        final BackupActivity activity;

        public LibraryAudiosLoader(BackupActivity activity) {
            this.activity = activity;
        }

        @Override
        public void render(List<LibraryEntity> list) {
            // One query per library. An empty library list queries nothing.
            for(int i = 0; i < list.size(); ++i) {
                AudioBiz.getAudios(list.get(i).getId(), new AppUiUtils());
            }

        }
    }

    /**
     * Flags every row with a non-empty remark as deleted and saves it one by one. Rows without a
     * remark, and null or empty input, are left untouched.
     */
    public static void markRemarkedAudiosDeleted(List<AudioEntity> audios) {
        if (audios != null && !audios.isEmpty()) {
            for(int i = 0; i < audios.size(); ++i) {
                AudioEntity audio = audios.get(i);
                if (!TextUtils.isEmpty(audio.getRemark())) {
                    audio.setIsDelete(Boolean.TRUE);
                    AudioBiz.updateAudio(audio);
                }
            }
        }

    }

    /**
     * First step. An empty or null library list ends the run before any other table is read.
     */
    static class LibrariesBackupStep implements LibraryBiz.LibraryListListener {
        final BackupActivity activity;

        public LibrariesBackupStep(BackupActivity activity) {
            this.activity = activity;
        }

        @Override
        public void render(List<LibraryEntity> mEntities) {
            if (mEntities != null && mEntities.size() > 0) {
                BackupBeanItem bean = new BackupBeanItem();
                for (int i = 0; i < mEntities.size(); i++) {
                    LibraryEntity entity = mEntities.get(i);
                    // Each row's backupId takes its own id before serialization, so the JSON
                    // carries the source id. Most later steps do the same.
                    entity.setBackupId(entity.getId());
                }
                bean.data = activity.gson.toJson(mEntities);
                activity.mSubmitBean.LIBRARY_ENTITY.add(bean);
                // Kind 0 is posted only here. runGetAudios, which takes this step type, starts the
                // audios query.
                activity.runOnUiThread(new BackupTaskRunnable(this, 0));
            } else {
                // With nothing to back up, the run is reset directly, since failBackup would show
                // a failure toast instead.
                activity.isRunning = false;
                activity.binding.ibtnBackup.setEnabled(true);
                ToastUtils.showLong("您没有任何数据可以备份！");
            }
        }
    }

    public static void runGetAudios(LibrariesBackupStep listener) {
        listener.activity.getAudios();
    }

    static class AudiosBackupStep implements AudioBiz.AudioListListener {
        final BackupActivity activity;

        public AudiosBackupStep(BackupActivity activity) {
            this.activity = activity;
        }

        /**
         * Classifies audio rows without writing the bean's audio list; upload successes fill that
         * later.
         */
        @Override
        public void render(List<AudioEntity> mEntities) {
            for (int i = 0; i < mEntities.size(); i++) {
                AudioEntity entity = mEntities.get(i);
                // Rows whose id finds a video are left out of both the text and upload sets.
                if (VideoBiz.getVideo(entity.getId()) == null) {
                    entity.setBackupId(entity.getId());
                    if (!TextUtils.isEmpty(entity.getRemark())) {
                        activity.textEntities.add(mEntities.get(i));
                        //音频文本添加数据到提交任务列表
                        BackupBeanItem bean = new BackupBeanItem();
                        bean.data = activity.gson.toJson(mEntities.get(i));
                        activity.mSubmitBean.TEXT_ENTITY.add(bean);
                    } else {
                        // A file is queued only if it exists and has an audio suffix. Missing or
                        // non-audio files are skipped quietly, not treated as errors.
                        if (new File(entity.getFilePath()).exists() && BackupActivity.isAudioFile(entity.getFilePath())) {
                            activity.audioEntities.add(mEntities.get(i));
                        }
                    }
                }
            }
            LogUtil.getInstance().e("getAudios", new Gson().toJson(activity.audioEntities));
            // totalFile is fixed here from the queue size. startUpload and uploadNext rely on it
            // matching audioEntities.
            activity.totalFile = activity.audioEntities.size();
            // With nothing to upload, kind 0 moves straight to relations (runGetRelations).
            // Otherwise kind 1 starts the upload queue (runStartUpload).
            if (activity.totalFile == 0) {
                activity.runOnUiThread(new BackupSubTaskRunnable(this, 0));
            } else {
                activity.runOnUiThread(new BackupSubTaskRunnable(this, 1));
            }
        }
    }

    public static void runStartUpload(AudiosBackupStep listener) {
        listener.activity.startUpload();
    }

    public static void runGetRelations(AudiosBackupStep listener) {
        listener.activity.getRelations();
    }

    static class RelationsBackupStep implements AudioBiz.AudioLibraryRelationListener {
        final BackupActivity activity;

        public RelationsBackupStep(BackupActivity activity) {
            this.activity = activity;
        }

        /**
         * Relation rows get no backupId stamp and are stored as one list item. A null list
         * serializes as the JSON text "null".
         */
        @Override
        public void render(List<AudioLibraryRelationEntity> mEntities) {
            //音频库关系表添加数据到提交任务列表
            BackupBeanItem bean = new BackupBeanItem();
            bean.data = this.activity.gson.toJson(mEntities);
            this.activity.mSubmitBean.AUDIO_LIBRARY_RELATION_ENTITY.add(bean);
            activity.runOnUiThread(new BackupTaskRunnable(this, 1));
        }
    }

    public static void runGetKeywords(RelationsBackupStep listener) {
        listener.activity.getKeywords();
    }

    static class KeywordsBackupStep implements KeywordBiz.KeywordListListener {
        final BackupActivity activity;

        public KeywordsBackupStep(BackupActivity activity) {
            this.activity = activity;
        }

        @Override
        public void render(List<KeywordEntity> mEntities) {
            // Unlike LibrariesBackupStep, this step has no empty check. An empty keyword list
            // still produces one item holding "[]", and the chain continues.
            for (int i = 0; i < mEntities.size(); i++) {
                KeywordEntity entity = mEntities.get(i);
                entity.setBackupId(entity.getId());
            }
            //关键词表添加数据到提交任务列表
            BackupBeanItem bean = new BackupBeanItem();
            bean.data = activity.gson.toJson(mEntities);
            activity.mSubmitBean.KEYWORD_ENTITY.add(bean);
            activity.runOnUiThread(new BackupTaskRunnable(this, 2));
        }
    }

    public static void runGetMusics(KeywordsBackupStep listener) {
        listener.activity.getMusics();
    }

    static class MusicsBackupStep implements MusicBiz.MusicListListener {
        final BackupActivity activity;

        public MusicsBackupStep(BackupActivity activity) {
            this.activity = activity;
        }

        @Override
        public void render(List<MusicEntity> mEntities) {
            for (int i = 0; i < mEntities.size(); i++) {
                MusicEntity entity = mEntities.get(i);
                entity.setBackupId(entity.getId());
            }
            //背景音乐表添加数据到提交任务列表
            BackupBeanItem bean = new BackupBeanItem();
            bean.data = activity.gson.toJson(mEntities);
            activity.mSubmitBean.MUSIC_ENTITY.add(bean);
            // Each later step posts the next kind number in sequence, and the run helper taking
            // that step type starts the next table.
            activity.runOnUiThread(new BackupTaskRunnable(this, 3));
        }
    }

    public static void runGetVideos(MusicsBackupStep listener) {
        listener.activity.getVideos();
    }

    static class VideosBackupStep implements VideoBiz.VideoListListener {
        final BackupActivity activity;

        public VideosBackupStep(BackupActivity activity) {
            this.activity = activity;
        }

        @Override
        public void render(List<VideoEntity> mEntities) {
            for (int i = 0; i < mEntities.size(); i++) {
                VideoEntity entity = mEntities.get(i);
                entity.setBackupId(entity.getId());
            }
            //视频表添加数据到提交任务列表
            BackupBeanItem bean = new BackupBeanItem();
            bean.data = activity.gson.toJson(mEntities);
            activity.mSubmitBean.VIDEO_ENTITY.add(bean);
            activity.runOnUiThread(new BackupTaskRunnable(this, 4));
        }
    }

    public static void runGetControlEvents(VideosBackupStep listener) {
        listener.activity.getControlEvents();
    }

    static class ControlEventsBackupStep implements ControlEventBiz.ControlEventListener {
        final BackupActivity activity;

        public ControlEventsBackupStep(BackupActivity activity) {
            this.activity = activity;
        }

        @Override
        public void render(List<TextControlEventEntity> mEntities) {
            // Same pattern as the keyword step: stamp, serialize as one list item, post the next
            // kind.
            for (int i = 0; i < mEntities.size(); i++) {
                TextControlEventEntity entity = mEntities.get(i);
                entity.setBackupId(entity.getId());
            }
            //关键词事件表添加数据到提交任务列表
            BackupBeanItem bean = new BackupBeanItem();
            bean.data = activity.gson.toJson(mEntities);
            activity.mSubmitBean.eventEntities.add(bean);
            activity.runOnUiThread(new BackupTaskRunnable(this, 5));
        }
    }

    public static void runGetControlReplys(ControlEventsBackupStep listener) {
        listener.activity.getControlReplys();
    }

    static class ControlReplysBackupStep implements ControlReplyBiz.ControlReplyListener {
        final BackupActivity activity;

        public ControlReplysBackupStep(BackupActivity activity) {
            this.activity = activity;
        }

        @Override
        public void render(List<TextControlReplyEntity> mEntities) {
            for (int i = 0; i < mEntities.size(); i++) {
                TextControlReplyEntity entity = mEntities.get(i);
                entity.setBackupId(entity.getId());
            }
            //关键词回复表添加数据到提交任务列表
            BackupBeanItem bean = new BackupBeanItem();
            bean.data = activity.gson.toJson(mEntities);
            activity.mSubmitBean.replyEntities.add(bean);
            activity.runOnUiThread(new BackupTaskRunnable(this, 6));
        }
    }

    public static void runGetControlDefaultReplys(ControlReplysBackupStep listener) {
        listener.activity.getControlDefaultReplys();
    }

    static class ControlDefaultReplysBackupStep implements ControlDefaultReplyBiz.ControlDefaultReplyListener {
        final BackupActivity activity;

        public ControlDefaultReplysBackupStep(BackupActivity activity) {
            this.activity = activity;
        }

        @Override
        public void render(List<TextControlDefaultReplyEntity> mEntities) {
            for (int i = 0; i < mEntities.size(); i++) {
                TextControlDefaultReplyEntity entity = mEntities.get(i);
                entity.setBackupId(entity.getId());
            }
            //默认回复表添加数据到提交任务列表
            BackupBeanItem bean = new BackupBeanItem();
            bean.data = activity.gson.toJson(mEntities);
            activity.mSubmitBean.defaultReplyEntities.add(bean);
            activity.runOnUiThread(new BackupTaskRunnable(this, 7));
        }
    }

    public static void runGetControlGoods(ControlDefaultReplysBackupStep listener) {
        listener.activity.getControlGoods();
    }

    static class ControlGoodsBackupStep implements ControlGoodsBiz.ControlGoodsListener {
        final BackupActivity activity;

        public ControlGoodsBackupStep(BackupActivity activity) {
            this.activity = activity;
        }

        @Override
        public void render(List<TextControlGoodsEntity> mEntities) {
            for (int i = 0; i < mEntities.size(); i++) {
                TextControlGoodsEntity entity = mEntities.get(i);
                entity.setBackupId(entity.getId());
            }
            //商品表添加数据到提交任务列表
            BackupBeanItem bean = new BackupBeanItem();
            bean.data = activity.gson.toJson(mEntities);
            activity.mSubmitBean.goodsEntities.add(bean);
            activity.runOnUiThread(new BackupTaskRunnable(this, 8));
        }
    }

    public static void runGetQuickLive(ControlGoodsBackupStep listener) {
        listener.activity.getQuickLive();
    }

    static class QuickLiveBackupStep implements QuickLiveSettingSaveBiz.QuickLiveSettingSaveListListener {
        final BackupActivity activity;

        public QuickLiveBackupStep(BackupActivity activity) {
            this.activity = activity;
        }

        @Override
        public void render(List<QuickLiveSettingSaveEntity> mEntities) {
            for (int i = 0; i < mEntities.size(); i++) {
                QuickLiveSettingSaveEntity entity = mEntities.get(i);
                entity.setBackupId(entity.getId());
            }
            //极速开播配置保存表添加数据到提交任务列表
            BackupBeanItem bean = new BackupBeanItem();
            bean.data = activity.gson.toJson(mEntities);
            activity.mSubmitBean.QUICK_LIVE_ENTITY.add(bean);
            // Kind 9 is the last one posted. runSubmitData, which takes this step type, sends the
            // whole bean.
            activity.runOnUiThread(new BackupTaskRunnable(this, 9));
        }
    }

    /**
     * Reached only after every table step has appended its item, so mSubmitBean is complete when
     * it is serialized.
     */
    public static void runSubmitData(QuickLiveBackupStep listener) {
        listener.activity.submitData();
    }
}
