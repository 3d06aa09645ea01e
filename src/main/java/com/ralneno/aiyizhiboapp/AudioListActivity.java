/*
 * Lists the audio items bound to one library and manages them: a row tap opens a menu to bind
 * goods names, rename or delete, the play icon toggles playback, and the 新建 button opens the
 * recorder or imports a file. mDatas is reloaded from AudioBiz after each add, and the library's
 * stored item count is rewritten after each add or delete. Playback keeps one MediaPlayer, one
 * one-second timer and the playing row index together; stop releases the first two and clears
 * every row's playing flag, and it runs before a delete is asked, on pause and when a track ends.
 * The goods-name dialog and its save method are static so the text list screen reuses them.
 */
package com.ralneno.aiyizhiboapp;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralneno.aiyizhiboapp.adapter.AudioAdapter;
import com.ralneno.aiyizhiboapp.base.BaseActivity;
import com.ralneno.aiyizhiboapp.beans.MessageEventBean;
import com.ralneno.aiyizhiboapp.beans.db.AudioEntity;
import com.ralneno.aiyizhiboapp.beans.db.LibraryEntity;
import com.ralneno.aiyizhiboapp.constants.MessageEventType;
import com.ralneno.aiyizhiboapp.databinding.ActivityAudioListBinding;
import com.ralneno.aiyizhiboapp.greendao.biz.AudioBiz;
import com.ralneno.aiyizhiboapp.greendao.biz.LibraryBiz;
import com.ralneno.aiyizhiboapp.utils.DateUtils;
import com.ralneno.aiyizhiboapp.utils.LogUtil;
import com.ralneno.aiyizhiboapp.utils.UriUtils2;
import com.ralneno.aiyizhiboapp.utils.WAVUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * 音频话术列表：一个音频库里的音频，可播放、改名、绑定商品、删除，并可录制或导入新音频
 */
public class AudioListActivity extends BaseActivity<ActivityAudioListBinding> {

    public final static String EXTRA_LIBRARY_ID = "EXTRA_LIBRARY_ID";

    /**
     * Id of the library shown; every load, bind and count update uses it.
     */
    private long libraryId;
    private List<AudioEntity> mDatas;
    private AudioAdapter mAdapter;
    /**
     * Created for each play and set to null by stop, so null means no track is loaded.
     */
    private MediaPlayer mMediaPlayer;
    /**
     * The subscription driving progress updates; disposed and set to null by stop.
     */
    private Disposable mDisposable;
    /**
     * The row being played; -1 when nothing plays.
     */
    private int mCurrentIndex = -1;
    /**
     * Opens the system picker for an audio file; registerForActivityResult must run in initView,
     * before the activity starts.
     */
    private ActivityResultLauncher<Intent> launcher;

    @Override
    public int setupView() {
        return R.layout.activity_audio_list;
    }

