/*
 * Shows one live replay as two swipeable tabs, an audio player page and a comment page, for the
 * replay whose id and platform arrive as intent extras. initView stores those extras in public
 * fields before loadData builds the pages, and setTab lets callers switch tabs by index.
 */
package com.ralneno.aiyizhiboapp;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.ralneno.aiyizhiboapp.base.BaseActivity;
import com.ralneno.aiyizhiboapp.databinding.ActivityLiveReplayDetailBinding;
import com.ralneno.aiyizhiboapp.fragment.LiveReplayContentFragment;
import com.ralneno.aiyizhiboapp.fragment.LiveReplayVideoFragment;

import java.util.ArrayList;

public class LiveReplayDetailActivity
        extends BaseActivity<ActivityLiveReplayDetailBinding> {
    /**
     * Stays 0 when the "id" extra is absent; platform stays null in the same case.
     */
    public int liveId;
    public String platform;

    private String[] mTitles;
    private ArrayList<Fragment> mFragments;

    @Override
    public int setupView() {
        return R.layout.activity_live_replay_detail;
    }


    @Override
    public void initView() {
        binding.actionBar.tvTitle.setText(getString(R.string.live_replay_detail));
        binding.actionBar.ivLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        Intent intent = getIntent();
        if (intent != null) {
            liveId = intent.getIntExtra("id", 0);
            platform = intent.getStringExtra("platform");
        }
        loadData();
    }


    private void loadData() {
        // mTitles and mFragments are index-aligned, with title i labelling fragment i, so both
        // must change together.
        mTitles = new String[]{
                "音频播放",
                "评论内容",
        };
        mFragments = new ArrayList<>();
        mFragments.add(LiveReplayVideoFragment.newInstance());
        mFragments.add(LiveReplayContentFragment.newInstance());
        for (int i = 0; i < mTitles.length; i++) {
            binding.tlPower.addTab(binding.tlPower.newTab().setText(mTitles[i]));
        }
        // The second argument 1 is FragmentPagerAdapter's BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT,
        // so only the visible page reaches RESUMED and the other is held at STARTED.
        binding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), 1) {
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
        // setupWithViewPager rebuilds the tabs from the adapter's getPageTitle, so the labels come
        // from mTitles. Passing false means it does not watch the adapter for later changes.
        binding.tlPower.setupWithViewPager(binding.viewPager, false);
    }

    public void setTab(int position) {
        // getTabAt returns null outside the range 0 to 1 here, so only those two positions are
        // valid.
        binding.tlPower.getTabAt(position).select();
    }
}
