/*
 * Text-to-speech screen: voice groups load into tabs, and each tab fills a shared voice list
 * through screenVoice(). Choosing a voice sets up the volume, pitch and speed seek bars, scaling
 * float ranges to integers. The store button asks for storage permission, then submit() sends the
 * text, voice and rates. When the host is not AudioRecordActivity, a success only refreshes the
 * balance and posts freshTtsRecord. Otherwise the audio is saved as an AudioEntity, bound to the
 * library or keyword read in initView(), and the host finishes. Item click and submit() share the
 * scale factors and the checked flags.
 */
package com.ralneno.aiyizhiboapp.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.SeekBar;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ConcatenatingMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.material.tabs.TabLayout;
import com.hjq.toast.Toaster;
import com.ralneno.aiyizhiboapp.AppUiUtils;
import com.ralneno.aiyizhiboapp.AudioRecordActivity;
import com.ralneno.aiyizhiboapp.CreateFormActivity;
import com.ralneno.aiyizhiboapp.PowerActivity;
import com.ralneno.aiyizhiboapp.PowerUseBaseActivity;
import com.ralneno.aiyizhiboapp.R;
import com.ralneno.aiyizhiboapp.adapter.ChatAiScenesAdapter;
import com.ralneno.aiyizhiboapp.adapter.VoiceAdapter;
import com.ralneno.aiyizhiboapp.application.AppApplication;
import com.ralneno.aiyizhiboapp.base.BaseFragment;
import com.ralneno.aiyizhiboapp.beans.AppPowerInfoEntity;
import com.ralneno.aiyizhiboapp.beans.BaseEntity;
import com.ralneno.aiyizhiboapp.beans.ChatAiScenesEntity;
import com.ralneno.aiyizhiboapp.beans.MessageEventBean;
import com.ralneno.aiyizhiboapp.beans.TtsGroupEntity;
import com.ralneno.aiyizhiboapp.beans.TtsModelEntity;
import com.ralneno.aiyizhiboapp.beans.UserEntity;
import com.ralneno.aiyizhiboapp.beans.db.AudioEntity;
import com.ralneno.aiyizhiboapp.beans.db.LibraryEntity;
import com.ralneno.aiyizhiboapp.constants.MessageEventType;
import com.ralneno.aiyizhiboapp.databinding.FragmentTtsBinding;
import com.ralneno.aiyizhiboapp.greendao.biz.AudioBiz;
import com.ralneno.aiyizhiboapp.greendao.biz.KeywordBiz;
import com.ralneno.aiyizhiboapp.greendao.biz.LibraryBiz;
import com.ralneno.aiyizhiboapp.http.JsonCallback;
import com.ralneno.aiyizhiboapp.http.RequestUtils;
import com.ralneno.aiyizhiboapp.utils.LogUtil;
import com.ralneno.aiyizhiboapp.utils.Utils;
import com.ralneno.aiyizhiboapp.utils.WAVUtils;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.ExplainReasonCallback;
import com.permissionx.guolindev.callback.ForwardToSettingsCallback;
import com.permissionx.guolindev.callback.RequestCallback;
import com.permissionx.guolindev.request.ExplainScope;
import com.permissionx.guolindev.request.ForwardScope;

import org.greenrobot.eventbus.EventBus;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import okhttp3.Call;

public class TtsFragment extends BaseFragment<FragmentTtsBinding> {

    /**
     * Type of the library read in initView(): 1 binds new audio to the library, 2 binds it to a
     * keyword, and any other value sends an event instead. It also picks which per-use cost is
     * shown. It stays 0 when the host is not AudioRecordActivity.
     */
    private int libraryType;

    /**
     * Holds at most one audition player at a time. stop() releases it and sets it back to null,
     * and play() builds a new one for each audition.
     */
    private SimpleExoPlayer player;

