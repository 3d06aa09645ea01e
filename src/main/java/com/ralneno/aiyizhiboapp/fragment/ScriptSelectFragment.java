/*
 * Lets the user choose the script for a live session. A text script is a list of remarks read out
 * by an anchor and an auxiliary anchor model, rotated either by count or by percentage. An audio
 * script is a list of clip files. Both lists hold AudioEntity items and are filled from the
 * database, from library and editor screens, from file pickers and from event messages. Audio
 * clips can be previewed with a MediaPlayer and a one-second progress ticker. Settings and lists
 * are shared with the hosting QuickStartLiveDetailActivity. They are loaded back by restoreSetting
 * at the end of initView and handed over by saveScriptSelect before moving to the next step.
 */
package com.ralneno.aiyizhiboapp.fragment;

import static android.app.Activity.RESULT_OK;

import android.Manifest;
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
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ess.filepicker.FilePicker;
import com.ess.filepicker.model.EssFile;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ralneno.aiyizhiboapp.AppUiUtils;
import com.ralneno.aiyizhiboapp.AudioEntityDialogListener;
import com.ralneno.aiyizhiboapp.AudioLibraryActivity;
import com.ralneno.aiyizhiboapp.AudioRecordActivity;
import com.ralneno.aiyizhiboapp.AudioTextEditActivity;
import com.ralneno.aiyizhiboapp.AudioTextLibraryActivity;
import com.ralneno.aiyizhiboapp.QuickLiveDataListActivity;
import com.ralneno.aiyizhiboapp.QuickStartLiveDetailActivity;
import com.ralneno.aiyizhiboapp.R;
import com.ralneno.aiyizhiboapp.adapter.ScriptAudioAdapter;
import com.ralneno.aiyizhiboapp.adapter.ScriptTextAdapter;
import com.ralneno.aiyizhiboapp.base.BaseActivity;
import com.ralneno.aiyizhiboapp.base.BaseFragment;
import com.ralneno.aiyizhiboapp.beans.MessageEventBean;
import com.ralneno.aiyizhiboapp.beans.TtsModelEntity;
import com.ralneno.aiyizhiboapp.beans.db.AudioEntity;
import com.ralneno.aiyizhiboapp.beans.db.LibraryEntity;
import com.ralneno.aiyizhiboapp.constants.MessageEventType;
import com.ralneno.aiyizhiboapp.databinding.FragmentScriptSelectBinding;
import com.ralneno.aiyizhiboapp.greendao.biz.AudioBiz;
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

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * 脚本选择 Fragment
 */
public class ScriptSelectFragment extends BaseFragment<FragmentScriptSelectBinding> {


    /**
     * Subscription of the one-second progress ticker that play() starts. stop() disposes it before
     * the player is released, because each tick reads mMediaPlayer.
     */
    private Disposable mDisposable;
    /**
     * Holds a player only from play() until stop() or a failed play() releases it and sets it back
     * to null; null means nothing is loaded.
     */
    private MediaPlayer mMediaPlayer;
    //文本列表
    private List<AudioEntity> scriptTextList;

    /**
     * Wraps the same list instance as scriptTextList, so every change to the list must be followed
     * by a notify call on this adapter.
     */
    private ScriptTextAdapter scriptTextAdapter;
    /**
     * Audio clips. An entry whose id is null is removed outright on delete, while an entry with an
     * id is only flagged as deleted.
     */
    private List<AudioEntity> scriptAudioList;
    private ScriptAudioAdapter scriptAudioAdapter;
    /**
     * Request code for the FilePicker flow, whose result arrives through the legacy
     * onActivityResult(int, int, Intent) rather than through a launcher.
     */
    private static final int REQUEST_CODE_CHOOSE = 10011;

    /**
     * One index shared by both lists. The text edit and delete clicks set it before opening the
     * editor or confirm dialog, and the audio play click sets it before play(). It starts at 0.
     */
    private int operatePosition;//操作的位置

    public ScriptSelectFragment() {
        // Required empty public constructor
    }

    /**
     * Casts the host activity, so this fragment assumes QuickStartLiveDetailActivity hosts it.
     * getActivity() is null while detached, and every caller dereferences the result.
     */
    private QuickStartLiveDetailActivity getParentActivity() {
        return (QuickStartLiveDetailActivity) this.getActivity();
    }

    /**
     * Layout resource that BaseFragment inflates into the binding.
     */
    @Override
    public int setupView() {
        return R.layout.fragment_script_select;
    }

