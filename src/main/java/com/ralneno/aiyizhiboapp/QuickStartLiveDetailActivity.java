/*
 * Edits one quick-start setup over four step screens and stores it all at once. The step
 * fragments, kept alive by switchFragment, read and change the public lists and settingSaveEntity;
 * this class stores nothing until settingSaveConfirm runs. Then runStep picks one batch and posts
 * it on the root view, handleNextStep saves it and moves to the next index, and finishSave writes
 * the settings JSON, returns RESULT_OK and closes. Unsaved rows have a null id and removed rows an
 * isDelete flag, which the save methods turn into inserts, deletes or updates. A voice picker
 * dialog loads groups and models and plays auditions through one MediaPlayer.
 */
package com.ralneno.aiyizhiboapp;

import android.app.AlertDialog;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.ralneno.aiyizhiboapp.adapter.PlayModeVoiceAdapter;
import com.ralneno.aiyizhiboapp.base.BaseActivity;
import com.ralneno.aiyizhiboapp.beans.BaseEntity;
import com.ralneno.aiyizhiboapp.beans.LiveSettingSaveEntity;
import com.ralneno.aiyizhiboapp.beans.TtsGroupEntity;
import com.ralneno.aiyizhiboapp.beans.TtsModelEntity;
import com.ralneno.aiyizhiboapp.beans.db.AudioEntity;
import com.ralneno.aiyizhiboapp.beans.db.KeywordEntity;
import com.ralneno.aiyizhiboapp.beans.db.LibraryEntity;
import com.ralneno.aiyizhiboapp.beans.db.MusicEntity;
import com.ralneno.aiyizhiboapp.beans.db.QuickLiveSettingSaveEntity;
import com.ralneno.aiyizhiboapp.beans.db.TextControlEventEntity;
import com.ralneno.aiyizhiboapp.beans.db.TextControlReplyEntity;
import com.ralneno.aiyizhiboapp.databinding.ActivityQuickStartLiveDetailBinding;
import com.ralneno.aiyizhiboapp.fragment.MoreReplySettingFragment;
import com.ralneno.aiyizhiboapp.fragment.MusicSettingFragment;
import com.ralneno.aiyizhiboapp.fragment.ReplySettingFragment;
import com.ralneno.aiyizhiboapp.fragment.ScriptSelectFragment;
import com.ralneno.aiyizhiboapp.greendao.biz.AudioBiz;
import com.ralneno.aiyizhiboapp.greendao.biz.ControlEventBiz;
import com.ralneno.aiyizhiboapp.greendao.biz.ControlReplyBiz;
import com.ralneno.aiyizhiboapp.greendao.biz.KeywordBiz;
import com.ralneno.aiyizhiboapp.greendao.biz.LibraryBiz;
import com.ralneno.aiyizhiboapp.greendao.biz.MusicBiz;
import com.ralneno.aiyizhiboapp.greendao.biz.QuickLiveSettingSaveBiz;
import com.ralneno.aiyizhiboapp.http.JsonCallback;
import com.ralneno.aiyizhiboapp.http.RequestUtils;
import com.ralneno.aiyizhiboapp.utils.LogUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.Call;

/**
 * 极速开播设置：话术（1）、回复（2）、更多互动（3）、背景音乐（4）四步，最后一次性保存到这个开播方案
 * (libraryId)。The step fragments read and write the public fields below.
 */
public class QuickStartLiveDetailActivity extends BaseActivity<ActivityQuickStartLiveDetailBinding> {

    /**
     * Set from the intent in initView, or -1 when the extra is missing; every save below binds
     * rows to this id.
     */
    public long libraryId;
    /**
     * Loaded from the stored JSON or created fresh; finishSave writes it back with this setup's
     * ids.
     */
    public LiveSettingSaveEntity settingSaveEntity;
    /**
     * Text and audio script rows; runStep saves both lists together as one batch.
     */
    public List<AudioEntity> scriptTextList = new ArrayList<>();
    public List<AudioEntity> scriptAudioList = new ArrayList<>();
    /**
     * Keyword rows whose getQuickLiveAudios lists are saved along with them.
     */
    public List<KeywordEntity> keywordAudioList = new ArrayList<>();
    public List<TextControlReplyEntity> keywordTextList = new ArrayList<>();
    public List<MusicEntity> musicList = new ArrayList<>();
    public List<TextControlEventEntity> liveEventList = new ArrayList<>();

