/*
 * Edits the reply settings of a quick-start live session in three lists and a set of radio groups:
 * keyword audio replies, keyword text replies and knowledge libraries. The lists and adapters are
 * built in initView, and restoreSetting then fills them from the database and from the parent
 * activity's settingSaveEntity. Create, edit and "all" screens return through activity-result
 * launchers whose results replace, append or overwrite rows. Most row actions first store the
 * clicked row in mCurrentIndex, and a later result or dialog applies to that row.
 * saveReplaySetting copies the widget state back into settingSaveEntity and must run before the
 * parent switches fragments, which the back and next buttons do. A single MediaPlayer plays the
 * audio clips.
 */
package com.ralneno.aiyizhiboapp.fragment;

import android.Manifest;
import android.app.Activity;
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
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ConvertUtils;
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
import com.ralneno.aiyizhiboapp.EditTextDialogClickListener;
import com.ralneno.aiyizhiboapp.AudioRecordActivity;
import com.ralneno.aiyizhiboapp.KeywordAudioEditActivity;
import com.ralneno.aiyizhiboapp.KeywordLibraryActivity;
import com.ralneno.aiyizhiboapp.KnowledgeLibraryActivity;
import com.ralneno.aiyizhiboapp.QuickLiveDataListActivity;
import com.ralneno.aiyizhiboapp.QuickStartLiveDetailActivity;
import com.ralneno.aiyizhiboapp.R;
import com.ralneno.aiyizhiboapp.TextControlActivity;
import com.ralneno.aiyizhiboapp.TextControlReplyEditActivity;
import com.ralneno.aiyizhiboapp.adapter.NickNameBehindAddAdapter;
import com.ralneno.aiyizhiboapp.adapter.ReplayKeywordAudioAdapter;
import com.ralneno.aiyizhiboapp.adapter.ReplayKeywordTextAdapter;
import com.ralneno.aiyizhiboapp.adapter.ReplayKnowAdapter;
import com.ralneno.aiyizhiboapp.base.BaseActivity;
import com.ralneno.aiyizhiboapp.base.BaseFragment;
import com.ralneno.aiyizhiboapp.beans.KnowContentEntity;
import com.ralneno.aiyizhiboapp.beans.KnowEntity;
import com.ralneno.aiyizhiboapp.beans.MessageEventBean;
import com.ralneno.aiyizhiboapp.beans.TtsModelEntity;
import com.ralneno.aiyizhiboapp.beans.db.AudioEntity;
import com.ralneno.aiyizhiboapp.beans.db.KeywordEntity;
import com.ralneno.aiyizhiboapp.beans.db.LibraryEntity;
import com.ralneno.aiyizhiboapp.beans.db.TextControlReplyEntity;
import com.ralneno.aiyizhiboapp.constants.MessageEventType;
import com.ralneno.aiyizhiboapp.databinding.FragmentReplySettingBinding;
import com.ralneno.aiyizhiboapp.greendao.biz.ControlReplyBiz;
import com.ralneno.aiyizhiboapp.greendao.biz.KeywordBiz;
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

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

//回复设置
public class ReplySettingFragment extends BaseFragment<FragmentReplySettingBinding> {


    /**
     * Each adapter is bound to the list of the same section. Every change to a list here is
     * followed by a notify call on its adapter. Rows that already have a database id are only
     * flagged with setIsDelete(true) and stay in the list; rows without one are removed.
     */
    private ReplayKeywordAudioAdapter keywordAudioAdapter;

    /**
     * All launchers are registered in initView. registerForActivityResult throws once the fragment
     * is started, so the registration has to stay on the setup path and must not move into a click
     * handler.
     */
    private ActivityResultLauncher<Intent> allKeywordAudioLauncher;
    private ActivityResultLauncher<Intent> keywordAudioLauncher;
    private ActivityResultLauncher<Intent> keywordAudioLibLauncher;
    private ActivityResultLauncher<Intent> keywordAudioSelectLauncher;

    /**
     * Holds the row that the pending action targets. It is written by row clicks in the audio,
     * text and knowledge lists. An audio file picked, an edit result or a delete confirmation
     * therefore applies to whichever row was clicked last, so nothing may change it between the
     * click and the result.
     */
    private int mCurrentIndex = 0;

    /**
     * Working copy of the keyword audio replies. Each keyword's clips are held in quickLiveAudios,
     * which is what the delete, play and save-file code reads and rewrites.
     */
    private List<KeywordEntity> keywordAudioList;

    private ReplayKeywordTextAdapter keywordTextAdapter;

    private ActivityResultLauncher<Intent> keywordTextLauncher;
    private ActivityResultLauncher<Intent> allKeywordTextLauncher;
    private ActivityResultLauncher<Intent> keywordTextLibLauncher;

    private ActivityResultLauncher<Intent> knowledgeLauncher;
    private ActivityResultLauncher<Intent> allKnowListLauncher;
    private ReplayKnowAdapter knowAdapter;


    /**
     * knowList is written back to settingSaveEntity as JSON by saveReplaySetting. keywordTextList
     * is read from ControlReplyBiz in restoreSetting.
     */
    private List<TextControlReplyEntity> keywordTextList;
    private List<KnowEntity> knowList;

    /**
     * Null while nothing is playing. stop releases the player and clears this field, and play
     * creates a new one.
     */
    private MediaPlayer mMediaPlayer;

    /**
     * mCurrentPlayIndex and mCurrentPlayChildIndex locate the playing clip as keyword row and clip
     * index. The value -1 means no clip has been played yet.
     */
    private int mCurrentPlayIndex = -1;
    private int mCurrentPlayChildIndex = -1;

    /**
     * Displays nickNameBehindList in a three-column grid. A "+" entry in that list is the add
     * button, not a suffix.
     */
    private NickNameBehindAddAdapter nickNameBehindAddAdapter;


    /**
     * Requests storage access before the audio source dialog opens. On Android 11 (API 30,
     * Build.VERSION_CODES.R) and later it asks for MANAGE_EXTERNAL_STORAGE, and on older versions
     * for WRITE_EXTERNAL_STORAGE. PermissionX shows the explain dialog and the go-to-settings
     * dialog for denied permissions.
     */
    private void checkPermissions() {
        ArrayList<String> permissionList = new ArrayList<>();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            permissionList.add(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        } else {
            permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        PermissionX.init(ReplySettingFragment.this)
                .permissions(permissionList)
                .onExplainRequestReason(new ExplainReasonCallback() {
                    @Override
                    public void onExplainReason(ExplainScope scope, List<String> deniedList) {
                        scope.showRequestReasonDialog(deniedList, "应用缺乏必要的权限，请手动授予该权限", "确认", "取消");
                    }
                })
                .onForwardToSettings(new ForwardToSettingsCallback() {
                    @Override
                    public void onForwardToSettings(ForwardScope scope, List<String> deniedList) {
                        scope.showForwardToSettingsDialog(deniedList, "应用缺乏必要的权限，请手动授予该权限", "确认", "取消");
                    }
                })
                .request(new RequestCallback() {
                    @Override
                    public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
                        // The source dialog opens from onResult whether or not allGranted is true.
                        // The choice of file picker then decides how the file is reached.
                        openBottomKeywordAudioSelect();
                    }
                });
    }


    @Override
    public int setupView() {
        return R.layout.fragment_reply_setting;
    }

    /**
     * A QuickLiveKeywordFreshTtsRecord event carries a file path in its content. That path goes
     * into the same naming dialog as a picked file, and the clip is then added to the keyword at
     * mCurrentIndex.
     */
    @Override
    public void onReceiveMsg(MessageEventBean event) {
        if (event.getType() == MessageEventType.QuickLiveKeywordFreshTtsRecord) {
            openBottomKeywordAudioName(event.getContent());
        }
    }

    /**
     * Casts the host activity on each call. It throws ClassCastException if this fragment is
     * hosted elsewhere, and getActivity returns null once the fragment is detached.
     */
    private QuickStartLiveDetailActivity getParentActivity() {
        return (QuickStartLiveDetailActivity) getActivity();
    }

