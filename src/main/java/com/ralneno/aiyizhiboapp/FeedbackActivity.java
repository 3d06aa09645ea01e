/*
 * Builds a two-tab feedback screen, a suggestion form and a record list, each a fragment in a
 * ViewPager tied to a TabLayout. initView sets the title and back button, fills titles and
 * mFragments in the same order and hands both to the pager adapter, so page i pairs titles[i] with
 * mFragments[i].
 */
package com.ralneno.aiyizhiboapp;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.ess.filepicker.adapter.FragmentPagerAdapter;
import com.ralneno.aiyizhiboapp.base.BaseActivity;
import com.ralneno.aiyizhiboapp.databinding.ActivityFeedbackBinding;
import com.ralneno.aiyizhiboapp.fragment.FeedbackFragment;
import com.ralneno.aiyizhiboapp.fragment.FeedbackRecordFragment;

import java.util.ArrayList;

public class FeedbackActivity extends BaseActivity<ActivityFeedbackBinding> {
    private ArrayList<Fragment> mFragments;
    private ArrayList<String> titles;

    private void initAttribute() {
    }

    @Override // com.ralneno.aiyizhiboapp.base.BaseActivity
    public int setupView() {
        return R.layout.activity_feedback;
    }

    @Override // com.ralneno.aiyizhiboapp.base.BaseActivity
    public void initView() {
        this.binding.actionBar.tvTitle.setText(getString(R.string.title_activity_feedback));
        this.binding.actionBar.ivLeft.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View view) {
                FeedbackActivity.this.finish();
            }
        });
        this.titles = new ArrayList<>();
        this.titles.add("建议反馈");
        this.titles.add("反馈记录");
        // Tabs are added here by hand, but setupWithViewPager below repopulates the TabLayout from
        // the pager adapter.
        for (int i = 0; i < this.titles.size(); i++) {
            this.binding.tabLayout.addTab(this.binding.tabLayout.newTab().setText(this.titles.get(i)));
        }
        this.mFragments = new ArrayList<>();
        this.mFragments.add(FeedbackFragment.newInstance());
        this.mFragments.add(FeedbackRecordFragment.newInstance());
        this.binding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), this.mFragments, this.titles));
        // false turns off auto-refresh, so the tabs are not rebuilt if the adapter's contents
        // change later.
        this.binding.tabLayout.setupWithViewPager(this.binding.viewPager, false);
        initAttribute();
    }
}
