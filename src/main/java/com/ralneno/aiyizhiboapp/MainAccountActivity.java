/*
 * Shows a cluster's sub-accounts in a paged, pull-to-refresh list and lets the user bind a new
 * one, edit a row's role and note, or unbind a row. loadData fetches the current page and either
 * replaces or appends to sonAccountList. It also stores the server's password flag, which decides
 * whether the bind dialog shows a password field. Row clicks record currentPosition before opening
 * a dialog, and edit and unbind later read the row at that position. Each successful bind, edit or
 * unbind toasts the server message and reloads from the first page.
 */
package com.ralneno.aiyizhiboapp;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.ralneno.aiyizhiboapp.adapter.MainAccountAdapter;
import com.ralneno.aiyizhiboapp.base.BaseActivity;
import com.ralneno.aiyizhiboapp.beans.BaseEntity;
import com.ralneno.aiyizhiboapp.beans.SonAccountInfoBean;
import com.ralneno.aiyizhiboapp.constants.CommonFinal;
import com.ralneno.aiyizhiboapp.databinding.ActivityMainAccountBinding;
import com.ralneno.aiyizhiboapp.http.JsonCallback;
import com.ralneno.aiyizhiboapp.http.RequestUtils;
import com.ralneno.aiyizhiboapp.utils.LogUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import java.util.ArrayList;
import java.util.List;

public class MainAccountActivity extends BaseActivity<ActivityMainAccountBinding> {

    private MainAccountAdapter mainAccountAdapter;
    /**
     * Rows shown by the adapter. loadData clears it for page 1 and appends later pages, and rows
     * are read back through the adapter by position.
     */
    private List<SonAccountInfoBean> sonAccountList = new ArrayList<>();
    /**
     * page is 1-based. Refresh and every successful bind, edit or unbind set it back to 1, and
     * load-more increments it before fetching and a failed later page rolls it back.
     */
    private int page = 1, perPage = 10, total;
    /**
     * Index of the row last tapped for edit or unbind. It is set in the row click handler before
     * the dialog opens, then read when the edit form is filled and submitted and when the unbind
     * request is sent.
     */
    private int currentPosition;
    /**
     * Copied from band_types on each successful list load; when true, the bind dialog shows the
     * password row and confirm requires a password. It stays false until the first load succeeds.
     */
    private boolean bandPassword;

    /**
     * Checks, in order, that the phone is present, that its format is valid, and, only when
     * binding with bandPassword set, that a password is present. The first failure shows a toast
     * and leaves the dialog open. On success it maps the radio choice to a power value, sends an
     * edit or bind request and closes the dialog without waiting for the reply.
     */
    private void confirmAccountDialog(EditText etPhone, int dialogType, EditText etPwd, RadioGroup radioGroup, EditText etNote, AlertDialog mDialog, View v) {
        if (TextUtils.isEmpty(etPhone.getText())) {
            ToastUtils.showLong("请输入手机号");
        } else if (!RegexUtils.isMobileSimple(etPhone.getText())) {
            ToastUtils.showLong("请输入正确的手机号码");
        } else if (dialogType == 0 && bandPassword && TextUtils.isEmpty(etPwd.getText())) {
            ToastUtils.showLong("请输入登录密码");
        } else {
            // Power is 1 for administrator and 0 for common user, and stays 0 if neither button is
            // checked.
            int colonyPower = 0;
            if (radioGroup.getCheckedRadioButtonId() == R.id.rb_administrator) {
                colonyPower = 1;
            } else if (radioGroup.getCheckedRadioButtonId() == R.id.rb_common_user) {
                colonyPower = 0;
            }
            if (dialogType == 1) { //编辑
                // Edit sends only the row id, power and note; the phone field is disabled in edit
                // mode and is not sent.
                update(mainAccountAdapter.getData().get(currentPosition).getId().toString(), colonyPower, etNote.getText().toString());
            } else {
                //绑定
                bind(etPhone.getText().toString(), etPwd.getText().toString(), colonyPower, etNote.getText().toString());
            }

            // The dialog closes right away; the outcome is reported later by the request
            // callback's toast.
            mDialog.dismiss();
        }
    }