    /**
     * Reads every section from the database and the parent's settingSaveEntity, once, when the
     * view is made: the parent shows and hides this fragment, so what was added stays while hidden.
     */
    private void restoreSetting() {
        // Loads the keywords of the parent's libraryId and copies each keyword's stored audios
        // into quickLiveAudios. From then on, deletes and additions in this screen only touch that
        // working list.
        List<KeywordEntity> list = KeywordBiz.getKeywords(getParentActivity().libraryId);
        if (list != null && !list.isEmpty()) {
            for (int i = 0; i < list.size(); i++) {
                list.get(i).setQuickLiveAudios(list.get(i).getAudios());
            }
        }
        keywordAudioList.clear();
        keywordAudioList.addAll(list);
        keywordAudioAdapter.notifyDataSetChanged();

        keywordTextList.clear();
        keywordTextList.addAll(ControlReplyBiz.getControlReplys(getParentActivity().libraryId));
        keywordTextAdapter.notifyDataSetChanged();

        // The knowledge list is rebuilt only when a JSON string was stored. With no string,
        // knowList stays as initView left it, which is empty.
        if (!TextUtils.isEmpty(getParentActivity().settingSaveEntity.getKnowLibraryStrs())) {
            Type type = new TypeToken<List<KnowEntity>>() {
            }.getType();
            List<KnowEntity> repliesTdo = new Gson().fromJson(getParentActivity().settingSaveEntity.getKnowLibraryStrs(), type);
            knowList.clear();
            for (int i = 0; i < repliesTdo.size(); i++) {
                knowList.add(repliesTdo.get(i));
            }
            knowAdapter.notifyDataSetChanged();
        }


        // A value of 1 means on. Any other value, including the 2 that saveReplaySetting writes
        // for off, checks the off button, and the rgTextReplayOnOff listener hides the text reply
        // controls.
        if (1 == getParentActivity().settingSaveEntity.getTextReplayOnOff()) {
            //自动回复开关
            binding.rgTextReplayOnOff.check(R.id.rb_text_replay_on);
        } else {
            binding.rgTextReplayOnOff.check(R.id.rb_text_replay_off);
        }

        // The mapping is crossed: 1 checks rb_guide_2 and 2 checks rb_guide_1, which matches
        // saveReplaySetting. Any other value leaves the group as the layout defines it.
        if (1 == getParentActivity().settingSaveEntity.getGuideType()) {
            binding.rgGuide.check(R.id.rb_guide_2);
        } else if (2 == getParentActivity().settingSaveEntity.getGuideType()) {
            binding.rgGuide.check(R.id.rb_guide_1);
        }


        // A value of 2 selects rb_audio_replay and shows the chosen AI model, if one is set,
        // together with the question choice. A value of 1 selects rb_audio_replay_AI. Other values
        // keep the AI selection that initView checked.
        if (2 == getParentActivity().settingSaveEntity.getAudioReplayType()) {
            binding.rgAudioReplay.check(R.id.rb_audio_replay);
            if (null != getParentActivity().settingSaveEntity.getAiModeSelect()) {
                binding.llPlayModeAI.setVisibility(View.VISIBLE);
                Glide.with(getParentActivity()).load(getParentActivity().settingSaveEntity.getAiModeSelect().getAvatarUrl()).into(binding.ivModeHeader);
                binding.tvModeType.setText(getParentActivity().settingSaveEntity.getAiModeSelect().getName());
            }
            // The question choice is restored only inside the audio reply branch. A value of 1
            // checks question1 and anything else checks question0.
            if (1 == getParentActivity().settingSaveEntity.getAudioReplayQuestion()) {
                binding.rgAudioReplayQuestion.check(R.id.rb_audio_replay_question1);
            } else {
                binding.rgAudioReplayQuestion.check(R.id.rb_audio_replay_question0);
            }
        } else if (1 == getParentActivity().settingSaveEntity.getAudioReplayType()) {
            binding.rgAudioReplay.check(R.id.rb_audio_replay_AI);
        }

        // An empty stored time keeps whatever text the layout gives the field.
        if (!TextUtils.isEmpty(getParentActivity().settingSaveEntity.getReplayTime())) {
            binding.etReplayTime.setText(getParentActivity().settingSaveEntity.getReplayTime());
        }
        //文字回复
        if (2 == getParentActivity().settingSaveEntity.getTextReplayType()) {
            // Text reply type 2 is text control, 1 is keyword and 3 is AI. Other values keep the
            // keyword choice that initView checked.
            binding.rgTextReplay.check(R.id.rb_replay_text_control);
        } else if (1 == getParentActivity().settingSaveEntity.getTextReplayType()) {
            binding.rgTextReplay.check(R.id.rb_replay_keyword);
        } else if (3 == getParentActivity().settingSaveEntity.getTextReplayType()) {
            binding.rgTextReplay.check(R.id.rb_replay_AI);
        }

        // A value of 1 checks space1 and anything else checks space2, matching the 1 or 2 written
        // by saveReplaySetting.
        if (1 == getParentActivity().settingSaveEntity.getTextReplaySpaceType()) {
            binding.rgTextReplaySpace.check(R.id.rb_text_replay_space1);
        } else {
            binding.rgTextReplaySpace.check(R.id.rb_text_replay_space2);
        }

        // A value of 0 means suffixes are on. In that case the default list from initView, "+" and
        // "老铁", is replaced by the stored list. With value 1 the default list is left in the
        // adapter, but its container is hidden.
        if (0 == getParentActivity().settingSaveEntity.getNickNameBehind()) {
            binding.rgNickNameBehind.check(R.id.rb_nick_name_behind1);
            nickNameBehindList.clear();
            if (!getParentActivity().settingSaveEntity.getNickNameBehindList().isEmpty()) {
                for (int i = 0; i < getParentActivity().settingSaveEntity.getNickNameBehindList().size(); i++) {
                    nickNameBehindList.add(getParentActivity().settingSaveEntity.getNickNameBehindList().get(i));
                }
            } else {
                // If the stored list is empty, only the "+" add button is shown.
                nickNameBehindList.add("+");
            }
            nickNameBehindAddAdapter.notifyDataSetChanged();
        } else {
            binding.rgNickNameBehind.check(R.id.rb_nick_name_behind2);
        }

        // Reply way 0 and 1 hide the character field. Every other value selects way 2 and shows
        // it.
        if (0 == getParentActivity().settingSaveEntity.getReplyWay()) {
            binding.rgAIReplyWay.check(R.id.rb_ai_reply_way0);
            binding.llAIReplyCharacter.setVisibility(View.GONE);
        } else if (1 == getParentActivity().settingSaveEntity.getReplyWay()) {
            binding.rgAIReplyWay.check(R.id.rb_ai_reply_way1);
            binding.llAIReplyCharacter.setVisibility(View.GONE);
        } else {
            binding.rgAIReplyWay.check(R.id.rb_ai_reply_way2);
            binding.llAIReplyCharacter.setVisibility(View.VISIBLE);
        }
        // These two fields are filled unconditionally, so a null from the entity reaches setText
        // as is.
        binding.etAIReplyCharacter.setText(getParentActivity().settingSaveEntity.getReplyCharacter());
        binding.etGoodsInfo.setText(getParentActivity().settingSaveEntity.getAiGoodsContents());

    }

