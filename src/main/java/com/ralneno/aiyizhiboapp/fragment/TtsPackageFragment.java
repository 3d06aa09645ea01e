/*
 * Shows the packages returned by RequestUtils.ttsPackage in a RecyclerView, with an empty view
 * while there are none. The list loads once, from initView, and a successful response replaces
 * mDatas in full. In a row only the buy button reacts, and it opens PowerActivity whichever
 * package was tapped.
 */
package com.ralneno.aiyizhiboapp.fragment;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.ralneno.aiyizhiboapp.PowerActivity;
import com.ralneno.aiyizhiboapp.R;
import com.ralneno.aiyizhiboapp.adapter.AiPackageAdapter;
import com.ralneno.aiyizhiboapp.base.BaseFragment;
import com.ralneno.aiyizhiboapp.beans.BaseEntity;
import com.ralneno.aiyizhiboapp.beans.TtsPackageEntity;
import com.ralneno.aiyizhiboapp.databinding.FragmentTtsPackageBinding;
import com.ralneno.aiyizhiboapp.http.JsonCallback;
import com.ralneno.aiyizhiboapp.http.RequestUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 合成套餐：列出 tts/package 的套餐，购买转到算力页（PowerActivity）
 */
public class TtsPackageFragment extends BaseFragment<FragmentTtsPackageBinding> {

    /**
     * Shared by reference with AiPackageAdapter; changes show only after notifyDataSetChanged.
     */
    private final List<TtsPackageEntity> mDatas = new ArrayList<>();
    private AiPackageAdapter mAdapter;

    public static TtsPackageFragment newInstance() {
        return new TtsPackageFragment();
    }

    @Override
    public int setupView() {
        return R.layout.fragment_tts_package;
    }

    @Override
    public void initView() {
        mAdapter = new AiPackageAdapter(getActivity(), mDatas);
        // The adapter shows this while mDatas is empty, which covers the time before the request
        // returns and a failed or empty response.
        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_empty, null);
        ((TextView) emptyView.findViewById(R.id.tv_empty)).setText("暂无套餐");
        mAdapter.setEmptyView(emptyView);
        // position is not used, so every row's buy button opens the same page.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.tv_ai_buy_package) {
                startActivity(new Intent(getActivity(), PowerActivity.class));
            }
        });
        binding.rvTarget.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rvTarget.setAdapter(mAdapter);
        loadData();
    }

    private void loadData() {
        RequestUtils.ttsPackage(new JsonCallback<BaseEntity<List<TtsPackageEntity>>>() {
            @Override
            public void onResponse(BaseEntity<List<TtsPackageEntity>> response, int id) {
                // Any status other than 1 shows the server message and leaves the current list as
                // it is.
                if (response.status != 1) {
                    ToastUtils.showLong(response.msg);
                    return;
                }
                // Clearing first makes a reload replace the list instead of appending to it; null
                // data leaves the list empty, so the empty view shows.
                mDatas.clear();
                if (response.data != null) {
                    mDatas.addAll(response.data);
                }
                mAdapter.notifyDataSetChanged();
            }
        });
    }
}
