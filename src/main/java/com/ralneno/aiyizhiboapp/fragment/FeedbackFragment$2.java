/*
 * Handles the feedback-type request. On success it stores the list in the fragment's types field
 * and shows one label per entry, in the same order, which lets submit turn a label index into a
 * type key. A failed status toasts the server's message, and a network error toasts the exception
 * message after the base handling.
 */
package com.ralneno.aiyizhiboapp.fragment;

import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.ralneno.aiyizhiboapp.AppUiUtils;
import com.ralneno.aiyizhiboapp.beans.BaseEntity;
import com.ralneno.aiyizhiboapp.beans.FeedbackTypeEntity;
import com.ralneno.aiyizhiboapp.http.JsonCallback;
import com.ralneno.aiyizhiboapp.utils.LogUtil;

import java.util.List;

import okhttp3.Call;

/**
 * Receives the feedback types and shows them as the form's labels, through
 * FeedbackLabelTextProvider.
 */
class FeedbackFragment$2 extends JsonCallback<BaseEntity<List<FeedbackTypeEntity>>> {
    /**
     * The fragment whose types field and labels view receive the response.
     */
    final FeedbackFragment fragment;

    FeedbackFragment$2(FeedbackFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(BaseEntity<List<FeedbackTypeEntity>> response, int id) {
        AppUiUtils.logEntityJson(response, LogUtil.getInstance(), "feedbackAttribute");
        if (response.status == 1 && response.data != null) {
            fragment.types = response.data;
            // Labels follow the order of response.data, the same list stored in types, so label
            // index i matches types.get(i).
            fragment.binding.labelsView.setLabels(response.data, new FeedbackLabelTextProvider());
        } else {
            ToastUtils.showLong(response.msg);
        }
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        super.onError(call, e, id);
        ToastUtils.showLong(e.getMessage());
    }

    /**
     * A label shows its type's display value.
     */
    public static CharSequence provideLabelText(TextView textView, int i, FeedbackTypeEntity entity) {
        // The text view and index are not used; only the entity decides the text.
        return entity.getValue();
    }
}
