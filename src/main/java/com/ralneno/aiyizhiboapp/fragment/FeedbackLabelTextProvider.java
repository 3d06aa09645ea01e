/*
 * Supplies the text for each LabelsView label by casting the item to FeedbackTypeEntity and
 * handing it to FeedbackFragment$2, and offers a static helper that loads a drawable into an
 * ImageView.
 */
package com.ralneno.aiyizhiboapp.fragment;

import android.widget.ImageView;
import android.widget.TextView;

import com.donkingliang.labels.LabelsView;
import com.ralneno.aiyizhiboapp.beans.FeedbackTypeEntity;

public final class FeedbackLabelTextProvider implements LabelsView.LabelTextProvider {
    public static void setImageDrawable(MyFragment fragment, int resId, ImageView imageView) {
        // getActivity() is null once MyFragment is detached, so call this only while it is
        // attached.
        imageView.setImageDrawable(fragment.getActivity().getDrawable(resId));
    }

    @Override
    public final CharSequence getLabelText(TextView textView, int i, Object obj) {
        return FeedbackFragment$2.provideLabelText(textView, i, (FeedbackTypeEntity) obj);
    }
}
