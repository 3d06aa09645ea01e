package com.ralneno.aiyizhiboapp.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralneno.aiyizhiboapp.R;

import java.util.List;

/**
 * 润色提示词（LiveConfigActivity，最多5条）。Each row edits its entry of the list in place, so the
 * list the screen saves always holds what was typed; the delete button is a child click.
 */
public class TextPolishTipsAddAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public TextPolishTipsAddAdapter(Context context, List<String> data) {
        super(R.layout.item_text_polish_tips, data);
        this.mContext = context;
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
        EditText etTips = helper.getView(R.id.et_polish_tips);
        // A recycled row still carries the watcher of its former position; drop it before the
        // text is set, so setText does not write into another entry.
        Object old = etTips.getTag(R.id.et_polish_tips);
        if (old instanceof TextWatcher) {
            etTips.removeTextChangedListener((TextWatcher) old);
        }
        etTips.setText(item);
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                int position = helper.getAdapterPosition();
                if (position >= 0 && position < mData.size()) {
                    mData.set(position, s.toString());
                }
            }
        };
        etTips.addTextChangedListener(watcher);
        etTips.setTag(R.id.et_polish_tips, watcher);
        helper.addOnClickListener(R.id.iv_polish_tips_delete);
    }
}
