/*
 * Shows one editable list, picked by the int extra "type" (1 text scripts, 2 audio scripts, 3
 * keyword voice replies, 4 keyword text replies, 5 knowledge entries, 6 live events, 7 background
 * music), parsed from the JSON extra "data". setData builds the list, adapter, result launchers
 * and add/confirm buttons for that one type only, so the fields of the other types stay null. All
 * edits are in memory: new items are appended, items that already have a database id are flagged
 * deleted instead of removed, and confirm sends the whole list back as the JSON extra "content".
 * Results come back through result launchers, through onActivityResult for the file picker, and
 * through event messages in onReceiveMsg. operatePosition records which row an edit, play or
 * delete applies to. The public static methods forward to private ones so that listener objects
 * built here can reach them.
 */
package com.ralneno.aiyizhiboapp;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UriUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ess.filepicker.FilePicker;
import com.ess.filepicker.model.EssFile;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ralneno.aiyizhiboapp.adapter.AudioAdapter;
import com.ralneno.aiyizhiboapp.adapter.AudioTextAdapter;
import com.ralneno.aiyizhiboapp.adapter.KnowContentAdapter;
import com.ralneno.aiyizhiboapp.adapter.QuickLiveBackMusicAdapter2;
import com.ralneno.aiyizhiboapp.adapter.ReplayKeywordAudioAdapter2;
import com.ralneno.aiyizhiboapp.adapter.TextControlEventAdapter;
import com.ralneno.aiyizhiboapp.adapter.TextControlReplyAdapter;
import com.ralneno.aiyizhiboapp.base.BaseActivity;
import com.ralneno.aiyizhiboapp.beans.KnowContentEntity;
import com.ralneno.aiyizhiboapp.beans.MessageEventBean;
import com.ralneno.aiyizhiboapp.beans.db.AudioEntity;
import com.ralneno.aiyizhiboapp.beans.db.KeywordEntity;
import com.ralneno.aiyizhiboapp.beans.db.LibraryEntity;
import com.ralneno.aiyizhiboapp.beans.db.MusicEntity;
import com.ralneno.aiyizhiboapp.beans.db.TextControlEventEntity;
import com.ralneno.aiyizhiboapp.beans.db.TextControlReplyEntity;
import com.ralneno.aiyizhiboapp.constants.MessageEventType;
import com.ralneno.aiyizhiboapp.databinding.ActivityQuickLiveDataListBinding;
import com.ralneno.aiyizhiboapp.greendao.biz.AudioBiz;
import com.ralneno.aiyizhiboapp.greendao.biz.ControlEventBiz;
import com.ralneno.aiyizhiboapp.greendao.biz.ControlReplyBiz;
import com.ralneno.aiyizhiboapp.greendao.biz.KeywordBiz;
import com.ralneno.aiyizhiboapp.greendao.biz.MusicBiz;
import com.ralneno.aiyizhiboapp.utils.DateUtils;
import com.ralneno.aiyizhiboapp.utils.LogUtil;
import com.ralneno.aiyizhiboapp.utils.UriUtils2;
import com.ralneno.aiyizhiboapp.utils.WAVUtils;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.ExplainReasonCallback;
import com.permissionx.guolindev.callback.ForwardToSettingsCallback;
import com.permissionx.guolindev.callback.RequestCallback;
import com.permissionx.guolindev.request.ExplainScope;
import com.permissionx.guolindev.request.ForwardScope;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The generic argument is the view binding class whose views (action bar, rvTarget, flConfirm)
 * setData wires up.
 */
public class QuickLiveDataListActivity extends BaseActivity<ActivityQuickLiveDataListBinding> {

    /**
     * 列表类型
     */
    private int type;
    // 文本/音频话术
    private ActivityResultLauncher<Intent> launcher;
    private ActivityResultLauncher<Intent> audioLibLauncher; // 音频话术库
    // 文本话术
    private ActivityResultLauncher<Intent> textLibLauncher;
    /**
     * Only one pair of list and adapter below is filled, the pair matching type; every other pair
     * stays null for the life of the screen.
     */
    private List<AudioEntity> scriptTextList;
    private AudioTextAdapter scriptTextAdapter;
    private List<AudioEntity> scriptAudioList;
    private AudioAdapter scriptAudioAdapter;
    //回复关键字——语音回复
    private ReplayKeywordAudioAdapter2 keywordAudioAdapter;
    private List<KeywordEntity> keywordAudioList;
    //回复关键字——文字回复
    private List<TextControlReplyEntity> keywordTextList;
    private TextControlReplyAdapter keywordTextAdapter;
    //AI知识库
    private KnowContentAdapter knowAdapter;
    private List<KnowContentEntity> knowList;
    //直播事件
    private List<TextControlEventEntity> liveEventEntities;
    private TextControlEventAdapter liveEventAdapter;
    //背景音乐
    private ActivityResultLauncher<Intent> selectMusicLauncher;
    private ActivityResultLauncher<Intent> selectMusicLibLauncher;
    private QuickLiveBackMusicAdapter2 musicAdapter;
    private List<MusicEntity> musicList;

    private ActivityResultLauncher<Intent> keywordAudioLauncher; // 回复关键字-语音，新建和编辑
    private ActivityResultLauncher<Intent> keywordTextLauncher; // 回复关键字-文本，新建和编辑
    private ActivityResultLauncher<Intent> liveEventLauncher; // 直播事件新建和编辑
    private ActivityResultLauncher<Intent> keywordAudioSelectLauncher; // 回复关键字-语音，文件选择
    private ActivityResultLauncher<Intent> keywordAudioLibLauncher; // 回复关键字-语音，话术库选择
    private ActivityResultLauncher<Intent> keywordTextLibLauncher; // 回复关键字-文本，话术库选择
    private ActivityResultLauncher<Intent> liveEventLibLauncher; // 直播事件，话术库选择
    /**
     * Row index shared by every list mode: click handlers set it before they launch an editor,
     * play a clip or open a menu, and the result handlers, play, stop-related code and the music
     * dialogs later read it back. It starts at 0, so in type 2 the first tap on row 0 counts as
     * the same row.
     */
    private int operatePosition;

    /**
     * Null whenever nothing is loaded: play creates a new player and stop stops, releases and
     * nulls it, so at most one clip is held at a time.
     */
    private MediaPlayer mMediaPlayer;
    // 关键字列表播放索引
    private int mCurrentPlayIndex = -1;
    // 关键字音频播放索引
    private int mCurrentPlayChildIndex = -1;

    /**
     * Request codes for the FilePicker library, answered in onActivityResult rather than through a
     * launcher: 10011 imports audio scripts, 10013 picks one keyword clip, 10017 imports
     * background music.
     */
    private static final int REQUEST_CODE_CHOOSE1 = 10011;
    private static final int REQUEST_CODE_CHOOSE3 = 10013;
    private static final int REQUEST_CODE_CHOOSE7 = 10017;

    /**
     * Subscription to the once-per-second ticker that play starts in type 2 to refresh playback
     * progress; stop disposes it.
     */
    private Disposable mDisposable;
    /**
     * Library id from the launching intent, 0 when absent; passed to the editor screens and
     * written onto items copied in from other libraries.
     */
    private long libraryId;

    @Override
    public int setupView() {
        return R.layout.activity_quick_live_data_list;
    }

    /**
     * Sets the fixed action bar texts, reads the launch extras, then builds the list for the
     * chosen type.
     */
    @Override
    public void initView() {
        binding.actionBar.tvTitle.setText("查看全部");
        binding.actionBar.tvRight.setVisibility(View.VISIBLE);
        binding.actionBar.tvRight.setText("添加");
        // The back arrow goes through ActivityClickDispatcher with code 2; forwardClick and
        // onClick below finish the activity when the clicked view is iv_left.
        binding.actionBar.ivLeft.setOnClickListener(new ActivityClickDispatcher(this, 2));

        Intent intent = getIntent();
        // Any value outside 1 to 7, including the default 0, matches no branch in setData, so no
        // list, adapter or button handler is set up.
        type = intent.getIntExtra("type", 0);
        libraryId = intent.getLongExtra("libraryId", 0L);
        // setData branches on type, so type must be read before this call.
        setData(intent.getStringExtra("data"));
    }

    private void onClick(View view) {
        // Only the back arrow is handled; other ids fall through silently.
        if (view.getId() == R.id.iv_left) {
            finish();
        }
    }

    /**
     * One branch per list type, each building the same skeleton: title, parsed list, adapter, row
     * click handlers, result launchers, the add action on tvRight and the confirm action on
     * flConfirm. registerForActivityResult must be called before the activity is started, so these
     * registrations only work because setData runs while the screen is created.
     */
    @SuppressLint("NotifyDataSetChanged")
    private void setData(String data) {
        if (type == 1) {

            binding.actionBar.tvTitle.setText("文本话术"); // 文本话术

            Type collectionType = new TypeToken<List<AudioEntity>>() {
            }.getType();
            // The TypeToken keeps the generic element type, so the JSON array becomes a List of
            // AudioEntity that the adapter and the edit methods share by reference.
            scriptTextList = (List<AudioEntity>) AppUiUtils.fromJsonType(data, collectionType);
            scriptTextAdapter = new AudioTextAdapter(scriptTextList);
            binding.rvTarget.setLayoutManager(new LinearLayoutManager(this));
            binding.rvTarget.setAdapter(scriptTextAdapter);
            scriptTextAdapter.setOnItemChildClickListener(new LiveDataListCallbacks(this, 1));
            // In type 1 this launcher carries the text editor, opened for new entries with the
            // string type "5" and for edits with "6"; handleScriptTextEditResult tells the two
            // apart by that string.
            launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new LiveDataListCallbacks(this, 12));
            textLibLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new LiveDataListCallbacks(this, 13));

            // 新建
            binding.actionBar.tvRight.setOnClickListener(view -> {
                openBottomScriptTextSelect();
            });