    /**
     * Order matters here: click listeners and launchers first, then the radio groups and seek bars
     * with their defaults, then both lists and adapters, and finally restoreSetting(), which fills
     * the lists and may change the radio selections.
     */
    @Override
    public void initView() {
        binding.btnScriptAnchorSelect.setOnClickListener(this::click);
        binding.ivScriptAnchorModeDelete.setOnClickListener(this::click);
        binding.btnScriptAuxiliaryAnchorSelect.setOnClickListener(this::click);
        binding.ivScriptAuxiliaryAnchorModeDelete.setOnClickListener(this::click);
        binding.btnScriptTextCreate.setOnClickListener(this::click);
        binding.tvScriptTextAll.setOnClickListener(this::click);
        binding.btnScriptAudioCreate.setOnClickListener(this::click);
        binding.tvScriptAudioAll.setOnClickListener(this::click);
        binding.tvToNext.setOnClickListener(this::click);

        // Activity-result launchers must be registered before the fragment reaches STARTED, so
        // this is done during view setup. Each launcher gets its own ScriptSelectListener bound to
        // this fragment with a distinct selector number.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ScriptSelectListener(this, 6));
        textLibLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ScriptSelectListener(this, 0));
        allAudioLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ScriptSelectListener(this, 2));
        allTextLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ScriptSelectListener(this, 1));
        //音频导入
        audioLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ScriptSelectListener(this, 3));
        //从音频库选择音频
        audioLibLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ScriptSelectListener(this, 4));

        // Script type switch. rb_select_type_1 shows the model config and the text list and hides
        // the audio list; any other choice shows only the audio list.
        binding.rgSelectScript.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rb_select_type_1) {
                binding.llModelConfig.setVisibility(View.VISIBLE);
                binding.llSelectText.setVisibility(View.VISIBLE);
                binding.llSelectAudio.setVisibility(View.GONE);
            } else {
                binding.llModelConfig.setVisibility(View.GONE);
                binding.llSelectText.setVisibility(View.GONE);
                binding.llSelectAudio.setVisibility(View.VISIBLE);
            }
        });
        // rb_model_1 is count rotation and shows the loop-time field. Any other choice is
        // percentage rotation and shows the two percentage bars.
        binding.rgTextModel.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rb_model_1) {
                //数量轮播
                binding.llModeLoopTimeContainer.setVisibility(View.VISIBLE);
                binding.llScriptAnchorPercentageContainer.setVisibility(View.GONE);
                binding.llScriptAuxiliaryAnchorPercentageContainer.setVisibility(View.GONE);
            } else {
                // 按比例轮播
                binding.llModeLoopTimeContainer.setVisibility(View.GONE);
                binding.llScriptAnchorPercentageContainer.setVisibility(View.VISIBLE);
                binding.llScriptAuxiliaryAnchorPercentageContainer.setVisibility(View.VISIBLE);
            }
        });
        // Percentage rotation is the default. check() fires the listener above at once, and
        // restoreSetting() may switch to count mode later.
        binding.rgTextModel.check(R.id.rb_model_2);
        // Keeps anchor plus auxiliary at 100. Moving the anchor bar to 70 sets the auxiliary bar
        // to 30. Its listener then sets the anchor to 100 - 30 = 70, which it already holds, so no
        // further change fires and the two bars stop updating each other.
        binding.sbScriptAnchorPercentage.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                binding.tvScriptAnchorPercentage.setText("主播占比(" + progress + ")");
                binding.sbScriptAuxiliaryAnchorPercentage.setProgress(100 - progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        // Mirrors the listener above but also rewrites the anchor label directly, so both labels
        // are right even when the anchor bar's progress does not actually change.
        binding.sbScriptAuxiliaryAnchorPercentage.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                binding.tvScriptAuxiliaryAnchorPercentage.setText("助播占比(" + progress + ")");
                int progress2 = 100 - progress;
                binding.tvScriptAnchorPercentage.setText("主播占比(" + progress2 + ")");
                binding.sbScriptAnchorPercentage.setProgress(progress2);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        // Text script is the default type; restoreSetting() switches to audio when the saved
        // script type is not 2.
        binding.rgSelectScript.check(R.id.rb_select_type_1);
        // The lists are created here, and each adapter wraps the very same instance, so later code
        // mutates these lists in place instead of replacing them.
        scriptAudioList = new ArrayList<>();
        // 执行初始化操作
        scriptAudioAdapter = new ScriptAudioAdapter(scriptAudioList);
        binding.rvScriptAudio.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rvScriptAudio.setAdapter(scriptAudioAdapter);
        // One listener object kind, with selector 5, serves both row child clicks and long clicks
        // in the audio list.
        scriptAudioAdapter.setOnItemChildClickListener(new ScriptSelectListener(this, 5));
        scriptAudioAdapter.setOnItemLongClickListener(new ScriptSelectListener(this, 5));
        //文本设置
        scriptTextList = new ArrayList<>();
        scriptTextAdapter = new ScriptTextAdapter(scriptTextList);
        binding.rvScriptText.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rvScriptText.setAdapter(scriptTextAdapter);
        // The text list takes only child clicks; it has no long-click delete like the audio list.
        scriptTextAdapter.setOnItemChildClickListener(new ScriptSelectListener(this, 1));
        //==============================数据恢复=============================================
        restoreSetting();
    }

    /**
     * Dispatches every button click on the page by view id.
     */
    private void click(View view) {
        switch (view.getId()) {
            // The parent shows a model picker; the chosen TtsModelEntity is stored in the shared
            // settingSaveEntity, and its avatar and name are then read back from there to fill the
            // anchor row.
            case R.id.btn_script_anchor_select:
                //选择播放类型
                getParentActivity().showPlayModeSelectDialog(new QuickStartLiveDetailActivity.PlayModeSelectListener() {
                    @Override
                    public void playModeSelect(TtsModelEntity playModeEntity) {
                        QuickStartLiveDetailActivity parentActivity = getParentActivity();
                        parentActivity.settingSaveEntity.setScriptTextAnchorModeSelect(playModeEntity);
                        binding.llScriptAnchorMode.setVisibility(View.VISIBLE);
                        Glide.with(getActivity()).load(getParentActivity().settingSaveEntity.getScriptTextAnchorModeSelect().getAvatarUrl()).into(binding.ivScriptAnchorModeHeader);
                        binding.tvScriptAnchorModeType.setText(getParentActivity().settingSaveEntity.getScriptTextAnchorModeSelect().getName());
                    }
                });
                break;
            // Clearing the anchor model uses INVISIBLE rather than GONE, so the row keeps its
            // space in the layout.
            case R.id.iv_script_anchor_mode_delete:
                //删除主播播放类型
                getParentActivity().settingSaveEntity.setScriptTextAnchorModeSelect(null);
                binding.llScriptAnchorMode.setVisibility(View.INVISIBLE);
                break;
            case R.id.btn_script_auxiliary_anchor_select:
                //选择播放类型
                getParentActivity().showPlayModeSelectDialog(new QuickStartLiveDetailActivity.PlayModeSelectListener() {
                    @Override
                    public void playModeSelect(TtsModelEntity playModeEntity) {
                        QuickStartLiveDetailActivity parentActivity = getParentActivity();
                        parentActivity.settingSaveEntity.setScriptTextAuxiliaryAnchorModeSelect(playModeEntity);
                        binding.llScriptAuxiliaryAnchorMode.setVisibility(View.VISIBLE);
                        Glide.with(getActivity()).load(getParentActivity().settingSaveEntity.getScriptTextAuxiliaryAnchorModeSelect().getAvatarUrl()).into(binding.ivScriptAuxiliaryAnchorModeHeader);
                        binding.tvScriptAuxiliaryAnchorModeType.setText(getParentActivity().settingSaveEntity.getScriptTextAuxiliaryAnchorModeSelect().getName());
                    }
                });
                break;
            // Same as the anchor delete, for the auxiliary anchor model.
            case R.id.iv_script_auxiliary_anchor_mode_delete:
                getParentActivity().settingSaveEntity.setScriptTextAuxiliaryAnchorModeSelect(null);
                binding.llScriptAuxiliaryAnchorMode.setVisibility(View.INVISIBLE);
                break;
            case R.id.btn_script_text_create:
                openBottomScriptTextSelect();
                break;
            // The full-list screen needs at least one item. The list goes out as JSON with type 1
            // and the library id; onTextListResult replaces the whole list with the "content" JSON
            // it gets back.
            case R.id.tv_script_text_all:
                if (scriptTextList.isEmpty()) {
                    ToastUtils.showLong("请新建数据！");
                    return;
                }
                Intent intent = new Intent(getActivity(), QuickLiveDataListActivity.class);
                intent.putExtra("data", new Gson().toJson(scriptTextList));
                intent.putExtra("type", 1);
                intent.putExtra("libraryId", getParentActivity().libraryId);
                allTextLauncher.launch(intent);
                break;
            case R.id.btn_script_audio_create:
                openBottomScriptAudioSelect();
                break;
            // Audio version of the full-list screen, sent with type 2 and read back by
            // onAudioListResult.
            case R.id.tv_script_audio_all:
                if (scriptAudioList.isEmpty()) {
                    ToastUtils.showLong("请新建数据！");
                    return;
                }
                Intent intent2 = new Intent(getActivity(), QuickLiveDataListActivity.class);
                intent2.putExtra("data", new Gson().toJson(scriptAudioList));
                intent2.putExtra("type", 2);
                intent2.putExtra("libraryId", getParentActivity().libraryId);
                allAudioLauncher.launch(intent2);
                break;
            // Settings and lists are written to the parent before switchFragment(2), so the next
            // step sees the current choices.
            case R.id.tv_to_next:
                saveScriptSelect();
                getParentActivity().switchFragment(2);
                break;
        }
    }

    /**
     * Bottom sheet for adding audio: import, record, or pick from the audio library.
     * setCancelable(false) means back and outside taps do nothing; only the close icon or an
     * option dismisses it.
     */
    private void openBottomScriptAudioSelect() {
        AlertDialog alertDialog = new AlertDialog.Builder(getActivity(), R.style.CustomDialog).create();
        alertDialog.setCancelable(false);
        View inflate = View.inflate(getActivity(), R.layout.layout_paste_dialog, null);
        //标题
        TextView tv_paste_title = inflate.findViewById(R.id.tv_paste_title);
        tv_paste_title.setText("音频话术");
        //关闭按钮
        ImageView iv_paste_close = inflate.findViewById(R.id.iv_paste_close);
        iv_paste_close.setOnClickListener(new DialogButtonClickListener(alertDialog, 3));
        //导入
        TextView tv_paste_dialog_item_1 = inflate.findViewById(R.id.tv_paste_dialog_item_1);
        tv_paste_dialog_item_1.setText("导入");
        //录制
        TextView tv_paste_dialog_item_2 = inflate.findViewById(R.id.tv_paste_dialog_item_2);
        tv_paste_dialog_item_2.setText("录制");
        //音频话术库
        TextView tv_paste_dialog_item_3 = inflate.findViewById(R.id.tv_paste_dialog_item_3);
        tv_paste_dialog_item_3.setText("音频话术库");
        //音频库
        tv_paste_dialog_item_3.setOnClickListener(v -> {
            audioLibLauncher.launch(new Intent(getActivity(), AudioLibraryActivity.class));
            alertDialog.dismiss();
        });

        tv_paste_dialog_item_1.setOnClickListener(new ScriptSelectDialogClickListener(this, alertDialog, 1));
        tv_paste_dialog_item_2.setOnClickListener(new ScriptSelectDialogClickListener(this, alertDialog, 2));
        alertDialog.show();
        AppUiUtils.applyDialogContent(alertDialog.getWindow(), ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM, alertDialog, inflate);

    }

    /**
     * Bottom sheet for adding text: create a new text or pick from the text library. The middle
     * (record) item is hidden because it has no meaning for text.
     */
    private void openBottomScriptTextSelect() {
        AlertDialog alertDialog = new AlertDialog.Builder(getActivity(), R.style.CustomDialog).create();
        alertDialog.setCancelable(false);
        View inflate = View.inflate(getActivity(), R.layout.layout_paste_dialog, null);
        //标题
        TextView tv_paste_title = inflate.findViewById(R.id.tv_paste_title);
        tv_paste_title.setText("文本话术");
        //关闭按钮
        ImageView iv_paste_close = inflate.findViewById(R.id.iv_paste_close);
        iv_paste_close.setOnClickListener(new DialogButtonClickListener(alertDialog, 2));
        //新建
        TextView tv_paste_dialog_item_1 = inflate.findViewById(R.id.tv_paste_dialog_item_1);
        tv_paste_dialog_item_1.setText("新建");
        //隐藏录制按钮
        TextView tv_paste_dialog_item_2 = inflate.findViewById(R.id.tv_paste_dialog_item_2);
        tv_paste_dialog_item_2.setVisibility(View.GONE);
        //文本话术库
        TextView tv_paste_dialog_item_3 = inflate.findViewById(R.id.tv_paste_dialog_item_3);
        tv_paste_dialog_item_3.setText("文本话术库");
        //文本库
        tv_paste_dialog_item_3.setOnClickListener(v -> {
            textLibLauncher.launch(new Intent(getActivity(), AudioTextLibraryActivity.class));
            alertDialog.dismiss();
        });

        tv_paste_dialog_item_1.setOnClickListener(new ScriptSelectDialogClickListener(this, alertDialog, 0));
        alertDialog.show();
        AppUiUtils.applyDialogContent(alertDialog.getWindow(), ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM, alertDialog, inflate);
    }


    /**
     * Replaces the whole audio list with the JSON list in the "content" extra. A non-OK result or
     * missing data leaves the list as it was.
     */
    private void onAudioListResult(ActivityResult result) {
        if (result.getResultCode() != RESULT_OK) {
            return;
        }
        Intent data = result.getData();
        if (data == null) {
            return;
        }
        String content = data.getStringExtra("content");
        Type typeToken = new TypeToken<List<AudioEntity>>() {
        }.getType();
        scriptAudioList.clear();
        scriptAudioList.addAll(AppUiUtils.fromJsonType(content, typeToken));
        scriptAudioAdapter.notifyDataSetChanged();
    }

    /**
     * Thin wrapper kept so a static bridge can reach the library handler.
     */
    private void onAudioLibraryResult(ActivityResult result) {
        addAudiosFromLibrary(result);
    }

    private void onTextLibraryResult(ActivityResult result) {
        addTextsFromLibrary(result);
    }

    /**
     * 从音频库选择音频返回结果
     */
    private void addAudiosFromLibrary(ActivityResult result) {
        // Appends rather than replaces. Picking the same library twice adds its clips twice.
        if (result.getResultCode() != RESULT_OK) {
            return;
        }
        Intent data = result.getData();
        if (data == null) {
            return;
        }
        // "EXTRA_RESULT" holds a JSON list of chosen libraries. For each one, every audio in the
        // database is loaded, and null or delete-flagged rows are skipped.
        String jsonStr = data.getStringExtra("EXTRA_RESULT");
        Type libraryEntityListType = new TypeToken<List<LibraryEntity>>() {
        }.getType();
        List<LibraryEntity> libraryEntityList = AppUiUtils.fromJsonType(jsonStr, libraryEntityListType);
        for (LibraryEntity libraryEntity : libraryEntityList) {
            List<AudioEntity> list = AudioBiz.getAudios(libraryEntity.getId());
            for (AudioEntity audio : list) {
                if (null != audio && !audio.getIsDelete()) {
                    // Clearing the id makes the copy count as unsaved here, so a later delete
                    // removes it from the list instead of flagging the library's own row.
                    audio.setId(null);
                    scriptAudioList.add(audio);
                }
            }
        }
        scriptAudioAdapter.notifyDataSetChanged();
    }

    /**
     * 从文本库选择文本返回结果
     */
    private void addTextsFromLibrary(ActivityResult result) {
        // Text counterpart of addAudiosFromLibrary: same input format and filtering, appended to
        // scriptTextList.
        if (result.getResultCode() != RESULT_OK) {
            return;
        }
        Intent data = result.getData();
        if (data == null) {
            return;
        }
        String jsonStr = data.getStringExtra("EXTRA_RESULT");
        Type libraryEntityListType = new TypeToken<List<LibraryEntity>>() {
        }.getType();
        List<LibraryEntity> libraryEntityList = AppUiUtils.fromJsonType(jsonStr, libraryEntityListType);
        for (LibraryEntity libraryEntity : libraryEntityList) {
            List<AudioEntity> list = AudioBiz.getAudios(libraryEntity.getId());
            for (AudioEntity audio : list) {
                if (null != audio && !audio.getIsDelete()) {
                    // As with audio, the copied text loses its id and is treated as a new, unsaved
                    // item.
                    audio.setId(null);
                    scriptTextList.add(audio);
                }
            }
        }
        scriptTextAdapter.notifyDataSetChanged();
    }

    /**
     * Replaces the whole text list with the "content" JSON list, mirroring onAudioListResult.
     */
    private void onTextListResult(ActivityResult result) {
        if (result.getResultCode() != RESULT_OK) {
            return;
        }
        Intent data = result.getData();
        if (data == null) {
            return;
        }
        String content = data.getStringExtra("content");
        Type typeToken = new TypeToken<List<AudioEntity>>() {
        }.getType();
        scriptTextList.clear();
        scriptTextList.addAll(AppUiUtils.fromJsonType(content, typeToken));
        scriptTextAdapter.notifyDataSetChanged();
    }

    /**
     * Result of the text editor. onCreateTextClick launches it with type "3" and the edit click
     * with "4". Type "3" appends a new text; any other type overwrites the remark at
     * operatePosition.
     */
    private void onActivityResult(ActivityResult result) {
        if (result.getResultCode() != RESULT_OK) {
            return;
        }
        Intent data = result.getData();
        if (data == null) {
            return;
        }
        String type = data.getStringExtra("type");
        String content = data.getStringExtra("content");
        if ("3".equals(type)) {
            scriptTextStore(content);
        } else {
            scriptTextUpdate(content);
        }
    }

    /**
     * Wrapper for the system content picker result.
     */
    private void onAudioFilePicked(ActivityResult result) {
        addPickedAudioFile(result);
    }


    /**
     * Receives the FilePicker result by REQUEST_CODE_CHOOSE. On RESULT_OK the data intent is used
     * without a null check.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_CHOOSE:
                    /** 获取返回数据的方法 */
                    List<EssFile> essFilePath = data.getParcelableArrayListExtra("extra_result_selection");
                    // Each picked file becomes a clip named after the file, with weight 1 and sort
                    // 1.
                    for (EssFile essFile : essFilePath) {
                        String name = essFile.getName();
                        String absolutePath = essFile.getAbsolutePath();
                        saveAudio(name, 1, 1, absolutePath);
                    }
                    break;
            }
        }
    }


    //获取权限
    private void checkPermissions() {
        // Asks for MANAGE_EXTERNAL_STORAGE on Android 11 and later, and for WRITE_EXTERNAL_STORAGE
        // below that.
        List<String> rationaleList = new ArrayList<>();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            rationaleList.add(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        } else {
            rationaleList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        PermissionX.init(this).permissions(rationaleList).onExplainRequestReason(new ExplainReasonCallback() {
            @Override
            public void onExplainReason(ExplainScope scope, List<String> deniedList) {
                // PermissionX shows this rationale when the user has denied once, and the settings
                // dialog below when it was denied permanently.
                scope.showRequestReasonDialog(deniedList, "应用缺乏必要的权限，请手动授予该权限", "确认", "取消");
            }
        }).onForwardToSettings(new ForwardToSettingsCallback() {
            @Override
            public void onForwardToSettings(ForwardScope scope, List<String> deniedList) {
                scope.showForwardToSettingsDialog(deniedList, "应用缺乏必要的权限，请手动授予该权限", "确认", "取消");
            }
        }).request(new RequestCallback() {
            // The file chooser opens when the request finishes, whether or not allGranted is true.
            @Override
            public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
                //请求结束后打开音频文件选择
                openBottomAudioFileSelect();
            }
        });
    }

    /**
     * Second-level sheet offering the FilePicker list (selector 3) or the system audio picker
     * (selector 4). The third item is hidden.
     */
    private void openBottomAudioFileSelect() {
        AlertDialog alertDialog = new AlertDialog.Builder(getActivity(), R.style.CustomDialog).create();
        alertDialog.setCancelable(false);
        View inflate = View.inflate(getActivity(), R.layout.layout_paste_dialog, null);
        //标题
        TextView tv_paste_title = inflate.findViewById(R.id.tv_paste_title);
        tv_paste_title.setText("操作");
        //关闭按钮
        ImageView iv_paste_close = inflate.findViewById(R.id.iv_paste_close);
        iv_paste_close.setOnClickListener(new DialogButtonClickListener(alertDialog, 4));
        //文件选择
        TextView tv_paste_dialog_item_1 = inflate.findViewById(R.id.tv_paste_dialog_item_1);
        tv_paste_dialog_item_1.setText("文件选择");

        tv_paste_dialog_item_1.setOnClickListener(new ScriptSelectDialogClickListener(this, alertDialog, 3));
        //音频筛选
        TextView tv_paste_dialog_item_2 = inflate.findViewById(R.id.tv_paste_dialog_item_2);
        tv_paste_dialog_item_2.setText("音频筛选");
        tv_paste_dialog_item_2.setOnClickListener(new ScriptSelectDialogClickListener(this, alertDialog, 4));
        //隐藏第三个按钮
        TextView tv_paste_dialog_item_3 = inflate.findViewById(R.id.tv_paste_dialog_item_3);
        tv_paste_dialog_item_3.setVisibility(View.GONE);
        alertDialog.show();
        AppUiUtils.applyDialogContent(alertDialog.getWindow(), ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM, alertDialog, inflate);
    }


    private void pickAudioFromContent(AlertDialog alertDialog, View v) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("audio/*");
        audioLauncher.launch(intent);
        alertDialog.dismiss();
    }

    /**
     * The FilePicker is limited to the listed extensions, and its result arrives in
     * onActivityResult by REQUEST_CODE_CHOOSE.
     */
    private void pickAudioFromFilePicker(AlertDialog alertDialog, View v) {
        FilePicker.from(ScriptSelectFragment.this)
                .chooseForMimeType()
                .setFileTypes("mp3", "wav", "flac", "aac", "ogg", "wma", "aiff")
                .requestCode(REQUEST_CODE_CHOOSE)
                .start();
        alertDialog.dismiss();
    }


    /**
     * Turns the returned content Uri into a File through UriUtils2, then saves it under the file's
     * own name with weight 1 and sort 1.
     */
    private void addPickedAudioFile(ActivityResult result) {
        if (result.getResultCode() != RESULT_OK) {
            return;
        }
        Uri uri = result.getData().getData();
        String path = UriUtils2.uri2File(uri).getAbsolutePath();
        saveAudio(UriUtils2.uri2File(uri).getName(), 1, 1, path);
    }

    /**
     * Builds an unsaved clip entry (no id) from a file path and appends it. The name argument is
     * stored as the entity name.
     */
    private void saveAudio(String text, int weight, int sort, String path) {
        String ext = FileUtils.getFileExtension(path);
        long size = FileUtils.getFileLength(path);
        // The duration helper's value is divided by 1000 with integer division, so 125900 becomes
        // 125 and any fraction is dropped.
        int duration = WAVUtils.getAudioDuration(path) / 1000;
        AudioEntity entity = new AudioEntity();
        entity.setName(text);
        entity.setWeight(weight);
        entity.setSort(sort);
        entity.setFileExt(ext);
        entity.setFilePath(path);
        entity.setSize(size);
        entity.setTime(duration);
        // The update time is the moment the clip was added, formatted by DateUtils.
        entity.setUpdateTime(DateUtils.dateToStringDefault(new Date()));
        scriptAudioList.add(entity);
        scriptAudioAdapter.notifyDataSetChanged();

    }

    /**
     * Appends an unsaved text. Its sort equals the list size before adding, so a list of 3 items
     * gives the new entry sort 3. Delete-flagged items still count toward that size.
     */
    private void scriptTextStore(String result) {
        AudioEntity textEntity = new AudioEntity();
        textEntity.setRemark(result);
        textEntity.setUpdateTime(DateUtils.dateToStringDefault(new Date()));
        textEntity.setSort(scriptTextList.size());
        scriptTextList.add(textEntity);
        scriptTextAdapter.notifyDataSetChanged();
    }

    /**
     * operatePosition must still point at the edited row; it was set when the edit click launched
     * the editor.
     */
    private void scriptTextUpdate(String result) {
        scriptTextList.get(operatePosition).setRemark(result);
        scriptTextAdapter.notifyItemChanged(operatePosition);
    }

    /**
     * Handles three event kinds: streamed text chunks, a whole generated text, and a fresh TTS
     * recording path.
     */
    @Override
    public void onReceiveMsg(MessageEventBean event) {
        switch (event.getType()) {
            // Each line becomes one text. Blank lines are skipped, leading whitespace is stripped,
            // the literal two characters "/n" are removed, and the result is trimmed. For example,
            // "hi/n\n\n  welcome " yields "hi" and "welcome".
            case MessageEventType.QuickLiveScriptTextChunk:
                if (!TextUtils.isEmpty(event.getContent())) {
                    String content = event.getContent();
                    String[] split = content.split("\\n");
                    for (int i = 0; i < split.length; i++) {
                        String replacedStr = split[i];
                        if (TextUtils.isEmpty(replacedStr.trim())) {
                            continue;
                        }
                        replacedStr = replacedStr.replaceAll("^[\\s\\n\\r]+", "");
                        replacedStr = replacedStr.replaceAll("/n", "");
                        replacedStr = replacedStr.trim();
                        if (TextUtils.isEmpty(replacedStr)) {
                            continue;
                        }
                        scriptTextStore(replacedStr);
                    }
                }
                break;
            // The whole text is split on the literal "<br>". Each non-blank segment is trimmed and
            // stored; unlike the chunk case, "/n" is kept.
            case MessageEventType.QuickLiveScriptTextWholeCreate:
                if (!TextUtils.isEmpty(event.getContent())) {
                    String[] split = event.getContent().split("<br>");
                    for (int i = 0; i < split.length; i++) {
                        if (TextUtils.isEmpty(split[i].trim())) {
                            continue;
                        }
                        String removeStr = split[i];
                        removeStr = removeStr.replaceAll("^[\\s\\n\\r]+", "");
                        removeStr = removeStr.trim();
                        scriptTextStore(removeStr);
                    }
                }
                break;
            // The event content is a file path. The clip is named after the file's last path
            // segment.
            case MessageEventType.QuickLiveScriptFreshTtsRecord:
                String audioEditPath = event.getContent();
                String editAudioName = new File(audioEditPath).getName();
                saveAudio(editAudioName, 1, 1, event.getContent());
                break;
        }
    }

    /**
     * Gives default-factory view models empty creation extras instead of ones built from this
     * fragment.
     */
    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }

    //播放当前选中的音频
    private void play() {
        // An item with no file path cannot play; nothing is flagged in that case.
        if (StringUtils.isEmpty(scriptAudioList.get(operatePosition).getFilePath())) {
            ToastUtils.showLong("音频文件不存在，不能播放");
            return;
        }
        // The row is flagged as playing before the player is prepared; the catch block below
        // resets the flag if any step fails.
        scriptAudioList.get(operatePosition).isPlaying = true;
        //音频进度条播放
        try {
            // A fresh player is created each time. Callers run stop() first, so any earlier player
            // has already been released.
            mMediaPlayer = new MediaPlayer();
            // On natural completion, stop() clears every playing flag, disposes the ticker and
            // releases this player.
            mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    stop();
                    scriptAudioAdapter.notifyDataSetChanged();
                }
            });
            mMediaPlayer.setDataSource(scriptAudioList.get(operatePosition).getFilePath());
            // prepare() is synchronous, so start() can follow directly.
            mMediaPlayer.prepare();
            mMediaPlayer.start();
            // The counter starts at 0, and interval(0, ...) emits its first tick at once. Ticks
            // are observed on the main thread, where the adapter is touched.
            AtomicInteger atomicInteger = new AtomicInteger();
            mDisposable = Observable.interval(0, 1000, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new MusicSettingCallback(this, atomicInteger));
        } catch (Exception e) {
            // On failure the flag is undone and a half-built player is released, so mMediaPlayer
            // is null again.
            scriptAudioList.get(operatePosition).isPlaying = false;
            if (mMediaPlayer != null) {
                mMediaPlayer.release();
                mMediaPlayer = null;
            }
            LogUtil.getInstance().e("play", e.getMessage());
            ToastUtils.showLong("播放失败");
        }
    }

    /**
     * Clears the playing flag on every clip, not just the current one, then disposes the ticker
     * before the player is released.
     */
    private void stop() {
        for (AudioEntity datum : scriptAudioList) {
            datum.isPlaying = false;
        }
        scriptAudioAdapter.notifyDataSetChanged();
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        // The player is stopped only while it is playing, and released in any case.
        if (mMediaPlayer != null) {
            if (mMediaPlayer.isPlaying()) {
                mMediaPlayer.stop();
            }
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }

    /**
     * Text editor launcher, shared by create (type "3") and edit (type "4");
     * onActivityResult(ActivityResult) tells the two apart.
     */
    private ActivityResultLauncher<Intent> launcher;
    /**
     * Text library picker; its results feed addTextsFromLibrary.
     */
    private ActivityResultLauncher<Intent> textLibLauncher;
    /**
     * Full-list screens for text and audio; their results replace the whole list.
     */
    private ActivityResultLauncher<Intent> allTextLauncher;
    private ActivityResultLauncher<Intent> allAudioLauncher;

    //音频导入
    private ActivityResultLauncher<Intent> audioLauncher;
    //从音频库选择音频
    private ActivityResultLauncher<Intent> audioLibLauncher;

    /**
     * Only a saved script type of 2 restores text mode; any other value restores audio mode. Both
     * modes read the same library rows: rows with a non-empty remark go to the text list, and rows
     * with an empty remark go to the audio list.
     */
    private void restoreSetting() {
        if (getParentActivity().settingSaveEntity.getScriptType() == 2) {
            binding.rgSelectScript.check(R.id.rb_select_type_1);
            if (getParentActivity().settingSaveEntity.getScriptTextAnchorModeSelect() != null) {
                binding.llScriptAnchorMode.setVisibility(View.VISIBLE);
                Glide.with(getActivity()).load(getParentActivity().settingSaveEntity.getScriptTextAnchorModeSelect().getAvatarUrl()).into(binding.ivScriptAnchorModeHeader);
                binding.tvScriptAnchorModeType.setText(getParentActivity().settingSaveEntity.getScriptTextAnchorModeSelect().getName());
            }
            if (getParentActivity().settingSaveEntity.getScriptTextAuxiliaryAnchorModeSelect() != null) {
                binding.llScriptAuxiliaryAnchorMode.setVisibility(View.VISIBLE);
                Glide.with(getActivity()).load(getParentActivity().settingSaveEntity.getScriptTextAuxiliaryAnchorModeSelect().getAvatarUrl()).into(binding.ivScriptAuxiliaryAnchorModeHeader);
                binding.tvScriptAuxiliaryAnchorModeType.setText(getParentActivity().settingSaveEntity.getScriptTextAuxiliaryAnchorModeSelect().getName());
            }
            //配置数据恢复
            if (getParentActivity().settingSaveEntity.getModelTypeConfig() == 1) {
                binding.rgTextModel.check(R.id.rb_model_1);
                if (!TextUtils.isEmpty(getParentActivity().settingSaveEntity.getModelLoopTime())) {
                    binding.etModelLoopTime.setText(getParentActivity().settingSaveEntity.getModelLoopTime());
                }
            } else {
                binding.rgTextModel.check(R.id.rb_model_2);
                binding.tvScriptAnchorPercentage.setText("主播占比(" + getParentActivity().settingSaveEntity.getScriptTextAnchorPercentage() + ")");
                // Setting the bars fires their listeners, and the auxiliary value is applied last,
                // so it wins. Stored 60 and 30 end as anchor 70, auxiliary 30.
                binding.sbScriptAnchorPercentage.setProgress(getParentActivity().settingSaveEntity.getScriptTextAnchorPercentage());
                binding.tvScriptAuxiliaryAnchorPercentage.setText("助播占比(" + getParentActivity().settingSaveEntity.getScriptTextAuxiliaryAnchorPercentage() + ")");
                binding.sbScriptAuxiliaryAnchorPercentage.setProgress(getParentActivity().settingSaveEntity.getScriptTextAuxiliaryAnchorPercentage());
            }
            //文本列表
            scriptTextList.clear();
            List<AudioEntity> audios = AudioBiz.getAudios(getParentActivity().libraryId);
            if (null != audios && !audios.isEmpty()) {
                for (int i = 0; i < audios.size(); i++) {
                    if (TextUtils.isEmpty(audios.get(i).getRemark())) {
                        continue;
                    }
                    scriptTextList.add(audios.get(i));
                }
            }
            scriptTextAdapter.notifyDataSetChanged();
        } else {
            // Audio mode: the list is cleared and refilled from the library's rows that have no
            // remark.
            scriptAudioList.clear();
            //音频列表
            binding.rgSelectScript.check(R.id.rb_select_type_2);
            List<AudioEntity> audios = AudioBiz.getAudios(getParentActivity().libraryId);
            if (null != audios && !audios.isEmpty()) {
                for (int i = 0; i < audios.size(); i++) {
                    if (!TextUtils.isEmpty(audios.get(i).getRemark())) {
                        continue;
                    }
                    scriptAudioList.add(audios.get(i));
                }
            }
            scriptAudioAdapter.notifyDataSetChanged();
        }
    }

    //保存选择的脚本配置
    public void saveScriptSelect() {
        //判断脚本类型
        if (binding.rgSelectScript.getCheckedRadioButtonId() == R.id.rb_select_type_2) {
            // Audio is script type 1 and text is 2, matching restoreSetting. The parent gets this
            // very list instance, so later edits here also show there.
            getParentActivity().settingSaveEntity.setScriptType(1);
            getParentActivity().scriptAudioList = scriptAudioList;
        } else {
            getParentActivity().settingSaveEntity.setScriptType(2);
            getParentActivity().scriptTextList = scriptTextList;
            // Only the active rotation mode's values are written; the other mode's stored values
            // stay as they were. The loop time is stored as the raw text of the field.
            if (binding.rgTextModel.getCheckedRadioButtonId() == R.id.rb_model_1) {
                getParentActivity().settingSaveEntity.setModelTypeConfig(1);
                getParentActivity().settingSaveEntity.setModelLoopTime(binding.etModelLoopTime.getText().toString());
            } else {
                getParentActivity().settingSaveEntity.setModelTypeConfig(0);
                getParentActivity().settingSaveEntity.setScriptTextAnchorPercentage(binding.sbScriptAnchorPercentage.getProgress());
                getParentActivity().settingSaveEntity.setScriptTextAuxiliaryAnchorPercentage(binding.sbScriptAuxiliaryAnchorPercentage.getProgress());
            }
        }
    }

    /**
     * The play icon toggles. A different row stops the current clip and plays the new one. The
     * same row stops if it is playing and restarts otherwise. Then the whole list is redrawn.
     */
    private void onAudioItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        int id = view.getId();
        if (id == R.id.iv_audio_play) {
            if (this.operatePosition != position) {
                stop();
                scriptAudioList.get(position).getFilePath();
                this.operatePosition = position;
                play();
            } else {
                if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
                    stop();
                } else {
                    stop();
                    scriptAudioList.get(position).getFilePath();
                    this.operatePosition = position;
                    play();
                }
            }
            scriptAudioAdapter.notifyDataSetChanged();
        } else if (id == R.id.btn_record_goods_name) {
            showGoodsNameDialog(2, position);
        }
    }

    /**
     * Playback stops first, so the ticker no longer writes progress into a row that may be
     * removed. Returning true consumes the long click.
     */
    private boolean onAudioItemLongClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        stop();
        openAlertDialog("是否删除音频？", new IndexedViewClickListener(position, 1, this));
        return true;
    }

    /**
     * The edit and delete clicks both set operatePosition. Edit opens the editor with type "4" and
     * the current remark, and the result overwrites that row.
     */
    private void onScriptTextItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (view.getId() == R.id.tv_text_edit) {
            operatePosition = position;
            Intent intent = new Intent(getActivity(), AudioTextEditActivity.class);
            intent.putExtra("type", "4");
            intent.putExtra("content", scriptTextList.get(position).getRemark());
            launcher.launch(intent);
        }
        if (view.getId() == R.id.tv_text_delete) {
            operatePosition = position;
            openAlertDialog("是否删除该文本？", new BaseActivity.OnClickListener<View>() {
                @Override
                public boolean onClick(View view) {
                    // A row with an id is only flagged deleted and stays in the list; a row with
                    // no id is removed from it.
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
        } else if (view.getId() == R.id.btn_record_goods_name) {
            showGoodsNameDialog(1, position);
        }
    }

    /**
     * Type 1 edits a text row and any other type edits an audio row. The fields are prefilled from
     * the entity, and confirmGoodsName writes them back into the same entity object.
     */
    private void showGoodsNameDialog(int type, int position) {
        AudioEntity entity;
        if (type == 1) {
            entity = scriptTextList.get(position);
        } else {
            entity = scriptAudioList.get(position);
        }
        AlertDialog alertDialog = new AlertDialog.Builder(getActivity(), R.style.CustomDialog).create();
        alertDialog.setCancelable(false);
        View inflate = View.inflate(getActivity(), R.layout.layout_dialog_record_goods_name, null);
        TextView tvTitle = inflate.findViewById(R.id.tv_paste_title);
        TextView btnCreate = inflate.findViewById(R.id.btn_script_create);
        tvTitle.setText("绑定商品");
        btnCreate.setText("确定绑定");
        //关闭按钮
        ImageView iv_paste_close = inflate.findViewById(R.id.iv_paste_close);
        iv_paste_close.setOnClickListener(new DialogButtonClickListener(alertDialog, 5));
        //抖音
        EditText edtDouyin = inflate.findViewById(R.id.edt_douyin_goods_name);
        //视频号
        EditText edtVideoId = inflate.findViewById(R.id.edt_videoid_goods_name);
        //快手
        EditText edtKuaishou = inflate.findViewById(R.id.edt_kuaishou_goods_name);
        //美团
        EditText edtMeituan = inflate.findViewById(R.id.edt_meituan_goods_name);
        //淘宝
        EditText edtTaobao = inflate.findViewById(R.id.edt_taobao_goods_name);
        //支付宝
        EditText edtAlipay = inflate.findViewById(R.id.edt_zhifubao_goods_name);
        //京东
        EditText edtJingdong = inflate.findViewById(R.id.edt_jingdong_goods_name);
        //小红书
        EditText edtXiaoHongshu = inflate.findViewById(R.id.edt_xiaohongshu_goods_name);

        edtDouyin.setText(entity.getDouYinGoodsName());
        edtVideoId.setText(entity.getShipinhaoGoodsName());
        edtKuaishou.setText(entity.getKuaishouGoodsName());
        edtMeituan.setText(entity.getMeituanGoodsName());
        edtTaobao.setText(entity.getTaobaoGoodsName());
        edtAlipay.setText(entity.getZhifubaoGoodsName());
        edtJingdong.setText(entity.getJingdongGoodsName());
        edtXiaoHongshu.setText(entity.getXiaohongshuGoodsName());

        AudioEntity finalEntity = entity;
        // The listener gets the entity, all eight fields and the dialog, with selector 3.
        btnCreate.setOnClickListener(new AudioEntityDialogListener(finalEntity, edtDouyin, edtVideoId, edtKuaishou, edtMeituan, edtTaobao, edtAlipay, edtJingdong, edtXiaoHongshu, alertDialog, 3));

        alertDialog.show();
        // 设置长宽
        Window dialogWindow = alertDialog.getWindow();
        // Full screen width and half the screen height.
        dialogWindow.setLayout(ScreenUtils.getAppScreenWidth(), ScreenUtils.getScreenHeight() / 2);
        // Clearing FLAG_ALT_FOCUSABLE_IM lets the text fields raise the keyboard, and
        // ALWAYS_HIDDEN keeps it down until a field is tapped.
        dialogWindow.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        alertDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // 设置位置
        dialogWindow.setGravity(Gravity.BOTTOM);
        // The inflated layout replaces the dialog's default content; this is done after show().
        alertDialog.getWindow().setContentView(inflate);

    }

    /**
     * The static bridges take the fragment explicitly, so separate listener classes can reach its
     * private handlers.
     */
    public static void onTextLibraryResult(ScriptSelectFragment fragment, ActivityResult result) {
        fragment.onTextLibraryResult(result);
    }

    public static void onTextListResult(ScriptSelectFragment fragment, ActivityResult result) {
        fragment.onTextListResult(result);
    }

    public static void onAudioListResult(ScriptSelectFragment fragment, ActivityResult result) {
        fragment.onAudioListResult(result);
    }

    public static void onAudioFilePicked(ScriptSelectFragment fragment, ActivityResult result) {
        fragment.onAudioFilePicked(result);
    }

    public static void onAudioLibraryResult(ScriptSelectFragment fragment, ActivityResult result) {
        fragment.onAudioLibraryResult(result);
    }

    /**
     * Routes to the private onActivityResult(ActivityResult) overload for editor results, not the
     * legacy request-code override.
     */
    public static void onScriptTextResult(ScriptSelectFragment fragment, ActivityResult result) {
        fragment.onActivityResult(result);
    }

    public static void onAudioItemChildClick(ScriptSelectFragment fragment, BaseQuickAdapter adapter, View view, int position) {
        fragment.onAudioItemChildClick(adapter, view, position);
    }

    public static void onScriptTextItemChildClick(ScriptSelectFragment fragment, BaseQuickAdapter adapter, View view, int position) {
        fragment.onScriptTextItemChildClick(adapter, view, position);
    }

    public static boolean onAudioItemLongClick(ScriptSelectFragment fragment, BaseQuickAdapter adapter, View view, int position) {
        return fragment.onAudioItemLongClick(adapter, view, position);
    }

    /**
     * Opens the editor with type "3" and empty content; its result is appended as a new text.
     */
    public static void onCreateTextClick(ScriptSelectFragment fragment, AlertDialog alertDialog, View v) {
        Intent intent = new Intent(fragment.getActivity(), AudioTextEditActivity.class);
        intent.putExtra("type", "3");
        intent.putExtra("content", "");
        fragment.launcher.launch(intent);
        alertDialog.dismiss();
    }

    /**
     * Runs the permission request, which then opens the audio file chooser; the current sheet
     * closes at once.
     */
    public static void onPermissionOptionClick(ScriptSelectFragment fragment, AlertDialog alertDialog, View v) {
        //权限校验
        fragment.checkPermissions();
        alertDialog.dismiss();
    }

    /**
     * Uses startActivity, so no result returns to this fragment through this call.
     */
    public static void onRecordOptionClick(ScriptSelectFragment fragment, AlertDialog alertDialog, View v) {
        Intent intent = new Intent(fragment.getActivity(), AudioRecordActivity.class);
        intent.putExtra("libraryId", fragment.getParentActivity().libraryId);
        intent.putExtra("type", 1);
        fragment.startActivity(intent);
        alertDialog.dismiss();
    }

    public static void onGetContentClick(ScriptSelectFragment fragment, AlertDialog alertDialog, View v) {
        fragment.pickAudioFromContent(alertDialog, v);
    }

    public static void onFilePickClick(ScriptSelectFragment fragment, AlertDialog alertDialog, View v) {
        fragment.pickAudioFromFilePicker(alertDialog, v);
    }

    /**
     * The cancel helpers all call cancel(), which dismisses the dialog and fires any cancel
     * listener set on it.
     */
    public static void cancelTextSelect(AlertDialog dialog, View view) {
        dialog.cancel();
    }

    public static void cancelAudioSelect(AlertDialog dialog, View view) {
        dialog.cancel();
    }

    public static void cancelAudioFileSelect(AlertDialog dialog, View view) {
        dialog.cancel();
    }

    public static void cancelGoodsNameDialog(AlertDialog dialog, View view) {
        dialog.cancel();
    }

    /**
     * A saved audio is only flagged deleted; an unsaved one is removed from the list.
     */
    public static boolean onAudioLongClickDelete(ScriptSelectFragment fragment, int position, View v) {
        //已保存的数据只做删除标记
        if (fragment.scriptAudioList.get(position).getId() != null) {
            // The flagged row stays in place and is only redrawn.
            fragment.scriptAudioList.get(position).setIsDelete(true);
            fragment.scriptAudioAdapter.notifyItemChanged(position);
        } else {
            // The row is removed and the adapter is told exactly which position went away.
            fragment.scriptAudioList.remove(position);
            fragment.scriptAudioAdapter.notifyItemRemoved(position);
        }
        return true;
    }

    /**
     * Percent played = position × 100 / duration, done in long arithmetic so the product cannot
     * overflow int. 45000 ms of 180000 ms gives 25. progressStart takes the tick count, starting
     * at 0.
     */
    public static void onPlayTick(ScriptSelectFragment fragment, AtomicInteger atomicInteger, Long tick) {
        long max = fragment.mMediaPlayer.getCurrentPosition() * 100L / fragment.mMediaPlayer.getDuration();
        fragment.scriptAudioList.get(fragment.operatePosition).progressCurrent = (int) max;
        fragment.scriptAudioList.get(fragment.operatePosition).progressStart = atomicInteger.getAndIncrement();
        fragment.scriptAudioAdapter.notifyDataSetChanged();
    }

    /**
     * Copies all eight goods names into the entity. An empty field is stored as an empty string.
     * Then the dialog is closed.
     */
    public static void confirmGoodsName(AudioEntity entity, EditText edtDouyin, EditText edtVideoId, EditText edtKuaishou, EditText edtMeituan, EditText edtTaobao, EditText edtAlipay, EditText edtJingdong, EditText edtXiaoHongshu, AlertDialog alertDialog, View view) {
        entity.setDouYinGoodsName(edtDouyin.getText().toString());
        entity.setShipinhaoGoodsName(edtVideoId.getText().toString());
        entity.setKuaishouGoodsName(edtKuaishou.getText().toString());
        entity.setMeituanGoodsName(edtMeituan.getText().toString());
        entity.setTaobaoGoodsName(edtTaobao.getText().toString());
        entity.setZhifubaoGoodsName(edtAlipay.getText().toString());
        entity.setJingdongGoodsName(edtJingdong.getText().toString());
        entity.setXiaohongshuGoodsName(edtXiaoHongshu.getText().toString());
        alertDialog.cancel();
    }
}
