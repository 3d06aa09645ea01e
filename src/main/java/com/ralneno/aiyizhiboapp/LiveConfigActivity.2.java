package com.ralneno.aiyizhiboapp;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Intent;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.ralneno.aiyizhiboapp.base.BaseActivity;
import com.ralneno.aiyizhiboapp.beans.AccountBeanEntity;
import com.ralneno.aiyizhiboapp.databinding.ActivityLiveConfigBinding;
import com.ralneno.aiyizhiboapp.service.Foreground2Service;
import java.util.Objects;

/**
 * Screen for configuring a live session for the account in accountEntity; its help dialogs are
 * picked by an integer type.
 */
public class LiveConfigActivity extends BaseActivity<ActivityLiveConfigBinding> {
    /**
     * Must be set before openAlertDialog(0) runs, since type 0 reads its platform type without a
     * null check.
     */
    private AccountBeanEntity accountEntity;

    // Static bridges that forward dialog clicks to the matching lambda bodies
    public static void callShowPlayModeSelectDialogLambda(LiveConfigActivity activity, AlertDialog dialog, View view) {
        activity._lambda$showPlayModeSelectDialog$10(dialog, view);
    }

    /**
     * Unlike the other bridges this takes no activity, because the lambda body it forwards to is
     * static.
     */
    public static void callShowAddNickNameBehindDialogLambda(AlertDialog dialog, View view) {
        _lambda$showAddNickNameBehind$5(dialog, view);
    }

