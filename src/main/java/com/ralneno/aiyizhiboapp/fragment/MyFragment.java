/*
 * Shows the signed-in user's card and routes taps to account screens, keeping the card in step
 * with AppApplication.userInfo. initView paints any cached user first and then refetches it; a
 * successful fetch replaces the cached user and repaints the card. The same refetch also runs on a
 * FreshUserInfoMessage event and in onActivityResultReceived when the result is RESULT_OK. Logout
 * asks for confirmation, then handleViewClick clears the stored token and the cached user and
 * restarts at the login screen.
 */
package com.ralneno.aiyizhiboapp.fragment;

import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ralneno.aiyizhiboapp.AboutUsActivity;
import com.ralneno.aiyizhiboapp.ActiveActivity;
import com.ralneno.aiyizhiboapp.AppUiUtils;
import com.ralneno.aiyizhiboapp.BackupActivity;
import com.ralneno.aiyizhiboapp.DeviceListActivity;
import com.ralneno.aiyizhiboapp.FeedbackActivity;
import com.ralneno.aiyizhiboapp.LoginActivity;
import com.ralneno.aiyizhiboapp.MainAccountActivity;
import com.ralneno.aiyizhiboapp.PowerActivity;
import com.ralneno.aiyizhiboapp.R;
import com.ralneno.aiyizhiboapp.RechargeRecordActivity;
import com.ralneno.aiyizhiboapp.ShareErweimaActivity;
import com.ralneno.aiyizhiboapp.application.AppApplication;
import com.ralneno.aiyizhiboapp.base.BaseFragment;
import com.ralneno.aiyizhiboapp.beans.BaseEntity;
import com.ralneno.aiyizhiboapp.beans.MessageEventBean;
import com.ralneno.aiyizhiboapp.beans.UserEntity;
import com.ralneno.aiyizhiboapp.constants.MessageEventType;
import com.ralneno.aiyizhiboapp.databinding.FragmentMyBinding;
import com.ralneno.aiyizhiboapp.http.JsonCallback;
import com.ralneno.aiyizhiboapp.http.RequestUtils;
import com.ralneno.aiyizhiboapp.utils.LogUtil;

import okhttp3.Call;

/**
 * "My" tab. Shows the user card (phone, activation, power, invite code) and opens the account
 * screens: sub-accounts, devices, promotion code, power and its records, backup, feedback and
 * about. Power needs an activated user, as on the home tiles; others are sent to ActiveActivity.
 */
public class MyFragment extends BaseFragment<FragmentMyBinding> implements View.OnClickListener {
    /**
     * Both the activation row and the power tile start ActiveActivity through this launcher, so
     * its result can be received.
     */
    private ActivityResultLauncher<Intent> activeLauncher;

    public static MyFragment newInstance() {
        return new MyFragment();
    }

    @Override
    public int setupView() {
        return R.layout.fragment_my;
    }

