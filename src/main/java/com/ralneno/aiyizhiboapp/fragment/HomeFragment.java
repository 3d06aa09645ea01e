/*
 * Drives the home tab: it fills a banner, a notice line, live statistics, the cached user profile
 * and a paged two-column article list grouped by tabs, and routes taps on the feature tiles to
 * other screens. initData fires the header requests, and loadGroup builds the group tabs;
 * selecting a tab sets groupId, resets page and calls loadPlazaData, which fills the shared
 * itemEntities list that itemAdapter draws. Pull-to-refresh reruns both, and load-more advances
 * page. Most tiles are gated on the cached AppApplication.userInfo, which getUserInfo and
 * checkIsVip both overwrite.
 */
package com.ralneno.aiyizhiboapp.fragment;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.ralneno.aiyizhiboapp.ActiveActivity;
import com.ralneno.aiyizhiboapp.AiChatActivity;
import com.ralneno.aiyizhiboapp.AppUiUtils;
import com.ralneno.aiyizhiboapp.AudioLibraryActivity;
import com.ralneno.aiyizhiboapp.AudioTextLibraryActivity;
import com.ralneno.aiyizhiboapp.ChangeVersionActivity;
import com.ralneno.aiyizhiboapp.ClassRoomActivity;
import com.ralneno.aiyizhiboapp.KeywordLibraryActivity;
import com.ralneno.aiyizhiboapp.KnowledgeLibraryActivity;
import com.ralneno.aiyizhiboapp.LiveReplayActivity;
import com.ralneno.aiyizhiboapp.ModelCreateActivity;
import com.ralneno.aiyizhiboapp.MusicLibraryActivity;
import com.ralneno.aiyizhiboapp.PowerActivity;
import com.ralneno.aiyizhiboapp.PublicMusicLibraryActivity;
import com.ralneno.aiyizhiboapp.PublicScriptLibraryActivity;
import com.ralneno.aiyizhiboapp.QuestionDetailActivity;
import com.ralneno.aiyizhiboapp.QuestionListActivity;
import com.ralneno.aiyizhiboapp.QuickStartLiveActivity;
import com.ralneno.aiyizhiboapp.R;
import com.ralneno.aiyizhiboapp.StickerLibraryActivity;
import com.ralneno.aiyizhiboapp.TextControlActivity;
import com.ralneno.aiyizhiboapp.adapter.ClassRoomItemAdapter;
import com.ralneno.aiyizhiboapp.adapter.MyBannerImageAdapter;
import com.ralneno.aiyizhiboapp.application.AppApplication;
import com.ralneno.aiyizhiboapp.base.BaseFragment;
import com.ralneno.aiyizhiboapp.beans.AdvertEntity;
import com.ralneno.aiyizhiboapp.beans.ArticleGroupEntity;
import com.ralneno.aiyizhiboapp.beans.BaseEntity;
import com.ralneno.aiyizhiboapp.beans.BaseListEntity;
import com.ralneno.aiyizhiboapp.beans.ClassRoomItemEntity;
import com.ralneno.aiyizhiboapp.beans.StatisticsEntity;
import com.ralneno.aiyizhiboapp.beans.UserEntity;
import com.ralneno.aiyizhiboapp.constants.CommonFinal;
import com.ralneno.aiyizhiboapp.databinding.FragmentHomeBinding;
import com.ralneno.aiyizhiboapp.http.JsonCallback;
import com.ralneno.aiyizhiboapp.http.RequestUtils;
import com.ralneno.aiyizhiboapp.service.UpdateProgressListener;
import com.ralneno.aiyizhiboapp.service.UpdateService;
import com.ralneno.aiyizhiboapp.utils.LogUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * Layout comes from setupView, and view binding is available through the inherited binding field.
 * BaseFragment is expected to call initView before any request callback touches the adapter, tabs
 * or refresh layout.
 */
