/*
 * Applies a settings screen's result to the live activity. Each returned intent replaces
 * settingSaveEntity with its "config" JSON. The "type" extra then picks what is rebuilt: 1
 * reorders the script sessions and marks some for polishing, 2 reloads music and restarts
 * playback, 3 reloads keyword libraries and knowledge entries, and 6 applies the anchor selections
 * and their split. Most of this work, and the final saveSetting, happens only while mIsRunning is
 * set. updateTtsModel alternates the current TTS model between the two anchors and is reached
 * through the static resetTtsModel.
 */
package com.ralneno.aiyizhiboapp;

import android.content.Intent;
import android.text.TextUtils;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.ralneno.aiyizhiboapp.beans.AudioSessionEntity;
import com.ralneno.aiyizhiboapp.beans.KeywordSessionEntity;
import com.ralneno.aiyizhiboapp.beans.KnowEntity;
import com.ralneno.aiyizhiboapp.beans.LiveSettingSaveEntity;
import com.ralneno.aiyizhiboapp.beans.db.AudioEntity;
import com.ralneno.aiyizhiboapp.beans.db.KeywordEntity;
import com.ralneno.aiyizhiboapp.beans.db.LibraryEntity;
import com.ralneno.aiyizhiboapp.beans.db.MusicEntity;
import com.ralneno.aiyizhiboapp.databinding.ActivityLiveNewBinding;
import com.ralneno.aiyizhiboapp.greendao.biz.AudioBiz;
import com.ralneno.aiyizhiboapp.greendao.biz.KeywordBiz;
import com.ralneno.aiyizhiboapp.greendao.biz.LibraryBiz;
import com.ralneno.aiyizhiboapp.greendao.biz.MusicBiz;
import com.ralneno.aiyizhiboapp.utils.LogUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

class LiveNewActivity$9 implements ActivityResultCallback<ActivityResult> {
    final LiveNewActivity liveActivity;

    public LiveNewActivity$9(LiveNewActivity liveNewActivity) {
        this.liveActivity = liveNewActivity;
    }

    /**
     * Orders two lists by size, smaller first. Sizes 3 and 5 give a negative value, and equal
     * sizes give 0.
     */
    public static int compareListSizes(List list, List list2) {
        return compareSizes(list, list2);
    }