    /**
     * Reassigned by loadData(). Tabs are added in list order, so a tab's position is its index
     * here.
     */
    private List<TtsGroupEntity> groupEntities = new ArrayList<>();
    private VoiceAdapter voiceAdapter;
    /**
     * The same list instance is handed to VoiceAdapter, so it is changed in place (clear/addAll)
     * and never reassigned; otherwise the adapter would keep showing the old list.
     */
    private List<TtsModelEntity> modelEntities = new ArrayList<>();
    /**
     * Each of the three factors below is 0, 10, 100 or 1000. It is set when a voice is picked, and
     * submit() divides slider progress by it. A factor of 0 means the slider value is sent as is.
     */
    private int volumePercentage;
    private int speedPercentage;
    private int tonePercentage;
    /**
     * Read from AudioRecordActivity in initView(). They say where a saved synthesis is bound. They
     * stay 0 for other hosts.
     */
    private long libraryId,keywordId;
    private AppPowerInfoEntity powerInfoEntity;

    /**
     * Row whose audition button was last tapped, or -1 before any tap. It tells a second tap on
     * the same row (stop) apart from a tap on another row (play).
     */
    private int currentPosition = -1;

    @Override
    public int setupView() {
        return R.layout.fragment_tts;
    }

    @Override
    public void initView() {
        binding.tvRecharge.setOnClickListener(this::onClick);
        binding.llAICreate.setOnClickListener(this::onClick);
        binding.tvUseBase.setOnClickListener(this::onClick);
        binding.rlStore.setOnClickListener(this::onClick);
        binding.etTtsText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter only shows the length against 300; nothing here limits how much text
                // can be typed.
                binding.tvTTSNumber.setText(s.toString().length() + "/300");
            }
        });

        binding.tlType.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Loads the voices of the group whose index matches the tab position.
                screenVoice(groupEntities.get(tab.getPosition()).getId());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        voiceAdapter = new VoiceAdapter(modelEntities);
        // Vertical scrolling is turned off for this manager, so the voice list does not scroll on
        // its own.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        binding.rvVoice.setLayoutManager(layoutManager);
        binding.rvVoice.setAdapter(voiceAdapter);
        voiceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Keeps at most one voice checked. Every flag is cleared, then the tapped row is
                // flipped, so tapping a checked row leaves no voice selected.
                boolean checked = modelEntities.get(position).getChecked();
                for (int i = 0; i < modelEntities.size(); i++) {
                    modelEntities.get(i).setChecked(false);
                }
                modelEntities.get(position).setChecked(!checked);
                if (!checked) {
                    // Power types 0 shows a per-use cost chosen by libraryType: script for 1,
                    // comment for 2. With libraryType 0 the text is left as it was. Any other
                    // types shows a per-character cost.
                    if (modelEntities.get(position).getPower().getTypes() == 0) {
                        if (libraryType == 1) {
                            binding.tvPowerUse.setText("消耗:" + modelEntities.get(position).getPower().getPowerTtsScript() + "/次");

                        } else if (libraryType == 2) {
                            binding.tvPowerUse.setText("消耗:" + modelEntities.get(position).getPower().getPowerTtsComment() + "/次");

                        }
                    } else {
                        binding.tvPowerUse.setText("消耗:" + modelEntities.get(position).getPower().getPowerTtsChar() + "/字符");
                    }
                    // Reset so a voice without a given range does not inherit the previous voice's
                    // scaling when submit() divides by it.
                    volumePercentage = 0;
                    tonePercentage = 0;
                    speedPercentage = 0;
                    if (modelEntities.get(position).getVolumeDefault() != null) {
                        binding.llVolume.setVisibility(View.VISIBLE);
                        ArrayList<Float> volumeRange = (ArrayList<Float>) modelEntities.get(position).getVolumeRange();
                        if (volumeRange != null && !volumeRange.isEmpty()) {
                            // The scale comes only from the first bound's decimal places. A range
                            // [0.5, 2.0] gives 1 place, so the factor is 10 and the bar runs
                            // 5..20; a default of 1 becomes progress 10. A range [0, 1.5] gives
                            // factor 0, so the bar is 0..1.
                            int decimalPlace = getDecimalPlaces(volumeRange.get(0));
                            if (decimalPlace == 0) {
                                volumePercentage = 0;
                            } else if (decimalPlace == 1) {
                                volumePercentage = 10;
                            } else if (decimalPlace == 2) {
                                volumePercentage = 100;
                            } else if (decimalPlace == 3) {
                                volumePercentage = 1000;
                            }
                            // With factor 0 both bounds are cut to whole numbers by intValue(),
                            // and the default is used without scaling.
                            if (volumePercentage != 0) {
                                binding.sbVolume.setMin((int) (volumeRange.get(0) * volumePercentage));
                                binding.sbVolume.setMax((int) (volumeRange.get(1) * volumePercentage));
                                binding.sbVolume.setProgress(modelEntities.get(position).getVolumeDefault() * volumePercentage);
                            } else {
                                binding.sbVolume.setMin(volumeRange.get(0).intValue());
                                binding.sbVolume.setMax(volumeRange.get(1).intValue());
                                binding.sbVolume.setProgress(modelEntities.get(position).getVolumeDefault());
                            }

                            // Shows the scaled integer progress, so the label reads 15 while
                            // submit() will send 1.5.
                            binding.tvVolumeValue.setText(binding.sbVolume.getProgress() + "");
                        }
                    } else {
                        // Hidden when the voice has no default volume; submit() then sends null
                        // for it.
                        binding.llVolume.setVisibility(View.GONE);
                    }

                    if (modelEntities.get(position).getPitchRateDefault() != null) {
                        binding.llTone.setVisibility(View.VISIBLE);

                        ArrayList<Float> pitchRateRange = (ArrayList<Float>) modelEntities.get(position).getPitchRateRange();
                        if (pitchRateRange != null && !pitchRateRange.isEmpty()) {

                            // Same scaling as volume, on the pitch range's first bound.
                            int decimalPlace = getDecimalPlaces(pitchRateRange.get(0));
                            if (decimalPlace == 0) {
                                tonePercentage = 0;
                            } else if (decimalPlace == 1) {
                                tonePercentage = 10;
                            } else if (decimalPlace == 2) {
                                tonePercentage = 100;
                            } else if (decimalPlace == 3) {
                                tonePercentage = 1000;
                            }
                            if (tonePercentage != 0) {
                                binding.sbTone.setMin((int) (pitchRateRange.get(0) * tonePercentage));
                                binding.sbTone.setMax((int) (pitchRateRange.get(1) * tonePercentage));
                                binding.sbTone.setProgress(modelEntities.get(position).getPitchRateDefault() * tonePercentage);
                            } else {
                                binding.sbTone.setMin(pitchRateRange.get(0).intValue());
                                binding.sbTone.setMax(pitchRateRange.get(1).intValue());
                                binding.sbTone.setProgress(modelEntities.get(position).getPitchRateDefault());

                            }

                            binding.tvToneValue.setText(binding.sbTone.getProgress() + "");
                        }

                    } else {
                        binding.llTone.setVisibility(View.GONE);
                    }

                    if (modelEntities.get(position).getSpeechRateDefault() != null) {
                        binding.llSpeechSpeed.setVisibility(View.VISIBLE);

                        ArrayList<Float> speechRateRange = (ArrayList<Float>) modelEntities.get(position).getSpeechRateRange();
                        if (speechRateRange != null && !speechRateRange.isEmpty()) {

                            // Same scaling as volume, on the speech-rate range's first bound.
                            int decimalPlace = getDecimalPlaces(speechRateRange.get(0));
                            if (decimalPlace == 0) {
                                speedPercentage = 0;
                            } else if (decimalPlace == 1) {
                                speedPercentage = 10;
                            } else if (decimalPlace == 2) {
                                speedPercentage = 100;
                            } else if (decimalPlace == 3) {
                                speedPercentage = 1000;
                            }
                            if (speedPercentage != 0) {
                                binding.sbSpeechSpeed.setMin((int) (speechRateRange.get(0) * speedPercentage));
                                binding.sbSpeechSpeed.setMax((int) (speechRateRange.get(1) * speedPercentage));
                                binding.sbSpeechSpeed.setProgress(modelEntities.get(position).getSpeechRateDefault() * speedPercentage);
                            } else {
                                binding.sbSpeechSpeed.setMin(speechRateRange.get(0).intValue());
                                binding.sbSpeechSpeed.setMax(speechRateRange.get(1).intValue());
                                binding.sbSpeechSpeed.setProgress(modelEntities.get(position).getSpeechRateDefault());
                            }
                            binding.tvSpeedValue.setText(binding.sbSpeechSpeed.getProgress() + "");
                        }

                    } else {
                        binding.llSpeechSpeed.setVisibility(View.GONE);
                    }
                } else {
                    // Unselecting a voice clears the cost text.
                    binding.tvPowerUse.setText("");
                }

                // The whole list is refreshed, because a previously checked row may have changed
                // as well as the tapped one.
                voiceAdapter.notifyDataSetChanged();
            }
        });

        binding.sbVolume.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Passes the raw integer progress, not the value divided by volumePercentage.
                AppUiUtils.setPrefixedText(binding.tvVolumeValue, progress, "");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        binding.sbTone.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                AppUiUtils.setPrefixedText(binding.tvToneValue, progress, "");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        binding.sbSpeechSpeed.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                AppUiUtils.setPrefixedText(binding.tvSpeedValue, progress, "");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        voiceAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap on the same row while its sample is playing stops it. Any other case plays
                // the tapped voice's audition URL, and play() stops the current player first.
                if (view.getId() == R.id.ivAudition) {
                    if (currentPosition != position || player == null || !player.isPlaying()) {
                        play(modelEntities.get(position).getAuditionUrl());
                    } else {
                        stop();
                    }
                    // Saved even after a stop, so the next tap on that row starts the sample
                    // again.
                    currentPosition = position;
                }
            }
        });

        // Receives text made in CreateFormActivity. Its "content" extra replaces the editor text,
        // and the balance is fetched again. A cancelled result, or one without data, leaves the
        // text as it was.
        launcher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(), result -> {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Intent data = result.getData();
                        if (data == null) {
                            return;
                        }
                        String content = data.getStringExtra("content");
                        binding.etTtsText.setText(content);
                        userInfo();

                    }
                });

        // In TtsActivity there is no library to save into: the voices and the balance load, and a
        // synthesis is kept in that screen's records tab.
        if (!(getActivity() instanceof AudioRecordActivity)) {
            userInfo();
            loadData();
            return;
        }
        // The library and keyword ids are read from AudioRecordActivity. A negative id, a missing
        // library, or a type 2 library without a keyword id stops setup here. In those cases no
        // groups or voices are loaded.
        this.libraryId = ((AudioRecordActivity) getActivity()).libraryId;

        if (libraryId <= -1) {
            return;
        }
        LibraryEntity library = LibraryBiz.getLibrary(libraryId);
        if (library == null) {
            return;
        }
        // Needed before the keyword check below, and later by the cost text and submit().
        this.libraryType = library.getType();
        if (libraryType == 2) {
            this.keywordId = ((AudioRecordActivity) getActivity()).keywordId;
            if (keywordId <= -1) {
                return;
            }
        }
        // Prefills the editor with the host's content when it is not empty.
        String content = ((AudioRecordActivity) getActivity()).content;
        if (!TextUtils.isEmpty(content)) {
            binding.etTtsText.setText(content);
        }
        userInfo();
        loadData();

    }

    /**
     * Assigned in initView(). showPlayModeSelectDialog() needs it registered before it can launch.
     */
    private ActivityResultLauncher<Intent> launcher;

    /**
     * Fetches the voice groups. On status 1 it adds one tab per group, then loads group 0's
     * voices. Any other status shows the server message.
     */
    private void loadData() {
        RequestUtils.ttsGroup(new JsonCallback<BaseEntity<List<TtsGroupEntity>>>() {
            @Override
            public void onResponse(BaseEntity<List<TtsGroupEntity>> response, int id) {
                AppUiUtils.logEntityJson(response, LogUtil.getInstance(), "ttsGroup");
                if (response.getStatus() == 1) {
                    groupEntities = response.getData();
                    for (int i = 0; i < groupEntities.size(); i++) {
                        binding.tlType.addTab(binding.tlType.newTab().setText(groupEntities.get(i).getName()));
                    }
                    // Needs at least one group, since group 0 is read directly.
                    screenVoice(groupEntities.get(0).getId());

                } else {
                    ToastUtils.showLong(response.getMsg());
                }
            }

            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }
        });

    }

    /**
     * Cancels the given dialog; only the dialog argument is used.
     */
    public static void cancelDialog(AlertDialog dialog, View view) {
        dialog.cancel();
    }

    public static TtsFragment newInstance() {
        return new TtsFragment();
    }

    /**
     * Wraps one progressive source for the URI inside a ConcatenatingMediaSource. It reads over
     * HTTP with the user-agent string "use-agent".
     */
    private MediaSource buildMediaSource(String uri) {
        Uri uri1 = Uri.parse(uri);
        ProgressiveMediaSource defaultMediaSource = new ProgressiveMediaSource.Factory(new DefaultDataSourceFactory(getActivity(), "use-agent")).createMediaSource(uri1);
        return new ConcatenatingMediaSource(defaultMediaSource);

    }

    /**
     * Releases any earlier player first, then builds, prepares and starts a new one. Any exception
     * during setup is logged and shown as a play-failure toast, and no player is left playing.
     */
    private void play(String url) {
        stop();
        //创建实例
        try {
            player = new SimpleExoPlayer.Builder(getActivity()).build();
            //为播放器设置数据源
            MediaSource mediaSource = buildMediaSource(url);
            //为播放器加载数据源
            player.prepare(mediaSource);
            player.setPlayWhenReady(true);
        } catch (Exception ex) {
            ex.printStackTrace();
            LogUtil.getInstance().e("play", ex.getMessage());

            ToastUtils.showLong("播放失败");

        }
    }

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }

    /**
     * Fetches the voices of one group. On status 1 the shared list is replaced in place. The new
     * entities come from the response, so any earlier checked voice is dropped, while the seek
     * bars keep their last setup.
     */
    private void screenVoice(int groupId) {
        RequestUtils.ttsModel(groupId, 0, new JsonCallback<BaseEntity<List<TtsModelEntity>>>() {
            @Override
            public void onResponse(BaseEntity<List<TtsModelEntity>> response, int id) {
                AppUiUtils.logEntityJson(response, LogUtil.getInstance(), "ttsModel");
                if (response.getStatus() == 1) {
                    modelEntities.clear();
                    modelEntities.addAll(response.getData());
                    voiceAdapter.notifyDataSetChanged();

                } else {
                    ToastUtils.showLong(response.getMsg());
                }
            }

            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }
        });
    }

    /**
     * Picks MANAGE_EXTERNAL_STORAGE on API 30 and up, and WRITE_EXTERNAL_STORAGE below that.
     * PermissionX shows its explain and settings dialogs. submit() runs once a result comes back,
     * without looking at allGranted.
     */
    private void checkPermissions() {
        List<String> permissions = new ArrayList<>();
        if (Build.VERSION.SDK_INT >= 30) {
            permissions.add(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        } else {
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        PermissionX.init(this).permissions(permissions).onExplainRequestReason(new ExplainReasonCallback() {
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
            public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
                submit();
            }
        });

    }

    /**
     * Checks the inputs in order: text, then a checked voice, then a file name. Each check stops
     * with a toast. It then turns slider progress back into rates and sends one synthesis request.
     */
    private void submit() {
        String text = AppUiUtils.getTrimmedText(binding.etTtsText);
        if (TextUtils.isEmpty(text)) {
            ToastUtils.showLong("请输入需要合成的文字");
            return;
        }

        int index = -1;
        boolean isCheck = false;
        String voice = "";
        // The last checked row wins. The item click handler keeps at most one row checked.
        for (int i = 0; i < modelEntities.size(); i++) {
            if (modelEntities.get(i).getChecked()) {
                index = i;
                isCheck = true;
                voice = modelEntities.get(i).getVoice();
            }
        }
        if (!isCheck) {
            ToastUtils.showLong("请选择发音类型");
            return;
        }


        String fileName = AppUiUtils.getTrimmedText(binding.etFileName);
        if (TextUtils.isEmpty(fileName)) {
            ToastUtils.showLong("请输入合成文件名称");
            return;
        }


        Float volumeRate =null;
        Float speechRate =null;
        Float pitchRate =null;
        if (modelEntities.get(index).getVolumeDefault()!=null) {
            // Progress is divided by the scale factor, e.g. 15 with factor 10 gives 1.5f; with
            // factor 0 it gives 15.0f. The rate stays null when the voice has no default, and is
            // sent as null.
            volumeRate = volumePercentage == 0 ? binding.sbVolume.getProgress() * 1.0f  : (binding.sbVolume.getProgress() * 1.0f /volumePercentage);

        }
        if (modelEntities.get(index).getSpeechRateDefault()!=null) {
            speechRate = speedPercentage == 0 ? binding.sbSpeechSpeed.getProgress() * 1.0f  : (binding.sbSpeechSpeed.getProgress() * 1.0f / speedPercentage);

        }
        if (modelEntities.get(index).getPitchRateDefault()!=null) {
            pitchRate =  tonePercentage == 0 ? binding.sbTone.getProgress() * 1.0f  : (binding.sbTone.getProgress() * 1.0f / tonePercentage);

        }


        // Every response and error path below dismisses this dialog. The download path dismisses
        // it only in success() or error().
        showDialog("合成中...");
        // An effectively final copy, so the anonymous callback can read the voice.
        String finalVoice = voice;
        RequestUtils.ttsSubmitAndConfig("1", text, voice, AppUiUtils.getTrimmedText(binding.etFileName), volumeRate, speechRate, pitchRate, new JsonCallback<BaseEntity<String>>() {
            @Override
            public void onResponse(BaseEntity<String> response, int id) {
                AppUiUtils.logEntityJson(response, LogUtil.getInstance(), "ttsSubmit");
                // Hosts other than AudioRecordActivity save nothing here. They refresh the balance
                // and post freshTtsRecord.
                if (response.getStatus() == 1 && !(getActivity() instanceof AudioRecordActivity)) {
                    // TtsActivity: the records tab reloads (event 104) and lists the synthesis.
                    dismissDialog();
                    Toaster.showLong("合成成功！");
                    userInfo();
                    EventBus.getDefault().post(new MessageEventBean(MessageEventType.freshTtsRecord));
                } else if (response.getStatus() == 1) {
                    // Voices starting with "local-audio-tts" return a local file path in the
                    // response data, used directly. Other voices return a URL that is downloaded
                    // first.
                    if (finalVoice.startsWith("local-audio-tts")) {
                        dismissDialog();
                        String fileExtension = FileUtils.getFileExtension(response.getData());
                        int audioDuration = WAVUtils.getAudioDuration(response.getData());
                        // Milliseconds to seconds by integer division, e.g. 2500 becomes 2.
                        audioDuration = audioDuration / 1000;//秒
                        AudioEntity audioEntity = new AudioEntity();
                        audioEntity.setName(binding.etFileName.getText().toString().trim());
                        audioEntity.setWeight(1);
                        audioEntity.setSort(1);
                        audioEntity.setFileExt(fileExtension);
                        audioEntity.setFilePath(response.getData());
                        audioEntity.setSize(100L);
                        audioEntity.setTime(audioDuration);//秒

                        // The returned row id is what gets bound to the library or keyword below.
                        long audioId = AudioBiz.addAudio(audioEntity);
                        if (libraryType == 1) {
                            AudioBiz.bindAudio(libraryId, audioId);
                            // The library's item count is recomputed from its bound audios after
                            // the new binding.
                            LibraryBiz.updateItemCount(libraryId, AudioBiz.getAudios(libraryId).size());

                        } else if (libraryType == 2) {
                            KeywordBiz.bindAudio(keywordId, audioId);
                        }else {
                            // Neither library type applies: the host's type picks a script event
                            // (1) or a keyword event, with the file path sent along.
                            if (((AudioRecordActivity)getActivity()).type==1) {
                                EventBus.getDefault().post(new MessageEventBean(MessageEventType.QuickLiveScriptFreshTtsRecord, response.getData()));
                            }else {
                                EventBus.getDefault().post(new MessageEventBean(MessageEventType.QuickLiveKeywordFreshTtsRecord, response.getData()));

                            }
                        }
                        Toaster.showLong("保存成功！");

                        EventBus.getDefault().post(new MessageEventBean(MessageEventType.freshTtsRecord));

                        // Closes the host once the audio is saved and the events are posted.
                        requireActivity().finish();
                    } else {
                        // The file name gets a millisecond timestamp suffix, so saving the same
                        // name twice does not reuse a file.
                        Utils.startDownLoadTts(getActivity(), response.getData(), fileName + "_" + System.currentTimeMillis(), new Utils.DownloadProgressListener() {
                            @Override
                            public void start() {

                            }

                            @Override
                            public void success(String path) {
                                //更新ui
                                dismissDialog();
                                String fileExtension = FileUtils.getFileExtension(path);
                                int audioDuration = WAVUtils.getAudioDuration(path);
                                audioDuration = audioDuration / 1000;//秒
                                AudioEntity audioEntity = new AudioEntity();
                                audioEntity.setName(binding.etFileName.getText().toString().trim());
                                audioEntity.setWeight(1);
                                audioEntity.setSort(1);
                                audioEntity.setFileExt(fileExtension);
                                audioEntity.setFilePath(path);
                                audioEntity.setSize(100L);
                                audioEntity.setTime(audioDuration);//秒

                                long id = AudioBiz.addAudio(audioEntity);
                                if (libraryType == 1) {
                                    AudioBiz.bindAudio(libraryId, id);
                                    LibraryBiz.updateItemCount(libraryId, AudioBiz.getAudios(libraryId).size());

                                } else if (libraryType == 2) {
                                    KeywordBiz.bindAudio(keywordId, id);
                                }else {
                                    if (((AudioRecordActivity)getActivity()).type==1) {
                                        EventBus.getDefault().post(new MessageEventBean(MessageEventType.QuickLiveScriptFreshTtsRecord, path));

                                    }else {
                                        EventBus.getDefault().post(new MessageEventBean(MessageEventType.QuickLiveKeywordFreshTtsRecord, path));

                                    }
                                }
                                Toaster.showLong("保存成功！");

                                EventBus.getDefault().post(new MessageEventBean(MessageEventType.freshTtsRecord));

                                requireActivity().finish();

                            }

                            @Override
                            public void error() {
                                // A failed download only closes the progress dialog; no audio row
                                // is written.
                                dismissDialog();

                            }
                        });
                    }

                } else {
                    // Status other than 1: the server message is shown and nothing is saved.
                    ToastUtils.showLong(response.getMsg());
                    dismissDialog();

                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // Network or parse failure: the message is shown and logged, and the dialog is
                // closed.
                super.onError(call, e, id);
                ToastUtils.showLong(e.getMessage());
                LogUtil.getInstance().e("ttsSubmitAndConfig", e.getMessage());
                dismissDialog();

            }
        });
    }

    /**
     * Fetches the user and stores it in the app-wide AppApplication.userInfo. It shows the power
     * balance and clears the cost text, so after a refresh no cost shows even if a voice is still
     * checked.
     */
    private void userInfo() {
        RequestUtils.userInfo(new JsonCallback<BaseEntity<UserEntity>>() {
            @Override
            public void onResponse(BaseEntity<UserEntity> response, int id) {
                AppUiUtils.logEntityJson(response, LogUtil.getInstance(), "");
                if (response.getStatus() == 1) {
                    AppApplication.userInfo = response.getData();
                    binding.tvPowerCount.setText("账户:" + AppApplication.userInfo.getPowerCount().toString());
                    binding.tvPowerUse.setText("");

                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                e.printStackTrace();
                ToastUtils.showLong(e.getMessage());
            }
        });
    }

    /**
     * Counts the digits after the point in Float's string form, with trailing zeros removed. For
     * example 0.5f gives "0.5" and 1; 1.0f gives "1.0" and 0; 0.25f gives 2.
     */
    public static int getDecimalPlaces(float number) {
        String format = String.valueOf(number);
        int index = format.indexOf(".");
        if (index >= 0) {
            return format.split("\\.")[1].replaceAll("0*$", "").length();
        }
        return 0;
    }

    /**
     * Sends clicks from the four views wired in initView() by view id.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_use_base:
                startActivity(new Intent(getActivity(), PowerUseBaseActivity.class));
                break;
            case R.id.tv_recharge:
                startActivity(new Intent(getActivity(), PowerActivity.class));
                break;
            case R.id.ll_a_i_create:
                showPlayModeSelectDialog();

                break;
            case R.id.rl_store:
                // Storing goes through the permission request, which then calls submit().
                checkPermissions();
                break;

            default:
                break;
        }
    }

    /**
     * Builds a bottom-aligned dialog that the back key and outside taps cannot close. It lists
     * eight fixed writing scenes in a two-column grid. Picking one launches CreateFormActivity
     * with the scene and closes the dialog; the resulting text comes back through the launcher.
     */
    private void showPlayModeSelectDialog() {
        final AlertDialog dialog = new AlertDialog.Builder(getActivity(), R.style.like_ios_dialog).create();
        dialog.setCancelable(false);
        View dialogView = View.inflate(getActivity(), R.layout.dialog_ai_scenes, null);
        dialogView.findViewById(R.id.ivCancel).setOnClickListener(new DialogButtonClickListener(dialog, 10));
        RecyclerView recyclerView = dialogView.findViewById(R.id.rvScenes);
        List<ChatAiScenesEntity.ScenesDTO> scenesList = new ArrayList<>();
        ChatAiScenesEntity.ScenesDTO scenesDTO = new ChatAiScenesEntity.ScenesDTO();
        scenesDTO.setName("吸睛开场白");
        scenesDTO.setContent("生成黄金10秒吸睛开场文案");
        scenesList.add(scenesDTO);
        ChatAiScenesEntity.ScenesDTO scenesDTO2 = new ChatAiScenesEntity.ScenesDTO();
        scenesDTO2.setName("直播商品口稿");
        scenesDTO2.setContent("支持创作单一商品的直播口播稿");
        scenesList.add(scenesDTO2);
        ChatAiScenesEntity.ScenesDTO scenesDTO3 = new ChatAiScenesEntity.ScenesDTO();
        scenesDTO3.setName("商品卖点罗列");
        scenesDTO3.setContent("生成超精准的商品卖点");
        scenesList.add(scenesDTO3);
        ChatAiScenesEntity.ScenesDTO scenesDTO38 = new ChatAiScenesEntity.ScenesDTO();
        scenesDTO38.setName("直播欢迎语");
        scenesDTO38.setContent("支持生成客户进入直播间的欢迎语");
        scenesList.add(scenesDTO38);
        ChatAiScenesEntity.ScenesDTO scenesDTO4 = new ChatAiScenesEntity.ScenesDTO();
        scenesDTO4.setName("直播优惠文案");
        scenesDTO4.setContent("支持创作针对用户痛点的优惠文案");
        scenesList.add(scenesDTO4);
        ChatAiScenesEntity.ScenesDTO scenesDTO5 = new ChatAiScenesEntity.ScenesDTO();
        scenesDTO5.setName("直播结束语");
        scenesDTO5.setContent("支持创作直播结束文案");
        scenesList.add(scenesDTO5);
        ChatAiScenesEntity.ScenesDTO scenesDTO6 = new ChatAiScenesEntity.ScenesDTO();
        scenesDTO6.setName("文案润色");
        scenesDTO6.setContent("支持对已有文案进行再加工");
        scenesList.add(scenesDTO6);
        ChatAiScenesEntity.ScenesDTO scenesDTO7 = new ChatAiScenesEntity.ScenesDTO();
        scenesDTO7.setName("文案续写");
        scenesDTO7.setContent("支持对已有文案进行扩展");
        scenesList.add(scenesDTO7);

        ChatAiScenesAdapter adapter = new ChatAiScenesAdapter(scenesList);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), CreateFormActivity.class);
                // The scene is sent as a Serializable extra named "name".
                intent.putExtra("name", (Serializable) scenesList.get(position));
                launcher.launch(intent);
                dialog.dismiss();
            }
        });
        // The window's size, gravity and content are set after show(), so they override the layout
        // AlertDialog sets up when shown.
        dialog.show();
        Window window = dialog.getWindow();
        window.setLayout(ScreenUtils.getAppScreenWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = window.getAttributes();
        // Height becomes half the display and width the full display, replacing the WRAP_CONTENT
        // height set just above.
        params.height = (int) (getResources().getDisplayMetrics().heightPixels * 0.5);
        params.width = getResources().getDisplayMetrics().widthPixels;
        dialog.getWindow().setAttributes(params);
        Objects.requireNonNull(dialog.getWindow()).setContentView(dialogView);
    }

    /**
     * Stops playback if it is running, then always releases and clears the player. This lets a
     * later audition tap see that no player is active.
     */
    private void stop() {
        if (player != null) {
            if (player.isPlaying()) {
                player.stop();
            }
            player.release();
            player = null;
        }
    }

    /**
     * Releases the audition player so playback does not go on after the fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        stop();
    }
}