    //打开弹出层
    private void openAlertDialog(int type) {
        AlertDialog alertDialog = new AlertDialog.Builder(this, R.style.DialogStyle).create();
        //控制是否允许点空白等地方取消
        alertDialog.setCancelable(true);
        //载入自定义的对话框布局
        @SuppressLint("InflateParams") View alertDialogContentView = View.inflate(this, R.layout.layout_alert_dialog_view, null);

        TextView title = alertDialogContentView.findViewById(R.id.tvDialogTitle);
        title.setText("帮助");
        TextView tvDialogContent = alertDialogContentView.findViewById(R.id.tvDialogContent);
        // Types outside 0 to 12 set no text, so the layout's own text shows; for type 0 the same
        // happens when the platform type is null or not one of the three matched.
        if (type == 0) {
            if ("douyin".equals(accountEntity.getPlatformType())) {
                tvDialogContent.setText("1.打开抖音APP，点击右上角的【搜索】，通过关键词搜索找到自己的直播间进入;\n2.进入直播间后，点击右下角的【...】，在跳出弹窗后，点击【分享】;\n3.点击【复制链接】，将文本内容粘贴至下方文本域;");
            } else if ("kuaishou".equals(accountEntity.getPlatformType())) {
                tvDialogContent.setText("1.打开快手APP，点击底部导航中的【我】页面;\n2.进入用户中心后，找到头像和昵称下方的快手号;\n3.如使用系统提供的快手号，将无法获取直播间，可点击【完善资料】自定义快手号;\n4.复制快手号，将文本内容粘贴至下方文本域;");
            } else if ("pinduoduo".equals(accountEntity.getPlatformType())) {
                tvDialogContent.setText("1.打开拼多多APP，进入【多多视频】页面，通过关键词搜索找到自己的直播间进入;\n2.进入直播间后，点击右上角的【分享】;\n3.点击【复制链接】，将文本内容粘贴至下方文本域;");
            }
        } else if (type == 1) {
            tvDialogContent.setText("1.点击【选择话术】按钮，在列表中选择本场直播需要播放的音频话术；\n" +
                    "2.选择可长按话术库文件夹，对音频话术进行排序；\n" +
                    "3.完善话术设置栏目中，完善相关设置；");
        } else if (type == 2) {
            tvDialogContent.setText("1.点击【选择音乐】按钮，在列表中选择本场直播需要播放的背景音乐；\n" +
                    "3.完善话术设置栏目中，完善相关设置；");
        } else if (type == 3) {
            tvDialogContent.setText("1.播放方式：【顺序播放】按照选择直播话术库中的音频排序字段，由小到大的顺序播放，" +
                    "【随机播放】按照选择直播话术库中的音频权重字段随机抽取，权重越高随机到的概率越大，" +
                    "【抽取播放】从选择直播话术库中按顺序抽取一个音频播放，例如音频库1抽取一个音频，音频库2抽取一个音频，音频库3抽取一个音频以此类推播放；\n" +
                    "2. 播放间隔：每段音频播放的完后的停留时间；\n" +
                    "3.商品弹窗：【音频讲解】播放到音频弹出对应绑定商品的弹窗；【顺序轮流】按照商品橱窗中设置的顺序轮流弹窗；【单品重复】按照设置的商品序号，不停地弹出同一个商品；\n" +
                    "3.话术打断：播放的音频是否免打断，免打断将在音频播放完后统一回复，如可打断需要选择打断后是否继续当前音频；\n" +
                    "4.随机语速：每段音频将在用户无感知的情况下，进行轻微的语速调整，避免判定录播；");
        } else if (type == 4) {
            tvDialogContent.setText("1.播放方式：【顺序播放】按照选择背景音乐库中的音频排序字段，由小到大的顺序播放，" +
                    "【随机播放】在选择背景音乐库中的随机抽取音乐播放；\n" +
                    "2. 音乐音量：背景音乐播放时的音量；\n" +
                    "3.音乐闪避：话术音频播放时背景音乐音量会自动减小，话术音频间隔期间音量自动增大；");
        } else if (type == 5) {
            tvDialogContent.setText("1.报时开关：是否开启整点语音播报；\n" +
                    "2.报时方式：【语音模型】通过语音模型实时合成的方式" +
                    "【真人录制】通过导入录制的语音来播报，真人录制不支持播放人数；\n" +
                    "3.播放时间：报时触发的时间点；\n" +
                    "4.播放类型：【打断播报】停止直播话术音频，进行播报" +
                    "【助播播报】以助播口吻播放，不打断话术音频；");
        } else if (type == 6) {
            tvDialogContent.setText("播放方式：\n" +
                    "【智能回复】由智能回复库中的关键词触发，播报提前录制的语音\n" +
                    "【AI回复】由AI根据知识库中的信息进行创作回复；");
        } else if (type == 7) {
            tvDialogContent.setText("1.点击【选择回复】按钮，在列表中选择本场直播需要触发的智能回复库；\n" +
                    "2.完善语音设置栏目中，完善相关设置；");
        } else if (type == 8) {
            tvDialogContent.setText("1.点击【选择控场】按钮，在列表中选择本场直播需要触发的文字控场库；\n" +
                    "2.完善评论设置栏目中，完善相关设置；");
        } else if (type == 9) {
            tvDialogContent.setText("引导话术：【顺序引导】按照选择的文字控场库中设置的内容顺序引导，【顺序引导】按照选择的文字控场库中设置的内容随机引导；\n" +
                    "评论回复：【文字控场】由文字控场库中的关键词触发，随机抽取提前设置的文本，【AI回复】由AI根据知识库中的信息进行创作回复；\n" +
                    "回复间隔：回复触发的间隔时间；");
        } else if (type == 10) {
            tvDialogContent.setText("1.点击【选择知识】按钮，在列表中选择本场直播AI需要学习的AI知识库；\n" +
                    "2.AI介入后需消耗账户算力，可在点击算力计费按钮查看详情；");
        } else if (type == 11) {
            tvDialogContent.setText("1.点击【选择视频】按钮，在列表中选择本场直播需要播放的虚拟视频库；\n" +
                    "2.只有指定定制机型支持该功能，可联系客服咨询；");
        } else if (type == 12) {
            tvDialogContent.setText("1.视频声音；可以选择开启和关闭，用于设置虚拟视频的声音\n" +
                    "2.播放方式：可以选择顺序和随机，用于多个视频播放时设置播放顺序");
        }

        // Lets help text longer than the view scroll inside the TextView instead of being cut off.
        tvDialogContent.setMovementMethod(ScrollingMovementMethod.getInstance());
        // With agree and bottom cancel hidden, tvDialogCancel is the only button left to close the
        // dialog.
        alertDialogContentView.findViewById(R.id.tvDialogAgree).setVisibility(View.GONE);
        alertDialogContentView.findViewById(R.id.imgBottomCancel).setVisibility(View.GONE);
        TextView confirmTV = alertDialogContentView.findViewById(R.id.tvDialogCancel);
        confirmTV.setOnClickListener(new DialogClickListener2(alertDialog, 19));
        // show() comes first; the window size and content view below are applied after it, and
        // setting the content view replaces the AlertDialog's default layout.
        alertDialog.show();
        // Width is screen width minus 100dp, e.g. 1080px at density 3 gives 1080 - 300 = 780px.
        alertDialog.getWindow().setLayout(ScreenUtils.getAppScreenWidth() - ConvertUtils.dp2px(100), LinearLayout.LayoutParams.WRAP_CONTENT);
        Objects.requireNonNull(alertDialog.getWindow()).setContentView(alertDialogContentView);
    }