public class HomeFragment extends BaseFragment<FragmentHomeBinding> implements View.OnClickListener {
    /**
     * Replaced wholesale by initAdvert when the server returns ads, and handed to the banner
     * adapter.
     */
    List<AdvertEntity> advertEntities = new ArrayList<>();
    /**
     * One-based page of the plaza list. It is reset to 1 by initData and by tab selection, raised
     * by load-more, and stepped back when a page after the first fails.
     */
    private int page = 1;
    /**
     * Id of the selected plaza group, 0 until a tab is selected. loadPlazaData compares it with
     * the value it captured so that late responses for another group are dropped.
     */
    private int groupId;
    /**
     * The one list instance the adapter was built on. It is only cleared and appended to, never
     * reassigned, so notify calls on itemAdapter see its changes.
     */
    private List<ClassRoomItemEntity> itemEntities;
    private ClassRoomItemAdapter itemAdapter;
    /**
     * Tab positions index into this list, so it must keep the same order as the tabs built from it
     * in loadGroup.
     */
    private List<ArticleGroupEntity> groupEntities;

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Override
    public int setupView() {
        return R.layout.fragment_home;
    }

    /**
     * The five requests run independently and may finish in any order; none of them loads the
     * plaza list itself. The first list load comes from onTabSelected once loadGroup adds tabs,
     * because adding the first tab to an empty TabLayout selects it.
     */
    public void initData() {
        // Page is reset before any list request, so a refresh that follows this call asks for page
        // 1 and replaces the list instead of appending.
        page = 1;
        initAdvert();
        initStatistics();
        getUserInfo();
        loadGroup();
        initNotice();
    }