    /**
     * steps[i] is the screen of step i + 1 and stepTitles[i] its title, so both arrays must keep
     * the same length and order.
     */
    private Fragment[] steps;
    private TextView[] stepTitles;
    /**
     * Holds at most one audition player at a time; null when nothing is playing.
     */
    private MediaPlayer auditionPlayer;

    /**
     * Receives the model chosen in showPlayModeSelectDialog.
     */
    public interface PlayModeSelectListener {
        void playModeSelect(TtsModelEntity playModeEntity);
    }

    /**
     * One deferred save batch, posted on the root view by runStep.
     */
    public interface StepCallback {
        void onNext();
    }

    @Override
    public int setupView() {
        return R.layout.activity_quick_start_live_detail;
    }

    @Override
    public void initView() {
        // A missing extra gives -1, which every lookup and save below then uses.
        libraryId = getIntent().getLongExtra("libraryId", -1);
        LibraryEntity library = LibraryBiz.getLibrary(libraryId);
        binding.actionBar.tvTitle.setText(library == null ? "极速开播" : library.getName());
        binding.actionBar.ivLeft.setOnClickListener(new ActivityClickDispatcher(this, 4));

        // The setup saved last time, or the defaults of a new one.
        QuickLiveSettingSaveEntity saved = QuickLiveSettingSaveBiz.getQuickLiveSettingSave(libraryId);
        // Blank stored content is treated the same as no saved setup.
        if (saved != null && !TextUtils.isEmpty(saved.getContent())) {
            settingSaveEntity = new Gson().fromJson(saved.getContent(), LiveSettingSaveEntity.class);
        }
        if (settingSaveEntity == null) {
            settingSaveEntity = new LiveSettingSaveEntity();
        }
        // Id and name are set from the library each time, overriding whatever the stored JSON
        // held.
        settingSaveEntity.setLibraryId(libraryId);
        settingSaveEntity.setLibraryName(library == null ? "" : library.getName());

        stepTitles = new TextView[]{binding.tvStep1, binding.tvStep2, binding.tvStep3, binding.tvStep4};
        steps = new Fragment[]{new ScriptSelectFragment(), new ReplySettingFragment(), new MoreReplySettingFragment(), new MusicSettingFragment()};
        // Opens on step 1; the other fragments are only added when first shown.
        switchFragment(1);
    }