    /**
     * Hides the soft keyboard before cancelling so it does not stay up once the dialog is gone.
     */
    private void cancelAccountDialog(AlertDialog mDialog, View v) {
        //隐藏键盘
        KeyboardUtils.hideSoftInput(this);
        mDialog.cancel();
    }


    private void bind(String mobile, String password, int power, String note) {
        RequestUtils.colonyBind(mobile, password, power, note, new JsonCallback<BaseEntity<Object>>() {
            @Override
            public void onResponse(BaseEntity<Object> response, int id) {
                AppUiUtils.logEntityJson(response, LogUtil.getInstance(), "colonyBind");

                ToastUtils.showLong(response.msg);
                // The message is toasted for every reply, but only status 1 reloads; on any other
                // status the list stays as it is.
                if (response.status == 1) {
                    page = 1;
                    loadData();
                }
            }

            @Override
            public void onError(Call request, Exception e, int id) {
                LogUtil.getInstance().e("colonyBind", e.getMessage());
                ToastUtils.showLong(e.getMessage());
            }
        });
    }

    /**
     * Called by the dialog's confirm click listener.
     */
    public static void onAccountDialogConfirm(MainAccountActivity from, EditText etPhone, int dialogType, EditText etPwd, RadioGroup radioGroup, EditText etNote, AlertDialog mDialog, View v) {
        // Forwards to the private handler on the given activity, so code holding only the activity
        // reference can reach it.
        from.confirmAccountDialog(etPhone, dialogType, etPwd, radioGroup, etNote, mDialog, v);
    }

    /**
     * Called by the dialog's close click listener.
     */
    public static void onAccountDialogCancel(MainAccountActivity from, AlertDialog mDialog, View v) {
        from.cancelAccountDialog(mDialog, v);
    }

    @Override
    public int setupView() {
        return R.layout.activity_main_account;
    }


