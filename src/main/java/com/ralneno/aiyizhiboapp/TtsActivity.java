/*
 * Hosts three pages, speech synthesis, speech packages and synthesis records, in a ViewPager
 * linked to a tab layout. Titles and fragments are paired by index in loadData. setTab lets other
 * code switch pages by position.
 */
package com.ralneno.aiyizhiboapp;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.ralneno.aiyizhiboapp.base.BaseActivity;
import com.ralneno.aiyizhiboapp.databinding.ActivityTtsBinding;
import com.ralneno.aiyizhiboapp.fragment.TtsFragment;
import com.ralneno.aiyizhiboapp.fragment.TtsPackageFragment;
import com.ralneno.aiyizhiboapp.fragment.TtsRecordFragment;

import java.util.ArrayList;

public class TtsActivity extends BaseActivity<ActivityTtsBinding> {

    private String[] mTitles;
    private ArrayList<Fragment> mFragments;

    private void loadData() {
        mTitles = new String[]{"语音合成", "语音套餐", "合成记录"};
        mFragments = new ArrayList<>();
        mFragments.add(TtsFragment.newInstance());
        mFragments.add(TtsPackageFragment.newInstance());
        mFragments.add(TtsRecordFragment.newInstance());

        for (int i = 0; i < mTitles.length; i++) {
            binding.tlTts.addTab(binding.tlTts.newTab().setText(mTitles[i]));
        }

        // The flag value 1 is FragmentPagerAdapter's behavior of resuming only the current
        // fragment, so pages off screen stay at most started.
        binding.vpTts.setAdapter(new androidx.fragment.app.FragmentPagerAdapter(getSupportFragmentManager(), 1) {
            @Override
            public int getCount() {
                return mFragments.size();
            }

            @Override
            public Fragment getItem(int position) {
                return mFragments.get(position);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return mTitles[position];
            }
        });
        // Linking the pager repopulates the tabs from getPageTitle, so mTitles and mFragments must
        // keep the same length and order.
        binding.tlTts.setupWithViewPager(binding.vpTts, false);
    }


    @Override
    public void initView() {
        binding.actionBar.tvTitle.setText("语音合成");
        binding.actionBar.tvRight.setVisibility(View.GONE);
        binding.actionBar.ivLeft.setOnClickListener(this::onClick);
        loadData();
    }

    @Override
    public int setupView() {
        return R.layout.activity_tts;
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_left:
                finish();
                break;
        }
    }

    /**
     * Valid pages are 0 to 2. getTabAt returns null outside that range, and select would then
     * throw.
     */
    public void setTab(int page) {
        binding.tlTts.getTabAt(page).select();
    }
}
