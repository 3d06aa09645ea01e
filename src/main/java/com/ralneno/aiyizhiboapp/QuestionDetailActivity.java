/*
 * Loads one article or question by id and renders its title, creation time and HTML body; the
 * extras decide both the screen title and which detail request is sent, and both requests share
 * one callback.
 */
package com.ralneno.aiyizhiboapp;

import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.ralneno.aiyizhiboapp.base.BaseActivity;
import com.ralneno.aiyizhiboapp.beans.BaseEntity;
import com.ralneno.aiyizhiboapp.beans.QuestionEntity;
import com.ralneno.aiyizhiboapp.databinding.ActivityQuestionDetailBinding;
import com.ralneno.aiyizhiboapp.http.JsonCallback;
import com.ralneno.aiyizhiboapp.http.RequestUtils;
import com.ralneno.aiyizhiboapp.utils.LogUtil;

import okhttp3.Call;

/**
 * One article (TYPE_EXTRA 1, from the home plaza and the classroom) or common question (2, from
 * QuestionListActivity), fetched by ID_EXTRA: title, date and the HTML body.
 */
public class QuestionDetailActivity extends BaseActivity<ActivityQuestionDetailBinding> {
    public static final String ID_EXTRA = "ID_EXTRA";
    public static final String TYPE_EXTRA = "TYPE_EXTRA";

    @Override
    public int setupView() {
        return R.layout.activity_question_detail;
    }

    @Override
    public void initView() {
        // A missing type defaults to 1, so the screen treats it as an article; any value other
        // than 1 goes to the question request.
        int type = getIntent().getIntExtra(TYPE_EXTRA, 1);
        binding.actionBar.tvTitle.setText(type == 1 ? "文章详情" : "问题详情");
        binding.actionBar.tvRight.setVisibility(View.GONE);
        binding.actionBar.ivLeft.setOnClickListener(new ActivityClickDispatcher(this, 0));
        // Lets links inside the HTML body respond to taps.
        binding.tvDetailContent.setMovementMethod(LinkMovementMethod.getInstance());
        // A missing id falls back to 0 and is still sent.
        int id = getIntent().getIntExtra(ID_EXTRA, 0);
        JsonCallback<BaseEntity<QuestionEntity>> callback = new JsonCallback<BaseEntity<QuestionEntity>>() {
            @Override
            public void onResponse(BaseEntity<QuestionEntity> response, int callbackId) {
                // The loading dialog shown before the request closes on every outcome, success,
                // failed status or error.
                dismissDialog();
                AppUiUtils.logEntityJson(response, LogUtil.getInstance(), "detail");
                if (response.status == 1 && response.data != null) {
                    binding.tvDetailTitle.setText(response.data.getTitle());
                    binding.tvDetailTime.setText(response.data.getCreatedAt());
                    // A null body leaves the content view as the layout set it, while title and
                    // time still update.
                    if (response.data.getContent() != null) {
                        binding.tvDetailContent.setText(Html.fromHtml(response.data.getContent(), Html.FROM_HTML_MODE_LEGACY));
                    }
                } else {
                    ToastUtils.showLong(response.msg);
                }
            }

            @Override
            public void onError(Call call, Exception e, int callbackId) {
                dismissDialog();
                ToastUtils.showLong(e.getMessage());
            }
        };
        showDialog();
        if (type == 1) {
            RequestUtils.articleDetail(id, callback);
        } else {
            RequestUtils.questionDetail(id, callback);
        }
    }

    /**
     * Finishes only when the back arrow is the clicked view.
     */
    public void onClick(View v) {
        if (v.getId() == R.id.iv_left) {
            finish();
        }
    }
}
