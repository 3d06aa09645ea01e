/*
 * Hosts a three-page script editor: a TabLayout linked to a ViewPager whose adapter serves three
 * fragments built in advance. initView reads the "type" extra, and the "content" extra for types
 * "1", "4" or "6", before it calls loadData. loadData needs both fields to pass them to the third
 * fragment and to open on that tab.
 */
package com.ralneno.aiyizhiboapp;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.ralneno.aiyizhiboapp.base.BaseActivity;
import com.ralneno.aiyizhiboapp.databinding.ActivityAudioTextEditBinding;
import com.ralneno.aiyizhiboapp.fragment.ScriptTextChunkFragment;
import com.ralneno.aiyizhiboapp.fragment.ScriptTextSectionCreateFragment;
import com.ralneno.aiyizhiboapp.fragment.ScriptTextWholeFragment;

import java.util.ArrayList;

public class AudioTextEditActivity extends BaseActivity<ActivityAudioTextEditBinding>{
    private ArrayList<Fragment> mFragments;
    public String type;
    private String[] mTitles;
    /**
     * Stays null unless the type is "1", "4" or "6"; loadData treats null and empty the same.
     */
    public String content;

    private void loadData() {
        mTitles = new String[]{"一键创作","智能断句","分段创作"};
        mFragments = new ArrayList<>();
        mFragments.add(ScriptTextWholeFragment.newInstance());
        mFragments.add(ScriptTextChunkFragment.newInstance());

        Fragment fragment = ScriptTextSectionCreateFragment.newInstance();
        // Arguments are attached only when content exists, so otherwise the section fragment
        // starts with no Bundle.
        if (!TextUtils.isEmpty(content)) {
            Bundle b = new Bundle();
            b.putString("content", content);
            b.putString("type", type);
            fragment.setArguments(b);
        }
        mFragments.add(fragment);
        for (int i = 0; i < mTitles.length; i++) {
            binding.tlTextScript.addTab(binding.tlTextScript.newTab().setText(mTitles[i]));
        }
        // Only the visible page is resumed. getItem hands back the instances built above, so page
        // order is the order of mFragments.
        binding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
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
                // mTitles and mFragments both hold three entries, so positions 0 to 2 line up
                // one-to-one.
                return mTitles[position];
            }
        });
        // The pager must already have its adapter here. false stops the tabs from rebuilding when
        // the adapter data changes.
        binding.tlTextScript.setupWithViewPager(binding.viewPager, false);
        if (!TextUtils.isEmpty(content)) {
            // Index 2 is the section fragment added third. With content "abc", the screen opens on
            // the tab that received it.
            binding.tlTextScript.getTabAt(2).select();
        }
    }
    @Override
    public int setupView() {
        return R.layout.activity_audio_text_edit;
    }
    @Override
    public void initView() {
        if (getIntent() != null) {
            type = getIntent().getStringExtra("type");
            if ("1".equals(type) || "4".equals(type) || "6".equals(type)) {
                content = getIntent().getStringExtra("content");
            }
        }
        binding.actionBar.tvTitle.setText(getString(R.string.script_title));
        binding.actionBar.ivLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        loadData();
    }

    public void setTab(int i) {
        // i must be 0 to 2; getTabAt returns null for any other index.
        binding.tlTextScript.getTabAt(i).select();
    }
}