    @SuppressLint("MissingInflatedId")
    @Override
    public void initView() {


        // Every tile below is routed to onClick, which switches on the view id.
        binding.llAILibrary.setOnClickListener(this);
        binding.llAudioLibrary.setOnClickListener(this);
        binding.llAudioTextLibrary.setOnClickListener(this);
        binding.llVirtualPlayLibrary.setOnClickListener(this);
        binding.llQuickliveLibrary.setOnClickListener(this);
        binding.llKeywordLibrary.setOnClickListener(this);
        binding.llMusicLibrary.setOnClickListener(this);
        binding.llStickerContainer.setOnClickListener(this);
        binding.llTextControlContainer.setOnClickListener(this);
        binding.llLiveReplayContainer.setOnClickListener(this);
        binding.llLiveSkill.setOnClickListener(this);
        binding.llPublicScript.setOnClickListener(this);
        binding.llPublicMusic.setOnClickListener(this);
        binding.llAiChat.setOnClickListener(this);
        binding.llBuyPower.setOnClickListener(this);
        binding.llQuestion.setOnClickListener(this);
        binding.llCreateModel.setOnClickListener(this);
        binding.ivScreen.setOnClickListener(this);


        //广场相关
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The header is closed after 2000 ms whatever the requests do. The plaza list is
                // reloaded from the first page that initData resets to, so the next load-more
                // asks for page 2 of a fresh list.
                refreshLayout.finishRefresh(2000);
                // On a refresh the tabs already exist, so loadGroup adds none and no tab selection
                // fires. The explicit loadPlazaData call is what reloads the list, for the group
                // still held in groupId.
                initData();
                loadPlazaData();
            }
        });

        // Starts empty so the tab listener has a list to index until loadGroup replaces it with
        // the server's groups.
        groupEntities = new ArrayList<>();

        binding.tlPlaza.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Relies on tab i having been built from groupEntities element i.
                groupId = groupEntities.get(tab.getPosition()).getId();
                // A new group starts at its first page, which makes loadPlazaData clear the old
                // group's items and reset the no-more-data state.
                page = 1;
                loadPlazaData();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        itemEntities = new ArrayList<>();
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
        // With no items, the adapter shows only the empty view, and a span of 2 stretches it
        // across both columns. Otherwise each item takes one column; for example, 5 items fill 3
        // rows, the last with one cell.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return itemEntities.size() == 0 ? 2 : 1;
            }
        });
        itemAdapter = new ClassRoomItemAdapter(itemEntities);

        // Inflated without a parent because the adapter attaches it as its empty view.
        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_no_search_data, null);
        TextView tvTips = emptyView.findViewById(R.id.tv_tips);
        ImageView ivIcon = emptyView.findViewById(R.id.emptyImageView);
        tvTips.setText("还没有数据");
        // Only the text is shown in the empty state; the image is hidden.
        ivIcon.setVisibility(View.GONE);
        itemAdapter.setEmptyView(emptyView);

        itemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                // Items flagged by getIsPower go through checkIsVip, which refetches the profile
                // before opening. Other items open the detail screen at once with the item id and
                // type 1.
                ClassRoomItemEntity entity = itemEntities.get(i);
                if (entity.getIsPower()) {
                    checkIsVip(i);
                } else {
                    // The view count is raised locally and only this row is redrawn, so the list
                    // shows the new count without a reload.
                    itemEntities.get(i).setViewCount(itemEntities.get(i).getViewCount() + 1);
                    itemAdapter.notifyItemChanged(i);
                    Intent intent = new Intent(getActivity(), QuestionDetailActivity.class);
                    intent.putExtra(QuestionDetailActivity.ID_EXTRA, entity.getId());
                    intent.putExtra(QuestionDetailActivity.TYPE_EXTRA, 1);
                    startActivity(intent);
                }

            }
        });
        binding.rvTarget.setAdapter(itemAdapter);
        binding.rvTarget.setLayoutManager(layoutManager);

        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                loadPlazaData();
            }
        });
    }

    /**
     * Shows a dialog, fetches a fresh profile and stores it globally, then opens the item at
     * position only if activateStatus is 1. Otherwise it asks the user to activate. A non-1
     * response status just closes the dialog.
     */
    private void checkIsVip(int position) {
        showDialog();
        RequestUtils.userInfo(new JsonCallback<BaseEntity<UserEntity>>() {
            @Override
            public void onResponse(BaseEntity<UserEntity> response, int id) {
                dismissDialog();
                AppUiUtils.logEntityJson(response, LogUtil.getInstance(), "userInfo");

                if (response.status == 1) {
                    // Overwrites the shared profile that onClick reads for its tile gating.
                    AppApplication.userInfo = response.data;
                    if (AppApplication.userInfo.getActivateStatus() == 1) {
                        itemEntities.get(position).setViewCount(itemEntities.get(position).getViewCount() + 1);
                        itemAdapter.notifyItemChanged(position);
                        Intent intent = new Intent(getActivity(), QuestionDetailActivity.class);
                        intent.putExtra(QuestionDetailActivity.ID_EXTRA, itemEntities.get(position).getId());
                        intent.putExtra(QuestionDetailActivity.TYPE_EXTRA, 1);
                        startActivity(intent);
                    } else {
                        ToastUtils.showLong("请激活账号！");
                    }

                }

            }

            @Override
            public void onError(Call request, Exception e, int id) {
                dismissDialog();
                super.onError(request, e, id);
            }
        });
    }

    /**
     * Reads the cached profile once per tap. For the thirteen gated tiles, a null profile makes
     * the tap do nothing, an activateStatus of 1 opens the feature, and any other value opens
     * ActiveActivity. The live-skill tile, the screen image, public script, public music and
     * questions open without any check.
     */
    @Override
    public void onClick(View view) {
        UserEntity userEntity = AppApplication.userInfo;
        switch (view.getId()) {
            case R.id.ll_AI_library:
                if (userEntity != null) {
                    if (userEntity.getActivateStatus() == 1) {
                        Intent intent = new Intent(getActivity(), KnowledgeLibraryActivity.class);
                        // Several library screens get the boolean "EXTRA_VIEW" set to true; the
                        // screens opened by model create, live replay, sticker, AI chat and power
                        // are started without it.
                        intent.putExtra("EXTRA_VIEW", true);
                        startActivity(intent);
                    } else {
                        startActivity(new Intent(getActivity(), ActiveActivity.class));
                    }
                }

                break;
            case R.id.ll_audio_library:
                if (userEntity != null) {
                    if (userEntity.getActivateStatus() == 1) {
                        Intent intent = new Intent(getActivity(), AudioLibraryActivity.class);
                        intent.putExtra("EXTRA_VIEW", true);
                        startActivity(intent);
                    } else {
                        startActivity(new Intent(getActivity(), ActiveActivity.class));
                    }
                }

                break;
            case R.id.ll_audio_text_library:
                if (userEntity != null) {
                    if (userEntity.getActivateStatus() == 1) {
                        Intent intent = new Intent(getActivity(), AudioTextLibraryActivity.class);
                        intent.putExtra("EXTRA_VIEW", true);
                        startActivity(intent);
                    } else {
                        startActivity(new Intent(getActivity(), ActiveActivity.class));
                    }
                }
                break;
            case R.id.ll_virtual_play_library:
                if (userEntity != null) {
                    if (userEntity.getActivateStatus() == 1) {
                        // Besides activation, this tile needs DeviceUtils to report a rooted
                        // device. Only then does a confirmation dialog appear, whose callback
                        // opens the version screen and returns true. On other devices a toast is
                        // shown.
                        if (DeviceUtils.isDeviceRooted()) {
                            openAlertDialog("是否下载越狱版?", v -> {
                                showDownloadVirtual();
                                return true;
                            });
                        } else {
                            ToastUtils.showLong("手机暂未越狱，请越狱后再使用该功能！");
                        }
                    } else {
                        startActivity(new Intent(getActivity(), ActiveActivity.class));
                    }
                }
                break;
            case R.id.ll_quiklive_library:
                if (userEntity != null) {
                    if (userEntity.getActivateStatus() == 1) {
                        Intent intent = new Intent(getActivity(), QuickStartLiveActivity.class);
                        intent.putExtra("EXTRA_VIEW", true);
                        startActivity(intent);
                    } else {
                        startActivity(new Intent(getActivity(), ActiveActivity.class));
                    }
                }

                break;
            case R.id.ll_model_create:
                if (userEntity != null) {
                    if (userEntity.getActivateStatus() == 1) {
                        startActivity(new Intent(getActivity(), ModelCreateActivity.class));
                    } else {
                        startActivity(new Intent(getActivity(), ActiveActivity.class));
                    }
                }
                break;
            case R.id.ll_live_replay_container:
                if (userEntity != null) {
                    if (userEntity.getActivateStatus() == 1) {
                        startActivity(new Intent(getActivity(), LiveReplayActivity.class));
                    } else {
                        startActivity(new Intent(getActivity(), ActiveActivity.class));
                    }
                }
                break;
            case R.id.ll_music_library:
                if (userEntity != null) {
                    if (userEntity.getActivateStatus() == 1) {
                        Intent intent = new Intent(getActivity(), MusicLibraryActivity.class);
                        intent.putExtra("EXTRA_VIEW", true);
                        startActivity(intent);
                    } else {
                        startActivity(new Intent(getActivity(), ActiveActivity.class));
                    }
                }

                break;
            case R.id.ll_keyword_library:
                if (userEntity != null) {
                    if (userEntity.getActivateStatus() == 1) {
                        Intent intent = new Intent(getActivity(), KeywordLibraryActivity.class);
                        intent.putExtra("EXTRA_VIEW", true);
                        startActivity(intent);
                    } else {
                        startActivity(new Intent(getActivity(), ActiveActivity.class));
                    }
                }
                break;
            case R.id.ll_sticker_container:
                if (userEntity != null) {
                    if (userEntity.getActivateStatus() == 1) {
                        startActivity(new Intent(getActivity(), StickerLibraryActivity.class));
                    } else {
                        startActivity(new Intent(getActivity(), ActiveActivity.class));
                    }
                }
                break;
            case R.id.ll_text_control_container:
                if (userEntity != null) {
                    if (userEntity.getActivateStatus() == 1) {
                        Intent intent = new Intent(getActivity(), TextControlActivity.class);
                        intent.putExtra("EXTRA_VIEW", true);
                        startActivity(intent);
                    } else {
                        startActivity(new Intent(getActivity(), ActiveActivity.class));
                    }
                }

                break;
            // Both ids fall through to the same classroom screen.
            case R.id.ll_live_skill:
            case R.id.ivScreen:
                startActivity(new Intent(getActivity(), ClassRoomActivity.class));
                break;
            case R.id.ll_public_script:
                startActivity(new Intent(getActivity(), PublicScriptLibraryActivity.class));
                break;
            case R.id.ll_public_music:
                startActivity(new Intent(getActivity(), PublicMusicLibraryActivity.class));
                break;
            case R.id.ll_ai_chat:
                if (userEntity != null) {
                    if (userEntity.getActivateStatus() == 1) {
                        startActivity(new Intent(getActivity(), AiChatActivity.class));
                    } else {
                        startActivity(new Intent(getActivity(), ActiveActivity.class));
                    }
                }

                break;
            case R.id.ll_buy_power:
                if (userEntity != null) {
                    if (userEntity.getActivateStatus() == 1) {
                        startActivity(new Intent(getActivity(), PowerActivity.class));
                    } else {
                        startActivity(new Intent(getActivity(), ActiveActivity.class));
                    }
                }


                break;
            case R.id.ll_question:
                startActivity(new Intent(getActivity(), QuestionListActivity.class));
                break;
        }
    }

    /**
     * Only opens ChangeVersionActivity; nothing is downloaded here.
     */
    private void showDownloadVirtual() {
        startActivity(new Intent(getActivity(), ChangeVersionActivity.class));
    }

    /**
     * 初始化广告
     */
    private void initAdvert() {
        // Empty ad data falls back to a single bundled image, and a failed status or error leaves
        // the banner as it was.
        RequestUtils.advert(1, 4, new JsonCallback<BaseListEntity<AdvertEntity>>() {
            @Override
            public void onResponse(BaseListEntity<AdvertEntity> response, int id) {
                LogUtil.getInstance().e("advert", new Gson().toJson(response));
                if (response.status == 1) {
                    if (response.data.size() > 0) {
                        // The server list is kept and given to MyBannerImageAdapter, and the
                        // banner is made visible before it starts.
                        advertEntities = response.data;
                        binding.banner.setVisibility(View.VISIBLE);
                        List<String> list = new ArrayList<>();

                        for (int i = 0; i < response.data.size(); i++) {
                            list.add(response.data.get(i).getPicUrl());
                        }


                        binding.banner.setAdapter(new MyBannerImageAdapter(getActivity(), advertEntities)).start();
                    } else {
                        // The fallback banner loops every 3000 ms. The 40-pixel rounding is
                        // applied both to each image through Glide and to the banner itself.
                        List<Integer> advertList = new ArrayList<>();
                        advertList.add(R.mipmap.ic_home_advert);
                        binding.banner.setLoopTime(3000).setAdapter(new BannerImageAdapter<Integer>(advertList) {
                            @Override
                            public void onBindView(BannerImageHolder holder, Integer data, int position, int size) {
                                holder.imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                                Glide.with(holder.itemView)
                                        .load(data)
                                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(40)))
                                        .into(holder.imageView);
                            }
                        }).setBannerRound(40).start();
                    }

                }
            }

            @Override
            public void onError(Call request, Exception e, int id) {
                e.printStackTrace();
                LogUtil.getInstance().e("advert", e.getMessage());
            }
        });
    }

    /**
     * A status of 1 puts the server text into the tip line; any other status shows the server
     * message as a toast.
     */
    private void initNotice() {
        RequestUtils.appNotice(new JsonCallback<BaseEntity<String>>() {
            @Override
            public void onResponse(BaseEntity<String> response, int id) {
                AppUiUtils.logEntityJson(response, LogUtil.getInstance(), "appNotice");
                if (response.status == 1) {
                    binding.tvHomeTips.setText(response.data);
                } else {
                    ToastUtils.showLong(response.msg);
                }
            }

            @Override
            public void onError(Call request, Exception e, int id) {
                super.onError(request, e, id);
                LogUtil.getInstance().e("appNotice", e.getMessage());
            }
        });
    }

    /**
     * Live count and live time get a text label prefix; the other four counts are passed to
     * setText as returned by the entity. A failed status toasts the server message and leaves the
     * old values.
     */
    private void initStatistics() {
        RequestUtils.statistics(new JsonCallback<BaseEntity<StatisticsEntity>>() {

            @Override
            public void onResponse(BaseEntity<StatisticsEntity> response, int id) {
                AppUiUtils.logEntityJson(response, LogUtil.getInstance(), "statistics");
                if (response.status == 1) {

                    StatisticsEntity entity = response.data;
                    binding.tvLiveCount.setText("直播场次：" + entity.getLiveCount());
                    binding.tvEnterCount.setText(entity.getEnterCount());
                    binding.tvCommentCount.setText(entity.getCommentCount());
                    binding.tvAudioCount.setText(entity.getAudioCount());
                    binding.tvReplyCount.setText(entity.getReplyCount());


                    binding.tvLiveTime.setText("直播时长：" + entity.getLiveTime());
                } else {
                    ToastUtils.showLong(response.msg);
                }
            }

            @Override
            public void onError(Call request, Exception e, int id) {
                super.onError(request, e, id);
                LogUtil.getInstance().e("statistics", e.getMessage());
            }
        });
    }

    /**
     * Refreshes the global profile cache that onClick gates on. A failed status or error keeps
     * whatever profile was cached before, or null if none was.
     */
    private void getUserInfo() {
        RequestUtils.userInfo(new JsonCallback<BaseEntity<UserEntity>>() {
            @Override
            public void onResponse(BaseEntity<UserEntity> response, int id) {
                dismissDialog();
                AppUiUtils.logEntityJson(response, LogUtil.getInstance(), "userInfo");

                if (response.status == 1) {
                    AppApplication.userInfo = response.data;
                }

            }

            @Override
            public void onError(Call request, Exception e, int id) {
                dismissDialog();
                super.onError(request, e, id);
            }
        });
    }


    /**
     * Always replaces groupEntities on a good status, but builds tabs only while the TabLayout is
     * empty. On a refresh the existing tabs stay and their positions map onto the newly returned
     * list.
     */
    private void loadGroup() {
        RequestUtils.articleGroup(new JsonCallback<BaseEntity<List<ArticleGroupEntity>>>() {
            @Override
            public void onResponse(BaseEntity<List<ArticleGroupEntity>> response, int id) {
                AppUiUtils.logEntityJson(response, LogUtil.getInstance(), "articleGroup");

                if (response.status == 1) {
                    groupEntities = response.data;
                    // A null or empty group list adds no tabs, so no selection fires and the plaza
                    // list is not loaded.
                    if (groupEntities != null && groupEntities.size() > 0) {
                        if (binding.tlPlaza.getTabCount() == 0) {
                            for (ArticleGroupEntity entity : groupEntities) {
                                TabLayout.Tab tab = binding.tlPlaza.newTab();
                                tab.setText(entity.getName());
                                binding.tlPlaza.addTab(tab);
                            }
                        }


                    }
                }
            }

            @Override
            public void onError(Call request, Exception e, int id) {
                super.onError(request, e, id);
                LogUtil.getInstance().e("articleGroup", e.getMessage());
            }
        });
    }

    /**
     * Captures the group and page at call time, so the callbacks can tell whether the user has
     * switched groups or moved the page since. Responses for another group are ignored entirely,
     * including stopping the refresh animation.
     */
    private void loadPlazaData() {
        final int requestGroup = groupId;
        final int requestPage = page;
        // Sends the captured group and page with the shared page size; the three empty strings and
        // "default" are passed through unchanged.
        RequestUtils.articleLists(groupId, CommonFinal.DEFAULT_PAGE_SIZE, page, "", "", "", "default", new JsonCallback<BaseEntity<List<ClassRoomItemEntity>>>() {
            @Override
            public void onResponse(BaseEntity<List<ClassRoomItemEntity>> response, int id) {
                // For example, the user is on group 3, switches to group 5, and then the group 3
                // reply arrives; groupId is 5, so the reply is dropped and cannot mix into group
                // 5's list.
                if (requestGroup != groupId) {
                    return;
                }

                // Ends both the header and footer animations, since the request may have come from
                // either a refresh or a load-more.
                stopRefresh();
                AppUiUtils.logEntityJson(response, LogUtil.getInstance(), "articleLists");

                if (response.status == 1) {

                    // The first page replaces the list; later pages append to it.
                    if (requestPage == 1) {
                        itemEntities.clear();
                        // Another group, or a refresh, may have pages again.
                        binding.refreshLayout.resetNoMoreData();
                    }

                    itemEntities.addAll(response.data);

                    itemAdapter.notifyDataSetChanged();
                    // The end is reached when the loaded count equals the server total. With pages
                    // of 10 and a total of 25, for example, pages 1 to 3 give 10+10+5=25, which
                    // disables further loads. A total of 0 keeps load-more enabled.
                    if (itemEntities.size() == response.total && response.total != 0) {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        binding.refreshLayout.setEnableLoadMore(true);
                    }
                } else {
                    // A failed status leaves the list unchanged and steps the page back.
                    if (page == requestPage && requestPage > 1) {
                        page--;
                    }
                    ToastUtils.showLong(response.msg);
                }
            }

            @Override
            public void onError(Call request, Exception e, int id) {
                if (requestGroup != groupId) {
                    return;
                }
                // Same rule as for a failed status. For example, a page 3 request fails while page
                // is still 3, so page returns to 2 and the next load-more asks for 3 again.
                if (page == requestPage && requestPage > 1) {
                    page--;
                }
                stopRefresh();
                super.onError(request, e, id);
                LogUtil.getInstance().e("articleLists", e.getMessage());
            }
        });
    }

    /**
     * Finishing both directions is harmless when only one of them is running.
     */
    public void stopRefresh() {
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
    }


    /**
     * An empty or null URL shows a toast and returns before the download folder is touched.
     * Otherwise the folder is emptied and UpdateService is started with notifications on both
     * success and error. Progress is shown by repainting the dialog text with the percent, and the
     * error callback does nothing.
     */
    public void downloadApk(String downloadUrl) {
        if (TextUtils.isEmpty(downloadUrl)) {
            ToastUtils.showLong("请检查下载链接是否存在");
            return;
        }
        final String downloadPath = makeDownloadPath();

        UpdateService.Builder.create(downloadUrl).setStoreDir(downloadPath)
                .setIcoResId(R.mipmap.ic_launcher)
                .setIcoSmallResId(R.mipmap.ic_launcher)
                .setDownloadSuccessNotificationFlag(Notification.DEFAULT_ALL)
                .setDownloadErrorNotificationFlag(Notification.DEFAULT_ALL)
                .build(getActivity(), new UpdateProgressListener() {
                    @Override
                    public void error() {

                    }

                    @Override
                    public void start() {
                        showDialog("下载中...");
                    }

                    @Override
                    public void success() {
                        ToastUtils.showLong("下载成功，请安装更新");
                    }

                    @Override
                    public void update(int progress, int byteDownload, int totalDownload) {
                        showDialog("已下载：" + progress + "%");
                    }
                });

    }

    /**
     * Returns the fixed APK folder under external storage, creating it if needed. Every entry
     * directly inside it is deleted first, so each download starts in an empty folder. The path is
     * returned even if the folder could not be created.
     */
    private String makeDownloadPath() {
        String downloadPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Download/APK";
        File dir = new File(downloadPath);
        if (!dir.exists()) {
            dir.mkdirs(); // 创建目录
        }
        // 删除目录下的所有文件
        if (dir.listFiles() != null && dir.listFiles().length > 0) {
            File[] files = dir.listFiles();
            for (File file : files) {
                file.delete();
            }
        }
        return downloadPath;
    }
}
