package com.ralneno.aiyizhiboapp;

import android.content.Intent;
import android.graphics.Color;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ralneno.aiyizhiboapp.application.AppApplication;
import com.ralneno.aiyizhiboapp.base.BaseActivity;
import com.ralneno.aiyizhiboapp.beans.BaseEntity;
import com.ralneno.aiyizhiboapp.beans.UserEntity;
import com.ralneno.aiyizhiboapp.beans.db.AudioEntity;
import com.ralneno.aiyizhiboapp.beans.db.LibraryEntity;
import com.ralneno.aiyizhiboapp.constants.CommonFinal;
import com.ralneno.aiyizhiboapp.constants.URLFinal;
import com.ralneno.aiyizhiboapp.databinding.ActivityMainBinding;
import com.ralneno.aiyizhiboapp.fragment.HomeFragment;
import com.ralneno.aiyizhiboapp.fragment.HomeWebviewFragment;
import com.ralneno.aiyizhiboapp.fragment.LiveTypeSelectFragment;
import com.ralneno.aiyizhiboapp.fragment.LiveTypeSelectWebviewFragment;
import com.ralneno.aiyizhiboapp.fragment.MyFragment;
import com.ralneno.aiyizhiboapp.greendao.biz.AudioBiz;
import com.ralneno.aiyizhiboapp.greendao.biz.LibraryBiz;
import com.ralneno.aiyizhiboapp.http.JsonCallback;
import com.ralneno.aiyizhiboapp.http.RequestUtils;
import com.ralneno.aiyizhiboapp.utils.LogUtil;
import com.ralneno.aiyizhiboapp.utils.WebViewVersionUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Call;

/**
 * Main screen: a bottom tab bar built from CommonFinal.tabbar_icon_content (home, live, user) over
 * one fragment per tab. The web pages are used for home and live when the WebView supports them,
 * otherwise the native fragments. The live tab is open only to an activated user; others are sent
 * to ActiveActivity first.
 */
public class MainActivity extends BaseActivity<ActivityMainBinding> implements View.OnClickListener {
    private final List<Fragment> mFragments = new ArrayList<>();
    private final List<JsonObject> tabs = new ArrayList<>();
    private int currentIndex = -1;
    private boolean isExit = false;
    private boolean homeLoaded = false;
    private HomeFragment homeFragment;
    /**
     * Opens ActiveActivity from the live tab. An activation returns RESULT_OK, and the live tab is
     * then shown.
     */
    private ActivityResultLauncher<Intent> activeLauncher;
    private int pendingIndex = -1;

    @Override
    public int setupView() {
        return R.layout.activity_main;
    }

