/*
 * Lists the user's speech-synthesis records in a paged RecyclerView loaded through
 * RequestUtils.ttsRecordLists. Each row can show its text in a bottom dialog, play its audio, or
 * download its file. The paging state (mPage, mPerPage, mTotal, hasMore) is shared by loadData,
 * the scroll listener, onResume and the EventBus refresh event, and every reload sets mPage to 1
 * and hasMore to true before calling loadData. On Android 11 and later a download needs all-files
 * access. Without it, the user is sent to the system setting, and the download resumes from the
 * launcher result. One MediaPlayer at a time is held, and it is released on completion, on error,
 * on a new play and in onDestroy.
 */
package com.ralneno.aiyizhiboapp.fragment;

import android.Manifest;
import android.app.ActionBar;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ralneno.aiyizhiboapp.AppUiUtils;
import com.ralneno.aiyizhiboapp.LoginActivity;
import com.ralneno.aiyizhiboapp.R;
import com.ralneno.aiyizhiboapp.adapter.TtsRecordAdapter;
import com.ralneno.aiyizhiboapp.base.BaseFragment;
import com.ralneno.aiyizhiboapp.beans.BaseListEntity;
import com.ralneno.aiyizhiboapp.beans.MessageEventBean;
import com.ralneno.aiyizhiboapp.beans.TtsRecordEntity;
import com.ralneno.aiyizhiboapp.constants.CommonFinal;
import com.ralneno.aiyizhiboapp.constants.MessageEventType;
import com.ralneno.aiyizhiboapp.databinding.FragmentTtsRecordBinding;
import com.ralneno.aiyizhiboapp.http.RequestUtils;
import com.ralneno.aiyizhiboapp.utils.LogUtil;
import com.ralneno.aiyizhiboapp.utils.Utils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TtsRecordFragment extends BaseFragment<FragmentTtsRecordBinding> {
    @Override
    public int setupView() {
        return R.layout.fragment_tts_record;
    }
    /**
     * Total record count from the last successful response, checked against mPage * mPerPage to
     * spot the last page.
     */
    private int mTotal;
    private int mPerPage = CommonFinal.DEFAULT_PAGE_SIZE;
    /**
     * 1-based number of the next page to request. It advances only after a successful page that is
     * not the last.
     */
    private int mPage;
    /**
     * Once false, loadData does nothing until onResume or a refresh event sets it back to true.
     */
    private boolean hasMore;
    private MediaPlayer mMediaPlayer;
    private TtsRecordAdapter ttsRecordAdapter;
    private List<TtsRecordEntity> ttsRecordEntities;
    /**
     * Row whose file is downloaded. It is read again when the settings screen returns, against the
     * list as it stands then.
     */
    private int downloadIndex;

    public static TtsRecordFragment newInstance() {
        return new TtsRecordFragment();
    }
    private ActivityResultLauncher<Intent> permissionLauncher;
    private static final int REQUEST_PERMISSION = 10001;
    private String[] permissions = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                  Manifest.permission.READ_EXTERNAL_STORAGE
    };

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        // View models created from this fragment get no creation extras.
        return CreationExtras.Empty.INSTANCE;
    }

    /**
     * True on API 30 (Android 11) and above, where all-files access is a separate grant checked
     * with Environment.isExternalStorageManager.
     */
    public boolean gtSdk30() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
    }

    @Override
    public void initView() {
        //初始化EventBus
        if (!EventBus.getDefault().isRegistered(this)) {
            // The guard avoids registering twice, which EventBus rejects with an exception.
            EventBus.getDefault().register(this);
        }
        ttsRecordEntities = new ArrayList<>();

        //竖向list
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        ttsRecordAdapter = new TtsRecordAdapter(getActivity(),ttsRecordEntities);
        View emptySubView = LayoutInflater.from(getContext()).inflate(R.layout.empty_no_live_status_view,null);
        TextView emptyText =emptySubView.findViewById(R.id.textView);
        emptyText.setText("还没有合成记录");
        // Shown by the adapter in place of rows while it has no data.
        ttsRecordAdapter.setEmptyView(emptySubView);
        ttsRecordAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {


            }
        });
        ttsRecordAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The child id picks the action: ttsspeak shows the text, ttsplay plays the audio,
                // and ttsdownloadLayout starts a download.
                int id = view.getId();
                if (id == R.id.ttsspeak) {
                    TtsRecordFragment.this.showBottomDialog(ttsRecordEntities.get(position).getText());

                } else if (id == R.id.ttsplay) {
                    TtsRecordFragment.this.play(ttsRecordEntities.get(position).getPath());
                } else if (id == R.id.ttsdownloadLayout) {

                    // The permission result callback and isManager read this index, so it must be
                    // set before either runs.
                    downloadIndex = position;
                    isManager();
                }
            }
        });
        binding.rvTarget.setAdapter(ttsRecordAdapter);
        binding.rvTarget.setLayoutManager(linearLayoutManager);
        binding.rvTarget.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // The cast holds because rvTarget is given a LinearLayoutManager in initView.
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int count = layoutManager.getItemCount();
                int lastposition = layoutManager.findLastVisibleItemPosition();
                // Fetches the next page only when scrolling stops with the last row in view. For
                // example, with 20 rows, a last visible position of 19 triggers loadData. The
                // guards in loadData drop the call when no pages are left or a load is running.
                if (lastposition == (count - 1) && newState==RecyclerView.SCROLL_STATE_IDLE) {
                    TtsRecordFragment.this.loadData();
                }
            }
        });

        permissionLauncher =
                registerForActivityResult(
                        new ActivityResultContracts.StartActivityForResult(),
                        new ActivityResultCallback<ActivityResult>() {
                            @Override
                            public void onActivityResult(ActivityResult o) {
                                // The result code is ignored. Only the grant state after returning
                                // from settings decides whether the download starts. This launcher
                                // is only used from getManager, which runs only on API 30 and
                                // above.
                                if (Environment.isExternalStorageManager()) {
                                    Utils.startDownLoad(getActivity(), ttsRecordEntities.get(downloadIndex).getPath(), ttsRecordEntities.get(downloadIndex).getFileName());
                                }
                            }
                        });
        // First page state before the initial fetch.
        mPage = 1;
        hasMore = true;
        loadData();
    }

    /**
     * Below API 30 the download starts at once. From API 30 on it starts only with all-files
     * access, and otherwise asks for it through getManager.
     */
    private void isManager() {
        if (gtSdk30()) {
            if (Environment.isExternalStorageManager()) {
                Utils.startDownLoad(getActivity(), ttsRecordEntities.get(downloadIndex).getPath(), ttsRecordEntities.get(downloadIndex).getFileName());
            } else {
                getManager();
            }
        }else {
            Utils.startDownLoad(getActivity(), ttsRecordEntities.get(downloadIndex).getPath(), ttsRecordEntities.get(downloadIndex).getFileName());
        }
    }

    /**
     * The dialog cannot be cancelled and has only a positive button, so it can be left only by
     * going to the setting.
     */
    private void getManager() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
        alertDialog.setTitle("申请权限");
        alertDialog.setMessage("权限受限，请开启权限以使用此功能");
        alertDialog.setPositiveButton("前往授权", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // 申请全部文件访问权限(Android11以上的申请方法)
                Intent intent = new Intent(android.provider.Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                // The package: URI opens this app's own entry in the all-files access screen, not
                // the general list.
                intent.setData(Uri.parse("package:" + getActivity().getPackageName()));
                // The result comes back through the callback registered in initView, which retries
                // the download.
                permissionLauncher.launch(intent);
                dialog.dismiss();
            }
        });
        alertDialog.setCancelable(false);
        alertDialog.create().show();
    }


    /**
     * Fetches page mPage with mPerPage records. The call does nothing when hasMore is false or the
     * adapter is already loading, so the first page is not asked twice when initView and onResume
     * both load.
     */
    private void loadData() {
        // setLoading is called before the request, so a second call that comes before the response
        // is skipped by the isLoading check.
        if (hasMore && !ttsRecordAdapter.isLoading()) {
            ttsRecordAdapter.setLoading();
            RequestUtils.ttsRecordLists(mPerPage, mPage, new StringCallback() {
                boolean isExpire = false;

                @Override
                public void onError(Call call, Exception e, int id) {
                    stopRefresh();
                    // mPage and hasMore stay as they were, so the next scroll to the bottom asks
                    // for the same page again.
                    ttsRecordAdapter.setError();
                    e.printStackTrace();
                }

                @Override
                public void onResponse(String json, int id) {
                    stopRefresh();
                    BaseListEntity<TtsRecordEntity> ttsRecordlistEntity = AppUiUtils.fromJsonType(json, new TypeToken<BaseListEntity<TtsRecordEntity>>() {
                    }.getType());
                    LogUtil.getInstance().e("ttsRecordLists",new Gson().toJson(ttsRecordlistEntity));

                    // Status 1 means success. Any other status marks the adapter as failed and
                    // shows the server's msg.
                    if (ttsRecordlistEntity.status == 1) {
                        mTotal = ttsRecordlistEntity.total;
                        ArrayList<TtsRecordEntity> data = new ArrayList<>();
                        for (int i = 0; i < ttsRecordlistEntity.data.size(); i++) {
                            // The list-level is_colony flag is copied onto every record before it
                            // is added.
                            ttsRecordlistEntity.data.get(i).setIs_colony(ttsRecordlistEntity.is_colony);
                            data.add(ttsRecordlistEntity.data.get(i));
                        }
                        if (data.size()>0) {
                            // Page 1 replaces the rows shown and later pages append. This way, a
                            // reload from onResume or a refresh event does not duplicate records.
                            if (mPage == 1) {
                                ttsRecordEntities.clear();
                            }
                            ttsRecordAdapter.addAllData(data);
                        }
                        // Worked example: if mPerPage were 20 and mTotal 45, pages 1 and 2 move
                        // mPage on to 3, and page 3 gives 60 >= 45, so hasMore becomes false and
                        // the adapter shows its no-more-data state.
                        if (mPage * mPerPage >= mTotal) {
                            hasMore = false;
                            ttsRecordAdapter.setNoData();
                        } else {
                            mPage++;
                        }
                    } else {
                        ttsRecordAdapter.setError();
                        ToastUtils.showLong(ttsRecordlistEntity.msg);
                    }
                }

                @Override
                public boolean validateReponse(Response response, int id) {
                    // 登录失效，跳转登录页
                    if (response.code() == 401) {
                        isExpire = true;
                        startActivity(new Intent(getContext(), LoginActivity.class));
                        SPUtils.getInstance().put("TOKEN", "");
                        getActivity().finish();
                        return false;
                    }
                    // The server may send a renewed token in Authorization. The Bearer prefix is
                    // stripped and the rest is saved as TOKEN for later requests.
                    String authValue = response.header("Authorization");
                    if (!StringUtils.isEmpty(authValue)) {
                        String newToken = authValue.replaceFirst("Bearer ", "");
                        SPUtils.getInstance().put("TOKEN", newToken);
                    }
                    return super.validateReponse(response, id);
                }
            });
        }
    }

    public void stopRefresh() {
    }

    /**
     * Any current player is released first, so only one record plays at a time. The record's
     * address is prepared in the background and plays once ready. Any failure shows a toast, and
     * finishing playback releases the player.
     */
    private void play(String path) {
        // Releases any current player first, so starting a new record cuts off the one playing.
        stop();
        try {
            mMediaPlayer = new MediaPlayer();
            mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    stop();
                }
            });
            mMediaPlayer.setDataSource(path);
            // Playback starts only once the asynchronous prepare finishes, so play returns before
            // any audio is heard.
            mMediaPlayer.setOnPreparedListener(MediaPlayer::start);
            // Returning true marks the error as handled, so MediaPlayer does not also call the
            // completion listener.
            mMediaPlayer.setOnErrorListener((mp, what, extra) -> {
                stop();
                ToastUtils.showLong("播放失败");
                return true;
            });
            mMediaPlayer.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showLong("播放失败");
        }
    }

    private void showBottomDialog(String content) {
        AlertDialog dialog = new AlertDialog.Builder(getActivity(), R.style.BottomFullDialog).create();
        // Back and outside taps do not close it; only the out icon dismisses it.
        dialog.setCancelable(false);
        View inflate = View.inflate(getActivity(), R.layout.dialog_pic_detail, null);
        TextView select_real_msg = (TextView) inflate.findViewById(R.id.select_real_msg);
        ImageView out = (ImageView) inflate.findViewById(R.id.out);
        select_real_msg.setText(content);
        out.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
        AppUiUtils.applyDialogContent(dialog.getWindow(), ActionBar.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM, dialog, inflate);
    }

    private void stop() {
        if (mMediaPlayer != null) {
            // stop() is called only while playing, but release() works in any state, so a prepared
            // or still-preparing player is freed too.
            if (mMediaPlayer.isPlaying()) {
                mMediaPlayer.stop();
            }
            mMediaPlayer.release();
            // Cleared so later calls to stop() do nothing until a new player is created.
            mMediaPlayer = null;
        }
    }

    /**
     * 接收消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEventBean messageEventBean) {
        // 从第一页重新加载
        if (messageEventBean.getType() == MessageEventType.freshTtsRecord) {
            // If a load is still running, loadData skips this request. The page state is still
            // reset, so the next load starts from page 1.
            hasMore = true;
            mPage = 1;
            loadData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtil.getInstance().e("onResume");
        // Each return to this screen reloads from page 1, and the rows are replaced once that page
        // arrives.
        hasMore = true;
        mPage = 1;
        loadData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Frees the player so audio does not keep playing after the fragment is gone.
        stop();
        //销毁EventBus
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

    }

}
