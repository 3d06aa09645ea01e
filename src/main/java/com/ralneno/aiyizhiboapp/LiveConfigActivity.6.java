package com.ralneno.aiyizhiboapp;

import android.app.AlertDialog;
import android.app.TimePickerDialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.activity.result.ActivityResult;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.material.tabs.TabLayout;
import com.ralneno.aiyizhiboapp.adapter.HourlyTimeOnlineAdapter;
import com.ralneno.aiyizhiboapp.adapter.HourlyTimeRuleAdapter;
import com.ralneno.aiyizhiboapp.adapter.PlayModeVoiceAdapter;
import com.ralneno.aiyizhiboapp.base.BaseActivity;
import com.ralneno.aiyizhiboapp.beans.BaseEntity;
import com.ralneno.aiyizhiboapp.beans.RulePeopleAudioEntity;
import com.ralneno.aiyizhiboapp.beans.TtsGroupEntity;
import com.ralneno.aiyizhiboapp.beans.TtsModelEntity;
import com.ralneno.aiyizhiboapp.databinding.ActivityLiveConfigBinding;
import com.ralneno.aiyizhiboapp.databinding.ViewHourlyReportLayoutBinding;
import com.ralneno.aiyizhiboapp.databinding.ViewModelConfigLayoutBinding;
import com.ralneno.aiyizhiboapp.databinding.ViewReplyConfigLayoutBinding;
import com.ralneno.aiyizhiboapp.databinding.ViewScriptAudioConfigLayoutBinding;
import com.ralneno.aiyizhiboapp.http.JsonCallback;
import com.ralneno.aiyizhiboapp.http.RequestUtils;
import com.ralneno.aiyizhiboapp.utils.LogUtil;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class LiveConfigActivity extends BaseActivity<ActivityLiveConfigBinding> {

    private ViewReplyConfigLayoutBinding replyConfigBinding;
    private ViewHourlyReportLayoutBinding hourlyReportBinding;
    private ViewModelConfigLayoutBinding modelConfigBinding;
    private HourlyTimeOnlineAdapter onlineAdapter;
    private ArrayList<String> onLineTimes = new ArrayList<>();

    private HourlyTimeRuleAdapter ruleAdapter;
    private ArrayList<RulePeopleAudioEntity> ruleTimes = new ArrayList<>();

    private List<TtsGroupEntity> groupEntities = new ArrayList<>();

    private SimpleExoPlayer player;
    private int mediaPlayerPosition = -1;//正在播放的位置

    private ArrayList<String> nickNameBehindList = new ArrayList<>();

    private TtsModelEntity playModeSelect;
    private TtsModelEntity aiModeSelect;

    private TtsModelEntity fixedTimeModeSelect;//口播类型固定时间口播

    private TtsModelEntity coldFieldModeSelect;//口播类型冷场口播

    private TtsModelEntity scriptTextAnchorModeSelect;//标准文案主播
    private TtsModelEntity scriptTextAuxiliaryAnchorModeSelect;//标准文案副播

    private TtsModelEntity audioTextListModeSelect;//音频文案主播
    private ViewScriptAudioConfigLayoutBinding audioConfigBinding;


    /**
     * 时间操作提示框
     */
    private void shouTimeOperateDialog(int position, int type) {
        // The dialog can't be cancelled, so the back key and touches outside it don't close it.
        // Only the views wired below can close it.
        AlertDialog alertDialog = new AlertDialog.Builder(this, R.style.FullHeightDialog)
            .create();
        alertDialog.setCancelable(false);
        View v = View.inflate(this, R.layout.primary_attention_dialog_layout, null);
        ImageView imageView = v.findViewById(R.id.iv_close_voice_dialog);
        imageView.setOnClickListener(new DialogClickListener2(alertDialog, 20));

        TextView textView1 = v.findViewById(R.id.tv_primary_attention_logic_confirm);
        TextView textView2 = v.findViewById(R.id.tv_primary_attention_logic_cancel);
        // Confirm and cancel pass the same values in a different order. That order picks a
        // different OperateClickListener constructor, so swapping the arguments swaps the
        // behaviour.
        textView1.setOnClickListener(new OperateClickListener(LiveConfigActivity.this,alertDialog,type,position));
        textView2.setOnClickListener(new OperateClickListener(LiveConfigActivity.this,type,position,alertDialog));

        alertDialog.show();
        // Content and window settings are applied after show(). AlertDialog installs its own
        // content while it is being shown and would replace anything set earlier.
        AppUiUtils.applyDialogContent(alertDialog.getWindow(), WindowManager.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM, alertDialog, v);
    }


    /**
     * 新增/编辑昵称后缀
     */
    private void showAddNickNameBehind(final int dialogMode, final int i) {
        AlertDialog alertDialog = new AlertDialog.Builder(this, R.style.FullHeightDialog)
            .create();
        alertDialog.setCancelable(true);
        View v = View.inflate(this, R.layout.add_nick_name_behind_dialog, null);
        TextView tvDialogTitle = v.findViewById(R.id.tv_dialog_nick_name_title);
        TextView nickNameInput = v.findViewById(R.id.et_nickname_input_dialog);
        // A dialogMode of 0 adds a new suffix. Any other value edits, and then i must be a valid
        // index into nickNameBehindList.
        if (dialogMode == 0) {
            tvDialogTitle.setText("新增昵称后缀");
        } else {
            tvDialogTitle.setText("编辑昵称后缀");
            nickNameInput.setText(nickNameBehindList.get(i));

        }
        TextView tvCancel = v.findViewById(R.id.tv_nick_name_cancel);
        tvCancel.setOnClickListener(new DialogClickListener2(alertDialog, 18));
        TextView tvSave = v.findViewById(R.id.tv_nick_name_confirm);
        tvSave.setOnClickListener(new NickNameSaveClickListener(LiveConfigActivity.this,nickNameInput,dialogMode,i,alertDialog,0));

        alertDialog.show();
        Window window = alertDialog.getWindow();
        // The dialog is 100dp narrower than the app screen. For example, 1080px at density 3 gives
        // 1080 - 300 = 780px.
        int width = ScreenUtils.getAppScreenWidth() - ConvertUtils.dp2px(100);
        window.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
        // AlertDialog sets this flag when its own content has no text editor. The input here is
        // swapped in afterwards, so the flag is cleared to let it bring up the soft keyboard.
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        // The keyboard stays hidden when the dialog opens and appears only after the user taps the
        // input.
        alertDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        Objects.requireNonNull(alertDialog.getWindow()).setContentView(v);

    }


    /**
     * @param i 选中结果的去处：0 回复配置，1 整点报告，3 定时口播，4 冷场口播，5 音频文案，6 文案主播，7 文案副播
     */
    private void showPlayModeSelectDialog(final int i) {
        AlertDialog alertDialog = new AlertDialog.Builder(this, R.style.FullHeightDialog)
            .create();
        alertDialog.setCancelable(false);//是否允许点击取消
        View v = View.inflate(this, R.layout.bottom_play_mode_select_dialog, null);
        ImageView close = v.findViewById(R.id.iv_close_voice_dialog);
        close.setOnClickListener(new BottomFileOptionListener(LiveConfigActivity.this,alertDialog,2));

        TabLayout layout = v.findViewById(R.id.tab_voice_dialog);
        RecyclerView rclPlayModeSelect = v.findViewById(R.id.rcl_play_mode_voice_dialog);
        RelativeLayout rlVoiceDialogConfirm = v.findViewById(R.id.rl_voice_dialog_confirm);
        rclPlayModeSelect.setLayoutManager(new LinearLayoutManager(this));

        // The list is shared by both ttsModel callbacks, the item click handlers and the confirm
        // button. Each response replaces its contents in place so the adapter keeps the same list.
        List<TtsModelEntity> list = new ArrayList<>();
        PlayModeVoiceAdapter adapter = new PlayModeVoiceAdapter(this, list);
        rclPlayModeSelect.setAdapter(adapter);

        /**
         * 播放模式分组
         */
        for (int ii = 0; ii < groupEntities.size(); ii++) {
            // Tabs follow groupEntities order, so the tab position indexes straight into
            // groupEntities.
            layout.addTab(layout.newTab().setText(groupEntities.get(ii).getName()));
        }

        // The listener is registered after the tabs exist. The automatic selection of the first
        // tab during addTab therefore does not reach it, and group 0 is loaded explicitly below
        // instead.
        layout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                showDialog();
                // Each tab switch shows the progress dialog and reloads the list, dropping any
                // checked item and its check state.
                RequestUtils.ttsModel(groupEntities.get(tab.getPosition()).getId(), 0, new JsonCallback<BaseEntity<List<TtsModelEntity>>>() {
                    @Override
                    public void onResponse(BaseEntity<List<TtsModelEntity>> response, int id) {
                        AppUiUtils.logEntityJson(response, LogUtil.getInstance(), "ttsModel");
                        dismissDialog();
                        list.clear();
                        list.addAll(response.data);
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(i1.d_2 request, Exception e, int id) {
                        super.onError(request, e, id);
                        dismissDialog();
                    }
                });
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            // Reselecting the current tab does not reload.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // This loads the first tab's models. It requires ttsGroup to have filled groupEntities
        // with at least one group; with an empty list get(0) throws.
        showDialog();
        RequestUtils.ttsModel(groupEntities.get(0).getId(), 0, new JsonCallback<BaseEntity<List<TtsModelEntity>>>() {
            @Override
            public void onResponse(BaseEntity<List<TtsModelEntity>> response, int id) {
                AppUiUtils.logEntityJson(response, LogUtil.getInstance(), "ttsModel");
                dismissDialog();
                list.clear();
                list.addAll(response.data);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(i1.d_2 request, Exception e, int id) {
                super.onError(request, e, id);
                dismissDialog();
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter1, View view, int position) {
                // The state is read before all items are cleared. Tapping the checked item
                // therefore unchecks it, leaving nothing selected, and tapping another item moves
                // the single check to it.
                boolean checked = list.get(position).getChecked();
                for (int ii = 0; ii < list.size(); ii++) {
                    list.get(ii).setChecked(false);

                }
                list.get(position).setChecked(!checked);
                adapter.notifyDataSetChanged();
            }
        });

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter1, View view, int position) {
                if (view.getId() == R.id.iv_audition_voice) {
                    // Tapping the icon of the entry that is playing stops it. Tapping any other
                    // entry releases the current player and starts a new one, so at most one
                    // audition plays at a time.
                    if (mediaPlayerPosition == position && player != null && player.isPlaying()) {
                        player.stop();
                        player.release();
                        player = null;
                    } else {
                        if (player != null) {
                            player.stop();
                            player.release();
                            player = null;
                        }
                        try {
                            player = ExoPlayerFactory.newSimpleInstance(LiveConfigActivity.this);
                            player.prepare(buildMediaSource(list.get(position).getAuditionUrl()));
                            player.setPlayWhenReady(true);//即开即播
                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastUtils.showLong("播放失败");
                        }
                    }
                    // This is recorded even when playback was just stopped. The next tap on the
                    // same entry then finds player null and starts it again.
                    mediaPlayerPosition = position;
                }
            }
        });

        rlVoiceDialogConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TtsModelEntity t = null;
                // The single-selection rule in the item click handler leaves at most one checked
                // entry here.
                for (int ii = 0; ii < list.size(); ii++) {
                    if (list.get(ii).getChecked()) {
                        t = list.get(ii);
                    }
                }
                if (t == null) {
                    ToastUtils.showLong("请选择声音模型");
                    return;
                }
                // Each destination needs its binding to be set. Values without a branch here, such
                // as 2, only stop playback and close the dialog.
                if (i == 1) {
                    playModeSelect = t;
                    hourlyReportBinding.llPlayModeTts.setVisibility(View.VISIBLE);

                    Glide.with(LiveConfigActivity.this).load(playModeSelect.getAvatarUrl()).into(hourlyReportBinding.ivModeSex);
                    hourlyReportBinding.tvModeName.setText(playModeSelect.getName());

                } else if (i == 0) {
                    aiModeSelect = t;
                    replyConfigBinding.llPlayModeAI.setVisibility(View.VISIBLE);

                    Glide.with(LiveConfigActivity.this).load(aiModeSelect.getAvatarUrl()).into(replyConfigBinding.ivModeHeader);
                    replyConfigBinding.tvModeType.setText(aiModeSelect.getName());


                } else if (i == 3) {
                    fixedTimeModeSelect = t;
                    replyConfigBinding.includedMoreInteractContainer.llFixedTimeModeTts.setVisibility(View.VISIBLE);

                    Glide.with(LiveConfigActivity.this).load(fixedTimeModeSelect.getAvatarUrl()).into(replyConfigBinding.includedMoreInteractContainer.ivFixedTimeModeSex);
                    replyConfigBinding.includedMoreInteractContainer.tvFixedTimeModeName.setText(fixedTimeModeSelect.getName());


                } else if (i == 4) {
                    coldFieldModeSelect = t;
                    replyConfigBinding.includedMoreInteractContainer.llColdFieldModeTts.setVisibility(View.VISIBLE);

                    Glide.with(LiveConfigActivity.this).load(coldFieldModeSelect.getAvatarUrl()).into(replyConfigBinding.includedMoreInteractContainer.ivColdFieldModeSex);
                    replyConfigBinding.includedMoreInteractContainer.tvColdFieldModeName.setText(coldFieldModeSelect.getName());
                } else if (i == 5) {
                    audioTextListModeSelect = t;
                    audioConfigBinding.llAudioTextListMode.setVisibility(View.VISIBLE);
                    Glide.with(LiveConfigActivity.this).load(audioTextListModeSelect.getAvatarUrl()).into(audioConfigBinding.ivAudioTextListModeHeader);
                    audioConfigBinding.tvAudioTextListModeType.setText(audioTextListModeSelect.getName());

                } else if (i == 6) {
                    scriptTextAnchorModeSelect = t;
                    modelConfigBinding.llScriptAnchorMode.setVisibility(View.VISIBLE);
                    Glide.with(LiveConfigActivity.this).load(scriptTextAnchorModeSelect.getAvatarUrl()).into(modelConfigBinding.ivScriptAnchorModeHeader);
                    modelConfigBinding.tvScriptAnchorModeType.setText(scriptTextAnchorModeSelect.getName());

                } else if (i == 7) {
                    scriptTextAuxiliaryAnchorModeSelect = t;
                    modelConfigBinding.llScriptAuxiliaryAnchorMode.setVisibility(View.VISIBLE);
                    Glide.with(LiveConfigActivity.this).load(scriptTextAuxiliaryAnchorModeSelect.getAvatarUrl()).into(modelConfigBinding.ivScriptAuxiliaryAnchorModeHeader);
                    modelConfigBinding.tvScriptAuxiliaryAnchorModeType.setText(scriptTextAuxiliaryAnchorModeSelect.getName());

                }

                // Audition playback stops when a choice is confirmed. A stopped player from an
                // earlier tap was already released and set to null.
                if (player != null && player.isPlaying()) {
                    player.stop();
                    player.release();
                    player = null;
                }
                // -1 means no entry is auditioning.
                mediaPlayerPosition=-1;
                alertDialog.dismiss();
            }
        });

        alertDialog.show();
        Window window = alertDialog.getWindow();
        window.setLayout(ScreenUtils.getAppScreenWidth(), WindowManager.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = window.getAttributes();
        // 60% of the display height is used; a 2400px display gives a 1440px dialog. This
        // overrides the WRAP_CONTENT height set just above.
        params.height = (int) (getResources().getDisplayMetrics().heightPixels * 0.6);
        alertDialog.getWindow().setAttributes(params);
        Objects.requireNonNull(alertDialog.getWindow()).setContentView(v);
    }


    /**
     * 规则人设语音选择时间
     */
    private void showRuleTimeDialog() {

        TimePickerDialog.OnTimeSetListener onTimeSetListener = new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                // Hours and minutes are not zero-padded: 9:05 becomes "9点5分". Each pick appends a
                // new entry, even if that time is already in the list.
                String time = hourOfDay + "点" + minute + "分";
                RulePeopleAudioEntity entity = new RulePeopleAudioEntity();
                entity.setTime(time);
                ruleTimes.add(entity);
                ruleAdapter.notifyDataSetChanged();

            }
        };
        // The picker opens at 12:12 in 24-hour mode.
        TimePickerDialog timePickerDialog = new TimePickerDialog(this, AlertDialog.THEME_HOLO_LIGHT, onTimeSetListener, 12, 12, true);
        timePickerDialog.show();
    }


    //选择在线时间，写入当前位置后在末尾补一个添加项
    private void showTimeSelectDialog(int position) {

        TimePickerDialog.OnTimeSetListener onTimeSetListener = new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                String time = hourOfDay + "点" + minute + "分";
                // The chosen time overwrites the entry at position. A new "+" entry is then
                // appended after every confirmed pick, so the list grows by one each time.
                onLineTimes.set(position, time);
                onLineTimes.add("+");
                onlineAdapter.notifyDataSetChanged();

            }
        };
        TimePickerDialog timePickerDialog = new TimePickerDialog(this, AlertDialog.THEME_HOLO_LIGHT, onTimeSetListener, 12, 12, true);
        timePickerDialog.show();
    }

    /**
     * 将 initView 中注册的页面返回结果转交给对应的处理方法
     */
    public static void deliverActivityResult(LiveConfigActivity activity, ActivityResult result) {
        // handleInitViewResult runs on the activity instance passed in.
        activity.handleInitViewResult(result);
    }

    private void ttsGroup() {
        RequestUtils.ttsGroup(new JsonCallback<BaseEntity<List<TtsGroupEntity>>>() {
            @Override
            public void onResponse(BaseEntity<List<TtsGroupEntity>> response, int id) {
                AppUiUtils.logEntityJson(response, LogUtil.getInstance(), "ttsGroup");
                if (response.status == 1) {
                    // The loaded list replaces the groups wholesale. On a non-1 status or an
                    // error, groupEntities keeps its previous contents, which are empty before the
                    // first success.
                    groupEntities = response.data;
                } else {
                    ToastUtils.showLong(response.msg);
                }
            }

            @Override
            public void onError(i1.d_2 request, Exception e, int id) {
                super.onError(request, e, id);
            }
        });
    }
}
