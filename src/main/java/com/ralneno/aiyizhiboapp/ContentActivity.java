/*
 * Reads a header title and a backend path from the intent, fetches that page through
 * RequestUtils.appContent and renders the returned HTML into tvContent. A loading dialog covers
 * the request and is dismissed on both success and error.
 */
package com.ralneno.aiyizhiboapp;

import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.ralneno.aiyizhiboapp.base.BaseActivity;
import com.ralneno.aiyizhiboapp.beans.BaseEntity;
import com.ralneno.aiyizhiboapp.databinding.ActivityContentBinding;
import com.ralneno.aiyizhiboapp.http.JsonCallback;
import com.ralneno.aiyizhiboapp.http.RequestUtils;
import com.ralneno.aiyizhiboapp.utils.LogUtil;

import okhttp3.Call;

/**
 * Shows one of the app's text pages (user agreement, privacy policy, about us). TITLE_EXTRA is the
 * header title and URL_EXTRA the backend path of the page, e.g. app/privacy, whose data is HTML.
 */
public class ContentActivity extends BaseActivity<ActivityContentBinding> {
    public static final String TITLE_EXTRA = "TITLE_EXTRA";
    public static final String URL_EXTRA = "URL_EXTRA";

    @Override
    public int setupView() {
        return R.layout.activity_content;
    }

    @Override
    public void initView() {
        binding.actionBar.tvTitle.setText(getIntent().getStringExtra(TITLE_EXTRA));
        binding.actionBar.tvRight.setVisibility(View.GONE);
        binding.actionBar.ivLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Lets links produced by Html.fromHtml respond to taps; without it they would be shown but
        // would not react.
        binding.tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        loadData(getIntent().getStringExtra(URL_EXTRA));
    }

    private void loadData(String path) {
        // With a missing or empty path nothing is requested and no dialog is shown, so only the
        // title appears.
        if (TextUtils.isEmpty(path)) {
            return;
        }
        showDialog();
        RequestUtils.appContent(path, new JsonCallback<BaseEntity<String>>() {
            @Override
            public void onResponse(BaseEntity<String> response, int id) {
                dismissDialog();
                AppUiUtils.logEntityJson(response, LogUtil.getInstance(), "appContent");
                // Status 1 with null data falls into the toast branch, like any failed status.
                if (response.status == 1 && response.data != null) {
                    binding.tvContent.setText(Html.fromHtml(response.data, Html.FROM_HTML_MODE_LEGACY));
                } else {
                    ToastUtils.showLong(response.msg);
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                dismissDialog();
                ToastUtils.showLong(e.getMessage());
            }
        });
    }
}
