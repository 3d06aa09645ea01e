/*
 * Requests the user's voice-clone settings, then builds the tab titles and a matching list of
 * fragments for the view pager. The clone flag "1" adds RecordModelFragment as a second page, and
 * CommonFinal.MODEL_MADE adds RecordPrivateModelFragment as the last page. Each fragment receives
 * the response data in its own Bundle under "VoiceCloneEntity". Titles and fragments are added in
 * the same order, so index i in each list describes the same page. The pager gets no adapter until
 * the request returns status 1.
 */
package com.ralneno.aiyizhiboapp;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ToastUtils;
import com.ess.filepicker.adapter.FragmentPagerAdapter;
import com.ralneno.aiyizhiboapp.base.BaseActivity;
import com.ralneno.aiyizhiboapp.beans.BaseEntity;
import com.ralneno.aiyizhiboapp.beans.VoiceCloneEntity;
import com.ralneno.aiyizhiboapp.constants.CommonFinal;
import com.ralneno.aiyizhiboapp.databinding.ActivityModelCreateBinding;
import com.ralneno.aiyizhiboapp.fragment.CreateModelFragment;
import com.ralneno.aiyizhiboapp.fragment.RecordModelFragment;
import com.ralneno.aiyizhiboapp.fragment.RecordPrivateModelFragment;
import com.ralneno.aiyizhiboapp.http.JsonCallback;
import com.ralneno.aiyizhiboapp.http.RequestUtils;

import java.util.ArrayList;

public class ModelCreateActivity extends BaseActivity<ActivityModelCreateBinding> {

    private ArrayList<Fragment> mFragments;
    private ArrayList<String> titles;


    private void initAttribute() {
        RequestUtils.appVoiceClone(new JsonCallback<BaseEntity<VoiceCloneEntity>>() {
            @Override
            public void onResponse(BaseEntity<VoiceCloneEntity> response, int id) {
                if (response.status == 1) {
                    titles = new ArrayList<>();
                    mFragments = new ArrayList<>();
                    // Flag "1" gives two pages, or three when MODEL_MADE is true:
                    // CreateModelFragment, RecordModelFragment, then RecordPrivateModelFragment,
                    // matching the order of the titles added just below.
                    if ("1".equals(response.data.getCloneVoiceFlag())) {  //声音克隆权限
                        titles.add("模型试听");
                        titles.add("我的定制");
                        if (CommonFinal.MODEL_MADE) {
                            titles.add("本地模型");
                        }
                        for (int i = 0; i < titles.size(); i++) {
                            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(titles.get(i)));
                        }
                        CreateModelFragment createModelFragment = new CreateModelFragment();
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("VoiceCloneEntity", response.data);
                        createModelFragment.setArguments(bundle);
                        mFragments.add(createModelFragment);
                        RecordModelFragment recordModelFragment = new RecordModelFragment();
                        Bundle bundle2 = new Bundle();
                        bundle2.putSerializable("VoiceCloneEntity", response.data);
                        recordModelFragment.setArguments(bundle2);
                        mFragments.add(recordModelFragment);
                        if (CommonFinal.MODEL_MADE) {
                            RecordPrivateModelFragment recordPrivateModelFragment = new RecordPrivateModelFragment();
                            Bundle bundle3 = new Bundle();
                            bundle3.putSerializable("VoiceCloneEntity", response.data);
                            recordPrivateModelFragment.setArguments(bundle3);
                            mFragments.add(recordPrivateModelFragment);
                        }
                    } else {
                        // Without the flag, the custom page is left out, which gives one page or,
                        // with MODEL_MADE, two.
                        titles.add("模型试听");
                        if (CommonFinal.MODEL_MADE) {
                            titles.add("本地模型");
                        }
                        for (int i = 0; i < titles.size(); i++) {
                            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(titles.get(i)));
                        }
                        CreateModelFragment createModelFragment = new CreateModelFragment();
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("VoiceCloneEntity", response.data);
                        createModelFragment.setArguments(bundle);
                        mFragments.add(createModelFragment);
                        if (CommonFinal.MODEL_MADE) {
                            RecordPrivateModelFragment recordPrivateModelFragment = new RecordPrivateModelFragment();
                            Bundle bundle3 = new Bundle();
                            bundle3.putSerializable("VoiceCloneEntity", response.data);
                            recordPrivateModelFragment.setArguments(bundle3);
                            mFragments.add(recordPrivateModelFragment);
                        } else {
                            // With only CreateModelFragment left, there is one page and the tab
                            // strip is hidden.
                            binding.tabLayout.setVisibility(View.GONE);
                        }
                    }

                    // The adapter receives both lists, and the tab strip is then tied to the pager
                    // so selecting a tab switches pages.
                    binding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), mFragments, titles));
                    binding.tabLayout.setupWithViewPager(binding.viewPager, false);
                } else {
                    // On any status other than 1, only a toast is shown and the pager stays empty.
                    ToastUtils.showLong(response.msg);
                }
            }

        });
    }

    @Override
    public void initView() {
        binding.actionBar.tvTitle.setText(getString(R.string.model_tral));
        binding.actionBar.ivLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The back arrow is wired before the request starts, so the user can leave while it is
        // still pending.
        initAttribute();
    }

    @Override
    public int setupView() {
        return R.layout.activity_model_create;
    }
}