    /**
     * Static entry for updateTtsModel. rethrow passes any exception on unchanged.
     */
    public static void resetTtsModel(LiveNewActivity$9 callback, Long tick) {
        try {
            callback.updateTtsModel(tick);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private static int compareSizes(List list, List list2) {
        return Integer.compare(list.size(), list2.size());
    }

    // Switches the TTS model between the anchor and the auxiliary anchor
    private void updateTtsModel(Long tick) throws Exception {
        // Rotation compares by identity. From null it goes to the anchor, or to the auxiliary if
        // there is no anchor. The anchor moves to the auxiliary if one is set, otherwise it stays.
        // Any other model moves back to the anchor. With both set, successive calls give anchor,
        // auxiliary, anchor.
        if (this.liveActivity.currentTtsModel == null) {
            if (this.liveActivity.scriptTextAnchorModeSelect != null) {
                LiveNewActivity activity = this.liveActivity;
                activity.currentTtsModel = activity.scriptTextAnchorModeSelect;
            } else if (this.liveActivity.scriptTextAuxiliaryAnchorModeSelect != null) {
                LiveNewActivity activity = this.liveActivity;
                activity.currentTtsModel = activity.scriptTextAuxiliaryAnchorModeSelect;
            }
        } else if (this.liveActivity.currentTtsModel == this.liveActivity.scriptTextAnchorModeSelect) {
            if (this.liveActivity.scriptTextAuxiliaryAnchorModeSelect != null) {
                LiveNewActivity activity = this.liveActivity;
                activity.currentTtsModel = activity.scriptTextAuxiliaryAnchorModeSelect;
            }
        } else if (this.liveActivity.scriptTextAnchorModeSelect != null) {
            LiveNewActivity activity = this.liveActivity;
            activity.currentTtsModel = activity.scriptTextAnchorModeSelect;
        }
        LogUtil.getInstance().e("currentTtsModel", this.liveActivity.currentTtsModel.getVoice());
    }

    @Override
    public void onActivityResult(ActivityResult activityResult) {
        // A result without a data intent changes nothing, not even the stored config.
        Intent data = activityResult.getData();
        if (data != null) {
            // index is shared by the type 6 and type 1 loops. Only one of them runs per call, so
            // it always starts at 0.
            int index = 0;
            // A missing "type" gives 0, which matches no branch, so only the config is replaced.
            int intExtra = data.getIntExtra("type", 0);
            // The config is replaced before branching, so every branch below reads the new
            // settings.
            this.liveActivity.settingSaveEntity = new Gson().fromJson(activityResult.getData().getStringExtra("config"), LiveSettingSaveEntity.class);
            if (intExtra != 1) {
                if (intExtra != 2) {
                    if (intExtra != 3) {
                        if (intExtra != 4) {
                            // Types 4 and 5 fall through every check and only replace the config.
                            if (intExtra == 6) {
                                // A null selection leaves the stored model, its avatar and its
                                // name as they were.
                                if (this.liveActivity.settingSaveEntity.getScriptTextAnchorModeSelect() != null) {
                                    LiveNewActivity activity = this.liveActivity;
                                    activity.scriptTextAnchorModeSelect = activity.settingSaveEntity.getScriptTextAnchorModeSelect();
                                    Glide.with(this.liveActivity).load(this.liveActivity.scriptTextAnchorModeSelect.getAvatarUrl()).into(this.liveActivity.binding.ivScriptAnchor);
                                    ActivityLiveNewBinding binding = this.liveActivity.binding;
                                    binding.tvScriptAnchorName.setText(this.liveActivity.scriptTextAnchorModeSelect.getName());
                                }
                                if (this.liveActivity.settingSaveEntity.getScriptTextAuxiliaryAnchorModeSelect() != null) {
                                    LiveNewActivity activity = this.liveActivity;
                                    activity.scriptTextAuxiliaryAnchorModeSelect = activity.settingSaveEntity.getScriptTextAuxiliaryAnchorModeSelect();
                                    Glide.with(this.liveActivity).load(this.liveActivity.scriptTextAuxiliaryAnchorModeSelect.getAvatarUrl()).into(this.liveActivity.binding.ivScriptAuxiliaryAnchor);
                                    ActivityLiveNewBinding binding = this.liveActivity.binding;
                                    binding.tvScriptAuxiliaryAnchorName.setText(this.liveActivity.scriptTextAuxiliaryAnchorModeSelect.getName());
                                }
                                // Config 1 hides both percentage rows (8 is View.GONE). Otherwise
                                // they are shown (0 is View.VISIBLE) and filled from the saved
                                // percentages with a '%' suffix.
                                if (this.liveActivity.settingSaveEntity.getModelTypeConfig() == 1) {
                                    this.liveActivity.binding.llScriptAnchorPercentage.setVisibility(8);
                                    this.liveActivity.binding.llScriptAuxiliaryAnchorPercentage.setVisibility(8);
                                } else {
                                    this.liveActivity.binding.llScriptAnchorPercentage.setVisibility(0);
                                    this.liveActivity.binding.llScriptAuxiliaryAnchorPercentage.setVisibility(0);
                                    this.liveActivity.binding.sbScriptAnchorPercentage.setProgress(this.liveActivity.settingSaveEntity.getScriptTextAnchorPercentage());
                                    this.liveActivity.binding.sbScriptAuxiliaryAnchorPercentage.setProgress(this.liveActivity.settingSaveEntity.getScriptTextAuxiliaryAnchorPercentage());
                                    ActivityLiveNewBinding anchorBinding = this.liveActivity.binding;
                                    anchorBinding.tvScriptAnchorPercentage.setText(this.liveActivity.settingSaveEntity.getScriptTextAnchorPercentage() + "%");
                                    ActivityLiveNewBinding auxiliaryBinding = this.liveActivity.binding;
                                    auxiliaryBinding.tvScriptAuxiliaryAnchorPercentage.setText(this.liveActivity.settingSaveEntity.getScriptTextAuxiliaryAnchorPercentage() + "%");
                                }
                                // The TTS choice and the session split apply only while running.
                                // When stopped, only the views above change.
                                if (this.liveActivity.mIsRunning) {
                                    if (this.liveActivity.settingSaveEntity.getModelTypeConfig() == 1) {
                                        // Config 1 starts with the anchor if one is set, else with
                                        // the auxiliary anchor.
                                        String modelLoopTime = this.liveActivity.settingSaveEntity.getModelLoopTime();
                                        if (this.liveActivity.scriptTextAnchorModeSelect != null) {
                                            LiveNewActivity activity = this.liveActivity;
                                            activity.currentTtsModel = activity.scriptTextAnchorModeSelect;
                                        } else if (this.liveActivity.scriptTextAuxiliaryAnchorModeSelect != null) {
                                            LiveNewActivity activity = this.liveActivity;
                                            activity.currentTtsModel = activity.scriptTextAuxiliaryAnchorModeSelect;
                                        }
                                        if (!TextUtils.isEmpty(modelLoopTime)) {
                                            // Loop time is given in hours
                                            Observable<Long> interval = Observable.interval(Integer.parseInt(modelLoopTime) * 3600, TimeUnit.SECONDS);
                                            // Example: "2" gives 7200 s between ticks, each sent
                                            // on the main thread to ActivityCallbackRouter with
                                            // code 18. The new handle replaces
                                            // modelLoopDisposable. The loop time must be a whole
                                            // number, or parseInt throws.
                                            this.liveActivity.modelLoopDisposable = interval.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ActivityCallbackRouter(this, 18));
                                        } else {
                                            // Without a loop time, the choice made above stands;
                                            // this branch sets it again the same way.
                                            if (this.liveActivity.scriptTextAnchorModeSelect != null) {
                                                LiveNewActivity activity = this.liveActivity;
                                                activity.currentTtsModel = activity.scriptTextAnchorModeSelect;
                                            } else if (this.liveActivity.scriptTextAuxiliaryAnchorModeSelect != null) {
                                                LiveNewActivity activity = this.liveActivity;
                                                activity.currentTtsModel = activity.scriptTextAuxiliaryAnchorModeSelect;
                                            }
                                        }
                                    } else {
                                        // Mark a random share of the sessions for the anchor ("1"), the rest for the auxiliary anchor ("2")
                                        int anchorCount = (int) (this.liveActivity.binding.sbScriptAnchorPercentage.getProgress() / 100.0d * this.liveActivity.audioTextSessionList.size());
                                        HashSet hashSet = new HashSet();
                                        // anchorCount is the slider's share of the list,
                                        // truncated: 30% of 7 sessions is 2.1, so 2 are marked "1"
                                        // and 5 are marked "2". If it truncates to 0 or the list
                                        // is empty, no file extension changes.
                                        if (anchorCount > 0 && anchorCount <= this.liveActivity.audioTextSessionList.size()) {
                                            Random random = new Random();
                                            // Drawing into a HashSet until it holds anchorCount
                                            // entries gives distinct indices, because repeated
                                            // draws add nothing.
                                            while (hashSet.size() < anchorCount) {
                                                hashSet.add(Integer.valueOf(random.nextInt(this.liveActivity.audioTextSessionList.size())));
                                            }
                                            while (index < this.liveActivity.audioTextSessionList.size()) {
                                                if (hashSet.contains(Integer.valueOf(index))) {
                                                    this.liveActivity.audioTextSessionList.get(index).audio.setFileExt("1");
                                                } else {
                                                    this.liveActivity.audioTextSessionList.get(index).audio.setFileExt("2");
                                                }
                                                index++;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        // Type 3: ids with no stored library are skipped. Libraries that are found
                        // are appended to keywordLibraryEntities without clearing it first.
                        List<Long> keywordLibraryIds = this.liveActivity.settingSaveEntity.getKeywordLibraryIds();
                        for (int libraryIndex = 0; libraryIndex < keywordLibraryIds.size(); libraryIndex++) {
                            LibraryEntity library = LibraryBiz.getLibrary(keywordLibraryIds.get(libraryIndex).longValue());
                            if (library != null) {
                                this.liveActivity.keywordLibraryEntities.add(library);
                            }
                        }
                        // Knowledge entries arrive as a JSON array of KnowEntity. When present,
                        // they replace the whole knowLibraryEntities list; when empty, the old
                        // list is kept.
                        if (!TextUtils.isEmpty(this.liveActivity.settingSaveEntity.getKnowLibraryStrs())) {
                            Type type = new LiveNewActivity$9$1(this).getType();
                            List knowList = (List) new Gson().fromJson(this.liveActivity.settingSaveEntity.getKnowLibraryStrs(), type);
                            this.liveActivity.knowLibraryEntities.clear();
                            for (int knowIndex = 0; knowIndex < knowList.size(); knowIndex++) {
                                this.liveActivity.knowLibraryEntities.add((KnowEntity) knowList.get(knowIndex));
                            }
                        }
                        // keywordAudioList is rebuilt from every keyword library held, including
                        // libraries added before this call.
                        this.liveActivity.keywordAudioList.clear();
                        // Unix time in seconds, stamped on each keyword below.
                        long currentTimeMillis = System.currentTimeMillis() / 1000;
                        Iterator libraryIterator = this.liveActivity.keywordLibraryEntities.iterator();
                        while (libraryIterator.hasNext()) {
                            LibraryEntity libraryEntity = (LibraryEntity) libraryIterator.next();
                            List<KeywordEntity> keywords = KeywordBiz.getKeywords(libraryEntity.getId().longValue());
                            Iterator<KeywordEntity> keywordIterator = keywords.iterator();
                            while (keywordIterator.hasNext()) {
                                KeywordEntity next = keywordIterator.next();
                                // Keyword entries without audio IDs add nothing.
                                if (!next.getAudioIDs().isEmpty()) {
                                    // Each comma-separated keyword gets its own session with the
                                    // same audios. "hi,hello" yields two entries and two
                                    // timestamps in mAudioControlReplyTime.
                                    for (String str : next.getKeywords().split(",")) {
                                        this.liveActivity.keywordAudioList.add(new KeywordSessionEntity(str, next, libraryEntity, next.getAudios()));
                                        this.liveActivity.mAudioControlReplyTime.put(str, Long.valueOf(currentTimeMillis));
                                    }
                                }
                            }
                        }
                        // A non-empty library name also sets libraryId and libraryName and
                        // requests that library's events.
                        if (!TextUtils.isEmpty(this.liveActivity.settingSaveEntity.getLibraryName())) {
                            LiveNewActivity activityForId = this.liveActivity;
                            activityForId.libraryId = activityForId.settingSaveEntity.getLibraryId();
                            LiveNewActivity activityForName = this.liveActivity;
                            activityForName.libraryName = activityForName.settingSaveEntity.getLibraryName();
                            LiveNewActivity activityForEvents = this.liveActivity;
                            activityForEvents.getEvents(activityForEvents.settingSaveEntity.getLibraryId());
                        }
                    }
                } else {
                    // Type 2: music library ids are resolved like the keyword ones. Missing ids
                    // are skipped, and found libraries are appended.
                    List<Long> musicLibraryIds = this.liveActivity.settingSaveEntity.getMusicLibraryIds();
                    for (int libraryIndex = 0; libraryIndex < musicLibraryIds.size(); libraryIndex++) {
                        LibraryEntity library = LibraryBiz.getLibrary(musicLibraryIds.get(libraryIndex).longValue());
                        if (library != null) {
                            this.liveActivity.musicLibraryEntities.add(library);
                        }
                    }
                    // musicAudioList is rebuilt only from music entries that have an audio.
                    this.liveActivity.musicAudioList.clear();
                    Iterator musicLibraryIterator = this.liveActivity.musicLibraryEntities.iterator();
                    while (musicLibraryIterator.hasNext()) {
                        List<MusicEntity> musics = MusicBiz.getMusics(((LibraryEntity) musicLibraryIterator.next()).getId().longValue());
                        for (MusicEntity musicEntity : musics) {
                            if (musicEntity.getAudio() != null) {
                                this.liveActivity.musicAudioList.add(musicEntity.getAudio());
                            }
                        }
                    }
                    if (this.liveActivity.mIsRunning) {
                        // The old player is reset, released and nulled before playMusic, so no
                        // released player stays referenced.
                        if (this.liveActivity.mMusicMediaPlayer != null) {
                            this.liveActivity.mMusicMediaPlayer.reset();
                            this.liveActivity.mMusicMediaPlayer.release();
                            this.liveActivity.mMusicMediaPlayer = null;
                        }
                        this.liveActivity.playMusic();
                    }
                }
            } else {
                if (this.liveActivity.mIsRunning) {
                    // Type 1 reorders only while running. Play type 2 shuffles the sessions in
                    // place, 3 rebuilds them by interleaving, and any other type keeps the order.
                    if (this.liveActivity.settingSaveEntity.getPlayType() == 2) {
                        Collections.shuffle(this.liveActivity.audioTextSessionList);
                    } else if (this.liveActivity.settingSaveEntity.getPlayType() == 3) {
                        // Interleave random audios from every library, one per library per round
                        ArrayList arrayList = new ArrayList();
                        Iterator audioLibraryIterator = this.liveActivity.audioTextLibraryEntities.iterator();
                        while (audioLibraryIterator.hasNext()) {
                            List<AudioEntity> audios = AudioBiz.getAudios(((LibraryEntity) audioLibraryIterator.next()).getId().longValue());
                            arrayList.add(audios);
                        }
                        // The list ranked highest by ListComparator(0) sets the target. With 3
                        // libraries and a longest list of 4 audios, targetSize is 12.
                        List longestList = (List) arrayList.stream().max(new ListComparator(0)).orElse(null);
                        Random random = new Random();
                        int longestSize = longestList.size();
                        int targetSize = this.liveActivity.audioTextLibraryEntities.size() * longestSize;
                        this.liveActivity.audioTextSessionList.clear();
                        // Whole rounds run until the size reaches targetSize, so a round can
                        // overshoot it. With 3 libraries, one empty, and a target of 9, rounds add
                        // 2 each and stop at 10. Libraries with fewer audios refill sooner and so
                        // repeat audios to fill their share.
                        while (this.liveActivity.audioTextSessionList.size() < targetSize) {
                            for (int libraryIndex = 0; libraryIndex < this.liveActivity.audioTextLibraryEntities.size(); libraryIndex++) {
                                // A picked audio is removed, so it repeats only after its
                                // library's list is empty and refilled from AudioBiz. Null or
                                // deleted picks are skipped and not removed. A library without
                                // audios gives none.
                                if (((List) arrayList.get(libraryIndex)).isEmpty()) {
                                    continue;
                                }
                                AudioEntity audioEntity = (AudioEntity) ((List) arrayList.get(libraryIndex)).get(random.nextInt(((List) arrayList.get(libraryIndex)).size()));
                                if (audioEntity != null && !audioEntity.getIsDelete()) {
                                    this.liveActivity.audioTextSessionList.add(new AudioSessionEntity(audioEntity, this.liveActivity.audioTextLibraryEntities.get(libraryIndex)));
                                    ((List) arrayList.get(libraryIndex)).remove(audioEntity);
                                    if (((List) arrayList.get(libraryIndex)).isEmpty()) {
                                        ((List) arrayList.get(libraryIndex)).addAll(AudioBiz.getAudios(this.liveActivity.audioTextLibraryEntities.get(libraryIndex).getId().longValue()));
                                    }
                                }
                            }
                        }
                    }
                    // Polishing is considered only when scriptPolish is 1 and a percentage is set.
                    // Values outside 1 to 100 are ignored.
                    if (this.liveActivity.settingSaveEntity.getScriptPolish() == 1 && !TextUtils.isEmpty(this.liveActivity.settingSaveEntity.getScriptPolishPercentage())) {
                        String scriptPolishPercentage = this.liveActivity.settingSaveEntity.getScriptPolishPercentage();
                        if (Integer.parseInt(scriptPolishPercentage) > 0 && Integer.parseInt(scriptPolishPercentage) <= 100) {
                            double sessionCount = this.liveActivity.audioTextSessionList.size();
                            // The share is truncated: 25% of 10 sessions gives 2 indices, while
                            // 25% of 3 gives 0 and nothing is polished.
                            int polishCount = (int) ((Integer.parseInt(scriptPolishPercentage) / 100.0d) * sessionCount);
                            if (polishCount > 0 && polishCount <= this.liveActivity.audioTextSessionList.size()) {
                                Random random = new Random();
                                HashSet set = new HashSet();
                                // Distinct random indices, drawn the same way as for the anchor
                                // split.
                                while (set.size() < polishCount) {
                                    int nextInt = random.nextInt(this.liveActivity.audioTextSessionList.size());
                                    set.add(Integer.valueOf(nextInt));
                                }
                                while (index < this.liveActivity.audioTextSessionList.size()) {
                                    if (set.contains(Integer.valueOf(index))) {
                                        // A picked session whose remark has a control tag is
                                        // skipped, not swapped for another, so fewer than
                                        // polishCount sessions may end up polished.
                                        AudioSessionEntity audioSessionEntity = this.liveActivity.audioTextSessionList.get(index);
                                        String remark = audioSessionEntity.audio.getRemark();
                                        // Texts with control tags are never polished
                                        if (!remark.contains("{@MODEL:") && !remark.contains("{@TIME:") && !remark.contains("{@STOP:") && !remark.contains("{@PENG:")) {
                                            audioSessionEntity.audio.setPolish(true);
                                        }
                                    }
                                    index++;
                                }
                            }
                        }
                    }
                }
            }
            // Saved only while running; the config field was replaced either way.
            if (this.liveActivity.mIsRunning) {
                this.liveActivity.saveSetting();
            }
        }
    }

    // Rethrows a checked exception from a callback body without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast is erased at runtime, so the original throwable is thrown unchanged.
        throw (T) thrown;
    }
}