    @Override
    public void initView() {
        activeLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new ActivityCallbackRouter(this, 26));
        boolean webSupported = WebViewVersionUtil.isSupported(this);
        JsonArray array = JsonParser.parseString(CommonFinal.tabbar_icon_content).getAsJsonArray();
        int activeIndex = 0;
        for (int i = 0; i < array.size(); i++) {
            JsonObject tab = array.get(i).getAsJsonObject();
            String url = tab.get("url").getAsString();
            Fragment fragment;
            if ("/home".equals(url)) {
                if (webSupported) {
                    fragment = HomeWebviewFragment.newInstance();
                } else {
                    homeFragment = HomeFragment.newInstance();
                    fragment = homeFragment;
                }
            } else if ("/live".equals(url)) {
                fragment = webSupported ? LiveTypeSelectWebviewFragment.newInstance() : LiveTypeSelectFragment.newInstance();
            } else if ("/user".equals(url)) {
                fragment = MyFragment.newInstance();
            } else {
                // Unknown entries get no tab.
                continue;
            }
            if (tab.has("is_active") && tab.get("is_active").getAsBoolean()) {
                activeIndex = tabs.size();
            }
            tabs.add(tab);
            mFragments.add(fragment);
            View item = LayoutInflater.from(this).inflate(R.layout.item_main_tabbar, binding.llTabbar, false);
            ((TextView) item.findViewById(R.id.tv_tab_name)).setText(tab.get("name").getAsString());
            item.setTag(mFragments.size() - 1);
            item.setOnClickListener(this);
            binding.llTabbar.addView(item);
        }
        switchTab(activeIndex);
        // The native home has no page to wait for, so the main view shows at once; the web home
        // shows it when its page has loaded.
        if (homeFragment != null) {
            showMainView();
        }
        getUserInfo();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The native home fills itself on its first show; its views exist from onStart on.
        if (homeFragment != null && !homeLoaded && homeFragment.binding != null) {
            homeLoaded = true;
            homeFragment.initData();
        }
    }

    /**
     * Hides the loading cover and shows the tabs.
     */
    public void showMainView() {
        binding.rlLoading.setVisibility(View.GONE);
        binding.llMain.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        int index = (Integer) v.getTag();
        if ("/live".equals(tabs.get(index).get("url").getAsString())) {
            UserEntity userEntity = AppApplication.userInfo;
            // Stays closed until the user is loaded; a user who is not activated goes to the
            // activation screen, and the tab opens only after it reports success.
            if (userEntity == null) {
                return;
            }
            if (userEntity.getActivateStatus() == null || userEntity.getActivateStatus() != 1) {
                pendingIndex = index;
                activeLauncher.launch(new Intent(this, ActiveActivity.class));
                return;
            }
        }
        switchTab(index);
    }

    /**
     * Called by ActivityCallbackRouter (type 26) with ActiveActivity's result.
     */
    public static void handleActivityResult(MainActivity activity, ActivityResult result) {
        if (result.getResultCode() == RESULT_OK && activity.pendingIndex >= 0) {
            activity.switchTab(activity.pendingIndex);
        }
        activity.pendingIndex = -1;
    }

    private void switchTab(int index) {
        if (index == currentIndex) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (currentIndex >= 0) {
            transaction.hide(mFragments.get(currentIndex));
        }
        Fragment fragment = mFragments.get(index);
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            transaction.add(R.id.fl_container, fragment);
        }
        transaction.commitAllowingStateLoss();
        currentIndex = index;
        for (int i = 0; i < binding.llTabbar.getChildCount(); i++) {
            View item = binding.llTabbar.getChildAt(i);
            JsonObject tab = tabs.get(i);
            boolean active = i == index;
            ((TextView) item.findViewById(R.id.tv_tab_name)).setTextColor(
                    Color.parseColor(tab.get(active ? "active_color" : "text_color").getAsString()));
            // Icon paths are relative to the server, e.g. /seed/tabbar_home.png.
            String icon = tab.get(active ? "active_url" : "icon_url").getAsString();
            Glide.with(this).load(URLFinal.SERVER_IP + icon.substring(1)).into((ImageView) item.findViewById(R.id.iv_tab_icon));
        }
    }

    /**
     * Loads the user that the tabs gate on; with an activated user, the local libraries are
     * checked against the cloud backups (LibraryBackupCheck).
     */
    private void getUserInfo() {
        RequestUtils.userInfo(new JsonCallback<BaseEntity<UserEntity>>() {
            @Override
            public void onResponse(BaseEntity<UserEntity> response, int id) {
                AppUiUtils.logEntityJson(response, LogUtil.getInstance(), "userInfo");
                if (response.status == 1) {
                    AppApplication.userInfo = response.data;
                    if (response.data.getActivateStatus() != null && response.data.getActivateStatus() == 1) {
                        new LibraryBackupCheck(response).run();
                    }
                } else {
                    ToastUtils.showLong(response.msg);
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                LogUtil.getInstance().e("userInfo", e.getMessage());
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exitSystemByDoubleClick();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 双击退出函数
     */
    private void exitSystemByDoubleClick() {
        // A second press within 2000 ms closes the app.
        if (!isExit) {
            isExit = true;
            ToastUtils.showShort("再按一次退出程序");
            final Timer timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    isExit = false;
                    timer.cancel();
                }
            }, 2000);
        } else {
            finish();
        }
    }

    /**
     * Runs after the user has loaded: checks the local audio libraries against the user's cloud
     * backups. With no library here, or audio files gone from storage, while backups exist, it tells
     * the user that they can be restored from the backup screen.
     */
    static final class LibraryBackupCheck implements Runnable {
        final BaseEntity<UserEntity> entity;

        LibraryBackupCheck(BaseEntity<UserEntity> entity) {
            this.entity = entity;
        }

        @Override
        public void run() {
            LibraryBiz.getLibraries(1, new EntityListRenderer(entity, 0));
        }
    }

    private static boolean hasBackup(BaseEntity entity) {
        Integer backupCount = ((UserEntity) entity.data).getBackupCount();
        return backupCount != null && backupCount > 0;
    }

    /**
     * The audio libraries: each one's audios are checked in turn.
     */
    public static void renderEntityList(BaseEntity entity, List list) {
        if (list == null || list.isEmpty()) {
            if (hasBackup(entity)) {
                ToastUtils.showLong("本地没有音频库，可在“我的-备份”中恢复云端备份");
            }
            return;
        }
        for (Object library : list) {
            AudioBiz.getAudios(((LibraryEntity) library).getId(), new EntityListRenderer(entity, 1));
        }
    }

    /**
     * One library's audios: counts those whose file is missing. Text entries (with a remark) have
     * no file.
     */
    public static void applyEntityList(BaseEntity entity, List list) {
        if (list == null || !hasBackup(entity)) {
            return;
        }
        int missing = 0;
        for (Object item : list) {
            AudioEntity audio = (AudioEntity) item;
            if ((audio.getRemark() == null || audio.getRemark().isEmpty())
                    && audio.getFilePath() != null && !new File(audio.getFilePath()).exists()) {
                missing++;
            }
        }
        if (missing > 0) {
            ToastUtils.showLong(missing + "个音频文件已丢失，可在“我的-备份”中恢复云端备份");
        }
    }
}