    @Override
    public void initView() {
        // Without the extra the id is -1; a null library keeps the fixed title.
        libraryId = getIntent().getLongExtra(EXTRA_LIBRARY_ID, -1);
        LibraryEntity library = LibraryBiz.getLibrary(libraryId);
        binding.actionBar.tvTitle.setText(library == null ? "音频话术" : library.getName());
        binding.actionBar.ivLeft.setOnClickListener(new ActivityClickListener(this, 2));
        binding.actionBar.tvRight.setText("新建");
        binding.actionBar.tvRight.setVisibility(View.VISIBLE);
        binding.actionBar.tvRight.setOnClickListener(new ActivityClickListener(this, 2));

        // A picked audio file is added to this library.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == RESULT_OK && result.getData() != null) {
                // A cancelled pick or missing data is ignored, as is a uri that cannot be turned
                // into a file; a resolved file is stored under its own name.
                File file = UriUtils2.uri2File(result.getData().getData());
                if (file != null) {
                    saveAudio(file.getName(), file.getAbsolutePath());
                }
            }
        });

        mDatas = new ArrayList<>();
        mAdapter = new AudioAdapter(mDatas);
        // Shown by the adapter while mDatas is empty.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.layout_empty, null);
        ((TextView) emptyView.findViewById(R.id.tv_empty)).setText("还没有音频~请录制或导入音频");
        mAdapter.setEmptyView(emptyView);
        mAdapter.setOnItemChildClickListener(this::onAudioItemChildClick);
        // A tap on the row body opens the action menu for that position.
        mAdapter.setOnItemClickListener((adapter, view, position) -> openItemMenu(position));
        binding.rvTarget.setLayoutManager(new LinearLayoutManager(this));
        binding.rvTarget.setAdapter(mAdapter);
        loadData();
    }

    private void loadData() {
        // Cleared and refilled rather than replaced, because the adapter holds this list object.
        mDatas.clear();
        mDatas.addAll(AudioBiz.getAudios(libraryId));
        mAdapter.notifyDataSetChanged();
    }

    private void onAudioItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.iv_play) {
            // A second tap on the playing row stops it; any other tap plays that row.
            boolean same = mCurrentIndex == position && mMediaPlayer != null && mMediaPlayer.isPlaying();
            // same is read before stop because stop releases the player; with row 2 playing, a tap
            // on row 2 gives same true and playback just ends, while a tap on row 4 stops row 2
            // and starts row 4.
            stop();
            if (!same) {
                mCurrentIndex = position;
                play(mDatas.get(position).getFilePath());
            }
            mAdapter.notifyDataSetChanged();
        } else if (view.getId() == R.id.iv_item_delete) {
            // Playback is stopped before asking, so no timer tick updates rows while they shift
            // after a delete.
            stop();
            openAlertDialog("是否删除音频？", new LibraryCallbacks(position, 2, this));
        }
    }

    /**
     * Static bridge that runs deleteAudio for the given activity and returns its result, which is
     * true.
     */
    public static boolean onDeleteLongClick(AudioListActivity activity, int position, View view) {
        return activity.deleteAudio(position);
    }

    /**
     * Removes the audio from the library and stores the new item count.
     */
    private boolean deleteAudio(int position) {
        AudioEntity entity = mDatas.get(position);
        // AudioBiz takes a list, so the one item is wrapped and passed with the library id to
        // deleteAudiosAndUnbind.
        List<AudioEntity> list = new ArrayList<>();
        list.add(entity);
        AudioBiz.deleteAudiosAndUnbind(libraryId, list);
        mDatas.remove(position);
        mAdapter.notifyItemRemoved(position);
        // The count is the rows left after removal, so 5 rows minus one stores 4.
        LibraryBiz.updateItemCount(libraryId, mDatas.size());
        return true;
    }

    private void play(String path) {
        // An empty path only shows a message; no player is created and no timer started.
        if (StringUtils.isEmpty(path)) {
            ToastUtils.showLong("音频文件不存在，不能播放");
            return;
        }
        // The row is flagged before the player is prepared; if preparing fails, stop below clears
        // the flag again.
        mDatas.get(mCurrentIndex).isPlaying = true;
        try {
            mMediaPlayer = new MediaPlayer();
            // At the natural end the same stop runs, releasing the player and the timer.
            mMediaPlayer.setOnCompletionListener(mp -> stop());
            mMediaPlayer.setDataSource(path);
            mMediaPlayer.prepare();
            mMediaPlayer.start();
            // First tick at once, then every 1000 ms, delivered on the main thread; each play gets
            // a fresh counter starting at 0.
            mDisposable = Observable.interval(0, 1000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new MultiActivityEventHandler(this, new AtomicInteger(), 7));
        } catch (Exception e) {
            // A failure from setting the source, preparing or starting is logged, shown as a
            // message and cleaned up by stop.
            LogUtil.getInstance().e("play", e.getMessage());
            ToastUtils.showLong("播放失败");
            stop();
        }
    }

    public static void onCounterTick(AudioListActivity activity, AtomicInteger counter, Long tick) {
        activity.updateProgress(counter);
    }

    /**
     * Once a second: the bar shows the played share, the time text the seconds counted.
     */
    private void updateProgress(AtomicInteger counter) {
        // Skips ticks after stop, or when the stored index no longer fits the list, for example
        // after a reload shrank it.
        if (mMediaPlayer == null || mCurrentIndex < 0 || mCurrentIndex >= mDatas.size()) {
            return;
        }
        long all = mMediaPlayer.getDuration();
        long start = mMediaPlayer.getCurrentPosition();
        // Played share in percent: 30000 ms of 120000 ms gives 25; a zero or negative duration
        // shows 0 instead of dividing by zero.
        mDatas.get(mCurrentIndex).progressCurrent = all > 0 ? (int) (start * 100 / all) : 0;
        // The time text counts ticks, not the player position: 0 on the first tick, then 1, 2 and
        // so on.
        mDatas.get(mCurrentIndex).progressStart = counter.getAndIncrement();
        mAdapter.notifyItemChanged(mCurrentIndex);
    }

    private void stop() {
        // Every row's flag is cleared, not just the current one, so no stale play state remains.
        for (AudioEntity e : mDatas) {
            e.isPlaying = false;
        }
        // The timer is disposed first so no further tick is delivered for this track.
        if (mDisposable != null) {
            mDisposable.dispose();
            mDisposable = null;
        }
        if (mMediaPlayer != null) {
            // MediaPlayer.stop is only called while playing; release runs whether or not it
            // played.
            if (mMediaPlayer.isPlaying()) {
                mMediaPlayer.stop();
            }
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        mAdapter.notifyDataSetChanged();
    }

    private void saveAudio(String name, String filePath) {
        AudioEntity audio = new AudioEntity();
        audio.setName(name);
        audio.setWeight(1);
        // New items go to the end: with 3 rows the sort value is 4.
        audio.setSort(mDatas.size() + 1);
        audio.setFileExt(FileUtils.getFileExtension(filePath));
        audio.setFilePath(filePath);
        audio.setSize(FileUtils.getFileLength(filePath));
        // 时长，秒
        audio.setTime(WAVUtils.getAudioDuration(filePath) / 1000);
        audio.setUpdateTime(DateUtils.dateToStringDefault(new Date()));
        // addAudio returns the new id, which bindAudio links to this library; the count is then
        // recomputed from the stored audios and the list reloaded to show what was stored.
        long audioId = AudioBiz.addAudio(audio);
        AudioBiz.bindAudio(libraryId, audioId);
        LibraryBiz.updateItemCount(libraryId, AudioBiz.getAudios(libraryId).size());
        loadData();
    }

    /**
     * 操作菜单：绑定商品、编辑、删除
     */
    private void openItemMenu(int position) {
        AlertDialog dialog = new AlertDialog.Builder(this, R.style.AlertDialogStyle).create();
        // Not cancelable, so back and outside touches do not close it; only the close icon or a
        // menu item does.
        dialog.setCancelable(false);
        View view = View.inflate(this, R.layout.layout_menu_bottom, null);
        ((TextView) view.findViewById(R.id.tv_title)).setText("操作");
        ImageView ivClose = view.findViewById(R.id.iv_close);
        ivClose.setOnClickListener(new DialogClickListener2(dialog, 3));
        TextView tvRename = view.findViewById(R.id.tv_rename);
        // The rename slot of the shared menu layout is reused as 绑定商品 here.
        tvRename.setVisibility(View.VISIBLE);
        tvRename.setText("绑定商品");
        tvRename.setOnClickListener(v -> {
            dialog.cancel();
            // The menu closes first; the goods dialog edits this row's entity in place.
            openGoodsNameDialog(this, mDatas.get(position), 6, 0);
        });
        view.findViewById(R.id.tv_edit).setOnClickListener(new AudioListClickListener(this, position, dialog, 0));
        view.findViewById(R.id.tv_delete).setOnClickListener(new AudioListClickListener(this, position, dialog, 1));
        dialog.show();
        AppUiUtils.applyDialogContent(dialog.getWindow(), ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM, dialog, view);
    }

    /**
     * Closes the given dialog, then opens the rename dialog for the same position.
     */
    public static void onItemDialogPrimaryClick(AudioListActivity activity, int position, AlertDialog dialog, View v) {
        dialog.cancel();
        activity.openEditDialog(position);
    }

    /**
     * Closes the dialog and stops playback, then asks for the same delete confirmation the row's
     * delete icon opens.
     */
    public static void onItemDialogSecondaryClick(AudioListActivity activity, int position, AlertDialog dialog, View v) {
        dialog.cancel();
        activity.stop();
        activity.openAlertDialog("是否删除音频？", new LibraryCallbacks(position, 2, activity));
    }

    /**
     * 编辑音频名称
     */
    private void openEditDialog(int position) {
        AlertDialog dialog = new AlertDialog.Builder(this, R.style.AlertDialogStyle).create();
        dialog.setCancelable(false);
        View view = View.inflate(this, R.layout.layout_bottom_script_library, null);
        ((TextView) view.findViewById(R.id.tv_select_title)).setText("编辑音频");
        TextView submit = view.findViewById(R.id.tv_submit);
        submit.setText("保存");
        view.findViewById(R.id.iv_select_close).setOnClickListener(new DialogClickListener2(dialog, 5));
        EditText etContent = view.findViewById(R.id.et_content);
        // The field starts with the current name.
        etContent.setText(mDatas.get(position).getName());
        submit.setOnClickListener(v -> {
            // An empty name is refused and the dialog stays open.
            if (AppUiUtils.isTextEmpty(etContent)) {
                ToastUtils.showLong("请输入音频名称");
                return;
            }
            // The entity is changed in place, saved, and only its row redrawn; the list is not
            // reloaded.
            AudioEntity entity = mDatas.get(position);
            entity.setName(etContent.getText().toString());
            entity.setUpdateTime(DateUtils.dateToStringDefault(new Date()));
            AudioBiz.updateAudio(entity);
            mAdapter.notifyItemChanged(position);
            dialog.cancel();
        });
        dialog.show();
        AppUiUtils.applyDialogContent(dialog.getWindow(), ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM, dialog, view);
    }

    /**
     * 新建：录制/AI创作，或从文件导入
     */
    private void openBottomSelect() {
        AlertDialog dialog = new AlertDialog.Builder(this, R.style.AlertDialogStyle).create();
        dialog.setCancelable(false);
        View view = View.inflate(this, R.layout.dialog_file_select, null);
        ((TextView) view.findViewById(R.id.tv_title)).setText("新建音频");
        view.findViewById(R.id.iv_right).setOnClickListener(new DialogClickListener2(dialog, 4));
        TextView record = view.findViewById(R.id.menu_edit);
        record.setText("录制/AI创作");
        record.setOnClickListener(v -> {
            // The recorder gets the id under the key libraryId and is started without a result
            // callback.
            Intent intent = new Intent(this, AudioRecordActivity.class);
            intent.putExtra("libraryId", libraryId);
            startActivity(intent);
            dialog.cancel();
        });
        TextView file = view.findViewById(R.id.menu_delete);
        file.setText("从文件导入");
        file.setOnClickListener(v -> {
            // The picker is limited to openable audio content; the chosen uri arrives in the
            // launcher callback set in initView.
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("audio/*");
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            launcher.launch(intent);
            dialog.cancel();
        });
        // The third menu entry is hidden on this screen.
        view.findViewById(R.id.menu_public).setVisibility(View.GONE);
        dialog.show();
        AppUiUtils.applyDialogContent(dialog.getWindow(), ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM, dialog, view);
    }

    /**
     * 绑定商品：各平台的商品名
     */
    static void openGoodsNameDialog(Activity activity, AudioEntity entity, int closeKind, int saveKind) {
        // Static so AudioTextListActivity can open it too; closeKind and saveKind are handed
        // unchanged to DialogClickListener2 and AudioEntityDialogListener.
        AlertDialog dialog = new AlertDialog.Builder(activity, R.style.CustomDialog).create();
        dialog.setCancelable(false);
        View view = View.inflate(activity, R.layout.layout_dialog_record_goods_name, null);
        ((TextView) view.findViewById(R.id.tv_paste_title)).setText("绑定商品");
        TextView btnCreate = view.findViewById(R.id.btn_script_create);
        btnCreate.setText("确定绑定");
        view.findViewById(R.id.iv_paste_close).setOnClickListener(new DialogClickListener2(dialog, closeKind));
        EditText edtDouyin = view.findViewById(R.id.edt_douyin_goods_name);
        EditText edtVideoId = view.findViewById(R.id.edt_videoid_goods_name);
        EditText edtKuaishou = view.findViewById(R.id.edt_kuaishou_goods_name);
        EditText edtMeituan = view.findViewById(R.id.edt_meituan_goods_name);
        EditText edtTaobao = view.findViewById(R.id.edt_taobao_goods_name);
        EditText edtAlipay = view.findViewById(R.id.edt_zhifubao_goods_name);
        EditText edtJingdong = view.findViewById(R.id.edt_jingdong_goods_name);
        EditText edtXiaoHongshu = view.findViewById(R.id.edt_xiaohongshu_goods_name);
        // Each of the eight fields starts with the name already stored for that platform.
        edtDouyin.setText(entity.getDouYinGoodsName());
        edtVideoId.setText(entity.getShipinhaoGoodsName());
        edtKuaishou.setText(entity.getKuaishouGoodsName());
        edtMeituan.setText(entity.getMeituanGoodsName());
        edtTaobao.setText(entity.getTaobaoGoodsName());
        edtAlipay.setText(entity.getZhifubaoGoodsName());
        edtJingdong.setText(entity.getJingdongGoodsName());
        edtXiaoHongshu.setText(entity.getXiaohongshuGoodsName());
        btnCreate.setOnClickListener(new AudioEntityDialogListener(entity, edtDouyin, edtVideoId, edtKuaishou, edtMeituan, edtTaobao, edtAlipay, edtJingdong, edtXiaoHongshu, dialog, saveKind));
        dialog.show();
        AppUiUtils.applyDialogContent(dialog.getWindow(), ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM, dialog, view);
    }

    /**
     * Stores the goods names typed for each platform on the audio.
     */
    public static void saveGoodsNames(AudioEntity entity, EditText douyin, EditText shipinhao, EditText kuaishou, EditText meituan, EditText taobao, EditText zhifubao, EditText jingdong, EditText xiaohongshu, AlertDialog dialog, View v) {
        // All eight fields are copied, so clearing one clears that platform's stored name; one
        // updateAudio call then saves them all.
        entity.setDouYinGoodsName(douyin.getText().toString());
        entity.setShipinhaoGoodsName(shipinhao.getText().toString());
        entity.setKuaishouGoodsName(kuaishou.getText().toString());
        entity.setMeituanGoodsName(meituan.getText().toString());
        entity.setTaobaoGoodsName(taobao.getText().toString());
        entity.setZhifubaoGoodsName(zhifubao.getText().toString());
        entity.setJingdongGoodsName(jingdong.getText().toString());
        entity.setXiaohongshuGoodsName(xiaohongshu.getText().toString());
        AudioBiz.updateAudio(entity);
        dialog.cancel();
    }

    /**
     * These cancel methods only cancel the dialog they are given.
     */
    public static void cancelMenuDialog(AlertDialog dialog, View view) {
        dialog.cancel();
    }

    public static void cancelSelectDialog(AlertDialog dialog, View view) {
        dialog.cancel();
    }

    public static void cancelEditDialog(AlertDialog dialog, View view) {
        dialog.cancel();
    }

    public static void cancelDialog(AlertDialog dialog, View view) {
        dialog.cancel();
    }

    @Override
    public void onReceiveMsg(MessageEventBean eb) {
        // 104: an audio was recorded or synthesised into this library.
        if (eb.getType() == MessageEventType.freshTtsRecord) {
            // Reloaded from AudioBiz rather than patched, so the new audio appears as stored.
            loadData();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Leaving the screen stops and releases the player and the timer.
        stop();
    }

    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.iv_left) {
            // The caller reloads its libraries on RESULT_OK, so the item counts are current.
            setResult(RESULT_OK);
            finish();
        } else if (i == R.id.tv_right) {
            openBottomSelect();
        }
    }
}