    /**
     * Copies the widget state into the parent's settingSaveEntity and hands list references to the
     * parent. It is called before every fragment switch from this screen, so anything the user
     * changed is lost if another path leaves the screen without calling it.
     */
    public void saveReplaySetting() {
        //自动回复开关
        if (binding.rgTextReplayOnOff.getCheckedRadioButtonId() == R.id.rb_text_replay_on) {
            getParentActivity().settingSaveEntity.setTextReplayOnOff(1);
        } else {
            getParentActivity().settingSaveEntity.setTextReplayOnOff(2);
        }
        // The crossed guide mapping matches restoreSetting. If neither button is checked, the
        // stored guide type keeps its previous value.
        if (binding.rgGuide.getCheckedRadioButtonId() == R.id.rb_guide_2) {
            getParentActivity().settingSaveEntity.setGuideType(1);
        } else if (binding.rgGuide.getCheckedRadioButtonId() == R.id.rb_guide_1) {
            getParentActivity().settingSaveEntity.setGuideType(2);
        }

        // The parent receives this fragment's keywordAudioList object itself, not a copy, and only
        // when the AI audio option is chosen. With rb_audio_replay chosen, the parent's list is
        // not touched here.
        if (binding.rgAudioReplay.getCheckedRadioButtonId() == R.id.rb_audio_replay_AI) {
            getParentActivity().settingSaveEntity.setAudioReplayType(1);
            getParentActivity().keywordAudioList = keywordAudioList;
        } else if (binding.rgAudioReplay.getCheckedRadioButtonId() == R.id.rb_audio_replay) {
            getParentActivity().settingSaveEntity.setAudioReplayType(2);
        }

        // The trimmed time is written even when empty. An empty value then makes restoreSetting
        // leave the field alone.
        getParentActivity().settingSaveEntity.setReplayTime(binding.etReplayTime.getText().toString().trim());
        //文字回复
        if (binding.rgTextReplay.getCheckedRadioButtonId() == R.id.rb_replay_keyword) {
            getParentActivity().settingSaveEntity.setTextReplayType(1);
            // As with the audio list, the parent gets the live keywordTextList reference, and only
            // for keyword text replies.
            getParentActivity().keywordTextList = keywordTextList;
        } else if (binding.rgTextReplay.getCheckedRadioButtonId() == R.id.rb_replay_text_control) {
            getParentActivity().settingSaveEntity.setTextReplayType(2);
            // The question choice is written only when text control replies are chosen. Other text
            // reply types leave the stored question value unchanged.
            if (binding.rgAudioReplayQuestion.getCheckedRadioButtonId() == R.id.rb_audio_replay_question1) {
                getParentActivity().settingSaveEntity.setAudioReplayQuestion(1);
            } else {
                getParentActivity().settingSaveEntity.setAudioReplayQuestion(0);
            }
        }


        if (binding.rgTextReplaySpace.getCheckedRadioButtonId() == R.id.rb_text_replay_space1) {
            getParentActivity().settingSaveEntity.setTextReplaySpaceType(1);
        } else {
            getParentActivity().settingSaveEntity.setTextReplaySpaceType(2);
        }

        // When suffixes are on, the parent stores nickNameBehindList, "+" entry included. When
        // they are off, it stores a new empty list, so a later restore with suffixes turned back
        // on starts from the lone "+".
        if (binding.rgNickNameBehind.getCheckedRadioButtonId() == R.id.rb_nick_name_behind1) {
            getParentActivity().settingSaveEntity.setNickNameBehind(0);
            getParentActivity().settingSaveEntity.setNickNameBehindList(nickNameBehindList);
        } else {
            getParentActivity().settingSaveEntity.setNickNameBehind(1);
            getParentActivity().settingSaveEntity.setNickNameBehindList(new ArrayList<>());
        }

        // The list is written even when empty, so deleted entries are not loaded again by
        // restoreSetting.
        if (null != knowList) {
            getParentActivity().settingSaveEntity.setKnowLibraryStrs(new Gson().toJson(knowList));
        }

        // Reply way is 0 or 1 for those buttons and 2 otherwise, so the AI character field counts
        // only for way 2.
        if (binding.rgAIReplyWay.getCheckedRadioButtonId() == R.id.rb_ai_reply_way0) {
            getParentActivity().settingSaveEntity.setReplyWay(0);
        } else if (binding.rgAIReplyWay.getCheckedRadioButtonId() == R.id.rb_ai_reply_way1) {
            getParentActivity().settingSaveEntity.setReplyWay(1);
        } else {
            getParentActivity().settingSaveEntity.setReplyWay(2);
        }
        // The character and goods fields are written only when non-blank after trimming. Clearing
        // either field therefore keeps the previously stored text.
        if (!AppUiUtils.isTrimmedEmpty(binding.etAIReplyCharacter)) {
            getParentActivity().settingSaveEntity.setReplyCharacter(binding.etAIReplyCharacter.getText().toString().trim());
        }
        if (!AppUiUtils.isTrimmedEmpty(binding.etGoodsInfo)) {
            getParentActivity().settingSaveEntity.setAiGoodsContents(binding.etGoodsInfo.getText().toString().trim());
        }
    }


