/*
 * Lets the user pick a live platform and, for some platforms, a live type, then opens
 * LiveAccountSelectActivity with both values. The eleven platform tiles report to onClick. Five
 * platforms open a dialog that shows only their rows of LIVE_TYPES. The other six go straight to
 * toAccountSelect, with the platform constant passed as both values. Each visible dialog row gets
 * its listener from typeClickListener, which LiveTypeSelectWebviewFragment overrides, and the
 * static handlers below call onLiveTypeSelected with a fixed row index.
 */
package com.ralneno.aiyizhiboapp.fragment;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.ralneno.aiyizhiboapp.ActiveActivity;
import com.ralneno.aiyizhiboapp.LiveAccountSelectActivity;
import com.ralneno.aiyizhiboapp.R;
import com.ralneno.aiyizhiboapp.application.AppApplication;
import com.ralneno.aiyizhiboapp.base.BaseFragment;
import com.ralneno.aiyizhiboapp.constants.CommonFinal;
import com.ralneno.aiyizhiboapp.databinding.FragmentLiveTypeSelectBinding;

/**
 * 直播：选择直播平台。抖音、快手、美团、淘宝和1688 先在弹窗里选择直播类型，其余平台直接进入账号选择。
 */
public class LiveTypeSelectFragment extends BaseFragment<FragmentLiveTypeSelectBinding> implements View.OnClickListener {
    /**
     * The twelve live types of the choice dialog, in row order: platform type, then the type kept
     * in AccountEntity.douyinType.
     */
    static final String[][] LIVE_TYPES = {
            {CommonFinal.DOUYIN, CommonFinal.DOUYIN_PUTONG},
            {CommonFinal.DOUYIN, CommonFinal.DOUYIN_BAIYING},
            {CommonFinal.DOUYIN, CommonFinal.DOUYIN_TUANGOU},
            {CommonFinal.DOUYIN, CommonFinal.DOUYIN_MCN},
            {CommonFinal.KUAISHOU, CommonFinal.KUAISHOU_XIAODIAN},
            {CommonFinal.KUAISHOU, CommonFinal.KUAISHOU_PUTONG},
            {CommonFinal.MEITUAN, CommonFinal.MEITUAN_PUTONG},
            {CommonFinal.MEITUAN, CommonFinal.MEITUAN_DAREN},
            {CommonFinal.TAOBAO, CommonFinal.TAOBAO_DIANZHU},
            {CommonFinal.TAOBAO, CommonFinal.TAOBAO_DAREN},
            {CommonFinal.ALI1688, CommonFinal.ALI1688_GUONEI},
            {CommonFinal.ALI1688, CommonFinal.ALI1688_GUOJI}};
    /**
     * Row view ids, paired with LIVE_TYPES by index. Both arrays must keep the same length and
     * order; otherwise showLiveTypeDialog would wire a row to the wrong type or index past the
     * shorter array.
     */
    private static final int[] LIVE_TYPE_VIEWS = {R.id.tv_live_type_0, R.id.tv_live_type_1, R.id.tv_live_type_2,
            R.id.tv_live_type_3, R.id.tv_live_type_4, R.id.tv_live_type_5, R.id.tv_live_type_6, R.id.tv_live_type_7,
            R.id.tv_live_type_8, R.id.tv_live_type_9, R.id.tv_live_type_10, R.id.tv_live_type_11};

    public static LiveTypeSelectFragment newInstance() {
        return new LiveTypeSelectFragment();
    }

    @Override
    public int setupView() {
        return R.layout.fragment_live_type_select;
    }

