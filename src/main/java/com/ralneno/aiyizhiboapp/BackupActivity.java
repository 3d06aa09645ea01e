package com.ralneno.aiyizhiboapp;

import android.os.Handler;
import android.os.Looper;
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
 * one after another (BackupActivity$23 … $34, chained through BackupTaskRunnable), uploads the
 * audio files in between, and submits the whole BackupBean. The list shows this account's backups
 * (first tab) or the cluster's (second tab); a backup can be restored, and one of this account's
 * deleted.
 */
public class BackupActivity extends BaseActivity<ActivityBackupBinding> {
    private static final String[] AUDIO_SUFFIXES = {".mp3", ".wav", ".m4a", ".aac", ".amr", ".ogg", ".flac", ".pcm"};

    Gson gson = new Gson();
    BackupBean mSubmitBean;
    /**
     * True from the backup button until the submit ends or a step fails; a second tap meanwhile
     * does nothing.
     */
    boolean isRunning;
    List<AudioEntity> textEntities = new ArrayList<>();
    List<AudioEntity> audioEntities = new ArrayList<>();
    /**
     * Number of audio files to upload; uploadIndex is the next one.
     */
    int totalFile;
    private int uploadIndex;
    private final List<BackupListItem> backups = new ArrayList<>();
    private LinearLayoutBaseAdapter<BackupListItem> backupAdapter;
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
        binding.actionBar.ivLeft.setOnClickListener(new ActivityClickListener(this, 5));
        binding.ibtnBackup.setOnClickListener(new ActivityClickListener(this, 5));
        binding.flCurrentBackup.setVisibility(View.GONE);
        binding.tlAccount.addTab(binding.tlAccount.newTab().setText("我的备份"));
        binding.tlAccount.addTab(binding.tlAccount.newTab().setText("集群备份"));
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
        loadBackups();
    }

    private View backupRow(BackupListItem item) {
        View view = LayoutInflater.from(this).inflate(R.layout.item_backup, null);
        ((TextView) view.findViewById(R.id.tv_backup_time)).setText(item.created_at);
        ((TextView) view.findViewById(R.id.tv_backup_device)).setText("设备：" + item.maintenance_name);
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
                    if (currentTab == 0) {
                        maxBackup = response.max_backup;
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
     * Starts the chain with the library list (BackupActivity$23). A full quota stops it first.
     */
    private void startBackup() {
        if (isRunning) {
            return;
        }
        if (maxBackup > 0 && backups.size() >= maxBackup && currentTab == 0) {
            ToastUtils.showLong("备份数量已达上限，请先删除旧的备份");
            return;
        }
        isRunning = true;
        binding.ibtnBackup.setEnabled(false);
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
        textEntities.clear();
        audioEntities.clear();
        totalFile = 0;
        LibraryBiz.getLibraries(new BackupActivity$23(this));
    }

    void getAudios() {
        AudioBiz.getAudios(new BackupActivity$24(this));
    }

    void getRelations() {
        AudioBiz.getRelations(new BackupActivity$26(this));
    }

    void getKeywords() {
        KeywordBiz.getKeywords(new BackupActivity$27(this));
    }

    void getMusics() {
        MusicBiz.getMusics(new BackupActivity$28(this));
    }

    void getVideos() {
        VideoBiz.getVideos(new BackupActivity$29(this));
    }

    void getControlEvents() {
        ControlEventBiz.getControlEvents(new BackupActivity$30(this));
    }

    void getControlReplys() {
        ControlReplyBiz.getControlReplys(new BackupActivity$31(this));
    }

    void getControlDefaultReplys() {
        ControlDefaultReplyBiz.getControlDefaultReplys(new BackupActivity$32(this));
    }

    void getControlGoods() {
        ControlGoodsBiz.getControlGoods(new BackupActivity$33(this));
    }

    void getQuickLive() {
        QuickLiveSettingSaveBiz.getQuickLiveSettingSaves(new BackupActivity$34(this));
    }

    /**
     * Uploads the queued audio files one at a time, showing the current one; the relations step
     * follows the last.
     */
    void startUpload() {
        uploadIndex = 0;
        binding.flCurrentBackup.setVisibility(View.VISIBLE);
        binding.progressBackup.setMax(totalFile);
        uploadNext();
    }

    /**
     * Called by BackupTaskRunnable after each uploaded file.
     */
    public static void runPendingTask(BackupActivity activity) {
        activity.uploadNext();
    }

    private void uploadNext() {
        if (uploadIndex >= totalFile) {
            binding.flCurrentBackup.setVisibility(View.GONE);
            getRelations();
            return;
        }
        AudioEntity audio = audioEntities.get(uploadIndex);
        File file = new File(audio.getFilePath());
        String md5 = EncryptUtils.encryptMD5File2String(file);
        binding.txtAudioName.setText(file.getName());
        binding.txtAudioSize.setText(Utils.getFileSize(file.length()));
        binding.txtAudioCurrent.setText((uploadIndex + 1) + "/" + totalFile);
        binding.progressBackup.setProgress(uploadIndex);
        RequestUtils.backupUpload(file, md5, new JsonCallback<UploadResultEntity>() {
            @Override
            public void onResponse(UploadResultEntity response, int id) {
                LogUtil.getInstance().e("backupUpload", gson.toJson(response));
                if (response.status == 1) {
                    BackupBeanItem bean = new BackupBeanItem();
                    bean.data = gson.toJson(audio);
                    bean.local_path = audio.getFilePath();
                    bean.cloud_path = response.data;
                    bean.file_md5 = md5;
                    mSubmitBean.AUDIO_ENTITY.add(bean);
                    uploadIndex++;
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
        RequestUtils.backupStore(gson.toJson(mSubmitBean), Utils.getPhoneUUID(), Utils.getPhoneName(this), new JsonCallback<BaseEntity<Object>>() {
            @Override
            public void onResponse(BaseEntity<Object> response, int id) {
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
     * Flags the local text entries deleted (BackupActivity$16), then, off the main thread,
     * downloads the backed-up audio files to their paths and writes every table back with its
     * backed-up ids.
     */
    private void restore(BackupListItem item) {
        if (item.data == null) {
            ToastUtils.showLong("备份内容为空");
            return;
        }
        showDialog("恢复中...");
        LibraryBiz.getLibraries(new BackupActivity$16(this));
        // The flags are set on the main thread in two posted steps (the libraries, then each
        // library's audios). Two posts from here run after both, so no restored entry is
        // flagged.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(() -> handler.post(() -> restoreInBackground(item)));
    }

    private void restoreInBackground(BackupListItem item) {
        new Thread(() -> {
            String error = null;
            try {
                restoreTables(item.data);
            } catch (Exception e) {
                error = e.getMessage();
            }
            String finalError = error;
            runOnUiThread(() -> {
                dismissDialog();
                ToastUtils.showLong(finalError == null ? "恢复完成" : "恢复失败：" + finalError);
            });
        }).start();
    }

    private void restoreTables(BackupBean bean) throws Exception {
        DaoSession session = DBManager.getInstance().getDaoSession();
        OkHttpClient client = new OkHttpClient();
        if (bean.AUDIO_ENTITY != null) {
            for (BackupBeanItem item : bean.AUDIO_ENTITY) {
                File local = item.local_path == null ? null : new File(item.local_path);
                if (local != null && local.exists() && item.file_md5 != null
                        && !item.file_md5.equalsIgnoreCase(EncryptUtils.encryptMD5File2String(local))) {
                    local.delete();
                }
                download(client, item.cloud_path, item.local_path);
                session.getAudioEntityDao().insertOrReplace(gson.fromJson(item.data, AudioEntity.class));
            }
        }
        if (bean.TEXT_ENTITY != null) {
            for (BackupBeanItem item : bean.TEXT_ENTITY) {
                session.getAudioEntityDao().insertOrReplace(gson.fromJson(item.data, AudioEntity.class));
            }
        }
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
        Type type = TypeToken.getParameterized(List.class, cls).getType();
        for (BackupBeanItem item : items) {
            List<T> part = gson.fromJson(item.data, type);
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
        if (cloudPath == null || localPath == null) {
            return;
        }
        File target = new File(localPath);
        if (target.exists() && target.length() > 0) {
            return;
        }
        String url = cloudPath.startsWith("http") ? cloudPath : URLFinal.SERVER_IP + cloudPath.replaceFirst("^/", "");
        try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
            if (!response.isSuccessful() || response.body() == null) {
                throw new Exception("下载失败 " + url);
            }
            File parent = target.getParentFile();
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
                target.delete();
                throw e;
            }
        }
    }
}