    @Override
    public void initView() {
        binding.actionBar.tvTitle.setText(getString(R.string.pilot_health));
        // The right-hand text is a non-clickable counter that loadData fills with the total and
        // the device count.
        binding.actionBar.tvRight.setClickable(false);
        binding.actionBar.tvRight.setVisibility(View.VISIBLE);
        // The back arrow and the bottom bar use the same listener type; onClick below tells them
        // apart by view id.
        binding.actionBar.ivLeft.setOnClickListener(new ActivityClickListener(this, 22));
        binding.llBottom.setOnClickListener(new ActivityClickListener(this, 22));
        mainAccountAdapter = new MainAccountAdapter(sonAccountList);
        // Shown by the adapter whenever the list has no rows.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.empty_item, null);
        ((TextView) emptyView.findViewById(R.id.tv_empty)).setText("暂无集群子号");
        mainAccountAdapter.setEmptyView(emptyView);
        // Both row actions store the tapped position first, because the edit dialog and unBind
        // read the row at currentPosition.
        mainAccountAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.item_account_super:
                        currentPosition = position;
                        openAccountDialog(1);
                        break;
                    case R.id.item_account_del:
                        currentPosition = position;
                        unBindDialog();
                        break;
                }
            }

        });
        binding.rvTarget.setAdapter(mainAccountAdapter);
        binding.rvTarget.setLayoutManager(new LinearLayoutManager(this));
        // Load-more advances to the next page and appends to the list. Refresh clears the
        // no-more-data state and restarts at page 1, so the list is replaced.
        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                loadData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                binding.smartRefreshLayout.resetNoMoreData();
                page = 1;
                loadData();
            }
        });

        // The progress dialog opened here is closed by either callback of the first loadData.
        showDialog();
        loadData();
    }

    /**
     * The bottom bar opens the dialog in bind mode (type 0); the back arrow closes the activity.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_bottom:
                openAccountDialog(0);
                break;
            case R.id.iv_left:
                finish();
                break;
        }
    }

    /**
     * Fetches one page, and on status 1 updates bandPassword, total and the counter, then clears
     * the list for page 1 or appends otherwise. Load-more is closed once the list size reaches a
     * nonzero total. For example, with total 12 and 10 rows per page, page 1 leaves 10 rows and
     * load-more on, then page 2 adds 2 rows, reaching 12, so there is no more data. A failed
     * status or a network error rolls page back when it is above 1.
     */
    private void loadData() {
        // The page size is CommonFinal.DEFAULT_PAGE_SIZE (10), sent here.
        RequestUtils.colonyLists(CommonFinal.DEFAULT_PAGE_SIZE, page, new JsonCallback<BaseEntity<List<SonAccountInfoBean>>>() {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onResponse(BaseEntity<List<SonAccountInfoBean>> response, int id) {
                // Refresh indicators and the progress dialog end on any reply, including one with
                // a failed status.
                stopRefresh();
                dismissDialog();
                AppUiUtils.logEntityJson(response, LogUtil.getInstance(), "feedbackList");
                if (response.status == 1) {
                    bandPassword = response.band_types;
                    total = response.total;
                    if (total > 0) {
                        // For example, total 12 with colony_device 20 shows "12/20"; a zero total
                        // clears the text.
                        binding.actionBar.tvRight.setText(total + "/" + response.colony_device);
                    } else {
                        binding.actionBar.tvRight.setText("");
                    }
                    // Page 1 replaces the list so that refreshes and reloads after an action do
                    // not duplicate rows.
                    if (page == 1) {
                        sonAccountList.clear();
                    }
                    sonAccountList.addAll(response.data);
                    mainAccountAdapter.notifyDataSetChanged();
                    // With total 0 the else branch runs, so load-more stays enabled.
                    if (sonAccountList.size() == response.total && response.total != 0) {
                        binding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        binding.smartRefreshLayout.resetNoMoreData();
                        binding.smartRefreshLayout.setEnableLoadMore(true);
                    }

                } else {
                    ToastUtils.showLong(response.msg);
                    // Rolling back keeps page at the last page that loaded, so the next load-more
                    // retries the same page; page never drops below 1.
                    if (page > 1) {
                        page--;
                    }
                }
            }

            @Override
            public void onError(Call request, Exception e, int id) {
                ToastUtils.showLong(e.getMessage());
                if (page > 1) {
                    page--;
                }
                stopRefresh();
                dismissDialog();
            }

        });
    }


    /**
     * 绑定/编辑子账号弹窗
     *
     * @param dialogType 0 添加 1编辑
     */
    private void openAccountDialog(int dialogType) {
        // The dialog cannot be dismissed by back or by touching outside it; only the close icon or
        // a valid confirm ends it.
        AlertDialog mDialog = new AlertDialog.Builder(this, R.style.CustomDialog).create();
        mDialog.setCancelable(false);
        View mDialogView = View.inflate(this, R.layout.dialog_main_account, null);
        TextView tvTitle = mDialogView.findViewById(R.id.tv_title);
        LinearLayout llPwd = mDialogView.findViewById(R.id.ll_pwd);
        if (dialogType == 1) {
            tvTitle.setText("编辑");
        } else {
            tvTitle.setText("绑定");
            // The password row shows only when binding and the last list load reported
            // bandPassword; edit mode never shows it.
            if(bandPassword){
                llPwd.setVisibility(View.VISIBLE);
            }
        }
        EditText etPhone = mDialogView.findViewById(R.id.et_phone);
        EditText etPwd = mDialogView.findViewById(R.id.et_pwd);
        RadioGroup radioGroup = mDialogView.findViewById(R.id.rg_identity);
        RadioButton rbAdministrator = mDialogView.findViewById(R.id.rb_administrator);
        RadioButton rbCommonUser = mDialogView.findViewById(R.id.rb_common_user);
        EditText etNote = mDialogView.findViewById(R.id.et_note);
        // Each radio button gets its own drawable instance so their checked-state selectors keep
        // separate state. setCompoundDrawables uses the bounds as set, hence the explicit 69 by 69
        // size.
        Drawable drawable = getDrawable(R.drawable.selector_radio_button);
        Drawable drawable1 = getDrawable(R.drawable.selector_radio_button);
        drawable.setBounds(0, 0, 69, 69);
        drawable1.setBounds(0, 0, 69, 69);
        rbAdministrator.setCompoundDrawables(drawable, null, null, null);
        rbCommonUser.setCompoundDrawables(drawable1, null, null, null);
        // Common user is the default; edit mode overrides it from the row below.
        rbCommonUser.setChecked(true);
        if (dialogType == 1) {
            // Pre-fills the form from the row at currentPosition; the phone is shown but disabled
            // because an edit cannot change it.
            SonAccountInfoBean sonAccountInfoBean = mainAccountAdapter.getData().get(currentPosition);

            etPhone.setText(sonAccountInfoBean.getCellPhone());
            etPhone.setEnabled(false);
            if (sonAccountInfoBean.getIsColonyPower()) {
                rbAdministrator.setChecked(true);
            } else {
                rbCommonUser.setChecked(true);
            }
            etNote.setText(sonAccountInfoBean.getColonyNote());

        }

        // The close icon cancels through cancelAccountDialog. Confirm receives every field so
        // confirmAccountDialog can read their values at click time.
        mDialogView.findViewById(R.id.iv_close).setOnClickListener(new DialogCancelClickListener(this, mDialog, 2));
        mDialogView.findViewById(R.id.ll_bottom).setOnClickListener(new AccountFormClickListener(this, etPhone, dialogType, etPwd, radioGroup, etNote, mDialog, 0));
        // The window is configured and given the custom view only after show, so the custom layout
        // replaces whatever content the AlertDialog set up when it was shown.
        mDialog.show();
        Window window = mDialog.getWindow();
        AppUiUtils.configureDialogWindow(window,
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM,
                mDialog, 3);
        window.setGravity(Gravity.BOTTOM);
        window.setContentView(mDialogView);
    }

    /**
     * 解绑弹窗
     *
     */
    private void unBindDialog() {
        // Confirming the alert sends the unbind request for the row at currentPosition.
        openAlertDialog("是否解除绑定？", new OnClickListener<View>() {
            @Override
            public boolean onClick(View view) {
                unBind();
                return true;
            }
        });
    }

    /**
     * The reply arrives as a raw string and is parsed into BaseEntity with a TypeToken. On status
     * 1 the list is emptied and redrawn at once, then page 1 is fetched, so the removed row
     * disappears before the reload returns.
     */
    private void unBind() {
        RequestUtils.colonyUnbind(mainAccountAdapter.getData().get(currentPosition).getId().toString(), new StringCallback() {
            @Override
            public void onResponse(String response, int id) {
                LogUtil.getInstance().e("colonyUnbind", response);
                BaseEntity<Object> entity = AppUiUtils.fromJsonType(response, new TypeToken<BaseEntity<Object>>() {
                }.getType());
                ToastUtils.showLong(entity.msg);
                if (entity.status == 1) {
                    page = 1;
                    sonAccountList.clear();
                    mainAccountAdapter.notifyDataSetChanged();
                    loadData();
                }

            }

            @Override
            public void onError(Call request, Exception e, int id) {
                LogUtil.getInstance().e("colonyUnbind", e.getMessage());
                ToastUtils.showLong(e.getMessage());
            }
        });
    }

    /**
     * Sends the row id, power and note. On status 1 it reloads page 1, which replaces the list
     * without clearing it first.
     */
    private void update(String id, int power, String note) {
        RequestUtils.colonyUpdate(id, power, note, new StringCallback() {
            @Override
            public void onResponse(String response, int id) {
                LogUtil.getInstance().e("colonyUpdate", response);
                BaseEntity<Object> entity = AppUiUtils.fromJsonType(response, new TypeToken<BaseEntity<Object>>() {
                }.getType());
                ToastUtils.showLong(entity.msg);
                if (entity.status == 1) {
                    page = 1;
                    loadData();
                }
            }

            @Override
            public void onError(Call request, Exception e, int id) {
                LogUtil.getInstance().e("colonyUpdate", e.getMessage());
                ToastUtils.showLong(e.getMessage());
            }
        });
    }

    private void stopRefresh() {
        // Ends both indicators because a reply may come from either a refresh or a load-more.
        binding.smartRefreshLayout.finishRefresh();
        binding.smartRefreshLayout.finishLoadMore();
    }
}
