/*
 * Shows and changes the user's compute power on three pages held in a ViewPager: packages,
 * point-card recharge and the change log. initView inflates each page's binding, binds the
 * adapters to the packages and records lists, and then starts the user, package and first history
 * requests together. Buying a package asks the server for an order string and hands it to the
 * payment SDK on a worker thread; the result comes back on the UI thread. A point-card recharge
 * sends the typed token instead. Both successes end in onPowerChanged, which rereads the power and
 * restarts the log at page 1. The page field is shared by the paging listener and the history
 * callbacks.
 */
package com.ralneno.aiyizhiboapp;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.PagerAdapter;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralneno.aiyizhiboapp.adapter.PowerHistoryAdapter;
import com.ralneno.aiyizhiboapp.adapter.PowerPackageAdapter;
import com.ralneno.aiyizhiboapp.application.AppApplication;
import com.ralneno.aiyizhiboapp.base.BaseActivity;
import com.ralneno.aiyizhiboapp.beans.BaseEntity;
import com.ralneno.aiyizhiboapp.beans.MessageEventBean;
import com.ralneno.aiyizhiboapp.beans.PowerPackageEntity;
import com.ralneno.aiyizhiboapp.beans.PowerRecordEntity;
import com.ralneno.aiyizhiboapp.beans.UserEntity;
import com.ralneno.aiyizhiboapp.constants.MessageEventType;
import com.ralneno.aiyizhiboapp.databinding.ActivityPowerBinding;
import com.ralneno.aiyizhiboapp.databinding.FragmentPowerBinding;
import com.ralneno.aiyizhiboapp.databinding.FragmentPowerHistoryBinding;
import com.ralneno.aiyizhiboapp.databinding.FragmentPowerPackageBinding;
import com.ralneno.aiyizhiboapp.http.JsonCallback;
import com.ralneno.aiyizhiboapp.http.RequestUtils;
import com.ralneno.aiyizhiboapp.utils.LogUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * Compute power ("算力"). Three pages under tabs: buying a package (paid through the payment SDK),
 * recharging with a point card, and the power change log. Every change reloads the user's power
 * and posts freshPowerRecord.
 */
public class PowerActivity extends BaseActivity<ActivityPowerBinding> implements View.OnClickListener {
    /**
     * Each page is inflated without a parent; the pager adapter attaches the page roots when they
     * are needed.
     */
    private FragmentPowerPackageBinding packageBinding;
    private FragmentPowerBinding rechargeBinding;
    private FragmentPowerHistoryBinding historyBinding;
    /**
     * Both lists are shared by reference with their adapters, so callbacks fill them in place and
     * then notify.
     */
    private final List<PowerPackageEntity> packages = new ArrayList<>();
    private final List<PowerRecordEntity> records = new ArrayList<>();
    private PowerPackageAdapter packageAdapter;
    private PowerHistoryAdapter historyAdapter;
    /**
     * 1-based page of the change log. It is raised before a load-more request and lowered again
     * when that request fails.
     */
    private int page = 1;

    @Override
    public int setupView() {
        return R.layout.activity_power;
    }

