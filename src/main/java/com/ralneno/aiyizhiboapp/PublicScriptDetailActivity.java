/*
 * Shows the lines of one public script fetched from the server and lets the user send a line
 * either into a local text script library or on to audio recording. Tapping a row's text or audio
 * button loads the local libraries of that kind, passing a renderer that carries this activity and
 * the row position. The static entry points forward the loaded lists to the private handlers. If
 * the opening intent's type matches the button, the line goes straight to the intent's library;
 * otherwise a bottom dialog lets the user pick one.
 */
package com.ralneno.aiyizhiboapp;

import android.app.AlertDialog;
import android.content.Intent;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralneno.aiyizhiboapp.adapter.MusicLibraryDialogAdapter;
import com.ralneno.aiyizhiboapp.adapter.PublicScriptDetailAdapter;
import com.ralneno.aiyizhiboapp.base.BaseActivity;
import com.ralneno.aiyizhiboapp.beans.BaseEntity;
import com.ralneno.aiyizhiboapp.beans.MessageEventBean;
import com.ralneno.aiyizhiboapp.beans.PublicScriptDetailEntity;
import com.ralneno.aiyizhiboapp.beans.db.AudioEntity;
import com.ralneno.aiyizhiboapp.beans.db.LibraryEntity;
import com.ralneno.aiyizhiboapp.constants.MessageEventType;
import com.ralneno.aiyizhiboapp.databinding.ActivityPublicScriptDetailBinding;
import com.ralneno.aiyizhiboapp.greendao.biz.AudioBiz;
import com.ralneno.aiyizhiboapp.greendao.biz.LibraryBiz;
import com.ralneno.aiyizhiboapp.http.JsonCallback;
import com.ralneno.aiyizhiboapp.http.RequestUtils;
import com.ralneno.aiyizhiboapp.utils.LogUtil;
import com.zhy.http.okhttp.callback.StringCallback;

