/*
 * Activates the account with a typed code, then reloads the user profile and closes with RESULT_OK
 * once the server accepts it. A tap on the confirm button runs active(), which on success posts an
 * EventBus event and calls userInfo(). userInfo() stores the profile in AppApplication and
 * finishes the screen. makeProtocol() builds the consent text with two tappable titles that open
 * ContentActivity.
 */
package com.ralneno.aiyizhiboapp;

import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.UnderlineSpan;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.ralneno.aiyizhiboapp.application.AppApplication;
import com.ralneno.aiyizhiboapp.base.BaseActivity;
import com.ralneno.aiyizhiboapp.beans.BaseEntity;
import com.ralneno.aiyizhiboapp.beans.MessageEventBean;
import com.ralneno.aiyizhiboapp.beans.UserEntity;
import com.ralneno.aiyizhiboapp.databinding.ActivityActiveBinding;
import com.ralneno.aiyizhiboapp.http.JsonCallback;
import com.ralneno.aiyizhiboapp.http.RequestUtils;
import com.ralneno.aiyizhiboapp.utils.LogUtil;

public class ActiveActivity extends BaseActivity<ActivityActiveBinding> implements View.OnClickListener {

    @Override
    public void initView() {
        binding.actionBar.tvTitle.setText(getString(2131886108));
        binding.actionBar.tvRight.setVisibility(View.GONE);
        binding.actionBar.ivLeft.setOnClickListener(this);
        binding.btnYes.setOnClickListener(this);
        makeProtocol();
    }

    @Override
    public int setupView() {
        return R.layout.activity_active;
    }

    /**
     * An empty or whitespace-only code returns without a message or request, so the button seems
     * to do nothing.
     */
    private void active() {
        String activeCode = AppUiUtils.getTrimmedText(binding.etActiveCode);
        if (TextUtils.isEmpty(activeCode)) {
            return;
        }
        showDialog("验证中...");
        RequestUtils.activate(activeCode, new JsonCallback<BaseEntity<Object>>() {
            @Override
            public void onResponse(BaseEntity<Object> response, int id) {
                // The dialog is dismissed before the status check, so it closes on both success
                // and failure.
                dismissDialog();
                AppUiUtils.logEntityJson(response, LogUtil.getInstance(), "activate");
                // Status 1 is the only success case: event code 600 is posted and the profile is
                // reloaded. The server message is toasted whatever the status is.
                if (response.status == 1) {
                    org.greenrobot.eventbus.EventBus.getDefault().post(new MessageEventBean(600));
                    userInfo();
                }
                ToastUtils.showLong(response.msg);
            }

            @Override
            public void onError(okhttp3.Call request, Exception e, int id) {
                dismissDialog();
                ToastUtils.showLong(e.getMessage());
            }
        });
    }

    /**
     * Fetches the current user after activation. The screen closes only when this call also
     * returns status 1. A different status leaves the activity open with no message, and a network
     * error shows only a toast.
     */
    private void userInfo() {
        RequestUtils.userInfo(new JsonCallback<BaseEntity<UserEntity>>() {
            @Override
            public void onResponse(BaseEntity<UserEntity> response, int id) {
                AppUiUtils.logEntityJson(response, LogUtil.getInstance(), "");
                if (response.status == 1) {
                    // The shared static profile is replaced before setResult, so the caller sees
                    // the new data when it handles RESULT_OK.
                    AppApplication.userInfo = response.data;
                    setResult(RESULT_OK);
                    finish();
                }
            }

            @Override
            public void onError(okhttp3.Call request, Exception e, int id) {
                e.printStackTrace();
                ToastUtils.showLong(e.getMessage());
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.btn_yes:
                active();
                break;
        }

    }

    /**
     * Each index is read just before its title is appended, so it marks where that title starts.
     */
    private void makeProtocol() {
        SpannableStringBuilder content = new SpannableStringBuilder();
        content.append("2. 在进行激活之前，请仔细阅读并理解相关");
        int index1 = content.toString().length();
        content.append("《用户协议》");
        content.append("和");
        int index2 = content.toString().length();
        content.append("《隐私协议》");
        content.append("，激活账号即表示您同意遵守该协议中的条款和规定。");

        ClickableSpan span1 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(ActiveActivity.this, ContentActivity.class);
                intent.putExtra(ContentActivity.TITLE_EXTRA, "用户协议");
                intent.putExtra(ContentActivity.URL_EXTRA, "app/register");
                startActivity(intent);
            }
        };
        // Six is the length of "《用户协议》" including both book-title brackets, so the span covers
        // exactly the visible title.
        content.setSpan(span1, index1, index1 + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // A second span on the same range turns off the underline and sets the link colour for
        // this title.
        content.setSpan(new NoUnderlineSpan(), index1, index1 + 6, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        ClickableSpan span2 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(ActiveActivity.this, ContentActivity.class);
                intent.putExtra(ContentActivity.TITLE_EXTRA, "隐私服务");
                intent.putExtra(ContentActivity.URL_EXTRA, "app/privacy");
                startActivity(intent);
            }
        };
        // "《隐私协议》" is also six characters long, so the same offset works for the second title.
        content.setSpan(span2, index2, index2 + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        content.setSpan(new NoUnderlineSpan(), index2, index2 + 6, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        // Without LinkMovementMethod the TextView does not send taps to the ClickableSpans, and
        // the titles would not respond.
        binding.txtProtocol.setMovementMethod(LinkMovementMethod.getInstance());
        binding.txtProtocol.setText(content);
    }

    /**
     * Declared as an inner class so updateDrawState can reach the activity's getResources() for
     * the colour resource.
     */
    public class NoUnderlineSpan extends UnderlineSpan {
        @Override
        public void updateDrawState(TextPaint tp) {
            tp.setUnderlineText(false);
            tp.setColor(getResources().getColor(2131100683));
        }
    }
}
