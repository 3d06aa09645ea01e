/*
 * Lets the user switch the app between a standard build and a ROOT build, and downloads the ROOT
 * APK when that one is chosen. onClick flips the selectVersion field and the two check icons. When
 * the store row is tapped with ROOT selected, the flow runs checkPermissions, then downloadApk,
 * then showVersionDialog. That last step clears the download folder, starts UpdateService and
 * shows its progress in a dialog that cannot be cancelled. The URL found by downloadApk is kept in
 * AppApplication.rootUrl, which showVersionDialog reads.
 */
package com.ralneno.aiyizhiboapp;

import android.Manifest;
import android.app.AlertDialog;
import android.content.res.ColorStateList;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.ralneno.aiyizhiboapp.application.AppApplication;
import com.ralneno.aiyizhiboapp.base.BaseActivity;
import com.ralneno.aiyizhiboapp.beans.BaseEntity;
import com.ralneno.aiyizhiboapp.beans.MessageEventBean;
import com.ralneno.aiyizhiboapp.databinding.ActivityChangeVersionBinding;
import com.ralneno.aiyizhiboapp.http.JsonCallback;
import com.ralneno.aiyizhiboapp.http.RequestUtils;
import com.ralneno.aiyizhiboapp.service.UpdateProgressListener;
import com.ralneno.aiyizhiboapp.service.UpdateService;
import com.ralneno.aiyizhiboapp.utils.LogUtil;
import com.ralneno.aiyizhiboapp.utils.Utils;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.ExplainReasonCallback;
import com.permissionx.guolindev.callback.ForwardToSettingsCallback;
import com.permissionx.guolindev.callback.RequestCallback;
import com.permissionx.guolindev.request.ExplainScope;
import com.permissionx.guolindev.request.ForwardScope;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 版本切换
 */
public class ChangeVersionActivity extends BaseActivity<ActivityChangeVersionBinding> {

    public static final String EXTRA_VIEW = "EXTRA_VIEW";

    /**
     * Starts at 1, so the screen opens with the standard build assumed to be in use. onClick keeps
     * the two check icons in line with this value.
     */
    private int selectVersion = 1;//1 标准版 2 ROOT版

    @Override
    public void onReceiveMsg(MessageEventBean eventBean) {
        // The switch has no cases, so every event message is ignored by this screen.
        switch (eventBean.getType()) {

        }
    }

    @Override
    public int setupView() {
        return R.layout.activity_change_version;
    }

    @Override
    public void initView() {
        // The back arrow and the three selectable rows get listeners built the same way, and their
        // ids are handled together in onClick.
        binding.actionBar.tvTitle.setText(getString(R.string.per_version));
        binding.actionBar.ivLeft.setOnClickListener(new ActivityClickListener(this, 7));
        binding.rlSelectRoot.setOnClickListener(new ActivityClickListener(this, 7));
        binding.rlSelectStandard.setOnClickListener(new ActivityClickListener(this, 7));
        binding.rlStore.setOnClickListener(new ActivityClickListener(this, 7));
    }

    /**
     * The method dispatches on the view id. The two select rows act as a radio pair, and the store
     * row acts on whichever build is selected.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.rlSelectRoot:
                // Tapping ROOT again while it is already selected changes nothing. From 1 it
                // becomes 2: ROOT gets the tinted check and standard gets the plain unchecked
                // circle with its tint cleared.
                if (selectVersion == 2) return;//ROOT 版本
                if (selectVersion == 1) {//普通版本
                    selectVersion = 2;
                    binding.ivSelectRoot.setImageResource(R.drawable.sharp_check_circle_white_24dp);
                    binding.ivSelectRoot.setImageTintList(ColorStateList.valueOf(getResources().getColor(R.color.green_price)));
                    binding.ivSelectStandard.setImageResource(R.drawable.ic_baseline_radio_button_unchecked_24);
                    binding.ivSelectStandard.setImageTintList(null);
                }
                break;
            case R.id.rlSelectStandard:
                // Mirrors the ROOT branch. The icons are only swapped when moving from 2 back to
                // 1.
                if (selectVersion == 2) {
                    selectVersion = 1;
                    binding.ivSelectRoot.setImageResource(R.drawable.ic_baseline_radio_button_unchecked_24);
                    binding.ivSelectRoot.setImageTintList(null);
                    binding.ivSelectStandard.setImageResource(R.drawable.sharp_check_circle_white_24dp);
                    binding.ivSelectStandard.setImageTintList(ColorStateList.valueOf(getResources().getColor(R.color.green_price)));
                }
                break;
            case R.id.rlStore:
                // With 1 selected, nothing is downloaded and only a toast is shown. With 2
                // selected, the permission and download chain starts.
                if (selectVersion == 1) {
                    ToastUtils.showLong("当前版本正在使用中...");
                } else if (selectVersion == 2) {
                    checkPermissions();
                }
                break;

        }
    }

    /**
     * 请求权限
     */
    private void checkPermissions() {
        // Android R and newer get MANAGE_EXTERNAL_STORAGE. Older versions get
        // WRITE_EXTERNAL_STORAGE, because the APK is written under the external storage root.
        List<String> per = new ArrayList<>();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            per.add(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        } else {
            per.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        PermissionX.init(this)
                .permissions(per)
                .onExplainRequestReason(new ExplainReasonCallback() {//第一次的拒绝回调
                    @Override
                    public void onExplainReason(ExplainScope scope, List<String> deniedList) {
                        scope.showRequestReasonDialog(deniedList, "应用缺乏必要的权限，请手动授予该权限", "确认", "取消");
                    }
                })
                .onForwardToSettings(new ForwardToSettingsCallback() {//第二次的拒绝回调
                    @Override
                    public void onForwardToSettings(ForwardScope scope, List<String> deniedList) {
                        //用户拒绝告诉用户为何需要此权限
                        scope.showForwardToSettingsDialog(deniedList, "应用缺乏必要的权限，请手动授予该权限", "确认", "取消");
                    }
                })
                .request(new RequestCallback() {//完成所有的结果回调
                    @Override
                    public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
                        // downloadApk is called here without reading allGranted or deniedList, so
                        // the request goes out after any result.
                        downloadApk();
                    }
                });
    }

