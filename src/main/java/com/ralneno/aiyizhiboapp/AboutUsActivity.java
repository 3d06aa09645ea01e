/*
 * Shows a fixed "About us" page with a titled action bar whose back arrow closes the screen, and a
 * description paragraph whose opening words are bold.
 */
package com.ralneno.aiyizhiboapp;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.View;

import com.ralneno.aiyizhiboapp.base.BaseActivity;
import com.ralneno.aiyizhiboapp.databinding.ActivityAboutUsBinding;

public class AboutUsActivity extends BaseActivity<ActivityAboutUsBinding> {
    @Override
    public void initView() {
        binding.actionBar.tvTitle.setText("关于我们");
        binding.actionBar.tvRight.setVisibility(View.GONE);
        binding.actionBar.ivLeft.setOnClickListener(v -> onClick());
        SpannableString spannableString = new SpannableString("　　门店智能化无人直播系统APP是一款放在实体商家店内就可自动开直播，全无人的形式，真人语音回复，智能互动，只需要一部手机，就可以形成为门店曝光，销售卖券单的效果!");
        // Range 0 to 16 covers the two full-width indent spaces plus the fourteen characters of
        // the product name ending in "APP", so only that name is bold; flags 0 means no inclusive
        // or exclusive behaviour is chosen.
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, 16, 0);
        binding.txtContent.setText(spannableString);
    }

    @Override
    public int setupView() {
        return R.layout.activity_about_us;
    }

    public void onClick() {
        finish();
    }
}