    //底部弹窗
    private void openBottomFileSelect() {
        AlertDialog alertDialog = new AlertDialog.Builder(this, R.style.DialogStyle).create();
        //控制是否允许点空白等地方取消
        alertDialog.setCancelable(false);
        //载入自定义的对话框布局
        @SuppressLint("InflateParams") View alertDialogContentView = View.inflate(this, R.layout.layout_audio_action_sheet, null);
        TextView tvTitle = alertDialogContentView.findViewById(R.id.tvDialogContent);
        tvTitle.setText("操作");

        ImageView ivClose = alertDialogContentView.findViewById(R.id.bottomAudioClear);
        ivClose.setOnClickListener(new DialogClickListener2(alertDialog, 21));

        TextView tvPrintHits = alertDialogContentView.findViewById(R.id.bottomAudioSelect);//文件选择
        tvPrintHits.setText("文件选择");
        // Option index 0 is file selection and 1 is audio filtering; both share one listener
        // class.
        tvPrintHits.setOnClickListener(new BottomFileOptionListener(this, alertDialog, 0));

        TextView tvPrintAudio = alertDialogContentView.findViewById(R.id.bottomAudioName);//音频筛选
        tvPrintAudio.setText("音频筛选");
        tvPrintAudio.setOnClickListener(new BottomFileOptionListener(this, alertDialog, 1));
        alertDialog.show();

        // Runs after show() with wrap-content height and bottom gravity, so the sheet's height
        // follows its content.
        AppUiUtils.applyDialogContent(
                alertDialog.getWindow(),
                WindowManager.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM,
                alertDialog,
                alertDialogContentView
        );
    }


    //开启后台默认服务
    private void openNotification() {
        // The started service must call startForeground soon after starting, or Android stops the
        // app.
        startForegroundService(new Intent(this, Foreground2Service.class));
    }

    /**
     * Argument order here differs from the lambda's (dialog, i, i1, view); keep the mapping when
     * changing either side.
     */
    public static void callShouTimeOperateDialogLambda(int i, int i1, AlertDialog dialog, View view, LiveConfigActivity activity) {
        activity._lambda$shouTimeOperateDialog$8(dialog, i, i1, view);
    }

    /**
     * Same reordering: the activity comes first here and the dialog moves after the two ints.
     */
    public static void callShowAddNickNameBehindTextLambda(LiveConfigActivity activity, TextView view, int i, int i1, AlertDialog dialog, View view1) {
        activity._lambda$showAddNickNameBehind$6(view, i, i1, dialog, view1);
    }

    public static void callOpenBottomFileSelectLambda(LiveConfigActivity activity, AlertDialog dialog, View view) {
        activity._lambda$openBottomFileSelect$13(dialog, view);
    }
}
