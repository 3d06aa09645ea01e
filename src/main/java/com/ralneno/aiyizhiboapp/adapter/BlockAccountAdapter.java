/*
 * Binds blocked accounts to item_block_account_layout rows. Each row shows the nickname, the
 * creation time, an unblock button registered for child clicks, and a platform icon chosen from
 * the platform key. The constructor stores the context in a field, while binding uses only the
 * holder's setters. Supporting another platform means adding one more branch with its drawable
 * before the final else.
 */
package com.ralneno.aiyizhiboapp.adapter;

import android.annotation.SuppressLint;
import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralneno.aiyizhiboapp.R;
import com.ralneno.aiyizhiboapp.beans.BlockAccountEntity;

import java.util.List;

public class BlockAccountAdapter extends BaseQuickAdapter<BlockAccountEntity, BaseViewHolder> {
    private Context context;
    public BlockAccountAdapter(Context context, List<BlockAccountEntity> data) {
        super(R.layout.item_block_account_layout, data);
        this.context=context;
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void convert(BaseViewHolder helper, BlockAccountEntity item) {
        // The creation time is shown exactly as the entity returns it, with no formatting here.
        helper.setText(R.id.tv_block_account_nickname,item.getNickname())
                .setText(R.id.tv_block_account_time,item.getCreatedAt())
                .addOnClickListener(R.id.tv_block_account_unblock);
        // The platform key picks the icon. Keys are compared as exact lowercase strings, so
        // "Douyin" matches nothing. Note that the key "al1688" maps to ic_a1688. An unknown key
        // clears the icon, so a recycled row does not keep the previous account's icon.
        if ("douyin".equals(item.getPlatform().getKey())){
            // getPlatform() must return non-null. Each branch calls getKey() again, so the key is
            // read up to ten times in one bind before the fallback is reached.
            helper.setImageResource(R.id.iv_block_account_header,R.drawable.ic_douyin);
        }else if ("kuaishou".equals(item.getPlatform().getKey())){
            helper.setImageResource(R.id.iv_block_account_header,R.drawable.ic_kuaishou);
        }else if ("shipinhao".equals(item.getPlatform().getKey())){
            helper.setImageResource(R.id.iv_block_account_header,R.drawable.ic_shipinhao);
        }else if ("meituan".equals(item.getPlatform().getKey())){
            helper.setImageResource(R.id.iv_block_account_header,R.drawable.ic_meituan);
        }else if ("taobao".equals(item.getPlatform().getKey())){
            // The taobao icon is the drawable named taobao, without the ic_ prefix the other
            // branches use.
            helper.setImageResource(R.id.iv_block_account_header,R.drawable.taobao);
        }else if ("pinduoduo".equals(item.getPlatform().getKey())){
            helper.setImageResource(R.id.iv_block_account_header,R.drawable.ic_pinduoduo);
        }else if ("zhifubao".equals(item.getPlatform().getKey())){
            helper.setImageResource(R.id.iv_block_account_header,R.drawable.ic_zhifubao);
        }else if ("al1688".equals(item.getPlatform().getKey())){
            helper.setImageResource(R.id.iv_block_account_header,R.drawable.ic_a1688);
        }else if ("xiaohongshu".equals(item.getPlatform().getKey())){
            helper.setImageResource(R.id.iv_block_account_header,R.drawable.ic_xiaohongshu);
        }else if ("tiktok".equals(item.getPlatform().getKey())){
            helper.setImageResource(R.id.iv_block_account_header,R.drawable.ic_tiktok);
        }else {
            helper.setImageResource(R.id.iv_block_account_header,0);
        }
    }
}