    @Override
    public void initView() {
        binding.actionBar.tvTitle.setText("算力");
        binding.actionBar.tvRight.setVisibility(View.VISIBLE);
        binding.actionBar.tvRight.setText("价格说明");
        binding.actionBar.tvRight.setOnClickListener(this);
        binding.actionBar.ivLeft.setOnClickListener(this);

        LayoutInflater inflater = getLayoutInflater();
        packageBinding = FragmentPowerPackageBinding.inflate(inflater);
        rechargeBinding = FragmentPowerBinding.inflate(inflater);
        historyBinding = FragmentPowerHistoryBinding.inflate(inflater);
        // The order of the pages must match titles, because getPageTitle indexes titles with the
        // same position.
        final List<View> pages = new ArrayList<>();
        pages.add(packageBinding.getRoot());
        pages.add(rechargeBinding.getRoot());
        pages.add(historyBinding.getRoot());
        final String[] titles = {"套餐购买", "卡密充值", "算力明细"};
        // The three pages are built once and reused. instantiateItem attaches the stored view and
        // returns it as its own key, which is why isViewFromObject compares by identity.
        binding.viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                container.addView(pages.get(position));
                return pages.get(position);
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        // The tab texts come from getPageTitle of the adapter set just above.
        binding.tabLayout.setupWithViewPager(binding.viewPager);

        packageAdapter = new PowerPackageAdapter(packages);
        packageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The package is read once at tap time and captured by the confirm lambda, which
                // starts the purchase and returns true.
                PowerPackageEntity entity = packages.get(position);
                openAlertDialog("确认购买“" + entity.getName() + "”（￥" + entity.getPrice() + "）？", v -> {
                    buyPackage(entity);
                    return true;
                });
            }
        });
        packageBinding.rvTarget.setLayoutManager(new LinearLayoutManager(this));
        packageBinding.rvTarget.setAdapter(packageAdapter);

        rechargeBinding.tvRecharge.setOnClickListener(this);
        rechargeBinding.tvRechargeRecord.setOnClickListener(this);

        historyAdapter = new PowerHistoryAdapter(records);
        historyBinding.rvTarget.setLayoutManager(new LinearLayoutManager(this));
        historyBinding.rvTarget.setAdapter(historyAdapter);
        // Load more raises the page and appends. Refresh clears the no-more state and goes back to
        // page 1, so the reply replaces the list.
        historyBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                loadHistory();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                historyBinding.smartRefreshLayout.resetNoMoreData();
                page = 1;
                loadHistory();
            }
        });

        // The cached user, or 0 when there is none, is shown at once; loadUser replaces it when
        // its reply arrives.
        showPowerCount();
        loadUser();
        loadPackages();
        loadHistory();
    }

    @Override
    public void onClick(View v) {
        // The action bar views are matched by reference, and the recharge page buttons by id.
        if (v == binding.actionBar.ivLeft) {
            finish();
        } else if (v == binding.actionBar.tvRight) {
            startActivity(new Intent(this, PowerUseBaseActivity.class));
        } else if (v.getId() == R.id.tv_recharge) {
            rechargePointCard();
        } else if (v.getId() == R.id.tv_recharge_record) {
            startActivity(new Intent(this, RechargeRecordActivity.class));
        }
    }

    private void showPowerCount() {
        UserEntity user = AppApplication.userInfo;
        rechargeBinding.tvPowerCount.setText("当前算力：" + (user == null ? "0" : user.getPowerCount()));
    }

    private void loadPackages() {
        RequestUtils.powerPackage(new JsonCallback<BaseEntity<List<PowerPackageEntity>>>() {
            @Override
            public void onResponse(BaseEntity<List<PowerPackageEntity>> response, int id) {
                AppUiUtils.logEntityJson(response, LogUtil.getInstance(), "powerPackage");
                // On success the package list is replaced whole, and a null data leaves it empty;
                // any other status only shows the server message.
                if (response.status == 1) {
                    packages.clear();
                    if (response.data != null) {
                        packages.addAll(response.data);
                    }
                    packageAdapter.notifyDataSetChanged();
                } else {
                    ToastUtils.showLong(response.msg);
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showLong(e.getMessage());
            }
        });
    }

    /**
     * Orders the package, then hands the order to the payment SDK off the main thread. Only a
     * "9000" answer counts as paid.
     */
    private void buyPackage(PowerPackageEntity entity) {
        // The progress dialog stays up through both the order request and the payment, and each
        // exit path dismisses it.
        showDialog();
        RequestUtils.powerRecharge(entity.getId(), new JsonCallback<BaseEntity<String>>() {
            @Override
            public void onResponse(BaseEntity<String> response, int id) {
                AppUiUtils.logEntityJson(response, LogUtil.getInstance(), "powerRecharge");
                // A success status with an empty order string is treated as a failure, because
                // there is nothing to pay.
                if (response.status != 1 || TextUtils.isEmpty(response.data)) {
                    dismissDialog();
                    ToastUtils.showLong(response.msg);
                    return;
                }
                // payV2 blocks until the payment flow ends, so it runs on its own thread; the
                // dialog and toasts are handled back on the UI thread.
                new Thread(() -> {
                    Map<String, String> result = new PayTask(PowerActivity.this).payV2(response.data, true);
                    runOnUiThread(() -> {
                        dismissDialog();
                        if ("9000".equals(result.get("resultStatus"))) {
                            ToastUtils.showLong("支付成功");
                            onPowerChanged();
                        } else {
                            ToastUtils.showLong("支付未完成");
                        }
                    });
                }).start();
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                dismissDialog();
                ToastUtils.showLong(e.getMessage());
            }
        });
    }

    private void rechargePointCard() {
        // Surrounding spaces are trimmed, so a token of only spaces is rejected before any
        // request.
        String token = rechargeBinding.etCardToken.getText().toString().trim();
        if (TextUtils.isEmpty(token)) {
            ToastUtils.showLong("请输入卡密");
            return;
        }
        showDialog();
        RequestUtils.pointCardRecharge(token, new JsonCallback<BaseEntity<Object>>() {
            @Override
            public void onResponse(BaseEntity<Object> response, int id) {
                // The server message is shown for success and failure alike.
                dismissDialog();
                AppUiUtils.logEntityJson(response, LogUtil.getInstance(), "pointCardRecharge");
                ToastUtils.showLong(response.msg);
                if (response.status == 1) {
                    // The field is cleared only on success so that a failed token can be
                    // corrected. A PointCardRecharge event is posted in addition to the one
                    // onPowerChanged posts.
                    rechargeBinding.etCardToken.setText("");
                    EventBus.getDefault().post(new MessageEventBean(MessageEventType.PointCardRecharge));
                    onPowerChanged();
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                dismissDialog();
                ToastUtils.showLong(e.getMessage());
            }
        });
    }

    /**
     * Reloads the user's power and the log, and tells the other screens.
     */
    private void onPowerChanged() {
        EventBus.getDefault().post(new MessageEventBean(MessageEventType.freshPowerRecord));
        // Resetting to page 1 makes the history reply replace the list instead of appending to it.
        page = 1;
        loadHistory();
        loadUser();
    }

    /**
     * Refetches the user for the current power; a success also replaces AppApplication.userInfo.
     */
    private void loadUser() {
        // Only status 1 is acted on; other replies, and errors left to JsonCallback's own
        // handling, keep the old power on screen.
        RequestUtils.userInfo(new JsonCallback<BaseEntity<UserEntity>>() {
            @Override
            public void onResponse(BaseEntity<UserEntity> response, int id) {
                if (response.status == 1) {
                    AppApplication.userInfo = response.data;
                    showPowerCount();
                }
            }
        });
    }

    private void loadHistory() {
        // Asks for 10 records of the current page.
        RequestUtils.powerLists(10, page, new JsonCallback<BaseEntity<List<PowerRecordEntity>>>() {
            @Override
            public void onResponse(BaseEntity<List<PowerRecordEntity>> response, int id) {
                // Both indicators are finished, since either a refresh or a load more may be the
                // one running.
                historyBinding.smartRefreshLayout.finishRefresh();
                historyBinding.smartRefreshLayout.finishLoadMore();
                AppUiUtils.logEntityJson(response, LogUtil.getInstance(), "powerLists");
                if (response.status == 1) {
                    // Page 1 replaces the list and later pages append to it.
                    if (page == 1) {
                        records.clear();
                    }
                    if (response.data != null) {
                        records.addAll(response.data);
                    }
                    historyAdapter.notifyDataSetChanged();
                    // Paging ends once every record is loaded. For example, with total 23 the
                    // pages bring 10, 10 and 3 records, and at 23 the footer shows no more data.
                    // With total 0 load more stays on.
                    if (records.size() == response.total && response.total != 0) {
                        historyBinding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        historyBinding.smartRefreshLayout.setEnableLoadMore(true);
                    }
                } else {
                    // The page goes back so that the next load more asks for the same page again;
                    // page 1 is never lowered.
                    if (page > 1) {
                        page--;
                    }
                    ToastUtils.showLong(response.msg);
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                historyBinding.smartRefreshLayout.finishRefresh();
                historyBinding.smartRefreshLayout.finishLoadMore();
                if (page > 1) {
                    page--;
                }
                ToastUtils.showLong(e.getMessage());
            }
        });
    }
}