    /**
     * Shows step 1..4; the fragments are kept, so each keeps its edits while hidden.
     */
    public void switchFragment(int step) {
        // Steps are 1-based; 0 or anything above the number of steps is ignored.
        if (step < 1 || step > steps.length) {
            return;
        }
        androidx.fragment.app.FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < steps.length; i++) {
            Fragment fragment = steps[i];
            // Example: step 2 shows or adds steps[1], hides the other added fragments, and marks
            // only tvStep2 as selected.
            if (i == step - 1) {
                if (fragment.isAdded()) {
                    transaction.show(fragment);
                } else {
                    transaction.add(R.id.fl_container, fragment);
                }
            } else if (fragment.isAdded()) {
                transaction.hide(fragment);
            }
            stepTitles[i].setSelected(i == step - 1);
        }
        // commitAllowingStateLoss does not throw once the activity's state has been saved, but
        // such a transaction can be lost when the state is restored.
        transaction.commitAllowingStateLoss();
    }

    /**
     * Saves the lists of the four steps into this setup one step after another, then the settings.
     * Each step is posted, so the progress dialog stays responsive.
     */
    public void settingSaveConfirm() {
        // The progress dialog shown here is dismissed in finishSave.
        showDialog("保存中...");
        runStep(0);
    }

    /**
     * Indices 0 to 4 are five batches for the four screens: scripts, keyword audio replies, text
     * replies, live events and music; any higher index ends the chain.
     */
    private void runStep(int index) {
        List items;
        switch (index) {
            case 0:
                // Text and audio scripts share this setup's library; the text rows hold a remark.
                items = new ArrayList<>(scriptTextList);
                items.addAll(scriptAudioList);
                break;
            case 1:
                // The other batches pass the field lists themselves, not copies.
                items = keywordAudioList;
                break;
            case 2:
                items = keywordTextList;
                break;
            case 3:
                items = liveEventList;
                break;
            case 4:
                items = musicList;
                break;
            default:
                finishSave();
                return;
        }
        StepCallback next = new StepCompletionCallback(this, index, items);
        // View.post defers the batch to a later pass of the main thread's message queue, so the
        // dialog can draw between batches.
        binding.getRoot().post(next::onNext);
    }

    /**
     * Saves one batch and then starts the next, so batches run strictly in order 0, 1, 2, 3, 4 and
     * then finishSave.
     */
    public static void handleNextStep(QuickStartLiveDetailActivity activity, int index, List items) {
        activity.saveItems(index, items);
        activity.runStep(index + 1);
    }

    /**
     * Rows flagged deleted are removed, rows without an id are added to this setup, the rest are
     * updated.
     */
    private void saveItems(int index, List items) {
        // A null list skips only this batch; handleNextStep still moves on to the next one.
        if (items == null) {
            return;
        }
        for (Object item : items) {
            switch (index) {
                case 0:
                    saveAudio((AudioEntity) item);
                    break;
                case 1:
                    saveKeyword((KeywordEntity) item);
                    break;
                case 2:
                    saveReply((TextControlReplyEntity) item);
                    break;
                case 3:
                    saveEvent((TextControlEventEntity) item);
                    break;
                // Index 4, the music batch, falls through to here.
                default:
                    saveMusic((MusicEntity) item);
                    break;
            }
        }
        if (index == 0) {
            // The library's item count is taken from the audios bound to it after the adds and
            // deletes above.
            LibraryBiz.updateItemCount(libraryId, AudioBiz.getAudios(libraryId).size());
        }
    }

    private void saveAudio(AudioEntity audio) {
        // A null flag counts as not deleted.
        boolean deleted = audio.getIsDelete() != null && audio.getIsDelete();
        // Four cases: new and kept is inserted and bound; new and deleted was never stored, so
        // nothing happens; stored and deleted is deleted and unbound; stored and kept is updated.
        if (audio.getId() == null) {
            if (!deleted) {
                AudioBiz.bindAudio(libraryId, AudioBiz.addAudio(audio));
            }
        } else if (deleted) {
            AudioBiz.deleteAudiosAndUnbind(libraryId, Collections.singletonList(audio));
        } else {
            AudioBiz.updateAudio(audio);
        }
    }

    private void saveKeyword(KeywordEntity keyword) {
        boolean deleted = keyword.getIsDelete() != null && keyword.getIsDelete();
        // A deleted keyword without an id was never stored, so it is simply dropped and its audios
        // are not looked at.
        if (deleted) {
            if (keyword.getId() != null) {
                KeywordBiz.deleteKeywords(Collections.singletonList(keyword));
            }
            return;
        }
        long keywordId;
        if (keyword.getId() == null) {
            // addKeyword returns the stored row, and the audios below are bound to its id.
            keywordId = KeywordBiz.addKeyword(keyword.getName(), keyword.getKeywords(), libraryId).getId();
        } else {
            KeywordBiz.updateKeyword(keyword);
            keywordId = keyword.getId();
        }
        if (keyword.getQuickLiveAudios() == null) {
            return;
        }
        // Only new audios are added, and only stored audios flagged deleted are removed; stored
        // audios still in use are left as they are.
        for (AudioEntity audio : keyword.getQuickLiveAudios()) {
            boolean audioDeleted = audio.getIsDelete() != null && audio.getIsDelete();
            if (audio.getId() == null) {
                if (!audioDeleted) {
                    KeywordBiz.bindAudio(keywordId, AudioBiz.addAudio(audio));
                }
            } else if (audioDeleted) {
                // The link is removed from the stored keyword first, then the audio row itself is
                // deleted.
                KeywordBiz.deleteKeywordAudio(storedKeyword(keywordId, keyword), audio.getId());
                AudioBiz.deleteAudio(audio);
            }
        }
    }

    /**
     * deleteKeywordAudio works on the stored row, whose audio ids are current.
     */
    private KeywordEntity storedKeyword(long keywordId, KeywordEntity fallback) {
        // Example: for keywordId 7 the library's keywords are searched for id 7; if none matches,
        // the edited row passed in is used instead.
        for (KeywordEntity stored : KeywordBiz.getKeywords(libraryId)) {
            if (stored.getId() == keywordId) {
                return stored;
            }
        }
        return fallback;
    }

    private void saveReply(TextControlReplyEntity reply) {
        boolean deleted = reply.getIsDelete() != null && reply.getIsDelete();
        if (reply.getId() == null) {
            if (!deleted) {
                // New replies take this setup's libraryId before insert, so they belong to it.
                reply.setLibraryId(libraryId);
                ControlReplyBiz.addControlReply(reply);
            }
        } else if (deleted) {
            ControlReplyBiz.deleteControlReply(Collections.singletonList(reply));
        } else {
            ControlReplyBiz.updateControlReply(reply);
        }
    }

    private void saveEvent(TextControlEventEntity event) {
        boolean deleted = event.getIsDelete() != null && event.getIsDelete();
        if (event.getId() == null) {
            if (!deleted) {
                // Same four cases as saveReply, with new events tied to this setup's library
                // before insert.
                event.setLibraryId(libraryId);
                ControlEventBiz.addControlEvent(event);
            }
        } else if (deleted) {
            ControlEventBiz.deleteControlEvent(Collections.singletonList(event));
        } else {
            ControlEventBiz.updateControlEvent(event);
        }
    }

    /**
     * A music row plays its musicAudio; a new row stores that audio and binds it.
     */
    private void saveMusic(MusicEntity music) {
        boolean deleted = music.getIsDelete() != null && music.getIsDelete();
        if (music.getId() == null) {
            if (deleted) {
                return;
            }
            AudioEntity audio = music.getMusicAudio();
            // With no audio, the music is stored with an empty file path.
            MusicEntity stored = MusicBiz.addMusic(music.getName(), audio == null ? "" : audio.getFilePath(), libraryId);
            if (audio != null) {
                // The audio is stored as a fresh row, like other rows with a null id, and bound to
                // the music just added.
                audio.setId(null);
                MusicBiz.bindAudio(stored.getId(), AudioBiz.addAudio(audio));
            }
        } else if (deleted) {
            MusicBiz.deleteMusic(music);
        } else {
            MusicBiz.updateMusic(music);
            // The list shows the audio's name, so a rename goes to the audio row too.
            if (music.getMusicAudio() != null) {
                AudioBiz.updateAudio(music.getMusicAudio());
            }
        }
    }

    private void finishSave() {
        // A live runs on this setup's own library: its scripts, keyword replies and music.
        List<Long> ids = Collections.singletonList(libraryId);
        settingSaveEntity.setAudioLibraryIds(ids);
        settingSaveEntity.setAudioTextLibraryIds(ids);
        settingSaveEntity.setKeywordLibraryIds(ids);
        settingSaveEntity.setMusicLibraryIds(ids);
        // The settings are written last, only after every batch has run.
        QuickLiveSettingSaveBiz.saveQuickLiveSettingSave(libraryId, new Gson().toJson(settingSaveEntity));
        dismissDialog();
        ToastUtils.showLong("保存成功！");
        // RESULT_OK makes the setup list reload once this screen closes.
        setResult(RESULT_OK);
        finish();
    }

    /**
     * 选择发音人：按分组列出模型，可试听，确定后交给 listener
     */
    public void showPlayModeSelectDialog(PlayModeSelectListener listener) {
        AlertDialog dialog = new AlertDialog.Builder(this, R.style.FullHeightDialog).create();
        dialog.setCancelable(false);
        View view = View.inflate(this, R.layout.bottom_play_mode_select_dialog, null);
        ImageView close = view.findViewById(R.id.iv_close_voice_dialog);
        TabLayout tabLayout = view.findViewById(R.id.tab_voice_dialog);
        RecyclerView rvModels = view.findViewById(R.id.rcl_play_mode_voice_dialog);
        View confirm = view.findViewById(R.id.rl_voice_dialog_confirm);
        // models and groups are shared by the adapter, the tab listener and the callbacks; they
        // are filled in place and never replaced, so the adapter keeps seeing the same list.
        List<TtsModelEntity> models = new ArrayList<>();
        List<TtsGroupEntity> groups = new ArrayList<>();
        PlayModeVoiceAdapter adapter = new PlayModeVoiceAdapter(this, models);
        rvModels.setLayoutManager(new LinearLayoutManager(this));
        rvModels.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, v, position) -> {
            // Single choice: tapping the checked model clears it.
            boolean checked = models.get(position).getChecked();
            for (TtsModelEntity model : models) {
                model.setChecked(false);
            }
            models.get(position).setChecked(!checked);
            adapter.notifyDataSetChanged();
        });
        adapter.setOnItemChildClickListener((adapter1, v, position) -> {
            if (v.getId() == R.id.play_audio_iv) {
                // The speaker icon plays that model's sample without changing the selection.
                audition(models.get(position).getAuditionUrl());
            }
        });
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tabs are added in the order of groups, so the tab position indexes groups
                // directly.
                loadModels(groups.get(tab.getPosition()).getId(), models, adapter);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        showDialog();
        RequestUtils.ttsGroup(new JsonCallback<BaseEntity<List<TtsGroupEntity>>>() {
            @Override
            public void onResponse(BaseEntity<List<TtsGroupEntity>> response, int id) {
                dismissDialog();
                // On a failed or empty reply no tabs are added and the dialog stays open, showing
                // the server's message.
                if (response.status != 1 || response.data == null || response.data.isEmpty()) {
                    ToastUtils.showLong(response.msg);
                    return;
                }
                groups.addAll(response.data);
                // Adding the first tab selects it, which loads its models.
                for (TtsGroupEntity group : groups) {
                    tabLayout.addTab(tabLayout.newTab().setText(group.getName()));
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                dismissDialog();
            }
        });
        close.setOnClickListener(v -> {
            stopAudition();
            dialog.cancel();
        });
        confirm.setOnClickListener(v -> {
            // The first checked model is chosen; the item click handler keeps at most one checked.
            for (TtsModelEntity model : models) {
                if (model.getChecked()) {
                    stopAudition();
                    listener.playModeSelect(model);
                    dialog.cancel();
                    return;
                }
            }
            // With no model checked, the dialog stays open.
            ToastUtils.showLong("请选择发音人");
        });
        dialog.show();
        AppUiUtils.applyDialogContent(dialog.getWindow(), ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM, dialog, view);
    }

    private void loadModels(int groupId, List<TtsModelEntity> models, PlayModeVoiceAdapter adapter) {
        showDialog();
        RequestUtils.ttsModel(groupId, 0, new JsonCallback<BaseEntity<List<TtsModelEntity>>>() {
            @Override
            public void onResponse(BaseEntity<List<TtsModelEntity>> response, int id) {
                dismissDialog();
                // The list is cleared before the reply is checked, so a failed load shows an empty
                // list and any earlier check is gone.
                models.clear();
                if (response.status == 1 && response.data != null) {
                    models.addAll(response.data);
                } else {
                    ToastUtils.showLong(response.msg);
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                dismissDialog();
            }
        });
    }

    private void audition(String url) {
        // Stopping first means a new audition cuts off the one already playing.
        stopAudition();
        if (TextUtils.isEmpty(url)) {
            return;
        }
        try {
            auditionPlayer = new MediaPlayer();
            auditionPlayer.setDataSource(url);
            // prepareAsync returns at once, and playback starts from the prepared callback.
            auditionPlayer.setOnPreparedListener(MediaPlayer::start);
            auditionPlayer.prepareAsync();
        } catch (Exception e) {
            // Any exception from setDataSource or prepareAsync ends here, with a log entry and a
            // toast.
            LogUtil.getInstance().e("audition", e.getMessage());
            ToastUtils.showLong("播放失败");
        }
    }

    private void stopAudition() {
        if (auditionPlayer != null) {
            // Released rather than stopped, and set to null, so calling this again does nothing
            // and each audition gets a new player.
            auditionPlayer.release();
            auditionPlayer = null;
        }
    }

    public static void handleClick(QuickStartLiveDetailActivity activity, View view) {
        if (view.getId() == R.id.iv_left) {
            // Leaving this way sets no result, so the caller receives RESULT_CANCELED and keeps
            // its list as it was.
            activity.openAlertDialog("设置尚未保存，确定退出吗？", v -> {
                activity.finish();
                return true;
            });
        }
    }

    @Override
    protected void onDestroy() {
        // Releases a player still held if the screen closes during an audition.
        stopAudition();
        super.onDestroy();
    }
}