    /**
     * 创建下载的文件夹
     */
    private String makeDownloadPath() {
        // Files go to <external storage>/Download/APK. mkdirs creates the missing parent folders
        // on the first run.
        String rootPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Download/APK";
        File downloadRootPath = new File(rootPath);
        if (!downloadRootPath.exists()) downloadRootPath.mkdirs();
        // Every entry listed in the folder is deleted before each download, so only the new APK is
        // left afterwards.
        if (downloadRootPath.listFiles() != null && downloadRootPath.listFiles().length > 0) {
            for (File file : downloadRootPath.listFiles()) file.delete();
        }
        return rootPath;
    }

    /**
     * 显示版本更新dialog
     */
    private void showVersionDialog() {
        // rootUrl is set by downloadApk just before this call. An empty or null value ends the
        // method with a toast, and no dialog is shown.
        if (TextUtils.isEmpty(AppApplication.rootUrl)) {
            ToastUtils.showLong("请检查下载链接是否存在");
            return;
        }
        AlertDialog builder = new AlertDialog
                .Builder(ChangeVersionActivity.this, R.style.editDiyTheme)
                .create();
        // The dialog cannot be dismissed by the user. It closes only from the error or success
        // callback below.
        builder.setCancelable(false);
        View contentView = View.inflate(ChangeVersionActivity.this, R.layout.dialog_version_layout, null);
        LinearLayout llProgress = contentView.findViewById(R.id.rl_progress);
        TextView txtProgress = contentView.findViewById(R.id.tv_progress);
        ProgressBar progress = contentView.findViewById(R.id.pb_progress);
        progress.setMax(100);
        TextView txtProgressSize = contentView.findViewById(R.id.tv_progress_size);
        builder.setView(contentView);
        builder.show();
        // The folder is cleared only after the dialog is shown and before the service is built, so
        // leftover files are removed before the new download is stored.
        String storeDir = makeDownloadPath();
        // Passing -1 for both the success and error notification flags matches the inline notes
        // that no notification is wanted. The dialog callbacks below report the outcome instead.
        UpdateService.Builder.create(AppApplication.rootUrl).setStoreDir(storeDir)
                .setIcoResId(R.drawable.ico_download) //下载提示的icon
                .setIcoSmallResId(R.drawable.ico_download)  //下载提示的icon
                .setDownloadSuccessNotificationFlag(-1)//下载成功不需要提示
                .setDownloadErrorNotificationFlag(-1) //下载失败不需要提示
                .build(ChangeVersionActivity.this, new UpdateProgressListener() {
                    @Override
                    public void start() {//开始下载了
                        // The counters are reset and the progress panel is revealed only once the
                        // download starts.
                        progress.setProgress(0);
                        progress.setMax(100);
                        txtProgress.setText("0%");
                        txtProgressSize.setText("0B/" + "0MB");
                        llProgress.setVisibility(View.VISIBLE);
                    }

                    //下载失败
                    @Override

                    public void error() {
                        ToastUtils.showLong("下载失败");
                        // The dialog is closed on failure after the toast, which ends the flow.
                        // The user can tap the store row again to retry.
                        builder.dismiss();

                    }

                    //下载成功
                    @Override

                    public void success() {
                        ToastUtils.showLong("下载成功，请安装更新");
                        builder.dismiss();

                    }


                    @Override

                    public void update(int percent, int cursorSize, int totalSize) {
                        // percent drives the 0–100 bar. The byte counts are formatted by
                        // Utils.getFileSize as "done/total", for example half of a file would show
                        // the two sizes side by side.
                        progress.setProgress(percent);
                        AppUiUtils.setPrefixedText(txtProgress,percent,"%");
                        txtProgressSize.setText(Utils.getFileSize(cursorSize) + "/" + Utils.getFileSize(totalSize));

                    }

                });
    }

    /**
     * 下载更新apk文件
     */
    public void downloadApk() {
        // Asks the server for the download info of the "root" build. The reply carries the APK URL
        // in data.
        RequestUtils.downloadApk("root", new JsonCallback<BaseEntity<String>>() {
            @Override
            public void onResponse(BaseEntity<String> response, int id) {
                AppUiUtils.logEntityJson(response, LogUtil.getInstance(), "downloadApk");
                // Only status 1 moves the flow on. Any other status falls through silently, with
                // no toast and no dialog.
                if (response.status == 1) {//这里确定可能有更新信息
                    // The URL is stored in the shared application field before showVersionDialog
                    // runs, because that method reads it from there rather than taking a
                    // parameter.
                    AppApplication.rootUrl = response.data;
                    showVersionDialog();
                }
            }
        });
    }
}
