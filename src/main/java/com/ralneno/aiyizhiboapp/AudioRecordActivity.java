/*
 * Hosts a two-tab pager, with the recording fragment first and the AI creation fragment second,
 * plus the intent values libraryId, keywordId, content and type. The id extras default to -1 and
 * type defaults to 0. When content is non-empty, the second tab opens first.
 */
package com.ralneno.aiyizhiboapp;

import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.ess.filepicker.adapter.FragmentPagerAdapter;
import com.ralneno.aiyizhiboapp.base.BaseActivity;
import com.ralneno.aiyizhiboapp.databinding.ActivityAudioRecordBinding;
import com.ralneno.aiyizhiboapp.fragment.AudioRecordFragment;
import com.ralneno.aiyizhiboapp.fragment.TtsFragment;

import java.util.ArrayList;

public class AudioRecordActivity extends BaseActivity<ActivityAudioRecordBinding> {

    private ArrayList<Fragment> mFragments;

    private ArrayList<String> titles;

    public long libraryId;
    public long keywordId;
    public String content;
    public int type;

    @Override
    public int setupView() {
        return R.layout.activity_audio_record;
    }

    @Override
    public void initView() {
        // -1 stands in for an id extra that was not passed.
        libraryId = getIntent().getLongExtra("libraryId", -1);
        keywordId = getIntent().getLongExtra("keywordId", -1);
        content = getIntent().getStringExtra("content");
        type = getIntent().getIntExtra("type", 0);
        binding.actionBar.tvTitle.setText(getString(R.string.audio_record));
        binding.actionBar.ivLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        titles = new ArrayList<>();
        titles.add("录制");
        titles.add("AI创作");

        for (int i = 0; i < titles.size(); i++) {
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(titles.get(i)));
        }

        mFragments = new ArrayList<>();
        mFragments.add(AudioRecordFragment.newInstance());
        mFragments.add(TtsFragment.newInstance());

        binding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), mFragments, titles));
        // Links tab taps and page swipes to each other; passing false means tabs are not rebuilt
        // when the adapter's data changes.
        binding.tabLayout.setupWithViewPager(binding.viewPager, false);

        initAttribute();
        // The tab is selected only after the pager is linked, so the pager moves to the AI
        // creation page as well.
        if (!TextUtils.isEmpty(content)) {
            binding.tabLayout.selectTab(binding.tabLayout.getTabAt(1));
        }
    }

    private void initAttribute() {

    }


}