            binding.flConfirm.setOnClickListener(view -> {
                Intent resultData = new Intent();
                Gson gson = new Gson();
                // The confirm result is the whole list, including rows only flagged as deleted, so
                // the caller sees both the surviving and the removed stored items.
                resultData.putExtra("content", gson.toJson(scriptTextList));
                setResult(RESULT_OK, resultData);
                finish();
            });

        } else if (type == 2) {
            binding.actionBar.tvTitle.setText("音频话术"); // 音频话术

            Type collectionType = new TypeToken<List<AudioEntity>>() {
            }.getType();
            scriptAudioList = (List<AudioEntity>) AppUiUtils.fromJsonType(data, collectionType);
            scriptAudioAdapter = new AudioAdapter(scriptAudioList);
            binding.rvTarget.setLayoutManager(new LinearLayoutManager(this));
            binding.rvTarget.setAdapter(scriptAudioAdapter);
            scriptAudioAdapter.setOnItemChildClickListener(new LiveDataListCallbacks(this, 14));
            scriptAudioAdapter.setOnItemLongClickListener(new LiveDataListCallbacks(this, 14));
            // In type 2 the same launcher field serves the recorder and the system audio picker,
            // each opened from the bottom dialog.
            launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new LiveDataListCallbacks(this, 16));

            audioLibLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new LiveDataListCallbacks(this, 17));

            // 新建
            binding.actionBar.tvRight.setOnClickListener(view -> {
                openBottomScriptAudioSelect();
            });

            binding.flConfirm.setOnClickListener(view -> {
                Intent resultData = new Intent();
                resultData.putExtra("content", new Gson().toJson(scriptAudioList));
                setResult(RESULT_OK, resultData);
                finish();
            });

        } else if (type == 3) {
            binding.actionBar.tvTitle.setText("语音回复"); // 回复关键字——语音回复
            Type cType = new TypeToken<List<KeywordEntity>>() {
            }.getType();
            keywordAudioList = (List<KeywordEntity>) AppUiUtils.fromJsonType(data, cType);
            keywordAudioAdapter = new ReplayKeywordAudioAdapter2(keywordAudioList);
            binding.rvTarget.setLayoutManager(new LinearLayoutManager(this));
            binding.rvTarget.setAdapter(keywordAudioAdapter);
            keywordAudioAdapter.setOnItemChildClickListener(new LiveDataListCallbacks(this, 18));
            // Row-internal callback of the keyword voice adapter: action 0 removes one clip of one
            // keyword, any other action plays that clip.
            keywordAudioAdapter.setChildItemClickCallBack((entity, childPos, keywordPos, action) -> {
                if (action == 0) { // 删除
                    Type cType1 = new TypeToken<List<AudioEntity>>() {
                    }.getType();

                    Gson gson = new Gson();
                    // The clip list is serialized and parsed again to get new objects; the
                    // keyword's old list is then cleared and replaced by this copy, the same steps
                    // saveKeywordAudioFile uses.
                    List<AudioEntity> list = (List<AudioEntity>) AppUiUtils.fromJsonType(gson.toJson(keywordAudioList.get(keywordPos).getQuickLiveAudios()), cType1);
                    // A stored clip (id set) stays in the list flagged deleted; an unsaved one is
                    // dropped. With clips [A id 5, B no id], deleting child 1 leaves [A], while
                    // deleting child 0 leaves [A flagged, B].
                    if (list.get(childPos).getId() != null) {
                        list.get(childPos).setIsDelete(true);
                    } else {
                        list.remove(childPos);
                    }
                    keywordAudioList.get(keywordPos).getQuickLiveAudios().clear();
                    keywordAudioList.get(keywordPos).setQuickLiveAudios(list);
                    keywordAudioAdapter.notifyItemChanged(keywordPos);
                } else {
                    // 播放
                    if (mCurrentPlayIndex == keywordPos && mCurrentPlayChildIndex == childPos) {
                        // 停止之前的播放
                        stop();
                        // 开始新的播放
                        String fileName = entity.getQuickLiveAudios().get(childPos).getFilePath();
                        // Tapping the clip that was last played restarts it from the beginning:
                        // stop clears flags and releases the player, then play reloads the file.
                        play(fileName);
                    } else {
                        // 停止之前的播放
                        stop();

                        // 开始新的播放
                        mCurrentPlayIndex = keywordPos;
                        // The two play indexes must be set before play, because play marks the
                        // clip at exactly these indexes as playing.
                        mCurrentPlayChildIndex = childPos;
                        String fileName = entity.getQuickLiveAudios().get(childPos).getFilePath();
                        play(fileName);
                    }
                }
                // A full refresh redraws the play state of every clip, since stop cleared the
                // flags on all keywords without telling the adapter.
                keywordAudioAdapter.notifyDataSetChanged();
            });

            keywordAudioLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new LiveDataListCallbacks(this, 19));

            keywordAudioSelectLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new LiveDataListCallbacks(this, 20));
            // Keyword library selections return here; handleKeywordLibResult shows how such a
            // result copies whole keywords with their clips.
            keywordAudioLibLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new LiveDataListCallbacks(this, 2));

            // 新建
            binding.actionBar.tvRight.setOnClickListener(view -> {
                openBottomReplyAudioSelect();
            });

            binding.flConfirm.setOnClickListener(view -> {
                Intent resultData = new Intent();
                resultData.putExtra("content", new Gson().toJson(keywordAudioList));
                setResult(RESULT_OK, resultData);
                finish();
            });

        } else if (type == 4) {
            binding.actionBar.tvTitle.setText("文字回复"); // 回复关键字——文字回复


            Type cType = new TypeToken<List<TextControlReplyEntity>>() {
            }.getType();
            keywordTextList = (List<TextControlReplyEntity>) AppUiUtils.fromJsonType(data, cType);
            keywordTextAdapter = new TextControlReplyAdapter(keywordTextList);
            binding.rvTarget.setLayoutManager(new LinearLayoutManager(this));
            binding.rvTarget.setAdapter(keywordTextAdapter);
            keywordTextAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    operatePosition = position;
                    if (view.getId() == R.id.iv_edit) {
                        // 编辑
                        Intent intentEdit = new Intent(QuickLiveDataListActivity.this, TextControlReplyEditActivity.class);
                        intentEdit.putExtra(TextControlReplyEditActivity.EXTRA_LIBRARY_ID, libraryId);
                        // The int type 3 asks the editor to edit; handleReplyTextEdit adds the
                        // returned entry when the result type is 2 and otherwise replaces the row
                        // at operatePosition, so operatePosition is set first.
                        intentEdit.putExtra("type", 3);
                        String contents = new Gson().toJson(keywordTextList.get(position));
                        intentEdit.putExtra("content", contents);
                        keywordTextLauncher.launch(intentEdit);
                    } else if (view.getId() == R.id.iv_delete) {
                        // 删除
                        openAlertDialog("您是否确认删除该事件", new OnClickListener<View>() {
                            @Override
                            public boolean onClick(View data) {
                                // Soft delete for stored entries, hard removal for ones never
                                // saved.
                                if (keywordTextList.get(position).getId() != null) {
                                    keywordTextList.get(position).setIsDelete(true);
                                } else {
                                    keywordTextList.remove(position);
                                }
                                keywordTextAdapter.notifyDataSetChanged();

                                return true;
                            }
                        });
                    }
                }
            });
            // This launcher serves both new entries (type 2) and edits (type 3).
            keywordTextLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new LiveDataListCallbacks(this, 3));

            keywordTextLibLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new LiveDataListCallbacks(this, 4));

            // 新建
            binding.actionBar.tvRight.setOnClickListener(view -> {
                openBottomReplyTextSelect();
            });

            binding.flConfirm.setOnClickListener(view -> {
                Intent resultData = new Intent();
                resultData.putExtra("content", new Gson().toJson(keywordTextList));
                setResult(RESULT_OK, resultData);
                finish();
            });

        } else if (type == 5) {
            binding.actionBar.tvTitle.setText("AI知识库"); // AI知识库

            Type cType = new TypeToken<List<KnowContentEntity>>() {
            }.getType();
            knowList = (List<KnowContentEntity>) AppUiUtils.fromJsonType(data, cType);
            knowAdapter = new KnowContentAdapter(knowList);
            binding.rvTarget.setLayoutManager(new LinearLayoutManager(this));
            binding.rvTarget.setAdapter(knowAdapter);
            knowAdapter.setOnItemChildClickListener(new LiveDataListCallbacks(this, 5));

            // 新建
            binding.actionBar.tvRight.setOnClickListener(view -> {
                // Mode 0 opens the knowledge dialog empty; mode 1 would prefill it from the row at
                // operatePosition.
                openBottomReplayKnow(0); // 类型0是新建
            });

            binding.flConfirm.setOnClickListener(view -> {
                Intent resultData = new Intent();
                resultData.putExtra("content", new Gson().toJson(knowList));
                setResult(RESULT_OK, resultData);
                finish();
            });

        } else if (type == 6) {
            binding.actionBar.tvTitle.setText("直播事件"); // 直播事件——文字控场

            Type cType = new TypeToken<List<TextControlEventEntity>>() {
            }.getType();
            liveEventEntities = (List<TextControlEventEntity>) AppUiUtils.fromJsonType(data, cType);
            liveEventAdapter = new TextControlEventAdapter(liveEventEntities);
            binding.rvTarget.setLayoutManager(new LinearLayoutManager(this));
            binding.rvTarget.setAdapter(liveEventAdapter);
            liveEventAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    operatePosition = position;
                    if (view.getId() == R.id.iv_edit) {
                        // 编辑
                        Intent intentEdit = new Intent(QuickLiveDataListActivity.this, TextControlEventEditActivity.class);
                        intentEdit.putExtra(TextControlEventEditActivity.EXTRA_LIBRARY_ID, libraryId);
                        // Same edit contract as the text replies: type 3 goes out, and
                        // handleLiveEventEdit replaces at operatePosition unless the result type
                        // is 2.
                        intentEdit.putExtra("type", 3);
                        String contents = new Gson().toJson(liveEventEntities.get(position));
                        intentEdit.putExtra("content", contents);
                        liveEventLauncher.launch(intentEdit);
                    } else if (view.getId() == R.id.iv_delete) {
                        // 删除
                        openAlertDialog("您是否确认删除该事件", new OnClickListener<View>() {
                            @Override
                            public boolean onClick(View data) {
                                if (liveEventEntities.get(position).getId() != null) {
                                    // Live events use setDelete rather than setIsDelete for the
                                    // same soft-delete rule.
                                    liveEventEntities.get(position).setDelete(true);
                                } else {
                                    liveEventEntities.remove(position);
                                }
                                liveEventAdapter.notifyDataSetChanged();

                                return true;
                            }
                        });
                    }
                }
            });
            liveEventLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new LiveDataListCallbacks(this, 6));

            liveEventLibLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new LiveDataListCallbacks(this, 7));
            // 新建
            binding.actionBar.tvRight.setOnClickListener(view -> {
                openBottomLiveEventSelect();
            });
            binding.flConfirm.setOnClickListener(view -> {
                Intent resultData = new Intent();
                resultData.putExtra("content", new Gson().toJson(liveEventEntities));
                setResult(RESULT_OK, resultData);
                finish();
            });

        } else if (type == 7) {
            binding.actionBar.tvTitle.setText("背景音乐"); // 背景音乐

            Type cType = new TypeToken<List<MusicEntity>>() {
            }.getType();
            musicList = (List<MusicEntity>) AppUiUtils.fromJsonType(data, cType);
            musicAdapter = new QuickLiveBackMusicAdapter2(musicList);
            binding.rvTarget.setLayoutManager(new LinearLayoutManager(this));
            binding.rvTarget.setAdapter(musicAdapter);
            // One callback object, built with code 9, serves tap and long press;
            // confirmDeleteMusic also passes a code 9 callback for its confirmation.
            musicAdapter.setOnItemClickListener(new LiveDataListCallbacks(this, 9));
            //长按
            musicAdapter.setOnItemLongClickListener(new LiveDataListCallbacks(this, 9));

            selectMusicLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new LiveDataListCallbacks(this, 10));

            selectMusicLibLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new LiveDataListCallbacks(this, 11));

            // 新建
            binding.actionBar.tvRight.setOnClickListener(view -> {
                // Adding music first asks for storage permission; the permission callback then
                // opens the music source menu for type 7.
                checkPermissions();
            });

            binding.flConfirm.setOnClickListener(view -> {
                Intent resultData = new Intent();
                resultData.putExtra("content", new Gson().toJson(musicList));
                setResult(RESULT_OK, resultData);
                finish();
            });
        }

    }

    /**
     * 自定义底部弹窗
     */
    private void openBottomScriptTextSelect() {
        // Non-cancelable bottom sheet on the shared quick-reply layout: tv_new goes to a dialog
        // listener with code 2, tv_lib opens the text script library, and tv_old is hidden.
        AlertDialog dialog = new AlertDialog.Builder(QuickLiveDataListActivity.this, R.style.FullWidthDialogStyle).create();
        dialog.setCancelable(false);
        View view = View.inflate(this, R.layout.activity_live_quick_reply, null);

        TextView tv_title = view.findViewById(R.id.tv_title);
        tv_title.setText("文本话术");

        ImageView iv_close = view.findViewById(R.id.iv_close);
        // The close icon is the only way out besides the options, because setCancelable(false)
        // ignores back presses and outside taps.
        iv_close.setOnClickListener(new DialogButtonClickHandler(dialog, 3));

        TextView tv_new = view.findViewById(R.id.tv_new);
        tv_new.setText("新建");

        TextView tv_old = view.findViewById(R.id.tv_old);
        tv_old.setVisibility(View.GONE);

        TextView tv_lib = view.findViewById(R.id.tv_lib);
        tv_lib.setText("文本话术库");

        tv_lib.setOnClickListener(v -> {
            // The library screen is launched before the dialog is dismissed; its result reaches
            // the textLibLauncher callback, not this dialog.
            textLibLauncher.launch(new Intent(QuickLiveDataListActivity.this, AudioTextLibraryActivity.class));
            dialog.dismiss();
        });
        tv_new.setOnClickListener(new LiveDataDialogClickListener(this, dialog, 2));


        dialog.show();
        // Size, bottom gravity and the inflated view are handed to AppUiUtils after show(), the
        // same order showGoodsNameDialog follows inline.
        AppUiUtils.applyDialogContent(dialog.getWindow(), ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM, dialog, view);
    }/**
     * 自定义底部弹窗
     */

    //音频话术
    private void openBottomScriptAudioSelect() {
        // Same sheet for audio scripts, with three entries: import (tv_new, code 3), record
        // (tv_old, code 4) and the audio script library.
        AlertDialog dialog = new AlertDialog.Builder(QuickLiveDataListActivity.this, R.style.FullWidthDialogStyle).create();
        dialog.setCancelable(false);
        View view = View.inflate(this, R.layout.activity_live_quick_reply, null);

        TextView tv_title = view.findViewById(R.id.tv_title);
        tv_title.setText("音频话术");

        ImageView iv_close = view.findViewById(R.id.iv_close);
        iv_close.setOnClickListener(new DialogButtonClickHandler(dialog, 4));

        TextView tv_new = view.findViewById(R.id.tv_new);
        tv_new.setText("导入");

        TextView tv_lib = view.findViewById(R.id.tv_lib);
        tv_lib.setText("音频话术库");

        tv_lib.setOnClickListener(v -> {
            audioLibLauncher.launch(new Intent(QuickLiveDataListActivity.this, AudioLibraryActivity.class));
            dialog.dismiss();
        });

        TextView tv_old = view.findViewById(R.id.tv_old);
        tv_old.setText("录制");
        tv_old.setOnClickListener(new LiveDataDialogClickListener(this, dialog, 4));
        tv_new.setOnClickListener(new LiveDataDialogClickListener(this, dialog, 3));

        dialog.show();
        AppUiUtils.applyDialogContent(dialog.getWindow(), ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM, dialog, view);
    }/**
     * 自定义底部弹窗
     */

    private void openBottomReplyAudioSelect() {
        // Sheet for keyword voice replies: tv_new (code 12) creates a keyword, tv_lib opens the
        // keyword library, tv_old is hidden.
        AlertDialog dialog = new AlertDialog.Builder(QuickLiveDataListActivity.this, R.style.FullWidthDialogStyle).create();
        dialog.setCancelable(false);
        View view = View.inflate(this, R.layout.activity_live_quick_reply, null);

        TextView tv_title = view.findViewById(R.id.tv_title);
        tv_title.setText("智能回复");

        ImageView iv_close = view.findViewById(R.id.iv_close);
        iv_close.setOnClickListener(new DialogButtonClickHandler(dialog, 9));

        TextView tv_new = view.findViewById(R.id.tv_new);
        tv_new.setText("新建");

        TextView tv_lib = view.findViewById(R.id.tv_lib);
        tv_lib.setText("智能回复库");
        tv_lib.setOnClickListener(v -> {
            keywordAudioLibLauncher.launch(new Intent(QuickLiveDataListActivity.this, KeywordLibraryActivity.class));
            dialog.dismiss();
        });

        TextView tv_old = view.findViewById(R.id.tv_old);
        tv_old.setVisibility(View.GONE);
        tv_new.setOnClickListener(new LiveDataDialogClickListener(this, dialog, 12));

        dialog.show();
        AppUiUtils.applyDialogContent(dialog.getWindow(), ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM, dialog, view);
    }/**
     * 自定义底部弹窗
     */
    private void openBottomReplyTextSelect() {
        // Sheet for keyword text replies; the library entry opens TextControlActivity, whose
        // result is a single library id (see handleControlReplyLibResult).
        AlertDialog dialog = new AlertDialog.Builder(QuickLiveDataListActivity.this, R.style.FullWidthDialogStyle).create();
        dialog.setCancelable(false);
        View view = View.inflate(this, R.layout.activity_live_quick_reply, null);

        TextView tv_title = view.findViewById(R.id.tv_title);
        tv_title.setText("文字回复");

        ImageView iv_close = view.findViewById(R.id.iv_close);
        iv_close.setOnClickListener(new DialogButtonClickHandler(dialog, 11));

        TextView tv_new = view.findViewById(R.id.tv_new);
        tv_new.setText("新建");

        TextView tv_lib = view.findViewById(R.id.tv_lib);
        tv_lib.setText("文字场控库");
        tv_lib.setOnClickListener(v -> {
            keywordTextLibLauncher.launch(new Intent(QuickLiveDataListActivity.this, TextControlActivity.class));
            dialog.dismiss();
        });

        TextView tv_old = view.findViewById(R.id.tv_old);
        tv_old.setVisibility(View.GONE);
        tv_new.setOnClickListener(new LiveDataDialogClickListener(this, dialog, 14));

        dialog.show();
        AppUiUtils.applyDialogContent(dialog.getWindow(), ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM, dialog, view);
    }/**
     * 自定义底部弹窗
     */
    private void openBottomLiveEventSelect() {
        // Sheet for live events; it also opens TextControlActivity, but through
        // liveEventLibLauncher, so the chosen library loads events instead of replies.
        AlertDialog dialog = new AlertDialog.Builder(QuickLiveDataListActivity.this, R.style.FullWidthDialogStyle).create();
        dialog.setCancelable(false);
        View view = View.inflate(this, R.layout.activity_live_quick_reply, null);

        TextView tv_title = view.findViewById(R.id.tv_title);
        tv_title.setText("直播事件");

        ImageView iv_close = view.findViewById(R.id.iv_close);
        iv_close.setOnClickListener(new DialogButtonClickHandler(dialog, 5));

        TextView tv_new = view.findViewById(R.id.tv_new);
        tv_new.setText("新建");

        TextView tv_old = view.findViewById(R.id.tv_old);
        tv_old.setVisibility(View.GONE);

        TextView tv_lib = view.findViewById(R.id.tv_lib);
        tv_lib.setText("文字场控库");
        tv_lib.setOnClickListener(v -> {

            liveEventLibLauncher.launch(new Intent(QuickLiveDataListActivity.this, TextControlActivity.class));
            dialog.dismiss();
        });

        tv_new.setOnClickListener(new LiveDataDialogClickListener(this, dialog, 6));

        dialog.show();
        AppUiUtils.applyDialogContent(dialog.getWindow(), ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM, dialog, view);
    }

    /**
     * 背景音乐弹窗
     */
    private void openBottomBackMusicMenu() {
        // Long-press menu for the music row at operatePosition: the first option uses dialog code
        // 10 and the second code 11; both run against the row that openMusicMenuOnLongClick
        // stored.
        AlertDialog dialog = new AlertDialog.Builder(QuickLiveDataListActivity.this, R.style.FullWidthDialogStyle).create();
        dialog.setCancelable(false);
        View view = View.inflate(this, R.layout.dialog_music_menu, null);

        TextView tvTitle = view.findViewById(R.id.tv_top_title);
        tvTitle.setText("操作");

        ImageView iv_close = view.findViewById(R.id.iv_dialog_close);
        iv_close.setOnClickListener(new DialogButtonClickHandler(dialog, 8));

        TextView tv_new = view.findViewById(R.id.tv_option_first);

        TextView tv_lib = view.findViewById(R.id.tv_option_second);

        tv_new.setOnClickListener(new LiveDataDialogClickListener(this, dialog, 10));

        tv_lib.setOnClickListener(new LiveDataDialogClickListener(this, dialog, 11));

        dialog.show();
        AppUiUtils.applyDialogContent(dialog.getWindow(), ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM, dialog, view);
    }/**
     * 自定义底部弹窗
     */
    private void openBottomAudioFileSelect() {
        // Audio import sheet for type 2, opened from the permission callback: system file
        // selection (code 5) or the FilePicker library (code 9); the third option is hidden.
        AlertDialog dialog = new AlertDialog.Builder(QuickLiveDataListActivity.this, R.style.FullWidthDialogStyle).create();
        dialog.setCancelable(false);
        View view = View.inflate(this, R.layout.dialog_music_select, null);

        TextView tv_title = view.findViewById(R.id.tv_top_title);
        tv_title.setText("操作");

        ImageView iv_close = view.findViewById(R.id.iv_dialog_close);
        iv_close.setOnClickListener(new DialogButtonClickHandler(dialog, 1));

        TextView tv_new = view.findViewById(R.id.tv_option_first);
        tv_new.setText("文件选择");
        tv_new.setOnClickListener(new LiveDataDialogClickListener(this, dialog, 5));

        TextView tv_lib = view.findViewById(R.id.tv_option_second);
        tv_lib.setText("音频筛选");
        tv_lib.setOnClickListener(new LiveDataDialogClickListener(this, dialog, 9));

        TextView tv_old = view.findViewById(R.id.tv_option_third);
        tv_old.setVisibility(View.GONE);

        dialog.show();
        AppUiUtils.applyDialogContent(dialog.getWindow(), ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM, dialog, view);
    }

    /**
     * 自定义底部弹窗
     */
    private void openBottomMusicSelect() {
        // Music source sheet for type 7: system selection (code 0), FilePicker (code 1), or the
        // background music library, whose result goes to selectMusicLibLauncher.
        AlertDialog dialog = new AlertDialog.Builder(QuickLiveDataListActivity.this, R.style.FullWidthDialogStyle).create();
        dialog.setCancelable(false);
        View view = View.inflate(this, R.layout.dialog_music_select_lib, null);

        TextView tvTitle = view.findViewById(R.id.tv_top_title);
        tvTitle.setText("操作");

        ImageView iv_close = view.findViewById(R.id.iv_dialog_close);
        iv_close.setOnClickListener(new DialogButtonClickHandler(dialog, 2));

        TextView tv_new = view.findViewById(R.id.tv_option_first);
        tv_new.setText("文件选择");
        tv_new.setOnClickListener(new LiveDataDialogClickListener(this, dialog, 0));

        TextView tv_lib = view.findViewById(R.id.tv_option_second);
        tv_lib.setText("音频筛选");
        tv_lib.setOnClickListener(new LiveDataDialogClickListener(this, dialog, 1));

        TextView tv_old = view.findViewById(R.id.tv_option_lib);
        tv_old.setText("背景音乐库");

        tv_old.setOnClickListener(v -> {
            selectMusicLibLauncher.launch(new Intent(QuickLiveDataListActivity.this, MusicLibraryActivity.class));
            dialog.dismiss();
        });

        dialog.show();
        AppUiUtils.applyDialogContent(dialog.getWindow(), ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM, dialog, view);
    }

    /**
     * 自定义底部弹窗
     */
    private void openBottomKeywordAudioSelect() {
        // Clip source sheet for keyword voice replies, used after checkPermissions in type 3; both
        // options add to the keyword at operatePosition.
        AlertDialog dialog = new AlertDialog.Builder(QuickLiveDataListActivity.this, R.style.FullWidthDialogStyle).create();
        dialog.setCancelable(false);
        View view = View.inflate(this, R.layout.dialog_music_menu, null);

        TextView tv_title = view.findViewById(R.id.tv_top_title);
        tv_title.setText("操作");

        ImageView iv_close = view.findViewById(R.id.iv_dialog_close);
        iv_close.setOnClickListener(new DialogButtonClickHandler(dialog, 7));

        TextView tv_new = view.findViewById(R.id.tv_option_first);
        tv_new.setText("文件选择");
        tv_new.setOnClickListener(new LiveDataDialogClickListener(this, dialog, 7));

        TextView tv_lib = view.findViewById(R.id.tv_option_second);
        tv_lib.setText("音频筛选");
        tv_lib.setOnClickListener(new LiveDataDialogClickListener(this, dialog, 8));

        dialog.show();
        AppUiUtils.applyDialogContent(dialog.getWindow(), ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM, dialog, view);
    }

    /**
     * 输入音频名称弹窗
     */
    private void openBottomKeywordAudioName(String fileName) {

        // Asks for a name for a clip file that has already been chosen; the path rides along in
        // the confirm listener, and saveKeywordAudioName later stores the clip under that name.
        AlertDialog dialog = new AlertDialog.Builder(QuickLiveDataListActivity.this, R.style.FullWidthDialogStyle).create();
        dialog.setCancelable(false);
        View view = View.inflate(this, R.layout.dialog_edit_audio_input, null);

        TextView tv_title = view.findViewById(R.id.tv_title);
        TextView tv_name = view.findViewById(R.id.tv_name);
        TextView tv_confirm = view.findViewById(R.id.tv_confirm);
        tv_title.setText("保存音频");
        tv_name.setText("音频名称");
        tv_confirm.setText("确定");

        ImageView iv_close = view.findViewById(R.id.iv_close);
        iv_close.setOnClickListener(new DialogButtonClickHandler(dialog, 10));

        EditText et_name = view.findViewById(R.id.et_name);
        et_name.setHint("请输入音频名称");

        tv_confirm.setOnClickListener(new EditTextDialogClickListener(this, et_name, fileName, dialog, 1));

        dialog.show();
        Window window = dialog.getWindow();
        // ALT_FOCUSABLE_IM together with SOFT_INPUT_STATE_ALWAYS_HIDDEN keeps the keyboard closed
        // when the dialog first appears.
        AppUiUtils.configureDialogWindow(window, ViewGroup.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM, dialog, WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        AppUiUtils.setDialogViewWithGravity(window, Gravity.BOTTOM, dialog, view);
    }

    /**
     * AI知识库新建/编辑弹窗，mode为1时编辑
     */
    private void openBottomReplayKnow(int mode) {
        AlertDialog dialog = new AlertDialog.Builder(QuickLiveDataListActivity.this, R.style.FullWidthDialogStyle).create();
        dialog.setCancelable(false);
        View view = View.inflate(this, R.layout.dialog_edit_know_input, null);

        TextView tv_title = view.findViewById(R.id.tv_title);
        TextView tv_confirm = view.findViewById(R.id.tv_confirm);
        if (mode == 1) {
            tv_title.setText("编辑知识");
            tv_confirm.setText("编辑");
        } else {
            tv_title.setText("新建知识");
            tv_confirm.setText("新建");
        }

        ImageView iv_close = view.findViewById(R.id.iv_close);
        iv_close.setOnClickListener(new DialogButtonClickHandler(dialog, 12));

        EditText et_name = view.findViewById(R.id.et_name);
        EditText et_content = view.findViewById(R.id.et_content);
        if (mode == 1) {
            et_name.setText(knowList.get(operatePosition).getName());
            et_content.setText(knowList.get(operatePosition).getContent());
        }
        tv_confirm.setOnClickListener(new KnowledgeDialogClickListener(this, et_name, et_content, mode, dialog, 2));

        dialog.show();
        Window window = dialog.getWindow();
        AppUiUtils.configureDialogWindow(window, ViewGroup.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM, dialog, WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        AppUiUtils.setDialogViewWithGravity(window, Gravity.BOTTOM, dialog, view);
    }

    @SuppressLint("NotifyDataSetChanged")
    private void confirmReplayKnow(EditText et_name, EditText et_content, int mode, AlertDialog dialog, View v) {
        if (AppUiUtils.isTextEmpty(et_name)) {
            ToastUtils.showLong("请输入问题");
            return;
        }
        if (et_name.getText().toString().length() > 50) {
            ToastUtils.showLong("问题最长为50字");
            return;
        }
        if (AppUiUtils.isTextEmpty(et_content)) {
            ToastUtils.showLong("请输入内容");
            return;
        }
        if (et_content.getText().toString().length() > 100) {
            ToastUtils.showLong("回答内容最长为100字");
            return;
        }
        // Editing changes the existing entity in place and stamps only the update time; a new
        // entry gets creation and update times from the same formatted clock and goes to the end
        // of the list.
        if (mode == 1) {
            KnowContentEntity entity = knowList.get(operatePosition);
            entity.setName(et_name.getText().toString());
            entity.setContent(et_content.getText().toString());
            entity.setUpdatedAt(DateUtils.dateToStringDefault(new Date()));
            knowList.set(operatePosition, entity);
            knowAdapter.notifyDataSetChanged();
        } else {
            KnowContentEntity entity = new KnowContentEntity();
            entity.setName(et_name.getText().toString());
            entity.setContent(et_content.getText().toString());
            entity.setCreatedAt(DateUtils.dateToStringDefault(new Date()));
            entity.setUpdatedAt(DateUtils.dateToStringDefault(new Date()));
            knowList.add(entity);
            knowAdapter.notifyDataSetChanged();
        }
        // The dialog closes only after a successful save.
        dialog.cancel();
    }

    /**
     * 编辑背景音乐
     */
    private void editMusicEntity(AlertDialog dialog, View v) {
        MusicEntity entity = musicList.get(operatePosition);
        if (entity != null) {
            // If the sort is a null object, concatenation yields the text "null", which
            // openMusicDialog shows as 1.
            String str = "" + entity.getAudio().getSort();
            openMusicDialog("编辑", entity.getName(), str, (audioName, typeText, descText) -> saveMusicEdit(entity, audioName, typeText, descText));
            dialog.cancel();
        }
    }

    /**
     * 删除背景音乐
     */
    @SuppressLint("NotifyDataSetChanged")
    private boolean deleteMusic(View v) {
        // Stored music is flagged deleted and stays listed; unsaved music is removed, shifting
        // later rows up.
        if (musicList.get(operatePosition).getId() != null) {
            musicList.get(operatePosition).setIsDelete(true);
        } else {
            musicList.remove(operatePosition);
        }
        musicAdapter.notifyDataSetChanged();
        return true;
    }

    /**
     * 确认删除背景音乐
     */
    private void confirmDeleteMusic(AlertDialog dialog, View v) {
        // The confirmation uses a code 9 callback, and the menu closes at once, before the user
        // answers.
        openAlertDialog("是否删除音乐？", new LiveDataListCallbacks(this, 9));
        dialog.cancel();
    }

    /**
     * Shared name and sort dialog; typeText is not collected, and confirmMusicDialog always passes
     * an empty string for it. OK validates and calls the listener; cancel hides the keyboard.
     */
    public void openMusicDialog(String title, String name, String sort, OnAudioAddListener listener) {

        AlertDialog dialog = new AlertDialog.Builder(this, R.style.FullWidthDialogStyle).create();
        dialog.setCancelable(false);
        View view = View.inflate(this, R.layout.dialog_edit_music_input, null);

        TextView tv_title = view.findViewById(R.id.tv_top_title);
        tv_title.setText(title);

        EditText et_name = view.findViewById(R.id.et_audio_name);
        et_name.setHint("请输入音频名");
        et_name.setText(name);
        et_name.setFocusable(true);
        et_name.setFocusableInTouchMode(true);

        LinearLayout llParent1 = view.findViewById(R.id.ll_parent1);
        llParent1.setVisibility(View.GONE);

        LinearLayout llParent2 = view.findViewById(R.id.ll_parent2);
        EditText et_description = view.findViewById(R.id.et_description);
        et_description.setHint("请输入列表排序");
        // An absent sort arrives as the text "null" and is shown as 1.
        if (sort.equals("null")) {
            et_description.setText("1");
        } else {
            et_description.setText(sort);
        }

        et_description.setFocusable(true);
        et_description.setFocusableInTouchMode(true);
        llParent2.setVisibility(View.VISIBLE);

        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        tv_cancel.setOnClickListener(new LiveDataDialogClickListener(this, dialog, 13));

        TextView tv_ok = view.findViewById(R.id.tv_ok);
        tv_ok.setOnClickListener(new AudioAddClickListener(this, et_name, et_description, listener, dialog, 1));

        dialog.show();

        Window window = dialog.getWindow();
        // Width is the app width less 100 dp; on a 1080 px screen at density 3 that is 1080 − 300
        // = 780 px.
        int appScreenWidth = ScreenUtils.getAppScreenWidth() - ConvertUtils.dp2px(100);

        window.setLayout(appScreenWidth, WindowManager.LayoutParams.WRAP_CONTENT);
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        // Unlike the other input dialogs, this one clears ALT_FOCUSABLE_IM and forces the keyboard
        // open, then focuses the name field once the content view is set.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        KeyboardUtils.showSoftInput(this);
        window.setContentView(view);
        et_name.requestFocus();
    }

    /**
     * Type 2 marks a new event; handleLiveEventEdit appends a result whose type is 2.
     */
    private void addLiveEvent(AlertDialog dialog, View v) {
        Intent intent = new Intent(this, TextControlEventEditActivity.class);
        intent.putExtra(TextControlEventEditActivity.EXTRA_LIBRARY_ID, libraryId);
        intent.putExtra("type", 2);
        liveEventLauncher.launch(intent);
        dialog.dismiss();
    }

    /**
     * Type 2 opens the keyword editor for a new keyword; handleKeywordEditResult appends when the
     * result type is 2 or missing.
     */
    private void openKeywordAudioEditor(AlertDialog dialog, View v) {
        Intent intent = new Intent(this, KeywordAudioEditActivity.class);
        intent.putExtra(KeywordAudioEditActivity.EXTRA_LIBRARY_ID, libraryId);
        intent.putExtra("type", 2);
        keywordAudioLauncher.launch(intent);
        dialog.dismiss();
    }

    /**
     * The recorder result returns through launcher, the type 2 launcher that is also shared with
     * the system audio picker.
     */
    private void openAudioRecorder(AlertDialog dialog, View v) {
        Intent intent = new Intent(this, AudioRecordActivity.class);
        intent.putExtra("libraryId", libraryId);
        intent.putExtra("type", 1);
        launcher.launch(intent);
        dialog.dismiss();
    }

    private void openAudioFileFromSystem(AlertDialog dialog, View v) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("audio/*");
        launcher.launch(intent);
        dialog.dismiss();
    }

    /**
     * No max count is set, so several files may come back; onActivityResult saves each one as a
     * separate audio script.
     */
    private void pickAudioFilesFromPicker(AlertDialog dialog, View v) {
        FilePicker.from(this)
                .chooseForMimeType()
                .setFileTypes("mp3", "wav", "flac", "aac", "ogg", "wma", "aiff")
                .requestCode(REQUEST_CODE_CHOOSE1)
                .start();
        dialog.dismiss();
    }

    private void pickKeywordAudioFromSystem(AlertDialog dialog, View v) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("audio/*");
        keywordAudioSelectLauncher.launch(intent);
        dialog.dismiss();
    }

    /**
     * Limited to one file because onActivityResult passes only the first selection to the name
     * dialog.
     */
    private void pickKeywordAudioFromPicker(AlertDialog dialog, View v) {
        FilePicker.from(this)
                .chooseForMimeType()
                .setFileTypes("mp3", "wav", "flac", "aac", "ogg", "wma", "aiff")
                .requestCode(REQUEST_CODE_CHOOSE3)
                .setMaxCount(1)
                .start();
        dialog.dismiss();
    }

    private void pickMusicFromSystem(AlertDialog dialog, View v) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("audio/*");
        selectMusicLauncher.launch(intent);
        dialog.dismiss();
    }

    private void pickMusicFromPicker(AlertDialog dialog, View v) {
        FilePicker.from(this)
                .chooseForMimeType()
                .setFileTypes("mp3", "wav", "flac", "aac", "ogg", "wma", "aiff")
                .requestCode(REQUEST_CODE_CHOOSE7)
                .start();
        dialog.dismiss();
    }

    /**
     * Empty name or sort shows a toast and keeps the dialog open. The keyboard is hidden before
     * the listener runs; the dialog closes only when the listener returns true, so a null listener
     * or a failed save leaves it open.
     */
    private void confirmMusicDialog(EditText et_name, EditText et_description, OnAudioAddListener listener, AlertDialog dialog, View v) {

        if (TextUtils.isEmpty(et_name.getText())) {
            ToastUtils.showLong("请输入名称");
            return;
        }
        if (TextUtils.isEmpty(et_description.getText())) {
            ToastUtils.showLong("请输入列表排序");
            return;
        }


        KeyboardUtils.hideSoftInput(this);
        if (listener == null || !listener.onClick(AppUiUtils.getTrimmedText(et_name), "", et_description.getText().toString()))
            return;

        dialog.cancel();
    }

    /**
     * Hides the keyboard first, because openMusicDialog forced it visible.
     */
    private void hideKeyboardAndCancel(AlertDialog dialog, View v) {
        KeyboardUtils.hideSoftInput(this);
        dialog.cancel();
    }

    /**
     * Plays one file on a fresh MediaPlayer and marks the playing row: types 2 and 7 use
     * operatePosition, type 3 uses the two keyword play indexes, so callers set those first. A new
     * player replaces the field without releasing the old one, which is why every caller calls
     * stop() before play().
     */
    private void play(String path) {
        // 播放前先判断路径是否为空
        if (StringUtils.isEmpty(path)) {
            ToastUtils.showLong("音频文件不存在，不能播放");
            return;
        }
        // An empty path returns before any row is marked, so no play icon lights up for a missing
        // file.
        if (type == 2) {
            scriptAudioList.get(operatePosition).isPlaying = true;
        } else if (type == 3) {
            keywordAudioList.get(mCurrentPlayIndex).getQuickLiveAudios().get(mCurrentPlayChildIndex).isPlaying = true;
        } else if (type == 7) {
            musicList.get(operatePosition).isPlaying = true;
        }

        // prepare() loads the file synchronously on the calling thread. Any failure logs, shows a
        // toast and calls stop, which clears the flags set above and releases the player.
        try {
            mMediaPlayer = new MediaPlayer();
            mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    stop();
                }
            });
            mMediaPlayer.setDataSource(path);
            mMediaPlayer.prepare();
            mMediaPlayer.start();
            if (type == 2) {
                AtomicInteger i = new AtomicInteger();
                // Only audio scripts show progress: the ticker fires at 0 ms and then every 1000
                // ms on the main thread, with a counter that starts at 0.
                mDisposable = Observable.interval(0, 1000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new MultiActivityEventHandler(this, i, 6));
            }
        } catch (Exception e) {
            LogUtil.getInstance().e("play", e.getMessage());
            ToastUtils.showLong("播放失败");
            stop();
        }
    }

    /**
     * New text entries take the current list size as their sort, so a list of 3 gives the new
     * entry sort 3.
     */
    private void scriptTextStore(String editPreTmp) {
        AudioEntity audio = new AudioEntity();
        audio.setRemark(editPreTmp);
        audio.setSort(scriptTextList.size());

        scriptTextList.add(audio);
        scriptTextAdapter.notifyDataSetChanged();
    }

    /**
     * Replaces only the text of the row at operatePosition and redraws just that row.
     */
    private void scriptTextUpdate(String editPreTmp) {
        scriptTextList.get(operatePosition).setRemark(editPreTmp);

        scriptTextAdapter.notifyItemChanged(operatePosition);
    }

    /**
     * Builds an audio script entry from the file's extension, byte length and duration. The
     * duration comes back in milliseconds and integer division truncates it, so 2999 ms is stored
     * as 2 seconds. Every caller here passes weight 1 and sort 1.
     */
    private void saveAudio(String name, int weight, int sort, String filePath) {

        // 获取文件扩展名
        String fileExt = FileUtils.getFileExtension(filePath);
        // 获取文件大小
        long length = FileUtils.getFileLength(filePath);
        // 时长
        int audioDuration = WAVUtils.getAudioDuration(filePath);
        int time = audioDuration / 1000;

        AudioEntity audio = new AudioEntity();
        audio.setName(name);
        audio.setWeight(weight);
        audio.setSort(sort);
        audio.setFileExt(fileExt);
        audio.setFilePath(filePath);
        audio.setSize(length);

        audio.setTime(time);
        audio.setUpdateTime(DateUtils.dateToStringDefault(new Date()));

        scriptAudioList.add(audio);
        scriptAudioAdapter.notifyDataSetChanged();
    }

    /**
     * Adds a named clip to the keyword at operatePosition, using the same truncated-second
     * duration as saveAudio and fixed weight and sort of 1.
     */
    private void saveKeywordAudioFile(String name, String path) {
        // 获取文件扩展名
        String fileExt = FileUtils.getFileExtension(path);
        // 获取文件大小
        long length = FileUtils.getFileLength(path);
        // 时长
        int audioDuration = WAVUtils.getAudioDuration(path);
        int time = audioDuration / 1000;

        AudioEntity audio = new AudioEntity();
        audio.setName(name);
        audio.setWeight(1);
        audio.setSort(1);
        audio.setFileExt(fileExt);
        audio.setFilePath(path);
        audio.setSize(length);
        audio.setTime(time);
        audio.setUpdateTime(DateUtils.dateToStringDefault(new Date()));

        Type cType = new TypeToken<List<AudioEntity>>() {
        }.getType();
        Gson gson = new Gson();
        // The clip list is copied through Gson, the new clip is appended to the copy, and the copy
        // replaces the cleared original.
        List<AudioEntity> list = (List<AudioEntity>) AppUiUtils.fromJsonType(gson.toJson(keywordAudioList.get(operatePosition).getQuickLiveAudios()), cType);
        list.add(audio);
        keywordAudioList.get(operatePosition).getQuickLiveAudios().clear();
        keywordAudioList.get(operatePosition).setQuickLiveAudios(list);

        keywordAudioAdapter.notifyItemChanged(operatePosition);
    }

    /**
     * Builds a new music row stamped with this screen's library id and the current time, with sort
     * 1; the file path also goes into the keywords field.
     */
    private void saveMusicAudio(String name, String filePath) {
        MusicEntity entity = new MusicEntity();
        entity.setName(name);
        entity.setKeywords(filePath);
        entity.setSort(1);
        entity.setLibraryId(libraryId);

        entity.setCreateTime(DateUtils.dateToStringDefault(new Date()));
        entity.setUpdateTime(DateUtils.dateToStringDefault(new Date()));
        // Creator and updater are both the string stored under the preference key "PHONE".
        entity.setCreateUser(SPUtils.getInstance().getString("PHONE"));
        entity.setUpdateUser(SPUtils.getInstance().getString("PHONE"));
        entity.setIsDelete(false);

        // 获取文件扩展名
        String fileExt = FileUtils.getFileExtension(filePath);
        // 获取文件大小
        long length = FileUtils.getFileLength(filePath);
        // 时长
        int audioDuration = WAVUtils.getAudioDuration(filePath);
        int time = audioDuration / 1000;
        // The file details are held in a separate AudioEntity attached with setMusicAudio, the
        // same object that saveMusicEdit and toggleMusicPlay read.
        AudioEntity audio = new AudioEntity();
        audio.setName(name);
        audio.setFileExt(fileExt);
        audio.setFilePath(filePath);
        audio.setSize(length);
        audio.setTime(time);
        entity.setMusicAudio(audio);

        musicList.add(entity);

        musicAdapter.notifyDataSetChanged();
    }

    /**
     * Edits the eight per-platform goods names of one script entry: type 1 reads the text list,
     * any other type reads the audio list. On confirm saveGoodsNames writes the fields back into
     * that same entity object.
     */
    private void showGoodsNameDialog(int position) {
        AudioEntity audioEntity;
        if (type == 1) {
            audioEntity = scriptTextList.get(position);
        } else {
            audioEntity = scriptAudioList.get(position);
        }

        AlertDialog dialog = new AlertDialog.Builder(QuickLiveDataListActivity.this, R.style.FullWidthDialogStyle).create();
        dialog.setCancelable(false);
        View view = View.inflate(this, R.layout.dialog_edit_goods_input, null);

        TextView tv_title = view.findViewById(R.id.tv_title);
        TextView tv_confirm = view.findViewById(R.id.tv_confirm);
        tv_title.setText("绑定商品");
        tv_confirm.setText("确定绑定");

        ImageView iv_close = view.findViewById(R.id.iv_close);
        iv_close.setOnClickListener(new DialogButtonClickHandler(dialog, 6));

        EditText et_douyin = view.findViewById(R.id.et_douyin);
        EditText et_shipinhao = view.findViewById(R.id.et_shipinhao);
        EditText et_kuaishou = view.findViewById(R.id.et_kuaishou);
        EditText et_meituan = view.findViewById(R.id.et_meituan);
        EditText et_taobao = view.findViewById(R.id.et_taobao);
        EditText et_zhifubao = view.findViewById(R.id.et_zhifubao);
        EditText et_jingdong = view.findViewById(R.id.et_jingdong);
        EditText et_xiaohongshu = view.findViewById(R.id.et_xiaohongshu);

        et_douyin.setText(audioEntity.getDouYinGoodsName());
        et_shipinhao.setText(audioEntity.getShipinhaoGoodsName());
        et_kuaishou.setText(audioEntity.getKuaishouGoodsName());
        et_meituan.setText(audioEntity.getMeituanGoodsName());
        et_taobao.setText(audioEntity.getTaobaoGoodsName());
        et_zhifubao.setText(audioEntity.getZhifubaoGoodsName());
        et_jingdong.setText(audioEntity.getJingdongGoodsName());
        et_xiaohongshu.setText(audioEntity.getXiaohongshuGoodsName());

        tv_confirm.setOnClickListener(new AudioEntityDialogListener(audioEntity, et_douyin, et_shipinhao, et_kuaishou, et_meituan, et_taobao, et_zhifubao, et_jingdong, et_xiaohongshu, dialog, 2));

        dialog.show();
        Window window = dialog.getWindow();
        // The sheet is full app width and half the screen height; the content view is set after
        // show(), which replaces the default AlertDialog content.
        window.setLayout(ScreenUtils.getAppScreenWidth(), ScreenUtils.getScreenHeight() / 2);
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        window.setGravity(Gravity.BOTTOM);
        dialog.getWindow().setContentView(view);
    }

    /**
     * Asks for broad storage access on Android 11 (API 30) and later and for the write permission
     * on older versions.
     */
    private void checkPermissions() {
        ArrayList<String> permissionList = new ArrayList<>();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            permissionList.add(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        } else {
            permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }

        PermissionX.init(this).permissions(permissionList).onExplainRequestReason(new ExplainReasonCallback() {
            @Override
            public void onExplainReason(ExplainScope scope, List<String> deniedList) {
                scope.showRequestReasonDialog(deniedList, "应用缺乏必要的权限，请手动授予该权限", "确认", "取消");
            }
        }).onForwardToSettings(new ForwardToSettingsCallback() {
            @Override
            public void onForwardToSettings(ForwardScope scope, List<String> deniedList) {
                scope.showForwardToSettingsDialog(deniedList, "应用缺乏必要的权限，请手动授予该权限", "确认", "取消");
            }
        }).request(new RequestCallback() {
            @Override
            public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                // The result callback picks the source menu by list type whatever allGranted
                // reports; types other than 2, 3 and 7 open nothing.
                if (type == 2) { // 音频话术 - 导入音频
                    openBottomAudioFileSelect();
                } else if (type == 3) {// 回复关键字语音-选择
                    openBottomKeywordAudioSelect();
                } else if (type == 7) {// 背景音乐-选择
                    openBottomMusicSelect();
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE_CHOOSE1) {
                // Each selected file becomes its own audio script named after the file.
                List<EssFile> list = data.getParcelableArrayListExtra("extra_result_selection");
                for (EssFile file : list) {
                    saveAudio(file.getName(), 1, 1, file.getAbsolutePath()); // 保存音频
                }
            } else if (requestCode == REQUEST_CODE_CHOOSE3) {
                // Only the first file is used, which matches the max count of 1 set in
                // pickKeywordAudioFromPicker.
                List<EssFile> list = data.getParcelableArrayListExtra("extra_result_selection");
                // 弹出窗口，输入音频名称
                openBottomKeywordAudioName(list.get(0).getAbsolutePath());
            } else if (requestCode == REQUEST_CODE_CHOOSE7) {
                List<EssFile> list = data.getParcelableArrayListExtra("extra_result_selection");
                for (EssFile file : list) {
                    saveMusicAudio(file.getName(), file.getAbsolutePath());
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stop();
    }

    /**
     * Clears the playing flags of the current type's list, then stops and releases the player.
     * Only type 2 redraws its list and ends the progress ticker here; types 3 and 7 rely on the
     * caller's notifyDataSetChanged. With no player loaded it only resets flags.
     */
    private void stop() {
        if (type == 2) {
            for (AudioEntity e : scriptAudioList) {
                e.isPlaying = false;
            }
            scriptAudioAdapter.notifyDataSetChanged();
            if (mDisposable != null) {
                mDisposable.dispose();
            }
        } else if (type == 3) {
            for (KeywordEntity e : keywordAudioList) {
                for (AudioEntity en : e.getQuickLiveAudios()) {
                    en.isPlaying = false;
                }
            }
        } else if (type == 7) {
            for (MusicEntity e : musicList) {
                e.isPlaying = false;
            }
        }
        // isPlaying is checked first because stop() is valid only in certain player states;
        // release() and nulling follow in every case so the next play starts fresh.
        if (mMediaPlayer != null) {
            if (mMediaPlayer.isPlaying()) {
                mMediaPlayer.stop();
            }
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }

    @Override
    public void onReceiveMsg(MessageEventBean msg) {
        switch (msg.getType()) {
            case MessageEventType.QuickLiveDataScriptTextWholeCreate: // 按<br>分行添加文本话术
                String datas = msg.getContent();
                if (!TextUtils.isEmpty(datas)) {
                    // Splits on the literal "<br>" marker, skips blank parts and strips leading
                    // whitespace: "a<br> <br>  b" adds the two entries "a" and "b".
                    String[] split = datas.split("<br>");
                    for (int i = 0; i < split.length; i++) {
                        String info = split[i];
                        if (TextUtils.isEmpty(info.trim())) {
                            continue;
                        }
                        scriptTextStore(info.replaceAll("^[\\s\\n\\r]+", "").trim());
                    }
                }
                break;
            case MessageEventType.QuickLiveDataScriptTextChunk: // 按换行分行添加文本话术
                String lines = msg.getContent();
                if (!TextUtils.isEmpty(lines)) {
                    // Splits on newlines and also deletes every literal "/n" pair, so "x/ny\n\n z"
                    // adds "xy" and "z"; parts left empty after cleaning are skipped.
                    String[] parts = lines.split("\\n");
                    for (int i = 0; i < parts.length; i++) {
                        if (TextUtils.isEmpty(parts[i].trim())) {
                            continue;
                        }
                        String text = parts[i].replaceAll("^[\\s\\n\\r]+", "").replaceAll("/n", "").trim();
                        if (!TextUtils.isEmpty(text)) {
                            scriptTextStore(text);
                        }
                    }
                }
                break;
            case MessageEventType.QuickLiveScriptFreshTtsRecord: // 文件选择
                String fileSelected = msg.getContent();

                // The message carries a file path, and the entry is named after the file's last
                // path segment.
                saveAudio(new File(fileSelected).getName(), 1, 1, fileSelected);
                break;
            case MessageEventType.QuickLiveKeywordFreshTtsRecord:
                String keywordSelected = msg.getContent();

                // Sends the path to the name dialog, which then adds it to the keyword at
                // operatePosition.
                openBottomKeywordAudioName(keywordSelected);
                break;
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private boolean saveMusicEdit(MusicEntity entity, String musicName, String typeText, String descText) {
        AudioEntity audio = musicList.get(operatePosition).getMusicAudio();
        if (audio.getName().equals(musicName) && descText.equals(audio.getSort() + "")) {
            return true;
        }

        // Empty fields return false, so confirmMusicDialog keeps the dialog open.
        if (StringUtils.isEmpty(musicName)) {
            ToastUtils.showLong("请填写音频名称");
            return false;
        }
        if (StringUtils.isEmpty(descText)) {
            ToastUtils.showLong("请输入列表排序");
            return false;
        }

        // The sort is written to the music row and to its audio, so the next comparison above
        // matches.
        int i = Integer.parseInt(descText);
        entity.setName(musicName);
        entity.setSort(i);
        audio.setName(musicName);
        audio.setSort(i);
        musicAdapter.notifyDataSetChanged();
        return true;
    }

    /**
     * Refreshes the playing audio script's progress as a whole percent computed in long
     * arithmetic: position 15000 ms of 60000 ms gives 15000 × 100 / 60000 = 25. progressStart gets
     * the tick counter, 0, 1, 2 and so on.
     */
    public static void updatePlayProgress(QuickLiveDataListActivity activity, AtomicInteger counter, Long tick) {
        long all = activity.mMediaPlayer.getDuration();
        long start = activity.mMediaPlayer.getCurrentPosition();
        long cur = start * 100 / all;
        activity.scriptAudioList.get(activity.operatePosition).progressCurrent = (int) cur;
        activity.scriptAudioList.get(activity.operatePosition).progressStart = counter.getAndIncrement();
        activity.scriptAudioAdapter.notifyDataSetChanged();
    }

    /**
     * From here on, most public static methods pass their arguments straight through to a private
     * instance method, so the listener classes created in this activity can reach it.
     */
    public static void forwardClick(QuickLiveDataListActivity activity, View view) {
        activity.onClick(view);
    }

    public static void onScriptTextChildClick(QuickLiveDataListActivity activity, BaseQuickAdapter adapter, View view, int position) {
        activity.onScriptTextChildClick(adapter, view, position);
    }

    public static void onScriptAudioChildClick(QuickLiveDataListActivity activity, BaseQuickAdapter adapter, View view, int position) {
        activity.onScriptAudioChildClick(adapter, view, position);
    }

    public static boolean confirmDeleteAudioOnLongClick(QuickLiveDataListActivity activity, BaseQuickAdapter adapter, View view, int position) {
        return activity.confirmDeleteAudioOnLongClick(adapter, view, position);
    }

    public static void onKeywordAudioChildClick(QuickLiveDataListActivity activity, BaseQuickAdapter adapter, View view, int position) {
        activity.onKeywordAudioChildClick(adapter, view, position);
    }

    public static void onKnowChildClick(QuickLiveDataListActivity activity, BaseQuickAdapter adapter, View view, int position) {
        activity.onKnowChildClick(adapter, view, position);
    }

    public static void toggleMusicPlay(QuickLiveDataListActivity activity, BaseQuickAdapter adapter, View view, int position) {
        activity.toggleMusicPlay(adapter, view, position);
    }

    public static boolean openMusicMenuOnLongClick(QuickLiveDataListActivity activity, BaseQuickAdapter adapter, View view, int position) {
        return activity.openMusicMenuOnLongClick(adapter, view, position);
    }

    /**
     * Deleting music acts on operatePosition, not on a position argument.
     */
    public static boolean deleteMusicOnLongClick(QuickLiveDataListActivity activity, View view) {
        return activity.deleteMusic(view);
    }

    public static boolean saveMusicEdit(QuickLiveDataListActivity activity, MusicEntity entity, String musicName, String typeText, String descText) {
        return activity.saveMusicEdit(entity, musicName, typeText, descText);
    }

    public static void confirmMusicDialog(QuickLiveDataListActivity activity, EditText et_name, EditText et_description, OnAudioAddListener listener, AlertDialog dialog, View v) {
        activity.confirmMusicDialog(et_name, et_description, listener, dialog, v);
    }

    /**
     * Bridges to confirmReplayKnow, whose mode decides between editing the row at operatePosition
     * and appending.
     */
    public static void confirmKnowEdit(QuickLiveDataListActivity activity, EditText et_name, EditText et_content, int mode, AlertDialog dialog, View v) {
        activity.confirmReplayKnow(et_name, et_content, mode, dialog, v);
    }

    /**
     * The clicked view is dropped; only the name field, the stored path and the dialog are needed.
     */
    public static void saveKeywordAudioName(QuickLiveDataListActivity activity, EditText et_name, String fileName, AlertDialog dialog, View v) {
        activity.saveKeywordAudioName(et_name, fileName, dialog);
    }

    /**
     * Does its own work instead of forwarding: copies all eight fields into the entity and closes
     * the dialog. It sends no adapter refresh.
     */
    public static void saveGoodsNames(AudioEntity audioEntity, EditText et_douyin, EditText et_shipinhao, EditText et_kuaishou, EditText et_meituan, EditText et_taobao, EditText et_zhifubao, EditText et_jingdong, EditText et_xiaohongshu, AlertDialog dialog, View v) {
        audioEntity.setDouYinGoodsName(et_douyin.getText().toString());
        audioEntity.setShipinhaoGoodsName(et_shipinhao.getText().toString());
        audioEntity.setKuaishouGoodsName(et_kuaishou.getText().toString());
        audioEntity.setMeituanGoodsName(et_meituan.getText().toString());
        audioEntity.setTaobaoGoodsName(et_taobao.getText().toString());
        audioEntity.setZhifubaoGoodsName(et_zhifubao.getText().toString());
        audioEntity.setJingdongGoodsName(et_jingdong.getText().toString());
        audioEntity.setXiaohongshuGoodsName(et_xiaohongshu.getText().toString());
        dialog.cancel();
    }

    public static void pickMusicFromSystem(QuickLiveDataListActivity activity, AlertDialog dialog, View v) {
        activity.pickMusicFromSystem(dialog, v);
    }

    public static void pickMusicFromPicker(QuickLiveDataListActivity activity, AlertDialog dialog, View v) {
        activity.pickMusicFromPicker(dialog, v);
    }

    public static void openAudioTextEditor(QuickLiveDataListActivity activity, AlertDialog dialog, View v) {
        activity.openAudioTextEditor(dialog, v);
    }

    public static void handleDialogOption(QuickLiveDataListActivity activity, AlertDialog dialog, View v) {
        activity.handleDialogOption(dialog, v);
    }

    public static void openAudioRecorder(QuickLiveDataListActivity activity, AlertDialog dialog, View v) {
        activity.openAudioRecorder(dialog, v);
    }

    /**
     * Forwards to openAudioFileFromSystem, which uses the type 2 launcher.
     */
    public static void pickAudioFromSystem(QuickLiveDataListActivity activity, AlertDialog dialog, View v) {
        activity.openAudioFileFromSystem(dialog, v);
    }

    public static void addLiveEvent(QuickLiveDataListActivity activity, AlertDialog dialog, View v) {
        activity.addLiveEvent(dialog, v);
    }

    public static void pickKeywordAudioFromSystem(QuickLiveDataListActivity activity, AlertDialog dialog, View v) {
        activity.pickKeywordAudioFromSystem(dialog, v);
    }

    public static void pickKeywordAudioFromPicker(QuickLiveDataListActivity activity, AlertDialog dialog, View v) {
        activity.pickKeywordAudioFromPicker(dialog, v);
    }

    public static void pickAudioFilesFromPicker(QuickLiveDataListActivity activity, AlertDialog dialog, View v) {
        activity.pickAudioFilesFromPicker(dialog, v);
    }

    public static void editMusicEntity(QuickLiveDataListActivity activity, AlertDialog dialog, View v) {
        activity.editMusicEntity(dialog, v);
    }

    public static void confirmDeleteMusic(QuickLiveDataListActivity activity, AlertDialog dialog, View v) {
        activity.confirmDeleteMusic(dialog, v);
    }

    public static void openKeywordAudioEditor(QuickLiveDataListActivity activity, AlertDialog dialog, View v) {
        activity.openKeywordAudioEditor(dialog, v);
    }

    /**
     * Forwards to hideKeyboardAndCancel, closing the keyboard opened by openMusicDialog.
     */
    public static void cancelMusicDialog(QuickLiveDataListActivity activity, AlertDialog dialog, View v) {
        activity.hideKeyboardAndCancel(dialog, v);
    }

    public static void openReplyTextEditor(QuickLiveDataListActivity activity, AlertDialog dialog, View v) {
        activity.openReplyTextEditor(dialog, v);
    }

    /**
     * These close-only bridges need no activity; they just cancel the dialog given to them.
     */
    public static void cancelAudioFileDialog(AlertDialog dialog, View v) {
        dialog.cancel();
    }

    public static void cancelMusicSelectDialog(AlertDialog dialog, View v) {
        dialog.cancel();
    }

    public static void cancelScriptTextDialog(AlertDialog dialog, View v) {
        dialog.cancel();
    }

    public static void cancelScriptAudioDialog(AlertDialog dialog, View v) {
        dialog.cancel();
    }

    public static void cancelLiveEventDialog(AlertDialog dialog, View v) {
        dialog.cancel();
    }

    public static void cancelGoodsNameDialog(AlertDialog dialog, View v) {
        dialog.cancel();
    }

    public static void cancelKeywordAudioSelectDialog(AlertDialog dialog, View v) {
        dialog.cancel();
    }

    public static void cancelMusicMenuDialog(AlertDialog dialog, View v) {
        dialog.cancel();
    }

    public static void cancelReplyAudioDialog(AlertDialog dialog, View v) {
        dialog.cancel();
    }

    public static void cancelKeywordAudioNameDialog(AlertDialog dialog, View v) {
        dialog.cancel();
    }

    public static void cancelReplyTextDialog(AlertDialog dialog, View v) {
        dialog.cancel();
    }

    public static void cancelKnowDialog(AlertDialog dialog, View v) {
        dialog.cancel();
    }

    /**
     * Passes the type as the string "5", not an int, because handleScriptTextEditResult compares
     * the returned string with "5" to tell a new entry from an edit.
     */
    private void openAudioTextEditor(AlertDialog dialog, View v) {

        // 进入文字话术编辑界面
        Intent intentEdit = new Intent(QuickLiveDataListActivity.this, AudioTextEditActivity.class);
        intentEdit.putExtra("type", "5");
        launcher.launch(intentEdit);
        dialog.dismiss();
    }

    /**
     * Repeats the permission request, whose callback opens the source menu for the current type,
     * and dismisses the current sheet.
     */
    private void handleDialogOption(AlertDialog dialog, View v) {
        checkPermissions();
        dialog.dismiss();
    }

    /**
     * Type 2 makes handleReplyTextEdit append the returned entry instead of replacing a row.
     */
    private void openReplyTextEditor(AlertDialog dialog, View v) {
        // 进入关键字回复-文字回复编辑界面
        Intent intentEdit = new Intent(QuickLiveDataListActivity.this, TextControlReplyEditActivity.class);
        intentEdit.putExtra(TextControlReplyEditActivity.EXTRA_LIBRARY_ID, libraryId);
        intentEdit.putExtra("type", 2);
        keywordTextLauncher.launch(intentEdit);
        dialog.dismiss();
    }

    /**
     * An empty name shows a toast and keeps the dialog open; otherwise the clip is added to the
     * keyword at operatePosition.
     */
    private void saveKeywordAudioName(EditText et_name, String fileName, AlertDialog dialog) {
        if (AppUiUtils.isTextEmpty(et_name)) {
            ToastUtils.showLong("请输入音频名称");
            return;
        }
        saveKeywordAudioFile(et_name.getText().toString(), fileName);
        dialog.dismiss();
    }

    /**
     * Result of the text editor: a returned type of "5" appends the text as a new entry, and any
     * other value, including none, replaces the text of the row at operatePosition.
     */
    private void handleScriptTextEditResult(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK) {
            Intent intentResult = result.getData();
            if (intentResult != null) {
                String content = intentResult.getStringExtra("type");
                String entity = intentResult.getStringExtra("content");
                if ("5".equals(content)) { // 新建
                    scriptTextStore(entity);
                } else { // 编辑
                    scriptTextUpdate(entity);
                }
            }
        }
    }

    public static void handleScriptTextEditResult(QuickLiveDataListActivity activity, ActivityResult result) {
        activity.handleScriptTextEditResult(result);
    }

    /**
     * The library result is a JSON array of LibraryEntity under "EXTRA_RESULT". The stored audios
     * of each chosen library are loaded and appended, skipping null and deleted ones.
     */
    private void handleScriptTextLibResult(ActivityResult result) {

        if (result.getResultCode() == RESULT_OK) {
            Intent dataIntent = result.getData();
            if (dataIntent == null) {
                return;
            }
            String list = dataIntent.getStringExtra("EXTRA_RESULT");

            Type collType = new TypeToken<List<LibraryEntity>>() {
            }.getType();
            List<LibraryEntity> lib = (List<LibraryEntity>) AppUiUtils.fromJsonType(list, collType);

            for (LibraryEntity library : lib) {
                List<AudioEntity> audios = AudioBiz.getAudios(library.getId());
                for (AudioEntity audio : audios) {
                    if (audio == null || audio.getIsDelete()) {
                        continue;
                    }
                    // Clearing the id turns the copy into a new item, so deleting it later removes
                    // it outright instead of flagging it.
                    audio.setId(null);
                    scriptTextList.add(audio);
                }
            }

            scriptTextAdapter.notifyDataSetChanged();
        }
    }

    public static void handleScriptTextLibResult(QuickLiveDataListActivity activity, ActivityResult result) {
        activity.handleScriptTextLibResult(result);
    }

    /**
     * Turns the returned Uri into a file and saves it as an audio script named after that file.
     */
    private void handleAudioFileResult(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK) {
            Uri uri = result.getData().getData();
            String fileName = UriUtils2.uri2File(uri).getName();
            String filePath = UriUtils2.uri2File(uri).getAbsolutePath();
            saveAudio(fileName, 1, 1, filePath);
        }
    }

    public static void handleAudioFileResult(QuickLiveDataListActivity activity, ActivityResult result) {
        activity.handleAudioFileResult(result);
    }

    /**
     * Same library import as the text scripts, appending into the audio script list.
     */
    private void handleScriptAudioResult(ActivityResult result) {

        if (result.getResultCode() == RESULT_OK) {
            Intent dataIntent = result.getData();
            if (dataIntent == null) {
                return;
            }
            String list = dataIntent.getStringExtra("EXTRA_RESULT");

            Type collType = new TypeToken<List<LibraryEntity>>() {
            }.getType();
            List<LibraryEntity> lib = (List<LibraryEntity>) AppUiUtils.fromJsonType(list, collType);

            for (LibraryEntity library : lib) {
                List<AudioEntity> audios = AudioBiz.getAudios(library.getId());
                for (AudioEntity audio : audios) {
                    if (audio == null || audio.getIsDelete()) {
                        continue;
                    }
                    audio.setId(null);
                    scriptAudioList.add(audio);
                }
            }

            scriptAudioAdapter.notifyDataSetChanged();
        }
    }

    public static void handleScriptAudioResult(QuickLiveDataListActivity activity, ActivityResult result) {
        activity.handleScriptAudioResult(result);
    }

    /**
     * The local type shadows the activity's type field. A result without a type defaults to 2 and
     * is appended; any other value replaces the keyword at operatePosition and redraws only that
     * row.
     */
    private void handleKeywordEditResult(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK) {
            Intent intent1 = result.getData();
            if (intent1 != null) {
                int type = intent1.getIntExtra("type", 2);
                String json = intent1.getStringExtra("content");
                KeywordEntity entity = AppUiUtils.fromJson2(KeywordEntity.class, json);
                if (type == 2) {
                    keywordAudioList.add(entity);
                    keywordAudioAdapter.notifyDataSetChanged();
                } else {
                    keywordAudioList.set(operatePosition, entity);
                    keywordAudioAdapter.notifyItemChanged(operatePosition);
                }
            }

        }
    }

    public static void handleKeywordEditResult(QuickLiveDataListActivity activity, ActivityResult result) {
        activity.handleKeywordEditResult(result);
    }

    /**
     * A system-picked clip goes through the name dialog before it is added to the keyword at
     * operatePosition.
     */
    private void handleKeywordAudioFileResult(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK) {
            String filePath = UriUtils2.uri2File(result.getData().getData()).getAbsolutePath();

            // 弹出窗口，输入音频名称
            openBottomKeywordAudioName(filePath);
        }
    }

    public static void handleKeywordAudioFileResult(QuickLiveDataListActivity activity, ActivityResult result) {
        activity.handleKeywordAudioFileResult(result);
    }

    /**
     * Copies every keyword of each chosen library as a new item: the keyword id and the ids of its
     * audios are cleared. The audios move into the quick-live clip list with an empty id list;
     * keywords without audios keep their existing clip list. The adapter refreshes after each
     * library.
     */
    private void handleKeywordLibResult(ActivityResult result) {

        if (result.getResultCode() == RESULT_OK) {
            Intent dataIntent = result.getData();
            if (dataIntent == null) {
                return;
            }
            String list = dataIntent.getStringExtra("EXTRA_RESULT");

            Type collType = new TypeToken<List<LibraryEntity>>() {
            }.getType();
            List<LibraryEntity> lib = (List<LibraryEntity>) AppUiUtils.fromJsonType(list, collType);

            for (LibraryEntity library : lib) {
                List<KeywordEntity> keywords = KeywordBiz.getKeywords(library.getId());
                for (KeywordEntity audio : keywords) {
                    audio.setId(null);
                    List<AudioEntity> oldAudios = new ArrayList<>();
                    if (audio.getAudios() != null && !audio.getAudios().isEmpty()) {
                        for (AudioEntity aEntity : audio.getAudios()) {
                            aEntity.setId(null);
                            oldAudios.add(aEntity);
                        }
                        audio.setAudioIDs(new ArrayList<>());
                        audio.setQuickLiveAudios(oldAudios);
                    }

                    keywordAudioList.add(audio);
                }
                keywordAudioAdapter.notifyDataSetChanged();
            }

        }
    }

    public static void handleKeywordLibResult(QuickLiveDataListActivity activity, ActivityResult result) {
        activity.handleKeywordLibResult(result);
    }

    /**
     * The local type shadows the field; a missing type defaults to 0, so only an explicit 2
     * appends and everything else replaces the row at operatePosition.
     */
    private void handleReplyTextEdit(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK) {
            Intent intent1 = result.getData();
            if (intent1 != null) {
                String json = intent1.getStringExtra("content");
                int type = intent1.getIntExtra("type", 0);
                TextControlReplyEntity entity = AppUiUtils.fromJson2(TextControlReplyEntity.class, json);
                if (type == 2) {
                    keywordTextList.add(entity);
                } else {
                    keywordTextList.set(operatePosition, entity);
                }
                keywordTextAdapter.notifyDataSetChanged();
            }

        }
    }

    public static void handleReplyTextEdit(QuickLiveDataListActivity activity, ActivityResult result) {
        activity.handleReplyTextEdit(result);
    }

    /**
     * Here "EXTRA_RESULT" holds one library id as a long, default 0, not JSON. The replies arrive
     * through the ControlReplyBiz callback and are added as new items under this screen's library
     * id; an empty or null list changes nothing.
     */
    private void handleControlReplyLibResult(ActivityResult result) {

        if (result.getResultCode() == RESULT_OK) {
            Intent dataIntent = result.getData();
            if (dataIntent == null) {
                return;
            }
            long i = dataIntent.getLongExtra("EXTRA_RESULT", 0); // 接收的内容

            ControlReplyBiz.getControlReplys(i, new ControlReplyBiz.ControlReplyListener() {
                @Override
                public void render(List<TextControlReplyEntity> list) {
                    if (list == null || list.isEmpty()) {
                        return;
                    }
                    for (TextControlReplyEntity content : list) {
                        content.setId(null);
                        content.setLibraryId(libraryId);
                        keywordTextList.add(content);
                    }

                    keywordTextAdapter.notifyDataSetChanged();

                }
            });


        }
    }

    public static void handleControlReplyLibResult(QuickLiveDataListActivity activity, ActivityResult result) {
        activity.handleControlReplyLibResult(result);
    }

    /**
     * Same add-or-replace rule as handleReplyTextEdit, applied to live events.
     */
    private void handleLiveEventEdit(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK) {
            Intent intent1 = result.getData();
            if (intent1 != null) {
                String json = intent1.getStringExtra("content");
                int type = intent1.getIntExtra("type", 0);
                TextControlEventEntity entity = AppUiUtils.fromJson2(TextControlEventEntity.class, json);
                if (type == 2) {
                    liveEventEntities.add(entity);
                } else {
                    liveEventEntities.set(operatePosition, entity);
                }
                liveEventAdapter.notifyDataSetChanged();
            }

        }
    }

    public static void handleLiveEventEdit(QuickLiveDataListActivity activity, ActivityResult result) {
        activity.handleLiveEventEdit(result);
    }

    /**
     * Mirrors handleControlReplyLibResult for live events: one library id in, copied events out,
     * with ids cleared and the library id restamped.
     */
    private void handleControlEventLibResult(ActivityResult result) {

        if (result.getResultCode() == RESULT_OK) {
            Intent dataIntent = result.getData();
            if (dataIntent == null) {
                return;
            }
            long i = dataIntent.getLongExtra("EXTRA_RESULT", 0); // 接收的内容

            ControlEventBiz.getControlEvents(i, new ControlEventBiz.ControlEventListener() {
                @Override
                public void render(List<TextControlEventEntity> list) {
                    if (list == null || list.isEmpty()) {
                        return;
                    }

                    for (TextControlEventEntity event : list) {
                        event.setId(null);
                        event.setLibraryId(libraryId);
                        liveEventEntities.add(event);
                    }
                    liveEventAdapter.notifyDataSetChanged();


                }
            });


        }
    }

    public static void handleControlEventLibResult(QuickLiveDataListActivity activity, ActivityResult result) {
        activity.handleControlEventLibResult(result);
    }

    /**
     * The name comes from UriUtils2 and the path from the library's UriUtils, two separate
     * conversions of the same Uri.
     */
    private void handleMusicFileResult(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK) {
            Uri uri = result.getData().getData();
            String fileName = UriUtils2.uri2File(uri).getName();
            String filePath = UriUtils.uri2File(uri).getAbsolutePath();
            saveMusicAudio(fileName, filePath);
        }
    }

    public static void handleMusicFileResult(QuickLiveDataListActivity activity, ActivityResult result) {
        activity.handleMusicFileResult(result);
    }

    /**
     * Copies each chosen library's music as new rows: the music id is cleared and the library id
     * restamped. Its audio is attached as the music audio with the id cleared, and the audio id
     * link is nulled.
     */
    private void handleMusicLibResult(ActivityResult result) {

        if (result.getResultCode() == RESULT_OK) {
            Intent dataIntent = result.getData();
            if (dataIntent == null) {
                return;
            }
            String list = dataIntent.getStringExtra("EXTRA_RESULT");

            Type collType = new TypeToken<List<LibraryEntity>>() {
            }.getType();
            List<LibraryEntity> lib = (List<LibraryEntity>) AppUiUtils.fromJsonType(list, collType);

            for (LibraryEntity library : lib) {
                List<MusicEntity> audios = MusicBiz.getMusics(library.getId());
                for (MusicEntity music : audios) {
                    music.setId(null);
                    music.setLibraryId(libraryId);
                    if (music.getAudio() != null) {
                        AudioEntity audioEntity = music.getAudio();
                        audioEntity.setId(null);
                        music.setMusicAudio(audioEntity);
                    }
                    music.setAudioID(null);
                    musicList.add(music);
                }
            }

            musicAdapter.notifyDataSetChanged();
        }
    }

    public static void handleMusicLibResult(QuickLiveDataListActivity activity, ActivityResult result) {
        activity.handleMusicLibResult(result);
    }

    private void onScriptTextChildClick(BaseQuickAdapter adapter, View view, int position) {
        // AudioTextAdapter's row buttons: tv_audio_text_send edits, iv_item_delete deletes
        if (view.getId() == R.id.tv_audio_text_send) { // 编辑
            operatePosition = position;
            // 编辑文本话术
            Intent intentEdit = new Intent(QuickLiveDataListActivity.this, AudioTextEditActivity.class);
            // Edits go out with the string type "6" and the current text; operatePosition, set
            // above, tells scriptTextUpdate which row to change.
            intentEdit.putExtra("type", "6");
            intentEdit.putExtra("content", scriptTextList.get(position).getRemark());
            launcher.launch(intentEdit);

        }
        if (view.getId() == R.id.iv_item_delete) { // 删除
            operatePosition = position;

            openAlertDialog("是否删除该文本？", new OnClickListener<View>() {
                @Override
                public boolean onClick(View data) {
                    // Stored entries are flagged and redrawn in place; unsaved ones are removed
                    // with a removal animation, shifting later rows up.
                    if (scriptTextList.get(position).getId() != null) {
                        scriptTextList.get(position).setIsDelete(true);
                        scriptTextAdapter.notifyItemChanged(position);
                    } else {
                        scriptTextList.remove(position);
                        scriptTextAdapter.notifyItemRemoved(position);
                    }
                    return true;
                }
            });

        } else if (view.getId() == R.id.iv_account_settings) { // 绑定商品
            showGoodsNameDialog(position);
        }
    }

    /**
     * The play button acts in three ways: another row stops the current clip and plays the new
     * one; the same row with nothing playing restarts it; the same row while playing only stops.
     * With operatePosition at 2 and row 2 playing, a second tap on it stops playback.
     */
    private void onScriptAudioChildClick(BaseQuickAdapter adapter, View view, int position) {

        if (view.getId() == R.id.iv_play) {
            //播放
            if (operatePosition != position) {
                // 停止之前的播放
                stop();
                // 开始新的播放
                String fileName = scriptAudioList.get(position).getFilePath();
                operatePosition = position;
                play(fileName);
            } else if (mMediaPlayer == null || !mMediaPlayer.isPlaying()) {
                // 停止之前的播放
                stop();
                // 开始新的播放
                String fileName = scriptAudioList.get(position).getFilePath();
                operatePosition = position;
                play(fileName);
            } else {
                // 停止当前播放
                stop();
            }
            scriptAudioAdapter.notifyDataSetChanged();

        } else if (view.getId() == R.id.tv_good_name) {
            // 绑定商品
            showGoodsNameDialog(position);
        }
    }

    /**
     * Playback stops before the confirmation so the row about to be deleted is not still playing;
     * returning true marks the long press as handled.
     */
    private boolean confirmDeleteAudioOnLongClick(BaseQuickAdapter adapter, View view, int position) {
        stop();
        openAlertDialog("是否删除音频？", new LibraryCallbacks(position, 3, this));

        return true;
    }

    private void onKeywordAudioChildClick(BaseQuickAdapter adapter, View view, int position) {
        operatePosition = position;
        // Recording from a source needs storage permission first; in type 3 the permission
        // callback opens the clip source menu for the keyword at operatePosition.
        if (view.getId() == R.id.tv_receive_record) {
            checkPermissions();
        } else if (view.getId() == R.id.tv_audio_record) {
            Intent intentRecord = new Intent(QuickLiveDataListActivity.this, AudioRecordActivity.class);
            intentRecord.putExtra("libraryId", libraryId);
            // The recorder starts without a result launcher and gets the keyword's id, which is
            // null for a keyword that has not been saved yet.
            intentRecord.putExtra("keywordId", keywordAudioList.get(position).getId());
            startActivity(intentRecord);
        } else if (view.getId() == R.id.iv_edit) {
            // 编辑
            String contents = new Gson().toJson(keywordAudioList.get(position));
            Intent keywordIntent = new Intent(QuickLiveDataListActivity.this, KeywordAudioEditActivity.class);
            keywordIntent.putExtra(KeywordAudioEditActivity.EXTRA_LIBRARY_ID, libraryId);
            keywordIntent.putExtra(KeywordAudioEditActivity.EXTRA_KEYWORD, contents);
            keywordIntent.putExtra("type", 3);
            keywordAudioLauncher.launch(keywordIntent);

        } else if (view.getId() == R.id.iv_delete) {
            openAlertDialog("是否删除回复关键字？", new OnClickListener<View>() {
                @Override
                public boolean onClick(View data) {
                    if (keywordAudioList.get(position).getId() != null) {
                        keywordAudioList.get(position).setIsDelete(true);
                        keywordAudioAdapter.notifyItemChanged(position);
                    } else {
                        keywordAudioList.remove(position);
                        keywordAudioAdapter.notifyItemRemoved(position);
                    }
                    return true;
                }
            });
        }
    }

    /**
     * Edit reopens the knowledge dialog in mode 1 on this row; delete flags stored entries and
     * removes unsaved ones after confirmation.
     */
    private void onKnowChildClick(BaseQuickAdapter adapter, View view, int position) {
        operatePosition = position;
        if (view.getId() == R.id.iv_edit) {
            // 编辑
            openBottomReplayKnow(1); // 类型1是编辑
        } else if (view.getId() == R.id.iv_delete) {
            // 删除
            openAlertDialog("是否删除该知识？", new OnClickListener<View>() {
                @Override
                public boolean onClick(View data) {
                    if (knowList.get(position).getId() != null) {
                        knowList.get(position).setDelete(true);
                    } else {
                        knowList.remove(position);
                    }
                    knowAdapter.notifyDataSetChanged();
                    return true;
                }
            });

        }
    }

    private void toggleMusicPlay(BaseQuickAdapter adapter, View view, int position) {
        // Same three-way toggle as the audio scripts, with one extra restart case: the same row
        // plays again when its own isPlaying flag is false, even if the player reports it is
        // playing.
        if (operatePosition != position) {
            // 停止之前的播放
            stop();
            // 开始新的播放
            String fileName = musicList.get(position).getMusicAudio().getFilePath();
            operatePosition = position;
            play(fileName);
        } else if (mMediaPlayer == null || !mMediaPlayer.isPlaying() || !musicList.get(position).isPlaying) {
            // 停止之前的播放
            stop();
            // 开始新的播放
            String fileName = musicList.get(position).getMusicAudio().getFilePath();
            operatePosition = position;
            play(fileName);
        } else {
            // 停止当前播放
            stop();
        }
        musicAdapter.notifyDataSetChanged();
    }

    /**
     * Stores the row and opens the edit/delete menu; returning true marks the long press as
     * handled.
     */
    private boolean openMusicMenuOnLongClick(BaseQuickAdapter adapter, View view, int position) {

        operatePosition = position;
        openBottomBackMusicMenu();

        return true;
    }

    /**
     * Long-press delete for an audio script: a stored row is only flagged, with no adapter call
     * here, while an unsaved row is removed and animated out.
     */
    public static boolean deleteScriptAudioOnLongClick(QuickLiveDataListActivity activity, int position, View v) {
        if (activity.scriptAudioList.get(position).getId() != null) {
            activity.scriptAudioList.get(position).setIsDelete(true);
        } else {
            activity.scriptAudioList.remove(position);
            activity.scriptAudioAdapter.notifyItemRemoved(position);
        }
        return true;
    }
}
