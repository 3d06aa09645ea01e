/*
 * Fetches the app's compute-cost rates once when the screen opens and shows them in two groups of
 * rows. The AI group and the TTS group each switch on their own between per-feature prices and
 * per-unit prices, and the Douyin captcha cost is shown in every case. A non-success status or a
 * transport error only shows a toast, which leaves the inflated layout untouched.
 */
package com.ralneno.aiyizhiboapp;

import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.ralneno.aiyizhiboapp.base.BaseActivity;
import com.ralneno.aiyizhiboapp.beans.AppPowerInfoEntity;
import com.ralneno.aiyizhiboapp.beans.BaseEntity;
import com.ralneno.aiyizhiboapp.databinding.ActivityPowerUseBaseBinding;
import com.ralneno.aiyizhiboapp.http.JsonCallback;
import com.ralneno.aiyizhiboapp.http.RequestUtils;
import com.ralneno.aiyizhiboapp.utils.LogUtil;

import okhttp3.Call;

public class PowerUseBaseActivity extends BaseActivity<ActivityPowerUseBaseBinding> {
    @Override
    public int setupView() {
        // The layout must match ActivityPowerUseBaseBinding, whose view fields are written
        // throughout this class.
        return R.layout.activity_power_use_base;
    }

    @Override
    public void initView() {
        binding.actionBar.tvTitle.setText(getString(R.string.power_use_base_title));
        binding.actionBar.ivLeft.setOnClickListener((View v) -> {
            finish();
        });
        // Rates are requested once per initView call; nothing else on this screen triggers a
        // reload.
        loadData();
    }

    private void loadData() {
        RequestUtils.appPower(new JsonCallback<BaseEntity<AppPowerInfoEntity>>() {
            @Override
            public void onResponse(BaseEntity<AppPowerInfoEntity> entity, int id) {
                // The whole response is logged before the status check, so failed responses are
                // logged too.
                AppUiUtils.logEntityJson(entity, LogUtil.getInstance(), "");
                // Only status 1 fills the rows; any other status shows the server's msg and leaves
                // the rows as inflated.
                if (entity.status == 1) {
                    // Type "0" selects per-feature pricing: the seven feature rows are shown and
                    // the token block is hidden. Any other value, for example "1", shows input and
                    // output token prices instead. Every value gets the 算力 unit suffix, so a chat
                    // price of 5 reads "5算力".
                    if (entity.data.getPowerAiTypes().equals("0")) {
                        binding.llTimesFee.setVisibility(View.VISIBLE);
                        binding.llWordFee.setVisibility(View.GONE);
                        binding.tvPowerAiChat.setText(entity.data.getPowerAiChat() + "算力");
                        binding.tvPowerAiScript.setText(entity.data.getPowerAiScript() + "算力");
                        binding.tvPowerAiComment.setText(entity.data.getPowerAiComment() + "算力");
                        binding.tvPowerAiPolish.setText(entity.data.getPowerAiPolish() + "算力");
                        binding.tvPowerAiSummarized.setText(entity.data.getPowerAiSummarized() + "算力");
                        binding.tvPowerAiWhole.setText(entity.data.getPowerAiWhole() + "算力");
                        binding.tvPowerAiChunk.setText(entity.data.getPowerAiChunk() + "算力");
                    } else {
                        binding.llTimesFee.setVisibility(View.GONE);
                        binding.llWordFee.setVisibility(View.VISIBLE);
                        binding.tvPowerEnter.setText(entity.data.getPowerAiEnterToken() + "算力");
                        binding.tvPowerOut.setText(entity.data.getPowerAiOutToken() + "算力");
                    }
                    // TTS pricing follows the same rule, chosen separately from the AI type: "0"
                    // shows the five per-scene rows, and anything else shows the single
                    // per-character rate.
                    if (entity.data.getPowerTtsTypes().equals("0")) {
                        binding.llTomesTtsFee.setVisibility(View.VISIBLE);
                        binding.llWordTtsFee.setVisibility(View.GONE);
                        binding.tvPowerTtsScript.setText(entity.data.getPowerTtsScript() + "算力");
                        binding.tvPowerTtsComment.setText(entity.data.getPowerTtsComment() + "算力");
                        binding.tvPowerTtsAi.setText(entity.data.getPowerTtsAi() + "算力");
                        binding.tvPowerTtsWelcome.setText(entity.data.getPowerTtsWelcome() + "算力");
                        binding.tvPowerTtsChime.setText(entity.data.getPowerTtsChime() + "算力");
                    } else {
                        binding.llTomesTtsFee.setVisibility(View.GONE);
                        binding.llWordTtsFee.setVisibility(View.VISIBLE);
                        binding.tvPowerTtsChar.setText(entity.data.getPowerTtsChar() + "算力");
                    }
                    // The captcha cost sits outside both switches, so it is filled on every
                    // successful response.
                    binding.tvPowerCaptchaDouyin.setText(entity.data.getPowerCaptchaDouyin() + "算力");
                } else {
                    ToastUtils.showLong(entity.msg);
                }
            }

            @Override
            public void onError(Call request, Exception e, int id) {
                // The base callback's error handling runs first, then the exception message is
                // shown to the user.
                super.onError(request, e, id);
                ToastUtils.showLong(e.getMessage());
            }
        });
    }

    /**
     * Closes the screen when the back icon's id is passed in; any other id is ignored.
     */
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_left) {
            //退出当前页
            finish();
        }
    }
}