    @Override
    public void initView() {
        binding.llDouyin.setOnClickListener(this);
        binding.llKuaishou.setOnClickListener(this);
        binding.llShipinhao.setOnClickListener(this);
        binding.llTiktok.setOnClickListener(this);
        binding.llMeituan.setOnClickListener(this);
        binding.llJingdong.setOnClickListener(this);
        binding.llTaobao.setOnClickListener(this);
        binding.llPinduoduo.setOnClickListener(this);
        binding.llAli1688.setOnClickListener(this);
        binding.llZhifubao.setOnClickListener(this);
        binding.llXiaohongshu.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.llDouyin) {
            // Only rows of this platform stay visible: Douyin shows rows 0–3, Kuaishou 4–5,
            // Meituan 6–7, Taobao 8–9 and 1688 10–11.
            showLiveTypeDialog(CommonFinal.DOUYIN, "抖音");
        } else if (id == R.id.llKuaishou) {
            showLiveTypeDialog(CommonFinal.KUAISHOU, "快手");
        } else if (id == R.id.llMeituan) {
            showLiveTypeDialog(CommonFinal.MEITUAN, "美团");
        } else if (id == R.id.llTaobao) {
            showLiveTypeDialog(CommonFinal.TAOBAO, "淘宝");
        } else if (id == R.id.llAli1688) {
            showLiveTypeDialog(CommonFinal.ALI1688, "1688");
        } else if (id == R.id.llShipinhao) {
            // These platforms have no separate live type, so the platform constant also fills the
            // second extra.
            toAccountSelect(CommonFinal.SHIPINHAO, CommonFinal.SHIPINHAO);
        } else if (id == R.id.llTiktok) {
            toAccountSelect(CommonFinal.TIKTOK, CommonFinal.TIKTOK);
        } else if (id == R.id.llJingdong) {
            toAccountSelect(CommonFinal.JINGDONG, CommonFinal.JINGDONG);
        } else if (id == R.id.llPinduoduo) {
            toAccountSelect(CommonFinal.PINDUODUO, CommonFinal.PINDUODUO);
        } else if (id == R.id.llZhifubao) {
            toAccountSelect(CommonFinal.ZHIFUBAO, CommonFinal.ZHIFUBAO);
        } else if (id == R.id.llXiaohongshu) {
            toAccountSelect(CommonFinal.XIAOHONGSHU, CommonFinal.XIAOHONGSHU);
        }
    }

    //直播类型选择弹窗：只显示该平台的类型
    private void showLiveTypeDialog(String platformType, String platformName) {
        AlertDialog alertDialog = new AlertDialog.Builder(getActivity(), R.style.DialogStyle).create();
        alertDialog.setCancelable(true);
        @SuppressLint("InflateParams") View v = View.inflate(getActivity(), R.layout.dialog_live_type_select, null);
        ((TextView) v.findViewById(R.id.tv_live_type_title)).setText(platformName + "直播类型");
        // Every row is visited each time the layout is inflated, so rows of other platforms are
        // hidden. Only visible rows get a listener, keyed by their LIVE_TYPES index i.
        for (int i = 0; i < LIVE_TYPES.length; i++) {
            View row = v.findViewById(LIVE_TYPE_VIEWS[i]);
            if (LIVE_TYPES[i][0].equals(platformType)) {
                row.setVisibility(View.VISIBLE);
                row.setOnClickListener(typeClickListener(alertDialog, i));
            } else {
                row.setVisibility(View.GONE);
            }
        }
        alertDialog.show();
        // Set after show(), once the AlertDialog has built its own content, so this layout
        // replaces that content.
        alertDialog.getWindow().setContentView(v);
    }

    /**
     * The click listener of row i of the choice dialog.
     */
    View.OnClickListener typeClickListener(AlertDialog dialog, int i) {
        // Subclasses override this to map a row to their own listener, while the LIVE_TYPES index
        // stays the key.
        return new LiveTypeSelectClickListener(this, dialog, i);
    }

    //选中直播类型：关闭弹窗，进入该类型的账号选择
    void onLiveTypeSelected(AlertDialog dialog, int i) {
        // The dialog is dismissed before navigating, so it is not left open behind the next
        // screen.
        dialog.dismiss();
        // Column 0 becomes EXTRA_PLATFORM_TYPE and column 1 becomes EXTRA_DOUYIN_TYPE; for
        // example, row 5 sends KUAISHOU with KUAISHOU_PUTONG.
        toAccountSelect(LIVE_TYPES[i][0], LIVE_TYPES[i][1]);
    }

    //进入账号选择，未激活的用户先去激活
    void toAccountSelect(String platformType, String douyinType) {
        // Both the dialog path and the direct path pass through this check. A missing user counts
        // as not activated, and such users land on ActiveActivity without the chosen platform.
        if (AppApplication.userInfo == null || AppApplication.userInfo.getActivateStatus() != 1) {
            startActivity(new Intent(getActivity(), ActiveActivity.class));
            return;
        }
        Intent intent = new Intent(getActivity(), LiveAccountSelectActivity.class);
        intent.putExtra(LiveAccountSelectActivity.EXTRA_PLATFORM_TYPE, platformType);
        intent.putExtra(LiveAccountSelectActivity.EXTRA_DOUYIN_TYPE, douyinType);
        startActivity(intent);
    }

    /**
     * Each static handler fixes one LIVE_TYPES index, here 0 (DOUYIN, DOUYIN_PUTONG). The rest
     * follow in order up to 11, whatever their names.
     */
    public static void onFirstLiveTypeClick(LiveTypeSelectFragment fragment, AlertDialog dialog, View view) {
        fragment.onLiveTypeSelected(dialog, 0);
    }

    public static void onSecondLiveTypeClick(LiveTypeSelectFragment fragment, AlertDialog dialog, View view) {
        fragment.onLiveTypeSelected(dialog, 1);
    }

    public static void onThirdLiveTypeClick(LiveTypeSelectFragment fragment, AlertDialog dialog, View view) {
        fragment.onLiveTypeSelected(dialog, 2);
    }

    public static void onFourthLiveTypeClick(LiveTypeSelectFragment fragment, AlertDialog dialog, View view) {
        fragment.onLiveTypeSelected(dialog, 3);
    }

    /**
     * Index 4: KUAISHOU with KUAISHOU_XIAODIAN.
     */
    public static void aiyizhibochangjingkejian(LiveTypeSelectFragment fragment, AlertDialog dialog, View view) {
        fragment.onLiveTypeSelected(dialog, 4);
    }

    public static void aiyizhiboerpingmukuzhannei(LiveTypeSelectFragment fragment, AlertDialog dialog, View view) {
        fragment.onLiveTypeSelected(dialog, 5);
    }

    public static void onSeventhLiveTypeClick(LiveTypeSelectFragment fragment, AlertDialog dialog, View view) {
        fragment.onLiveTypeSelected(dialog, 6);
    }

    /**
     * Index 7: MEITUAN with MEITUAN_DAREN.
     */
    public static void getLoginInfo(LiveTypeSelectFragment fragment, AlertDialog dialog, View view) {
        fragment.onLiveTypeSelected(dialog, 7);
    }

    public static void onNinthLiveTypeClick(LiveTypeSelectFragment fragment, AlertDialog dialog, View view) {
        fragment.onLiveTypeSelected(dialog, 8);
    }

    public static void onTenthLiveTypeClick(LiveTypeSelectFragment fragment, AlertDialog dialog, View view) {
        fragment.onLiveTypeSelected(dialog, 9);
    }

    public static void onEleventhLiveTypeClick(LiveTypeSelectFragment fragment, AlertDialog dialog, View view) {
        fragment.onLiveTypeSelected(dialog, 10);
    }

    /**
     * Index 11, the last row: ALI1688 with ALI1688_GUOJI.
     */
    public static void onTwelfthLiveTypeClick(LiveTypeSelectFragment fragment, AlertDialog dialog, View view) {
        fragment.onLiveTypeSelected(dialog, 11);
    }
}
