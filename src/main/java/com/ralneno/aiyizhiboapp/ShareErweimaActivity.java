/*
 * Shows the user's promotion QR code. On open, a progress dialog is shown and
 * RequestUtils.userPromote is called. On status 1 the returned base64 PNG is decoded into
 * ivQrCode; in every other case nothing is drawn. The back button is the only click handler wired
 * here, and it finishes the screen.
 */
package com.ralneno.aiyizhiboapp;

import android.view.View;

import com.ralneno.aiyizhiboapp.base.BaseActivity;
import com.ralneno.aiyizhiboapp.beans.BaseEntity;
import com.ralneno.aiyizhiboapp.databinding.ActivityShareErweimaBinding;
import com.ralneno.aiyizhiboapp.http.JsonCallback;
import com.ralneno.aiyizhiboapp.http.RequestUtils;
import com.ralneno.aiyizhiboapp.utils.LogUtil;
import com.ralneno.aiyizhiboapp.utils.Utils;

import okhttp3.Call;

public class ShareErweimaActivity extends BaseActivity<ActivityShareErweimaBinding> {

    @Override
    public int setupView() {
        return R.layout.activity_share_erweima;
    }

    @Override
    public void initView() {
        binding.actionBar.tvTitle.setText(getString(R.string.shop_share_code));

        binding.actionBar.ivLeft.setOnClickListener(new ActivityClickDispatcher(this, 8));
        loadData();
    }

    private void loadData() {
        showDialog();
        RequestUtils.userPromote(new JsonCallback<BaseEntity<String>>() {
            @Override
            public void onResponse(BaseEntity<String> data, int callbackId) {
                dismissDialog();
                AppUiUtils.logEntityJson(data, LogUtil.getInstance(), "userPromote");
                // Any status other than 1 leaves the image empty; the dialog has already been
                // dismissed above.
                if (data.status == 1) {
                    // A PNG data-URI header is prepended to the raw payload before it is passed to
                    // Utils.stringToBitmap.
                    String base64 = "data:image/png;base64, " + data.data;
                    binding.ivQrCode.setImageBitmap(Utils.stringToBitmap(base64));
                }
            }

            @Override
            public void onError(Call request, Exception e, int callbackId) {
                // The base handling runs first, then the error is logged and the dialog closed.
                super.onError(request, e, callbackId);
                LogUtil.getInstance().e("userPromote", e.getMessage());
                dismissDialog();
            }
        });
    }

    /**
     * Every click finishes the screen; only ivLeft is registered to this handler.
     */
    public void onClick(View v) {
        finish();
    }
}