    @Override
    public void initView() {
        // The same MyFragmentListener type also serves as the logout dialog's listener below.
        activeLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new MyFragmentListener(this));
        binding.llActive.setOnClickListener(this);
        binding.llMainAccount.setOnClickListener(this);
        binding.llDeviceList.setOnClickListener(this);
        binding.llShare.setOnClickListener(this);
        binding.llPower.setOnClickListener(this);
        binding.llRechargeRecord.setOnClickListener(this);
        binding.llBackup.setOnClickListener(this);
        binding.llFeedback.setOnClickListener(this);
        binding.llAboutUs.setOnClickListener(this);
        binding.tvLogout.setOnClickListener(this);
        // Painting the cached user first keeps the card filled while the refetch is in flight.
        if (AppApplication.userInfo != null) {
            showUser(AppApplication.userInfo);
        }
        getUserInfo();
    }

    /**
     * Refetches the user; a success also replaces AppApplication.userInfo.
     */
    private void getUserInfo() {
        RequestUtils.userInfo(new JsonCallback<BaseEntity<UserEntity>>() {
            @Override
            public void onResponse(BaseEntity<UserEntity> response, int id) {
                AppUiUtils.logEntityJson(response, LogUtil.getInstance(), "userInfo");
                // Status 1 means success. Any other status leaves both the cached user and the
                // card unchanged and shows the server message.
                if (response.status == 1) {
                    AppApplication.userInfo = response.data;
                    showUser(response.data);
                } else {
                    ToastUtils.showLong(response.msg);
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                // A network failure is only logged; the card keeps whatever it showed before.
                LogUtil.getInstance().e("userInfo", e.getMessage());
            }
        });
    }

    private void showUser(UserEntity user) {
        binding.tvPhone.setText(user.getCellPhone());
        boolean activated = isActivated(user);
        binding.tvActivateStatus.setText(activated ? "已激活" : "未激活");
        FeedbackLabelTextProvider.setImageDrawable(this, activated ? R.drawable.ic_my_activated : R.drawable.ic_my_not_activated, binding.ivActivate);
        // The activation row disappears once the user is activated, so only users who still need
        // it can tap it.
        binding.llActive.setVisibility(activated ? View.GONE : View.VISIBLE);
        binding.tvPowerCount.setText("算力：" + user.getPowerCount());
        binding.tvInviteCode.setText("邀请码：" + user.getInviteCode());
    }

    /**
     * A missing user or a null status counts as not activated; only status 1 counts as activated.
     */
    private static boolean isActivated(UserEntity user) {
        return user != null && user.getActivateStatus() != null && user.getActivateStatus() == 1;
    }

    @Override
    public void onReceiveMsg(MessageEventBean eventBean) {
        // ActiveActivity posts this after an activation.
        if (eventBean.getType() == MessageEventType.FreshUserInfoMessage) {
            getUserInfo();
        }
    }

    @Override
    public void onClick(View v) {
        // Read at click time, so a refetch that landed after initView is used.
        UserEntity userEntity = AppApplication.userInfo;
        switch (v.getId()) {
            case R.id.ll_active:
                activeLauncher.launch(new Intent(getActivity(), ActiveActivity.class));
                break;
            case R.id.ll_main_account:
                startActivity(new Intent(getActivity(), MainAccountActivity.class));
                break;
            case R.id.ll_power:
                // Only power is gated on activation; the other entries open regardless of the
                // activation state.
                openActivated(userEntity, PowerActivity.class);
                break;
            case R.id.ll_recharge_record:
                startActivity(new Intent(getActivity(), RechargeRecordActivity.class));
                break;
            case R.id.ll_backup:
                startActivity(new Intent(getActivity(), BackupActivity.class));
                break;
            case R.id.ll_device_list:
                startActivity(new Intent(getActivity(), DeviceListActivity.class));
                break;
            case R.id.ll_share:
                startActivity(new Intent(getActivity(), ShareErweimaActivity.class));
                break;
            case R.id.ll_feedback:
                startActivity(new Intent(getActivity(), FeedbackActivity.class));
                break;
            case R.id.ll_about_us:
                startActivity(new Intent(getActivity(), AboutUsActivity.class));
                break;
            case R.id.tv_logout:
                openAlertDialog("确定退出登录吗？", new MyFragmentListener(this));
                break;
        }
    }

    /**
     * Does nothing while the user is not loaded, like the home tiles.
     */
    private void openActivated(UserEntity userEntity, Class<?> target) {
        // A user not yet loaded gets no response at all, neither the screen nor activation.
        if (userEntity == null) {
            return;
        }
        if (isActivated(userEntity)) {
            startActivity(new Intent(getActivity(), target));
        } else {
            activeLauncher.launch(new Intent(getActivity(), ActiveActivity.class));
        }
    }

    /**
     * The logout confirm: the token is cleared and the login screen replaces the whole task.
     */
    public static boolean handleViewClick(MyFragment fragment, View view) {
        // The token is overwritten with an empty string rather than removed.
        SPUtils.getInstance().put("TOKEN", "");
        AppApplication.userInfo = null;
        Intent intent = new Intent(fragment.getActivity(), LoginActivity.class);
        // NEW_TASK together with CLEAR_TASK finishes every activity in the task, so Back cannot
        // return to a signed-in screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        fragment.startActivity(intent);
        return true;
    }

    /**
     * ActiveActivity's result: RESULT_OK means the account is now activated, so the user is
     * reloaded.
     */
    public static void onActivityResultReceived(MyFragment fragment, ActivityResult result) {
        // Any other result, such as the user backing out, leaves the card unchanged.
        if (result.getResultCode() == android.app.Activity.RESULT_OK) {
            fragment.getUserInfo();
        }
    }
}
