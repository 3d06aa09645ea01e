package com.ralneno.aiyizhiboapp;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import com.blankj.utilcode.util.ToastUtils;
import com.ess.filepicker.model.EssFile;
import com.ralneno.aiyizhiboapp.adapter.HourlyTimeRuleAdapter;
import com.ralneno.aiyizhiboapp.adapter.TextPolishTipsAddAdapter;
import com.ralneno.aiyizhiboapp.base.BaseActivity;
import com.ralneno.aiyizhiboapp.beans.AccountBeanEntity;
import com.ralneno.aiyizhiboapp.beans.KeywordSessionEntity;
import com.ralneno.aiyizhiboapp.beans.KnowEntity;
import com.ralneno.aiyizhiboapp.beans.LiveSettingSaveEntity;
import com.ralneno.aiyizhiboapp.beans.RulePeopleAudioEntity;
import com.ralneno.aiyizhiboapp.beans.db.AudioEntity;
import com.ralneno.aiyizhiboapp.beans.db.LibraryEntity;
import com.ralneno.aiyizhiboapp.databinding.ActivityLiveConfigBinding;
import com.ralneno.aiyizhiboapp.databinding.ViewHourlyReportLayoutBinding;
import com.ralneno.aiyizhiboapp.databinding.ViewReplyConfigLayoutBinding;
import com.ralneno.aiyizhiboapp.databinding.ViewScriptAudioConfigLayoutBinding;
import com.ralneno.aiyizhiboapp.utils.LogUtil;
import com.ralneno.aiyizhiboapp.utils.ViewClickUtils;
import java.util.ArrayList;
import java.util.List;

/**
 * Screen for editing a live account's settings. It receives the account, a JSON settings snapshot
 * and a type code through the intent. It shows or hides sections per platform, and collects
 * knowledge, keyword, music, text-control and rule-audio choices through result launchers.
 */
public class LiveConfigActivity extends BaseActivity<ActivityLiveConfigBinding> {

    private List<KnowEntity> knowLibraryEntities;
    private List<LibraryEntity> keywordLibraryEntities;
    private List<LibraryEntity> musicLibraryEntities;
    private List<KeywordSessionEntity> keywordAudioList;
    private List<AudioEntity> musicAudioList;
    private AccountBeanEntity accountEntity;
    private LiveSettingSaveEntity settingSaveEntity;

    private int configType;

    private ViewHourlyReportLayoutBinding hourlyReportBinding;
    private ViewReplyConfigLayoutBinding replyConfigBinding;
    private ViewScriptAudioConfigLayoutBinding audioConfigBinding;

    @Override
    public int setupView() {
        return R.layout.activity_live_config;
    }

    private HourlyTimeRuleAdapter ruleAdapter;
    /**
     * Rows of the timed-rule list. currentRulePosition indexes into this list when an audio file
     * comes back from a picker.
     */
    private ArrayList<RulePeopleAudioEntity> ruleTimes = new ArrayList<>();

    private ActivityResultLauncher<Intent> knowledgeLauncher;
    private ActivityResultLauncher<Intent> keywordLauncher;
    private ActivityResultLauncher<Intent> musicLauncher;
    private ActivityResultLauncher<Intent> textLauncher;
    private ActivityResultLauncher<Intent> permissionLauncher;
    private ActivityResultLauncher<Intent> selectAudioLauncher;
    private int currentRulePosition;

    private long libraryId;
    private String libraryName;
    private ArrayList<String> textPolishList = new ArrayList<>();
    private TextPolishTipsAddAdapter textPolishTipsAddAdapter;

    @Override
    public void initView() {
        Intent intent = getIntent();
        if (intent != null) {
            accountEntity = (AccountBeanEntity) intent.getSerializableExtra("entity");
            String json = intent.getStringExtra("config");
            // Falls back to -1 when the caller sends no "type" extra.
            configType = intent.getIntExtra("type", -1);
            settingSaveEntity = (LiveSettingSaveEntity) AppUiUtils.fromJson(LiveSettingSaveEntity.class, json);
        }
        setInitView();
        binding.actionBar.tvTitle.setText(getString(2131886268));
        binding.actionBar.ivLeft.setVisibility(View.VISIBLE);
        binding.actionBar.ivSetting.setVisibility(View.GONE);
        // The back icon and the confirm button share listener code 19, so both act the same way.
        binding.actionBar.ivLeft.setOnClickListener(new ActivityClickListener(this, 19));
        binding.btConfirm.setOnClickListener(new ActivityClickListener(this, 19));
        knowLibraryEntities = new ArrayList<>();
        keywordLibraryEntities = new ArrayList<>();
        musicLibraryEntities = new ArrayList<>();
        keywordAudioList = new ArrayList<>();
        musicAudioList = new ArrayList<>();

        if (!o1.b_2.b().e(this)) {
            o1.b_2.b().j(this);
        }

        // AndroidX only accepts result launchers registered before the activity reaches STARTED.
        // Registering later throws, so these must stay in initView. The second argument tells the
        // shared callback which launcher returned (0 to 4).
        knowledgeLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new LiveConfigResultCallback(this, 0));

        keywordLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new LiveConfigResultCallback(this, 1));

        musicLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new LiveConfigResultCallback(this, 2));

        textLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new LiveConfigResultCallback(this, 3));

        selectAudioLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new LiveConfigResultCallback(this, 4));

        // This runs when the all-files-access settings screen returns. Audio selection is retried
        // only if access was granted; otherwise nothing happens.
        // Environment.isExternalStorageManager() needs API 30 or later.
        permissionLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                if (Environment.isExternalStorageManager()) {
                    chooseRuleAudio();
                }
            }
        });

        // A failed restore is logged and swallowed, so the platform visibility rules and
        // ttsGroup() below still run. The partial bindings may still be null at that point, which
        // is why every use below is null-checked.
        try {
            restoreSetting();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Platform types not matched below keep the layout's default visibility. The listed
        // marketplace types fall into an empty branch for the same result.
        if (accountEntity != null) {
            if (accountEntity.getPlatformType().equals("douyin")) {
                //抖音账号
                if (hourlyReportBinding != null) {
                    hourlyReportBinding.llGiftContainer.setVisibility(View.VISIBLE);
                    hourlyReportBinding.llFollowContainer.setVisibility(View.VISIBLE);
                    hourlyReportBinding.llLikeContainer.setVisibility(View.VISIBLE);
                }
                if (replyConfigBinding != null) {
                    replyConfigBinding.includedMoreInteractContainer.rlMoreInteractContainer.setVisibility(View.VISIBLE);
                }
            } else if (accountEntity.getPlatformType().equals("shipinhao")) {
                //微信视频号
                if (hourlyReportBinding != null) {
                    hourlyReportBinding.llAudiencesNumberContainer.setVisibility(View.GONE);
                }
                if (replyConfigBinding != null) {
                    replyConfigBinding.includedMoreInteractContainer.rlMoreInteractContainer.setVisibility(View.VISIBLE);
                }
            } else if (accountEntity.getPlatformType().equals("kuaishou")) {
                //快手
                if (hourlyReportBinding != null) {
                    hourlyReportBinding.llWelcomeContainer.setVisibility(View.GONE);
                }
                if (replyConfigBinding != null) {
                    replyConfigBinding.includedMoreInteractContainer.rlMoreInteractContainer.setVisibility(View.VISIBLE);
                }
                // Both branches show the gift and like rows. The only difference is that types
                // other than "kuaishou_xiaodian" also hide the goods dialog row.
                if ("kuaishou_xiaodian".equals(accountEntity.getDouyinType())) {
                    if (hourlyReportBinding != null) {
                        hourlyReportBinding.llGiftContainer.setVisibility(View.VISIBLE);
                        hourlyReportBinding.llLikeContainer.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (audioConfigBinding != null) {
                        audioConfigBinding.llGoodsDialogContainer.setVisibility(View.GONE);
                    }
                    if (hourlyReportBinding != null) {
                        hourlyReportBinding.llGiftContainer.setVisibility(View.VISIBLE);
                        hourlyReportBinding.llLikeContainer.setVisibility(View.VISIBLE);
                    }
                }
                if (hourlyReportBinding != null) {
                    hourlyReportBinding.llAudiencesNumberContainer.setVisibility(View.GONE);
                }
            } else if (accountEntity.getPlatformType().equals("meituan")) {
                //美团
                if (hourlyReportBinding != null) {
                    hourlyReportBinding.llFollowContainer.setVisibility(View.VISIBLE);
                    hourlyReportBinding.llLikeContainer.setVisibility(View.VISIBLE);
                    hourlyReportBinding.llAudiencesNumberContainer.setVisibility(View.GONE);
                }
                if (replyConfigBinding != null) {
                    replyConfigBinding.includedMoreInteractContainer.rlMoreInteractContainer.setVisibility(View.VISIBLE);
                }
            } else if (accountEntity.getPlatformType().equals("pinduoduo")
                    || accountEntity.getPlatformType().equals("taobao")
                    || accountEntity.getPlatformType().equals("zhifubao")) {
                //拼多多/淘宝/支付宝：保持默认显示
            } else if (accountEntity.getPlatformType().equals("al1688")) {
                //1688
                if (hourlyReportBinding != null) {
                    // Order matters in this branch. The welcome row is hidden first, then shown
                    // again for every douyinType other than "ali1688_guonei", so the row ends up
                    // hidden only for that one type.
                    hourlyReportBinding.llWelcomeContainer.setVisibility(View.GONE);
                }
                if (!accountEntity.getDouyinType().equals("ali1688_guonei")) {
                    //非国内1688
                    if (hourlyReportBinding != null) {
                        hourlyReportBinding.llWelcomeContainer.setVisibility(View.VISIBLE);
                    }
                    if (audioConfigBinding != null) {
                        audioConfigBinding.llGoodsDialogContainer.setVisibility(View.GONE);
                        audioConfigBinding.ll1688SendType.setVisibility(View.VISIBLE);
                        audioConfigBinding.rg1688Send.check(R.id.rb_1688_v2);
                        audioConfigBinding.ll1688SendPosition.setVisibility(View.VISIBLE);
                    }
                }
            } else if (accountEntity.getPlatformType().equals("xiaohongshu")) {
                //小红书
                if (hourlyReportBinding != null) {
                    hourlyReportBinding.llGiftContainer.setVisibility(View.VISIBLE);
                    hourlyReportBinding.llFollowContainer.setVisibility(View.VISIBLE);
                    hourlyReportBinding.llLikeContainer.setVisibility(View.VISIBLE);
                    hourlyReportBinding.llAudiencesNumberContainer.setVisibility(View.GONE);
                }
                if (replyConfigBinding != null) {
                    replyConfigBinding.includedMoreInteractContainer.rlMoreInteractContainer.setVisibility(View.VISIBLE);
                }
            } else if (accountEntity.getPlatformType().equals("jingdong")) {
                //京东
                if (hourlyReportBinding != null) {
                    hourlyReportBinding.llFollowContainer.setVisibility(View.VISIBLE);
                    hourlyReportBinding.llLikeContainer.setVisibility(View.GONE);
                    hourlyReportBinding.llAudiencesNumberContainer.setVisibility(View.GONE);
                }
                if (replyConfigBinding != null) {
                    replyConfigBinding.includedMoreInteractContainer.rlMoreInteractContainer.setVisibility(View.VISIBLE);
                }
            }
        }

        ttsGroup();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // 10011 is the request code of the file picker. Only the first selected file is used.
            // It is written into the rule at currentRulePosition, so that index must be set, and
            // still be within ruleTimes, before the picker is launched.
            if (requestCode == 10011) {
                // 文件选择器返回：将所选音频设置到当前规则
                ArrayList<EssFile> files = data.getParcelableArrayListExtra("extra_result_selection");
                if (files != null && files.size() > 0) {
                    ruleTimes.get(currentRulePosition).setFileName(files.get(0).getName());
                    ruleTimes.get(currentRulePosition).setFilePath(files.get(0).getAbsolutePath());
                    ruleAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    public void onClick(View view) {
        // Rapid repeat taps are dropped, so a double tap cannot launch two pickers or run a save
        // twice.
        if (ViewClickUtils.isFastDoubleClick(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.btn_reset_goods_info:
                replyConfigBinding.etGoodsInfo.setText("");
                break;
            // The play-mode codes passed below are 0, 1 and 3 to 7; no button here passes 2.
            case R.id.upper__broadcast_chinese:
                getPlayMode(0);
                break;
            case R.id.upper__broadcast_man:
                getPlayMode(1);
                break;
            case R.id.upper__broadcast_woman:
                getPlayMode(3);
                break;
            case R.id.upper__broadcast_lively:
                getPlayMode(4);
                break;
            case R.id.upper__broadcast_elegant:
                getPlayMode(5);
                break;
            case R.id.upper__broadcast_fashion:
                getPlayMode(6);
                break;
            case R.id.upper__broadcast_localization:
                getPlayMode(7);
                break;
            case R.id.btn_knowledge:
                knowledgeLauncher.launch(new Intent(this, KnowledgeLibraryActivity.class));
                break;
            case R.id.btn_keyword_answer:
                keywordLauncher.launch(new Intent(this, KeywordLibraryActivity.class));
                break;
            case R.id.btn_seizing_seat_audio:
                musicLauncher.launch(new Intent(this, MusicLibraryActivity.class));
                break;
            case R.id.tv_add_wording:
                textLauncher.launch(new Intent(this, TextControlActivity.class));
                break;
            case R.id.delete_text_polish_tips:
                // Clears the chosen control library. An id of 0 with an empty name stands for no
                // library selected, and the container is hidden to match.
                libraryId = 0L;
                libraryName = "";
                replyConfigBinding.txtTextControlName.setText("\u672a\u9009\u62e9\u63a7\u573a\u5e93");
                replyConfigBinding.llTextControlContainer.setVisibility(View.GONE);
                break;
            case R.id.add_text_polish_tips:
                // Caps the list at 5 entries. The check is ==, which holds because this is the
                // only place that adds to the list. Each click adds an empty string for the
                // adapter to show as a new editable row.
                if (textPolishList.size() == 5) {
                    ToastUtils.showLong("\u6da6\u8272\u63d0\u793a\u8bcd\u6700\u591a\u6dfb\u52a05\u4e2a");
                    return;
                }
                textPolishList.add("");
                textPolishTipsAddAdapter.notifyDataSetChanged();
                break;
            case R.id.confirm_btn:
                // Closes the screen without saving. Only save_btn persists settings.
                finish();
                break;
            case R.id.save_btn:
                saveSetting();
                break;
            case R.id.add_prompt_btn:
                showRuleTimeDialog();
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtil.getInstance().e("LiveConfigActivity", "onResume");
    }

    @Override
    public void onStop() {
        super.onStop();
        LogUtil.getInstance().e("LiveConfigActivity", "onStop");
    }

    @Override
    public void onPause() {
        super.onPause();
        LogUtil.getInstance().e("LiveConfigActivity", "onPause");
    }

}