    @Override
    public void initView() {
        // Every plain button in the screen goes to the private onClick switch below.
        binding.btnKeywordAudioCreate.setOnClickListener(this::onClick);
        binding.btnSelectAI.setOnClickListener(this::onClick);
        binding.ivModeDelete.setOnClickListener(this::onClick);
        binding.tvReplayKeywordAudioAll.setOnClickListener(this::onClick);
        binding.btnReplayKeywordTextCreate.setOnClickListener(this::onClick);
        binding.tvReplayKeywordTextAll.setOnClickListener(this::onClick);
        binding.btnReplayKnowCreate.setOnClickListener(this::onClick);
        binding.tvReplayKnowAll.setOnClickListener(this::onClick);

        binding.tvToBack.setOnClickListener(this::onClick);
        binding.tvToNext.setOnClickListener(this::onClick);

        // Each launcher gets its own ReplySettingActivityListener that holds this fragment and an
        // integer code from 0 to 10. The code chooses how the result is handled, and code 4 is
        // also used for the audio row child clicks.
        keywordAudioLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ReplySettingActivityListener(this, 6));
        keywordAudioSelectLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ReplySettingActivityListener(this, 7));
        keywordAudioLibLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ReplySettingActivityListener(this, 8));

        keywordTextLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ReplySettingActivityListener(this, 9));

        allKeywordAudioLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ReplySettingActivityListener(this, 5));
        allKeywordTextLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ReplySettingActivityListener(this, 0));
        keywordTextLibLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ReplySettingActivityListener(this, 1));

        knowledgeLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ReplySettingActivityListener(this, 2));
        allKnowListLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ReplySettingActivityListener(this, 3));


        // The knowledge library and goods rows are hidden only when AI audio and keyword text
        // replies are both chosen. The rgTextReplay listener applies the same test, so the two
        // stay consistent whichever group changes last.
        binding.rgAudioReplay.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (i == R.id.rb_audio_replay_AI && binding.rgTextReplay.getCheckedRadioButtonId() == R.id.rb_replay_keyword) {
                    binding.rlSelectKnowLib.setVisibility(View.GONE);
                    binding.rlInputGoodsInfo.setVisibility(View.GONE);
                } else {
                    binding.rlSelectKnowLib.setVisibility(View.VISIBLE);
                    binding.rlInputGoodsInfo.setVisibility(View.VISIBLE);
                }

                // rb_audio_replay shows the model and question areas and hides the keyword audio
                // list. Every other choice does the reverse.
                if (i == R.id.rb_audio_replay) {
                    binding.llSelectKeywordAudio.setVisibility(View.GONE);
                    binding.llAudioReplayModeContainer.setVisibility(View.VISIBLE);
                    binding.llAudioReplayQuestion.setVisibility(View.VISIBLE);
                } else {
                    binding.llSelectKeywordAudio.setVisibility(View.VISIBLE);
                    binding.llAudioReplayModeContainer.setVisibility(View.GONE);
                    binding.llAudioReplayQuestion.setVisibility(View.GONE);
                }

            }
        });

        binding.rgTextReplayOnOff.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (i == R.id.rb_text_replay_on) {
                    binding.llTextReplayControlContainer.setVisibility(View.VISIBLE);
                } else {
                    binding.llTextReplayControlContainer.setVisibility(View.GONE);
                }
            }
        });
        // The listener is attached before check() so this first check runs it and sets the
        // container's visibility.
        binding.rgTextReplayOnOff.check(R.id.rb_text_replay_on);
        binding.rgTextReplay.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (i == R.id.rb_replay_keyword && binding.rgAudioReplay.getCheckedRadioButtonId() == R.id.rb_audio_replay_AI) {
                    binding.rlSelectKnowLib.setVisibility(View.GONE);
                    binding.rlInputGoodsInfo.setVisibility(View.GONE);
                } else {
                    binding.rlSelectKnowLib.setVisibility(View.VISIBLE);
                    binding.rlInputGoodsInfo.setVisibility(View.VISIBLE);
                }

                if (i == R.id.rb_replay_keyword) {
                    binding.llSelectKeywordText.setVisibility(View.VISIBLE);
                } else {
                    binding.llSelectKeywordText.setVisibility(View.GONE);
                }
            }
        });

        // These defaults run after both listeners exist. Checking AI audio while no text reply is
        // chosen shows the knowledge and goods rows. Checking keyword text next sees AI audio and
        // hides them, which leaves the keyword and AI default with those rows hidden.
        binding.rgAudioReplay.check(R.id.rb_audio_replay_AI);
        binding.rgTextReplay.check(R.id.rb_replay_keyword);
        binding.rgTextReplaySpace.check(R.id.rb_text_replay_space1);

        //昵称后缀
        binding.rgNickNameBehind.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (i == R.id.rb_nick_name_behind1) {
                    binding.llAddNickNameBehind.setVisibility(View.VISIBLE);
                } else {
                    binding.llAddNickNameBehind.setVisibility(View.GONE);
                }
            }
        });
        binding.rgNickNameBehind.check(R.id.rb_nick_name_behind1);
        // The nickname grid has three columns. The list is recreated here with "+" first and "老铁"
        // as the default suffix, before the adapter is built around this instance.
        binding.rvNickNameBehind.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        nickNameBehindList = new ArrayList<>();
        nickNameBehindList.add("+");
        nickNameBehindList.add("老铁");
        nickNameBehindAddAdapter = new NickNameBehindAddAdapter(getActivity(), nickNameBehindList);
        binding.rvNickNameBehind.setAdapter(nickNameBehindAddAdapter);

        nickNameBehindAddAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping the "+" add entry opens the add dialog (type 0). Tapping any other entry
                // opens the edit and delete sheet for that position.
                if (nickNameBehindList.get(position).equals("+")) {
                    //添加标签
                    showAddNickNameBehind(0, position);
                } else {
                    //弹出：编辑、删除
                    shouTimeOperateDialog(position);
                }
            }
        });


        keywordAudioList = new ArrayList<>();
        keywordAudioAdapter = new ReplayKeywordAudioAdapter(keywordAudioList);
        binding.rvReplayKeywordAudio.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rvReplayKeywordAudio.setAdapter(keywordAudioAdapter);

        // Audio row child views go through the listener built with code 4, which the static
        // forwarders connect to onAudioListItemChildClick.
        keywordAudioAdapter.setOnItemChildClickListener(new ReplySettingActivityListener(this, 4));

        keywordAudioAdapter.setChildItemClickCallBack(new ReplayKeywordAudioAdapter.ChildItemClickCallBack() {
            @Override
            public void childItemClickCallBack(KeywordEntity keywordEntity, int index, int position, int childPosition) {
                //删除
                if (childPosition == 0) {
                    // childPosition 0 is delete and anything else is play.
                    Type type = new TypeToken<List<AudioEntity>>() {
                    }.getType();
                    // A Gson round trip makes a separate copy of the row's clips. The copy is
                    // edited, and the row's old list is then cleared and replaced by it.
                    List<AudioEntity> keywordEntitys = AppUiUtils.fromJsonType(new Gson().toJson(keywordAudioList.get(position).getQuickLiveAudios()), type);
                    // A clip with an id is kept and flagged as deleted. A clip without one is
                    // removed, which shifts the indices of the clips after it.
                    if (null != keywordEntitys.get(index).getId()) {
                        keywordEntitys.get(index).setIsDelete(true);
                    } else {
                        keywordEntitys.remove(index);
                    }
                    keywordAudioList.get(position).getQuickLiveAudios().clear();
                    keywordAudioList.get(position).setQuickLiveAudios(keywordEntitys);
                    keywordAudioAdapter.notifyDataSetChanged();
                } else {
                    //播放时，将之前的播放暂停
                    if (mCurrentPlayIndex == position && mCurrentPlayChildIndex == index) {
                        // Tapping the clip already recorded as current stops the player and plays
                        // the clip again from the start. Tapping another clip records its row and
                        // index first, because play reads them to set isPlaying.
                        stop();
                        String filePath = keywordEntity.getQuickLiveAudios().get(index).getFilePath();
                        play(filePath);
                    } else {
                        stop();
                        mCurrentPlayIndex = position;
                        mCurrentPlayChildIndex = index;
                        String filePath = keywordEntity.getQuickLiveAudios().get(index).getFilePath();
                        play(filePath);
                    }
                }
                // The redraw runs after delete and after play so that the isPlaying flags set in
                // play are shown.
                keywordAudioAdapter.notifyDataSetChanged();
            }
        });

        keywordTextList = new ArrayList<>();
        keywordTextAdapter = new ReplayKeywordTextAdapter(keywordTextList);
        binding.rvReplayKeywordText.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rvReplayKeywordText.setAdapter(keywordTextAdapter);

        keywordTextAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The row is stored first because the edit result and the delete confirmation both
                // read mCurrentIndex later.
                mCurrentIndex = position;
                if (view.getId() == R.id.iv_option_edit) {
                    Intent intent = new Intent(getContext(), TextControlReplyEditActivity.class);
                    intent.putExtra(TextControlReplyEditActivity.EXTRA_LIBRARY_ID, getParentActivity().libraryId);
                    // Type 3 marks an edit, and the row goes as JSON under "content".
                    // onKeywordTextResult treats any result type other than 2 as a replacement at
                    // mCurrentIndex.
                    intent.putExtra("type", 3);
                    intent.putExtra("content", new Gson().toJson(keywordTextList.get(mCurrentIndex)));
                    keywordTextLauncher.launch(intent);
                } else if (view.getId() == R.id.iv_option_del) {
                    openAlertDialog("您是否确认删除该事件", new BaseActivity.OnClickListener<View>() {
                        @Override
                        public boolean onClick(View view) {
                            // The index is read when the user confirms, not when the dialog
                            // opened, so a later row click in between changes which row is
                            // deleted.
                            if (null != keywordTextList.get(mCurrentIndex).getId()) {
                                keywordTextList.get(mCurrentIndex).setIsDelete(true);
                            } else {
                                keywordTextList.remove(mCurrentIndex);
                            }
                            keywordTextAdapter.notifyDataSetChanged();
                            return true;
                        }
                    });
                }
            }
        });

        knowList = new ArrayList<>();
        knowAdapter = new ReplayKnowAdapter(knowList);
        binding.rvReplayKnow.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rvReplayKnow.setAdapter(knowAdapter);

        // Knowledge row child clicks use the listener with code 10, which reaches
        // onKnowItemChildClick through its static forwarder.
        knowAdapter.setOnItemChildClickListener(new ReplySettingActivityListener(this, 10));

        binding.rgAIReplyWay.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (i == R.id.rb_ai_reply_way2) {
                    binding.llAIReplyCharacter.setVisibility(View.VISIBLE);
                } else {
                    binding.llAIReplyCharacter.setVisibility(View.GONE);
                }
            }
        });
        // Checking way 0 after the listener is attached hides the character field. restoreSetting
        // may then change this choice.
        binding.rgAIReplyWay.check(R.id.rb_ai_reply_way0);

        // restoreSetting must run last, because it writes into the lists and adapters created
        // above and overrides the defaults checked above.
        restoreSetting();
    }


    /**
     * Routes the button ids registered in initView. The "all" buttons first check for an empty
     * list, and the back and next buttons save before switching.
     */
    private void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_keyword_audio_create:
                openBottomReplyAudioSelect();
                break;
            case R.id.btn_select_AI:
                //选择数字人
                getParentActivity().showPlayModeSelectDialog(new QuickStartLiveDetailActivity.PlayModeSelectListener() {
                    @Override
                    public void playModeSelect(TtsModelEntity ttsModelEntity) {
                        // The chosen model is stored in settingSaveEntity straight away, without
                        // waiting for saveReplaySetting. The avatar and name are then shown.
                        getParentActivity().settingSaveEntity.setAiModeSelect(ttsModelEntity);
                        binding.llPlayModeAI.setVisibility(View.VISIBLE);
                        Glide.with(getActivity()).load(getParentActivity().settingSaveEntity.getAiModeSelect().getAvatarUrl()).into(binding.ivModeHeader);
                        binding.tvModeType.setText(getParentActivity().settingSaveEntity.getAiModeSelect().getName());
                    }
                });
                break;

            case R.id.iv_mode_delete:
                // Clears the model and hides its row as INVISIBLE, not GONE, so the row's space
                // stays in the layout.
                getParentActivity().settingSaveEntity.setAiModeSelect(null);
                binding.llPlayModeAI.setVisibility(View.INVISIBLE);
                break;

            case R.id.tv_replay_keyword_audio_all:
                // With no rows there is nothing to list, so a toast is shown and no screen is
                // opened.
                if (keywordAudioList.isEmpty()) {
                    ToastUtils.showLong("请新建数据！");
                    return;
                }
                Intent intent1 = new Intent(getActivity(), QuickLiveDataListActivity.class);
                intent1.putExtra("data", new Gson().toJson(keywordAudioList));
                // The list screen gets the whole list as JSON with type 3 for keyword audio. Type
                // 4 is used below for keyword text.
                intent1.putExtra("type", 3);
                intent1.putExtra("libraryId", getParentActivity().libraryId);
                allKeywordAudioLauncher.launch(intent1);
                break;

            case R.id.btn_replay_keyword_text_create:
                openBottomReplyTextSelect();
                break;

            case R.id.tv_replay_keyword_text_all:
                if (keywordTextList.isEmpty()) {
                    ToastUtils.showLong("请新建数据！");
                    return;
                }
                Intent intent5 = new Intent(getActivity(), QuickLiveDataListActivity.class);
                intent5.putExtra("data", new Gson().toJson(keywordTextList));
                intent5.putExtra("type", 4);
                intent5.putExtra("libraryId", getParentActivity().libraryId);
                allKeywordTextLauncher.launch(intent5);
                break;

            // The create button and the "all" button for knowledge both launch
            // KnowledgeLibraryActivity through knowledgeLauncher, so both arrive at the same
            // result handler.
            case R.id.btn_replay_know_create:
                //选择知识库
                knowledgeLauncher.launch(new Intent(getActivity(), KnowledgeLibraryActivity.class));
                break;

            case R.id.tv_replay_know_all:
                //选择知识库
                knowledgeLauncher.launch(new Intent(getActivity(), KnowledgeLibraryActivity.class));
                break;

            // The settings are saved first, so the parent holds the latest state before another
            // fragment is shown.
            case R.id.tv_to_back:
                saveReplaySetting();
                getParentActivity().switchFragment(1);
                break;

            case R.id.tv_to_next:
                saveReplaySetting();
                getParentActivity().switchFragment(3);
                break;
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_CODE_CHOOSE) {
            // The picker was started with setMaxCount(1), so the first entry under
            // "extra_result_selection" is the only one.
            List<EssFile> selectedEssFiles = data.getParcelableArrayListExtra("extra_result_selection");
            openBottomKeywordAudioName(selectedEssFiles.get(0).getAbsolutePath());
        }
    }


    //选择音频
    private void openBottomKeywordAudioSelect() {
        // A bottom sheet with two sources for a new clip: the file picker and an audio content
        // picker. Its two buttons use ReplySettingDialogClickListener codes 2 and 3. The dialog
        // cannot be cancelled by back or by an outside touch, only by its close icon.
        final AlertDialog dialog = new AlertDialog.Builder(getActivity(), R.style.FullScreenDialog).create();
        dialog.setCancelable(false);
        View view = View.inflate(getActivity(), R.layout.dialog_bottom_keyword_audio_select_layout, null);
        TextView tv_title = view.findViewById(R.id.tv_top_title);
        tv_title.setText("操作");
        ImageView iv_header_clear = view.findViewById(R.id.iv_option_close);
        iv_header_clear.setOnClickListener(v -> dialog.cancel());
        TextView tvFileSelect = view.findViewById(R.id.tv_file_select);
        tvFileSelect.setText("文件选择");
        tvFileSelect.setOnClickListener(new ReplySettingDialogClickListener(this, dialog, 2));
        TextView tvAudioFilter = view.findViewById(R.id.tv_audio_filter);
        tvAudioFilter.setText("音频筛选");
        tvAudioFilter.setOnClickListener(new ReplySettingDialogClickListener(this, dialog, 3));
        dialog.show();
        AppUiUtils.applyDialogContent(dialog.getWindow(), -2,
                Gravity.BOTTOM, dialog, view);
    }

    //输入音频名称
    private void openBottomKeywordAudioName(String filePath) {
        // Asks for a name for the audio at filePath. Saving goes through
        // EditTextDialogClickListener with code 2, which carries the path, the input field and the
        // dialog.
        final AlertDialog dialog = new AlertDialog.Builder(getActivity(), R.style.FullScreenDialog).create();
        dialog.setCancelable(false);
        View view = View.inflate(getActivity(), R.layout.dialog_bottom_name_input_layout, null);
        TextView tv_title = view.findViewById(R.id.tv_title);
        TextView tv_hint = view.findViewById(R.id.tv_hint);
        TextView tv_save = view.findViewById(R.id.tv_save);
        tv_title.setText("保存音频");
        tv_hint.setText("音频名称");
        tv_save.setText("确定");
        ImageView iv_header_clear = view.findViewById(R.id.iv_header_clear);
        iv_header_clear.setOnClickListener(v -> dialog.cancel());
        EditText et_input = view.findViewById(R.id.et_input);
        et_input.setHint("请输入音频名称");
        tv_save.setOnClickListener(new EditTextDialogClickListener(this, et_input, filePath, dialog, 2));
        dialog.show();
        Window window = dialog.getWindow();
        AppUiUtils.configureDialogWindow(window, -2,
                WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM, dialog, WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        AppUiUtils.setDialogViewWithGravity(window, Gravity.BOTTOM, dialog, view);
    }

    /**
     * The create button uses ReplySettingDialogClickListener code 0. The view with id tv_delete is
     * relabelled as the library button, and the update button is hidden.
     */
    private void openBottomReplyAudioSelect() {
        final AlertDialog dialog = new AlertDialog.Builder(getActivity(), R.style.FullScreenDialog).create();
        dialog.setCancelable(false);
        View view = View.inflate(getActivity(), R.layout.dialog_bottom_choose_ai_reply_layout, null);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        tvTitle.setText("智能回复");
        ImageView ivClear = view.findViewById(R.id.iv_header_clear);
        ivClear.setOnClickListener(v -> dialog.cancel());
        TextView tvCreate = view.findViewById(R.id.tv_create);
        tvCreate.setText("新建");
        TextView tvUpdate = view.findViewById(R.id.tv_update);
        tvUpdate.setVisibility(View.GONE);
        TextView tvDelete = view.findViewById(R.id.tv_delete);
        tvDelete.setText("智能回复库");
        tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Results from the keyword library screen append copies of its keywords and do not
                // replace the list.
                keywordAudioLibLauncher.launch(new Intent(getActivity(), KeywordLibraryActivity.class));
                dialog.dismiss();
            }
        });
        tvCreate.setOnClickListener(new ReplySettingDialogClickListener(this, dialog, 0));
        dialog.show();
        AppUiUtils.applyDialogContent(dialog.getWindow(), -2,
                Gravity.BOTTOM, dialog, view);
    }

    /**
     * Same layout as the audio sheet, but for text replies. Create uses code 1, and the library
     * button opens TextControlActivity.
     */
    private void openBottomReplyTextSelect() {
        final AlertDialog dialog = new AlertDialog.Builder(getActivity(), R.style.FullScreenDialog).create();
        dialog.setCancelable(false);
        View view = View.inflate(getActivity(), R.layout.dialog_bottom_choose_ai_reply_layout, null);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        tvTitle.setText("文字回复");
        ImageView ivClear = view.findViewById(R.id.iv_header_clear);
        ivClear.setOnClickListener(v -> dialog.cancel());
        TextView tvCreate = view.findViewById(R.id.tv_create);
        tvCreate.setText("新建");
        TextView tvUpdate = view.findViewById(R.id.tv_update);
        tvUpdate.setVisibility(View.GONE);
        TextView tvDelete = view.findViewById(R.id.tv_delete);
        tvDelete.setText("文字场控库");
        tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                keywordTextLibLauncher.launch(new Intent(getActivity(), TextControlActivity.class));
                dialog.dismiss();
            }
        });
        tvCreate.setOnClickListener(new ReplySettingDialogClickListener(this, dialog, 1));
        dialog.show();
        AppUiUtils.applyDialogContent(dialog.getWindow(), -2,
                Gravity.BOTTOM, dialog, view);
    }

    /**
     * Returns the empty CreationExtras in place of the fragment's default extras, so view-model
     * factories receive no extras from this fragment.
     */
    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }

    /**
     * Handles the ACTION_GET_CONTENT result. The content Uri is turned into a file path by
     * UriUtils2.uri2File and passed to the naming dialog.
     */
    private void onAudioFileSelected(ActivityResult result) {
        int resultCode = result.getResultCode();
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        Uri fileUri = result.getData().getData();
        openBottomKeywordAudioName(UriUtils2.uri2File(fileUri).getAbsolutePath());
    }

    /**
     * Replaces knowList with the JSON list found under EXTRA_RESULT. A result other than OK, or
     * one with no data, leaves the list unchanged.
     */
    private void onKnowListResult(ActivityResult result) {
        int resultCode = result.getResultCode();
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        Intent data = result.getData();
        if (data == null) {
            return;
        }
        knowList.clear();
        String content = data.getStringExtra(EXTRA_RESULT);
        Type type = new TypeToken<List<KnowEntity>>() {
        }.getType();
        knowList.addAll(AppUiUtils.fromJsonType(content, type));
        knowAdapter.notifyDataSetChanged();
    }

    /**
     * Reads a list typed as KnowContentEntity from "content" and replaces knowList with it.
     */
    private void onKnowListReplaced(ActivityResult result) {
        int resultCode = result.getResultCode();
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        Intent data = result.getData();
        if (data == null) {
            return;
        }
        String content = data.getStringExtra("content");
        Type type = new TypeToken<List<KnowContentEntity>>() {
        }.getType();
        knowList.clear();
        knowList.addAll(AppUiUtils.fromJsonType(content, type));
        knowAdapter.notifyDataSetChanged();
    }

    /**
     * Appends the text replies of the library whose id comes back under EXTRA_RESULT, with 0 used
     * when the extra is missing. Rows already in the list are kept.
     */
    private void onControlReplysLoaded(ActivityResult result) {
        int resultCode = result.getResultCode();
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        Intent data = result.getData();
        if (data == null) {
            return;
        }
        ControlReplyBiz.getControlReplys(data.getLongExtra(EXTRA_RESULT, 0), new ControlReplyBiz.ControlReplyListener() {
            @Override
            public void render(List<TextControlReplyEntity> list) {
                if (null != list && !list.isEmpty()) {
                    for (TextControlReplyEntity entity : list) {
                        // The id is cleared and libraryId is set to the parent's, so each copy is
                        // a new row of this library. A later delete removes it outright instead of
                        // flagging it.
                        entity.setId(null);
                        entity.setLibraryId(getParentActivity().libraryId);
                        keywordTextList.add(entity);
                    }
                    keywordTextAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Replaces keywordTextList with the edited list sent back under "content".
     */
    private void onTextListReplaced(ActivityResult result) {
        int resultCode = result.getResultCode();
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        Intent data = result.getData();
        if (data == null) {
            return;
        }
        String content = data.getStringExtra("content");
        Type type = new TypeToken<List<TextControlReplyEntity>>() {
        }.getType();
        keywordTextList.clear();
        keywordTextList.addAll(AppUiUtils.fromJsonType(content, type));
        keywordTextAdapter.notifyDataSetChanged();
    }

    /**
     * Replaces keywordAudioList with the edited list sent back under "content". The play indices
     * are not reset here.
     */
    private void onKeywordAudioListReplaced(ActivityResult result) {
        int resultCode = result.getResultCode();
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        Intent data = result.getData();
        if (data == null) {
            return;
        }
        String content = data.getStringExtra("content");
        Type type = new TypeToken<List<KeywordEntity>>() {
        }.getType();
        keywordAudioList.clear();
        keywordAudioList.addAll(AppUiUtils.fromJsonType(content, type));
        keywordAudioAdapter.notifyDataSetChanged();
    }

    /**
     * For each library returned under EXTRA_RESULT, loads its keywords from the database and
     * appends them as new rows. Importing the same library twice adds its keywords twice.
     */
    private void onLibraryKeywordsImported(ActivityResult result) {
        int resultCode = result.getResultCode();
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        Intent data = result.getData();
        if (data == null) {
            return;
        }
        Type type = new TypeToken<List<LibraryEntity>>() {
        }.getType();
        String content = data.getStringExtra(EXTRA_RESULT);
        List<LibraryEntity> tdos = AppUiUtils.fromJsonType(content, type);
        for (LibraryEntity tdo : tdos) {
            List<KeywordEntity> keywordTdos = KeywordBiz.getKeywords(tdo.getId());
            for (KeywordEntity keywordTdo1 : keywordTdos) {
                // Clearing the keyword and clip ids makes each copy new. audioIDs is emptied and
                // the copied clips become quickLiveAudios. Keywords with no audios skip this block
                // and keep quickLiveAudios as loaded.
                keywordTdo1.setId(null);
                List<AudioEntity> entityList = new ArrayList<>();
                if (null != keywordTdo1.getAudios() && !keywordTdo1.getAudios().isEmpty()) {
                    for (AudioEntity entity : keywordTdo1.getAudios()) {
                        entity.setId(null);
                        entityList.add(entity);
                    }
                    keywordTdo1.setAudioIDs(new ArrayList<>());
                    keywordTdo1.setQuickLiveAudios(entityList);
                }
                keywordAudioList.add(keywordTdo1);
            }
            // The adapter is notified once per imported library, inside the outer loop.
            keywordAudioAdapter.notifyDataSetChanged();
        }

    }

    /**
     * A missing "type" defaults to 2, which appends the keyword. Any other type, such as the 3
     * sent by the edit action, replaces the row at mCurrentIndex.
     */
    private void onKeywordAudioResult(ActivityResult result) {
        int resultCode = result.getResultCode();
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        Intent data = result.getData();
        if (data == null) {
            return;
        }
        int type = data.getIntExtra("type", 2);
        String content = data.getStringExtra("content");
        KeywordEntity tdo = AppUiUtils.fromJson2(KeywordEntity.class, content);
        if (type == 2) {
            keywordAudioList.add(tdo);
            keywordAudioAdapter.notifyDataSetChanged();
        } else {
            keywordAudioList.set(mCurrentIndex, tdo);
            keywordAudioAdapter.notifyItemChanged(mCurrentIndex);
        }

    }

    /**
     * Here a missing "type" defaults to 0, so a result without it replaces the row at
     * mCurrentIndex. Only type 2 appends.
     */
    private void onKeywordTextResult(ActivityResult result) {
        int resultCode = result.getResultCode();
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        Intent data = result.getData();
        if (data == null) {
            return;
        }
        String content = data.getStringExtra("content");
        int type = data.getIntExtra("type", 0);
        TextControlReplyEntity lct = AppUiUtils.fromJson2(TextControlReplyEntity.class, content);
        if (type == 2) {
            keywordTextList.add(lct);
        } else {
            keywordTextList.set(mCurrentIndex, lct);
        }
        keywordTextAdapter.notifyDataSetChanged();

    }

    /**
     * Only the delete view has an action. The row is taken from mCurrentIndex when the user
     * confirms.
     */
    private void onKnowItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        mCurrentIndex = position;
        if (view.getId() == R.id.tv_del) {
            openAlertDialog("是否删除该知识库？", new BaseActivity.OnClickListener<View>() {
                @Override
                public boolean onClick(View view) {
                    knowList.remove(mCurrentIndex);
                    knowAdapter.notifyDataSetChanged();
                    return true;
                }
            });
        }
    }

    /**
     * Stores the row, then handles the child view that was tapped: add audio from a file, record
     * from the microphone, edit the keyword, or delete it.
     */
    private void onAudioListItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        mCurrentIndex = position;
        if (view.getId() == R.id.tv_audio) {
            // Add-from-file path: permissions, then the source sheet, a picker, the naming dialog,
            // and finally saveKeywordAudioFile on the row stored above.
            checkPermissions();
        } else if (view.getId() == R.id.tv_micro) {
            Intent intent = new Intent(getActivity(), AudioRecordActivity.class);
            intent.putExtra("libraryId", getParentActivity().libraryId);
            intent.putExtra("keywordId", keywordAudioList.get(position).getId());
            intent.putExtra("type", 2);
            // The recorder is started with startActivity, not a launcher, so no result comes back
            // through the launchers.
            startActivity(intent);
        } else if (view.getId() == R.id.iv_option_edit) {
            String content = new Gson().toJson(keywordAudioList.get(position));
            Intent intent = new Intent(getActivity(), KeywordAudioEditActivity.class);
            intent.putExtra(KeywordAudioEditActivity.EXTRA_LIBRARY_ID, getParentActivity().libraryId);
            intent.putExtra(KeywordAudioEditActivity.EXTRA_KEYWORD, content);
            // Type 3 marks an edit, so onKeywordAudioResult replaces the row at mCurrentIndex
            // instead of appending.
            intent.putExtra("type", 3);
            keywordAudioLauncher.launch(intent);

        } else if (view.getId() == R.id.iv_option_del) {
            openAlertDialog("是否删除回复关键字？", new BaseActivity.OnClickListener<View>() {
                @Override
                public boolean onClick(View view) {
                    // This handler uses item-level notifications and reads the position captured
                    // at tap time, unlike the text list, which reads mCurrentIndex when the user
                    // confirms.
                    if (null != keywordAudioList.get(position).getId()) {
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
     * Request code for the FilePicker result that onActivityResult matches.
     */
    private static final int REQUEST_CODE_CHOOSE = 10011;


    /**
     * Extra key under which the library and knowledge screens return their JSON or id results.
     */
    public static final String EXTRA_RESULT = "EXTRA_RESULT";


    /**
     * Builds an AudioEntity for the named file and appends it to the clips of the keyword at
     * mCurrentIndex. The row's list is replaced by a copy, in the same way as clip deletion.
     */
    private void saveKeywordAudioFile(String name, String filePath) {
        String fileExt = FileUtils.getFileExtension(filePath);
        long fileSize = FileUtils.getFileLength(filePath);
        // The duration is divided by 1000 with integer truncation: 2500 becomes 2 and 999 becomes
        // 0.
        int duration = WAVUtils.getAudioDuration(filePath) / 1000;

        AudioEntity entity = new AudioEntity();
        entity.setName(name);
        // New clips start with weight 1 and sort 1. The update time is the current moment in
        // DateUtils' default format.
        entity.setWeight(1);
        entity.setSort(1);
        entity.setFileExt(fileExt);
        entity.setFilePath(filePath);
        entity.setSize(fileSize);
        entity.setTime(duration);
        entity.setUpdateTime(DateUtils.dateToStringDefault(new Date()));

        Type type = new TypeToken<List<AudioEntity>>() {
        }.getType();
        // A Gson round trip copies the current clips, and the new entity is added to the copy.
        List<AudioEntity> keywordEntitys = AppUiUtils.fromJsonType(new Gson().toJson(keywordAudioList.get(mCurrentIndex).getQuickLiveAudios()), type);
        keywordEntitys.add(entity);
        keywordAudioList.get(mCurrentIndex).getQuickLiveAudios().clear();
        keywordAudioList.get(mCurrentIndex).setQuickLiveAudios(keywordEntitys);
        keywordAudioAdapter.notifyItemChanged(mCurrentIndex);
    }


    /**
     * Plays one clip file. The callers stop the previous playback first and set mCurrentPlayIndex
     * and mCurrentPlayChildIndex, which this method needs to mark the clip as playing.
     */
    private void play(String filePath) {
        if (StringUtils.isEmpty(filePath)) {
            ToastUtils.showLong("音频文件不存在，不能播放");
            return;
        }
        // The flag is set before playback starts, so it stays true if setDataSource or prepare
        // then fails.
        keywordAudioList.get(mCurrentPlayIndex).getQuickLiveAudios().get(mCurrentPlayChildIndex).isPlaying = true;
        try {
            // A new player is built each time, since stop releases and clears the previous one.
            // When playback finishes, stop is called, which resets the flags and frees the player.
            mMediaPlayer = new MediaPlayer();
            mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    stop();
                }
            });
            mMediaPlayer.setDataSource(filePath);
            // prepare() is synchronous and runs on the calling thread until the file is ready.
            mMediaPlayer.prepare();
            mMediaPlayer.start();
        } catch (Exception e) {
            // Any failure from the data source, prepare or start is logged and shown as a toast,
            // and is not thrown further.
            LogUtil.getInstance().e("play", e.getMessage());
            ToastUtils.showLong("播放失败");
        }

    }

    /**
     * Stops playback whenever the fragment pauses, so no clip keeps playing after the screen goes
     * to the background.
     */
    @Override
    public void onPause() {
        super.onPause();
        stop();
    }

    /**
     * Clears isPlaying on every clip of every keyword, then stops and releases the player if one
     * exists. It does nothing more when nothing is playing, and it does not notify the adapter.
     */
    private void stop() {
        for (KeywordEntity keywordEntity : keywordAudioList) {
            for (AudioEntity songTdo : keywordEntity.getQuickLiveAudios()) {
                songTdo.isPlaying = false;
            }
        }
        // release() is called whether or not the player is still playing, and the field is then
        // cleared so that play starts from a new player.
        if (mMediaPlayer != null) {
            if (mMediaPlayer.isPlaying()) {
                mMediaPlayer.stop();
            }
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }


    /**
     * Bottom sheet with edit and delete for the suffix at position i. Both actions use
     * ReplySettingPickClickListener, built with the dialog and the index in different argument
     * orders, and the close icon uses DialogButtonClickListener code 0.
     */
    private void shouTimeOperateDialog(int i) {
        final AlertDialog dialog = new AlertDialog.Builder(getActivity(), R.style.FullScreenDialog).create();
        dialog.setCancelable(false);
        View view = View.inflate(getActivity(), R.layout.dialog_bottom_edit_delete_layout, null);
        ImageView iv_header_clear = view.findViewById(R.id.iv_option_close);
        iv_header_clear.setOnClickListener(new DialogButtonClickListener(dialog, 0));
        View tv_edit = view.findViewById(R.id.tv_edit);
        View tv_delete = view.findViewById(R.id.tv_option_delete);

        tv_edit.setOnClickListener(new ReplySettingPickClickListener(this, dialog, i));

        tv_delete.setOnClickListener(new ReplySettingPickClickListener(this, i, dialog));


        dialog.show();
        AppUiUtils.applyDialogContent(dialog.getWindow(), -2,
                Gravity.BOTTOM, dialog, view);

    }

    /**
     * Suffixes shown in the grid. The "+" entry is the add button. Add, edit and delete act on
     * this list directly and are saved only by saveReplaySetting.
     */
    private ArrayList<String> nickNameBehindList = new ArrayList<>();

    /**
     * Type 0 adds a new suffix. Any other type edits the entry at position and prefills its text.
     * Unlike the other sheets, this dialog can be cancelled.
     */
    private void showAddNickNameBehind(int nickNametype, int position) {
        final AlertDialog dialog = new AlertDialog.Builder(getActivity(), R.style.FullScreenDialog).create();
        dialog.setCancelable(true);
        View dialogView = View.inflate(getActivity(), R.layout.dialog_nick_name_behind_layout, null);
        TextView tvTitle = dialogView.findViewById(R.id.tv_top_title);
        TextView edtContent = dialogView.findViewById(R.id.edt_content);
        if (nickNametype == 0) {
            tvTitle.setText("新增昵称后缀");
        } else {
            tvTitle.setText("编辑昵称后缀");
            edtContent.setText(nickNameBehindList.get(position));
        }

        TextView tv_cancel = dialogView.findViewById(R.id.tv_cancel);
        tv_cancel.setOnClickListener(new DialogButtonClickListener(dialog, 1));
        TextView tv_save = dialogView.findViewById(R.id.tv_confirm);
        tv_save.setOnClickListener(v -> {
            String content = edtContent.getText().toString().trim();
            // Blank input after trimming shows a toast and leaves the dialog open. Otherwise the
            // suffix is appended or written at position, and the dialog closes.
            if (TextUtils.isEmpty(content)) {
                ToastUtils.showLong("请输入文本！");
            } else {
                if (nickNametype == 0) {
                    nickNameBehindList.add(content);
                } else {
                    nickNameBehindList.set(position, content);
                }
                nickNameBehindAddAdapter.notifyDataSetChanged();
                dialog.cancel();
            }
        });

        dialog.show();
        Window window = dialog.getWindow();
        // The dialog is as wide as the app screen minus 100dp and wraps its content in height.
        window.setLayout(ScreenUtils.getAppScreenWidth() - ConvertUtils.dp2px(100), ViewGroup.LayoutParams.WRAP_CONTENT);
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        dialog.getWindow().setContentView(dialogView);
    }

    /**
     * These public static forwarders take the fragment as an argument and call its private
     * handlers, so a listener object that holds the fragment can reach them.
     */
    public static void onKeywordAudioResult(ReplySettingFragment fragment, ActivityResult result) {
        fragment.onKeywordAudioResult(result);
    }

    public static void onAudioFileSelected(ReplySettingFragment fragment, ActivityResult result) {
        fragment.onAudioFileSelected(result);
    }

    public static void onLibraryKeywordsImported(ReplySettingFragment fragment, ActivityResult result) {
        fragment.onLibraryKeywordsImported(result);
    }

    public static void onKeywordTextResult(ReplySettingFragment fragment, ActivityResult result) {
        fragment.onKeywordTextResult(result);
    }

    public static void onKeywordAudioListReplaced(ReplySettingFragment fragment, ActivityResult result) {
        fragment.onKeywordAudioListReplaced(result);
    }

    /**
     * Forwards to onTextListReplaced, which replaces the whole text list.
     */
    public static void onKeywordTextListReplaced(ReplySettingFragment fragment, ActivityResult result) {
        fragment.onTextListReplaced(result);
    }

    public static void onControlReplysLoaded(ReplySettingFragment fragment, ActivityResult result) {
        fragment.onControlReplysLoaded(result);
    }

    public static void onKnowListResult(ReplySettingFragment fragment, ActivityResult result) {
        fragment.onKnowListResult(result);
    }

    /**
     * Forwards to onKnowListReplaced, which reads the "content" extra rather than EXTRA_RESULT.
     */
    public static void onKnowContentResult(ReplySettingFragment fragment, ActivityResult result) {
        fragment.onKnowListReplaced(result);
    }

    public static void onAudioListItemChildClick(ReplySettingFragment fragment, BaseQuickAdapter adapter, View view, int position) {
        fragment.onAudioListItemChildClick(adapter, view, position);
    }

    public static void onKnowItemChildClick(ReplySettingFragment fragment, BaseQuickAdapter adapter, View view, int position) {
        fragment.onKnowItemChildClick(adapter, view, position);
    }

    /**
     * Opens the keyword editor with type 2, so onKeywordAudioResult appends its result, then
     * closes the sheet.
     */
    public static void createKeywordAudioReply(ReplySettingFragment fragment, AlertDialog dialog, View v) {
        Intent intent = new Intent(fragment.getActivity(), KeywordAudioEditActivity.class);
        intent.putExtra(KeywordAudioEditActivity.EXTRA_LIBRARY_ID, fragment.getParentActivity().libraryId);
        intent.putExtra("type", 2);
        fragment.keywordAudioLauncher.launch(intent);
        dialog.dismiss();
    }

    /**
     * Opens the text reply editor with type 2 for a new row, whose result onKeywordTextResult
     * appends.
     */
    public static void openReplyTextEditor(ReplySettingFragment fragment, AlertDialog dialog, View v) {
        Intent intent = new Intent(fragment.getActivity(), TextControlReplyEditActivity.class);
        intent.putExtra(TextControlReplyEditActivity.EXTRA_LIBRARY_ID, fragment.getParentActivity().libraryId);
        intent.putExtra("type", 2);
        fragment.keywordTextLauncher.launch(intent);
        dialog.dismiss();
    }

    public static void openAudioContentPicker(ReplySettingFragment fragment, AlertDialog dialog, View v) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("audio/*");
        fragment.keywordAudioSelectLauncher.launch(intent);
        dialog.dismiss();
    }

    /**
     * Limits the file picker to seven audio extensions and one file. The result arrives in
     * onActivityResult under REQUEST_CODE_CHOOSE.
     */
    public static void chooseAudioFilePicker(ReplySettingFragment fragment, AlertDialog dialog, View v) {
        FilePicker.from(fragment).chooseForMimeType().setFileTypes("mp3", "wav", "flac", "aac", "ogg", "wma", "aiff")
                .requestCode(REQUEST_CODE_CHOOSE).setMaxCount(1).start();
        dialog.dismiss();
    }

    /**
     * Rejects an empty name with a toast and keeps the dialog open. Otherwise the name is saved
     * exactly as typed, without trimming.
     */
    public static void saveKeywordAudioName(ReplySettingFragment fragment, EditText et_input, String filePath, AlertDialog dialog, View v) {
        if (AppUiUtils.isTextEmpty(et_input)) {
            ToastUtils.showLong("请输入音频名称");
            return;
        }
        fragment.saveKeywordAudioFile(et_input.getText().toString(), filePath);
        dialog.dismiss();
    }

    /**
     * The sheet is closed before the edit dialog opens for the same index.
     */
    public static void editNickNameBehind(int i, AlertDialog dialog, View v, ReplySettingFragment fragment) {
        dialog.dismiss();
        fragment.showAddNickNameBehind(1, i);
    }

    /**
     * Removes the suffix at index i. Only entries other than "+" open this sheet, so the add
     * button stays in the list.
     */
    public static void removeNickNameBehind(int i, AlertDialog dialog, View v, ReplySettingFragment fragment) {
        fragment.nickNameBehindList.remove(i);
        fragment.nickNameBehindAddAdapter.notifyDataSetChanged();
        dialog.dismiss();
    }

    /**
     * Cancels the edit and delete sheet without changing the list.
     */
    public static void cancelShouTimeOperateDialog(AlertDialog dialog, View v) {
        dialog.cancel();
    }

    public static void cancelAddNickNameDialog(AlertDialog dialog, View v) {
        dialog.cancel();
    }
}
