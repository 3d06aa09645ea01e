/*
 * Builds the material library screen: nine tabs, each a fragment in a ViewPager, with the
 * TabLayout labelled from the same title list.
 */
package com.ralneno.aiyizhiboapp;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.ess.filepicker.adapter.FragmentPagerAdapter;
import com.ralneno.aiyizhiboapp.base.BaseActivity;
import com.ralneno.aiyizhiboapp.customfragment.AudioLibraryFragment;
import com.ralneno.aiyizhiboapp.customfragment.AudioTextLibraryFragment;
import com.ralneno.aiyizhiboapp.customfragment.KeywordLibraryFragment;
import com.ralneno.aiyizhiboapp.customfragment.KnowledgeLibraryFragment;
import com.ralneno.aiyizhiboapp.customfragment.MainAccountFragment;
import com.ralneno.aiyizhiboapp.customfragment.MusicLibraryFragment;
import com.ralneno.aiyizhiboapp.customfragment.StickerLibraryFragment;
import com.ralneno.aiyizhiboapp.customfragment.TextControlFragment;
import com.ralneno.aiyizhiboapp.customfragment.VirtualPlayLibraryFragment;
import com.ralneno.aiyizhiboapp.databinding.ActivityLibraryBinding;

import java.util.Arrays;
import java.util.List;

/**
 * The library hub: the local libraries, the knowledge libraries and the sub-accounts, one tab
 * each, in a ViewPager linked to a TabLayout.
 */
public class LibraryActivity extends BaseActivity<ActivityLibraryBinding> {

    /**
     * Adding or removing a tab means changing both lists at the same position. Otherwise labels
     * shift onto the wrong fragments.
     */
    private void loadData() {
        // The titles and fragments are matched by index.
        List<String> titles = Arrays.asList("音频话术库", "文本话术库", "关键词回复库", "AI知识库", "背景音乐库", "贴图库",
                "文字控场库", "虚拟直播库", "子账号管理");
        // MainAccountFragment is built through its newInstance factory, and the other eight
        // through their constructors.
        List<Fragment> fragments = Arrays.asList(new AudioLibraryFragment(), new AudioTextLibraryFragment(),
                new KeywordLibraryFragment(), new KnowledgeLibraryFragment(), new MusicLibraryFragment(),
                new StickerLibraryFragment(), new TextControlFragment(), new VirtualPlayLibraryFragment(),
                MainAccountFragment.newInstance());
        binding.vpLibrary.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), fragments, titles));
        // Passing false turns off the TabLayout's automatic tab refresh when the adapter's data
        // changes. The tabs are built once from the adapter's page titles.
        binding.tlLibrary.setupWithViewPager(binding.vpLibrary, false);
    }

    @Override
    public void initView() {
        binding.actionBar.tvTitle.setText("我的素材库");
        binding.actionBar.tvRight.setVisibility(View.GONE);
        // Back only finishes and sets no result for the caller.
        binding.actionBar.ivLeft.setOnClickListener(v -> finish());
        loadData();
    }

    @Override
    public int setupView() {
        return R.layout.activity_library;
    }
}
