/*
 * Feedback form: initView requests the feedback types, and FeedbackFragment$2 fills types and the
 * labels view. Submit checks, in order, that a label is chosen, that content is not empty, and
 * that a phone number, if given, passes a simple mobile check. It then sends the chosen type's key
 * with the content and phone. On success it clears the content and posts FeedbackSubmit so the
 * record list reloads.
 */
package com.ralneno.aiyizhiboapp.fragment;

import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ralneno.aiyizhiboapp.AppUiUtils;
import com.ralneno.aiyizhiboapp.R;
import com.ralneno.aiyizhiboapp.base.BaseFragment;
import com.ralneno.aiyizhiboapp.beans.BaseEntity;
import com.ralneno.aiyizhiboapp.beans.FeedbackTypeEntity;
import com.ralneno.aiyizhiboapp.beans.MessageEventBean;
import com.ralneno.aiyizhiboapp.constants.MessageEventType;
import com.ralneno.aiyizhiboapp.databinding.FragmentFeedbackBinding;
import com.ralneno.aiyizhiboapp.http.JsonCallback;
import com.ralneno.aiyizhiboapp.http.RequestUtils;
import com.ralneno.aiyizhiboapp.utils.LogUtil;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * The feedback form: a type picked from the server's labels, the text and an optional phone. A
 * successful submit clears the form and tells the record tab to reload.
 */
public class FeedbackFragment extends BaseFragment<FragmentFeedbackBinding> implements View.OnClickListener {
    /**
     * The types shown as labels, in label order.
     */
    List<FeedbackTypeEntity> types = new ArrayList<>();

    public static FeedbackFragment newInstance() {
        return new FeedbackFragment();
    }

    @Override
    public int setupView() {
        return R.layout.fragment_feedback;
    }

    @Override
    public void initView() {
        binding.tvSubmit.setOnClickListener(this);
        // types stays empty until this response arrives, and until then there are no labels to
        // select.
        RequestUtils.feedbackAttribute(new FeedbackFragment$2(this));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_submit) {
            submit();
        }
    }

    /**
     * Checks run in order and stop at the first failure with a toast.
     */
    private void submit() {
        String content = binding.etContent.getText().toString().trim();
        String phone = binding.etPhone.getText().toString().trim();
        // Positions of the selected labels, which are also indexes into types.
        List<Integer> selects = binding.labelsView.getSelectLabels();
        if (selects.isEmpty()) {
            ToastUtils.showLong("请选择反馈类型");
        } else if (TextUtils.isEmpty(content)) {
            ToastUtils.showLong("请输入反馈内容");
        } else if (!TextUtils.isEmpty(phone) && !RegexUtils.isMobileSimple(phone)) {
            ToastUtils.showLong("请输入正确的手机号码");
        } else {
            showDialog();
            // Only the first selected label is sent, even if several are selected.
            RequestUtils.feedbackStore(types.get(selects.get(0)).getKey(), content, phone, new JsonCallback<BaseEntity<Object>>() {
                @Override
                public void onResponse(BaseEntity<Object> response, int id) {
                    dismissDialog();
                    AppUiUtils.logEntityJson(response, LogUtil.getInstance(), "feedbackStore");
                    // The server's message is shown for success and failure alike.
                    ToastUtils.showLong(response.msg);
                    if (response.status == 1) {
                        // Only the content is cleared; the phone and label selection stay as
                        // entered.
                        binding.etContent.setText("");
                        EventBus.getDefault().post(new MessageEventBean(MessageEventType.FeedbackSubmit));
                    }
                }

                @Override
                public void onError(Call call, Exception e, int id) {
                    // The dialog is dismissed here as well, so a network failure does not leave it
                    // open.
                    dismissDialog();
                    ToastUtils.showLong(e.getMessage());
                }
            });
        }
    }
}