import org.greenrobot.eventbus.EventBus;
import okhttp3.Call;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class PublicScriptDetailActivity extends BaseActivity<ActivityPublicScriptDetailBinding> {
    public static String EXTRA_LIBRARY_ID = "EXTRA_LIBRARY_ID";

    /**
     * Server id of the script to fetch, read from the "scriptId" extra; it defaults to 0 when the
     * extra is absent.
     */
    private int scriptId;
    /**
     * Backing list shared with mAdapter, so a row position from the adapter indexes straight into
     * it; it is only ever appended to.
     */
    private List<PublicScriptDetailEntity.ContentDTO> mDatas;
    private PublicScriptDetailAdapter mAdapter;
    private int mCurrentIndex;
    private int operatePosition;
    /**
     * Either "audio" or "text" selects the direct path in the matching handler; any other value,
     * null included, falls back to the picker dialog.
     */
    public String type;
    /**
     * Target library for the direct path; it is 0 when the intent lacks the "libraryId" extra.
     */
    public long libraryId;

    //供监听器类调用的入口
    public static void cancelDialog(AlertDialog dialog, View view) {
        closeDialog(dialog, view);
    }

    /**
     * Static bridges like this one let listener classes that hold only an activity reference reach
     * the private instance handlers.
     */
    public static void handleItemChildClick(PublicScriptDetailActivity activity, BaseQuickAdapter adapter, View view, int position) {
        activity.handleItemChildClick(adapter, view, position);
    }

    public static void onLibraryListReloaded(PublicScriptDetailActivity activity, int position, List list) {
        activity.handleAudioLibraries(position, list);
    }

    /**
     * Static because the count update needs no activity state, only the library id and the loaded
     * list.
     */
    public static void onAudiosLoaded(Long libraryId, List list) {
        updateLibraryItemCount(libraryId, list);
    }

    public static void onLibraryListLoaded(PublicScriptDetailActivity activity, int position, List list) {
        activity.handleTextLibraries(position, list);
    }

    @Override
    public int setupView() {
        return R.layout.activity_public_script_detail;
    }

    @Override
    public void initView() {
        binding.actionBar.tvTitle.setText(getString(R.string.jiaben));
        binding.actionBar.ivLeft.setOnClickListener(new ActivityClickListener(this, 28));
        scriptId = getIntent().getIntExtra("scriptId", 0);
        Intent intent = getIntent();
        if (intent != null) {
            type = intent.getStringExtra("type");
            libraryId = intent.getLongExtra("libraryId", 0);
        }
        mDatas = new ArrayList<>();
        mAdapter = new PublicScriptDetailAdapter(mDatas);
        View inflate = LayoutInflater.from(this).inflate(R.layout.view_list_empty, null);
        TextView tv_scanf = inflate.findViewById(R.id.tv_null_content_sucai);
        tv_scanf.setText("还没有内容哦~");
        // The empty view stays visible until loadData delivers rows, and it stays for good if the
        // request fails or returns a non-1 status.
        mAdapter.setEmptyView(inflate);
        //设置点击厅出发的事件
        mAdapter.setOnItemChildClickListener(new ActivityCallbackRouter(this, 28));
        binding.rvTarget.setLayoutManager(new LinearLayoutManager(this));
        binding.rvTarget.setAdapter(mAdapter);

        // Called last so that the adapter is attached before the response arrives and notifies it.
        loadData();
    }

    public void onClick(View view) {
        //返回按钮
        if (view.getId() == R.id.iv_left) {
            finish();
        }
    }

    //列表条目上的按钮点击事件
    private void handleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()){
            case R.id.live_text_library_operate:
                // The first argument selects which kind of library to load (7 for the text button,
                // 1 for the audio button); the renderer's last argument (0 text, 1 audio) tells
                // the caller which handler should receive the result.
                LibraryBiz.getLibraries(7, new PublicScriptRenderer(this,position, 0));
                break;
            case R.id.live_audio_library_operate:
                LibraryBiz.getLibraries(1, new PublicScriptRenderer(this,position, 1));
                break;
        }
    }

    private void loadData() {
        RequestUtils.publicScriptDetail(scriptId, new JsonCallback<BaseEntity<PublicScriptDetailEntity>>() {
            @Override
            public void onResponse(BaseEntity<PublicScriptDetailEntity> response, int id) {
                AppUiUtils.logEntityJson(response, LogUtil.getInstance(), "publicScriptDetail");
                // Only status 1 counts as success; any other status leaves the list unchanged and
                // logs nothing beyond the JSON dump above.
                if (response.status == 1) {
                    // Appends rather than replaces, which is fine only because loadData runs once
                    // per activity.
                    mDatas.addAll(response.data.getContent());
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    //音频话术库加载完成后的处理
    private void handleAudioLibraries(int position, List<LibraryEntity> audioLibraries) {
        // The library list is only a gate here: on the direct path the intent's libraryId is used,
        // not an entry from this list.
        if(audioLibraries == null || audioLibraries.isEmpty()){
            ToastUtils.showLong("请创建音频话术库");
        }else {
            if(!TextUtils.isEmpty(type) && type.equals("audio")){
                Intent intent=new Intent(PublicScriptDetailActivity.this,AudioRecordActivity.class);
                intent.putExtra("libraryId",libraryId);
                // The selected line's script text travels as "content" for the recorder to use.
                intent.putExtra("content",mDatas.get(position).getScript());
                startActivity(intent);
            }else{
                showScriptLibraryDialog(position,audioLibraries, 1);
            }
        }
    }

    //文本话术库加载完成后的处理
    private void handleTextLibraries(int position, List<LibraryEntity> textLibraries) {
        if(textLibraries == null || textLibraries.isEmpty()){
            ToastUtils.showLong("请创建文本话术库");
        }else {
            // With type "text" the line is imported at once into the intent's library, skipping
            // the dialog.
            if(!TextUtils.isEmpty(type) && type.equals("text")){
                publicScriptImport(position, libraryId);
            }else{
                showScriptLibraryDialog(position,textLibraries, 0);
            }
        }
    }


    //显示
    private void showScriptLibraryDialog(int position, List<LibraryEntity> audioLibraries, int type) {
        // Not cancelable, so back or an outside tap does not close it; only the close icon or
        // picking a library does.
        final AlertDialog dialog = new AlertDialog.Builder(this, R.style.Dialog).create();
        // 设置对话框不能取消
        dialog.setCancelable(false);
        View view = View.inflate(this, R.layout.dialog_select_stock_library, null);
        TextView textView = view.findViewById(R.id.tvTitle);
        if(type == 0) {
            textView.setText("选择文本话术库");
        }else {
            textView.setText("选择音频话术库");
        }

        ImageView imageView = view.findViewById(R.id.iv_close);
        imageView.setOnClickListener(new DialogClickListener2(dialog, 29));

        //设置RecyclerView
        RecyclerView rvTarget = view.findViewById(R.id.rvTarget);
        BaseQuickAdapter adapter = new MusicLibraryDialogAdapter(audioLibraries);
        // The lambda captures the row position of the script line, and position1 is the library
        // row tapped in the dialog.
        adapter.setOnItemClickListener((BaseQuickAdapter adapter1, View view1, int position1) ->
        {
            // This is the method parameter, not the field of the same name: 0 means the dialog was
            // opened for text.
            if(type == 0) {
                publicScriptImport(position, audioLibraries.get(position1).getId());
            }else {
                Intent intent=new Intent(PublicScriptDetailActivity.this, AudioRecordActivity.class);
                intent.putExtra("libraryId",  audioLibraries.get(position1).getId());
                intent.putExtra("content",mDatas.get(position).getScript());
                startActivity(intent);
            }

            // Dismissed after either branch, so one tap performs one import or one launch.
            dialog.dismiss();
        });

        rvTarget.setLayoutManager(new LinearLayoutManager(PublicScriptDetailActivity.this));
        rvTarget.setAdapter(adapter);
        dialog.show();
        Window window = dialog.getWindow();
        // Window sizing is done after show(), once the dialog window is in place; the width spans
        // the app screen.
        window.setLayout(ScreenUtils.getAppScreenWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);//设置宽高
        window.setGravity(Gravity.BOTTOM); //弹出方向
        WindowManager.LayoutParams params = window.getAttributes();
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // This overrides the WRAP_CONTENT height set just above; for example, a 2000 px tall
        // display gives a 800 px dialog.
        params.height = (int) (metrics.heightPixels * 0.4);
        dialog.getWindow().setAttributes(params);
        // Puts the inflated layout in as the window's whole content, in place of the AlertDialog's
        // own layout.
        Objects.requireNonNull(dialog.getWindow()).setContentView(view);

    }


    //话术库话术导入

    private void publicScriptImport(int position,Long libraryId) {
        //1、保存选中的话术内容
        AudioEntity audioEntity = new AudioEntity();
        audioEntity.setRemark(mDatas.get(position).getScript());
        // addAudio returns the new row id, which bindAudio needs to link the record to the
        // library.
        long id = AudioBiz.addAudio(audioEntity);

        //2、绑定到话术库
        AudioBiz.bindAudio(libraryId, id);

        // Writes the returned id back so the in-memory entity matches its stored row.
        audioEntity.setId(id);
        // Reloads the library's audios so that its item count can be refreshed through the
        // renderer.
        AudioBiz.getAudios(libraryId, new MusicListRenderer(1, libraryId));
        // Other screens listening on EventBus learn that script text has changed.
        EventBus.getDefault().post(new MessageEventBean(MessageEventType.freshScriptText));
        ToastUtils.showLong("保存成功！");
        // The server is told which line of which script was used; the success toast comes earlier,
        // so a failure here is only logged and the local import is kept.
        RequestUtils.publicScriptUse(scriptId, position,new StringCallback() {
            @Override
            public void onError(Call request, Exception e, int id) {
                LogUtil.getInstance().e("publicScriptUse",e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                LogUtil.getInstance().e("publicScriptUse",response);
            }
        });

    }

    //更新话术库的条目数量
    private static void updateLibraryItemCount(Long libraryId, List list) {
        // An empty or null list leaves the stored count as it was instead of writing zero.
        if (list != null && !list.isEmpty()) {
            LibraryBiz.updateItemCount(libraryId, list.size());
        }
    }

    /**
     * Cancels rather than dismisses, so any cancel listener on the dialog also runs; the view
     * argument is not read.
     */
    private static void closeDialog(AlertDialog dialog, View view) {
        dialog.cancel();
    }

}
