/*
 * Lists plain language strings in item_tts_language rows, writing each string unchanged into
 * tv_language, with no click targets registered.
 */
package com.ralneno.aiyizhiboapp.adapter;

import android.annotation.SuppressLint;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralneno.aiyizhiboapp.R;

import java.util.List;

public class CloneLanguageDialogAdapter extends BaseQuickAdapter <String, BaseViewHolder> {

    @SuppressLint("DefaultLocale")
    @Override
    public void convert(BaseViewHolder helper, String language) {

        helper.setText(R.id.tv_language,language);

    }

    public CloneLanguageDialogAdapter(List<String> data) {
        super(R.layout.item_tts_language, data);
    }
}
