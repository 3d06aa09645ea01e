/*
 * Shows the server's public scripts grouped by tab and imports a chosen script into one of the
 * user's local text libraries. Groups load first and one tab is added per group, so a tab's
 * position indexes the groups list; selecting a tab replaces mDatas, the list the adapter renders.
 * Tapping a row opens its detail screen, while the row's import button fetches the local libraries
 * and opens a bottom picker. Picking a library fetches the script's full content, ScriptImporter
 * writes each line as a local audio row bound to that library, and the library's item count is
 * then rewritten from its reloaded audio list.
 */
package com.ralneno.aiyizhiboapp;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.tabs.TabLayout;
import com.ralneno.aiyizhiboapp.adapter.MusicLibraryDialogAdapter;
import com.ralneno.aiyizhiboapp.base.BaseActivity;
import com.ralneno.aiyizhiboapp.beans.BaseEntity;
import com.ralneno.aiyizhiboapp.beans.BaseListEntity;
import com.ralneno.aiyizhiboapp.beans.MessageEventBean;
import com.ralneno.aiyizhiboapp.beans.PublicGroupEntity;
import com.ralneno.aiyizhiboapp.beans.PublicScriptDetailEntity;
import com.ralneno.aiyizhiboapp.beans.PublicScriptEntity;
import com.ralneno.aiyizhiboapp.beans.db.AudioEntity;
import com.ralneno.aiyizhiboapp.beans.db.LibraryEntity;
import com.ralneno.aiyizhiboapp.databinding.ActivityPublicScriptLibraryBinding;
import com.ralneno.aiyizhiboapp.greendao.biz.AudioBiz;
import com.ralneno.aiyizhiboapp.greendao.biz.LibraryBiz;
import com.ralneno.aiyizhiboapp.http.JsonCallback;
import com.ralneno.aiyizhiboapp.http.RequestUtils;
import com.ralneno.aiyizhiboapp.utils.DateUtils;
import com.ralneno.aiyizhiboapp.utils.LogUtil;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

/**
 * 公共话术库：按分组列出服务器上的话术，点开看每一句（PublicScriptDetailActivity），
 * "一键导入" 把整篇话术存进自己的文本话术库
 */
public class PublicScriptLibraryActivity extends BaseActivity<ActivityPublicScriptLibraryBinding> {

    /**
     * Group order matches tab order: tab i was added for groups.get(i), which is how onTabSelected
     * finds the group id to load.
     */
    private final List<PublicGroupEntity> groups = new ArrayList<>();
    /**
     * Package-private and shared by reference with mAdapter, so every change here must be followed
     * by notifyDataSetChanged; row positions from click callbacks and from the library picker
     * index into it directly.
     */
    final List<PublicScriptEntity> mDatas = new ArrayList<>();
    private BaseQuickAdapter<PublicScriptEntity, BaseViewHolder> mAdapter;

    @Override
    public int setupView() {
        return R.layout.activity_public_script_library;
    }

    @Override
    public void initView() {
        binding.actionBar.tvTitle.setText("公共话术库");
        binding.actionBar.ivLeft.setOnClickListener(new ActivityClickListener(this, 29));

        // Each row shows title, description and use count, e.g. a use count of 12 renders as
        // "12人使用"; the import button is registered as a child click so it reaches
        // ImportButtonListener instead of the row click.
        mAdapter = new BaseQuickAdapter<PublicScriptEntity, BaseViewHolder>(R.layout.item_public_script, mDatas) {
            @Override
            protected void convert(BaseViewHolder helper, PublicScriptEntity item) {
                helper.setText(R.id.tv_public_script_title, item.getTitle())
                        .setText(R.id.tv_public_script_desc, item.getDesc())
                        .setText(R.id.tv_public_script_count, item.getUseCount() + "人使用")
                        .addOnClickListener(R.id.tv_public_script_import);
            }
        };
        View emptyView = LayoutInflater.from(this).inflate(R.layout.layout_empty, null);
        ((TextView) emptyView.findViewById(R.id.tv_empty)).setText("还没有话术哦~");
        mAdapter.setEmptyView(emptyView);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(this, PublicScriptDetailActivity.class);
            intent.putExtra("scriptId", mDatas.get(position).getId());
            startActivity(intent);
        });
        mAdapter.setOnItemChildClickListener(new ImportButtonListener(this));
        binding.rvTarget.setLayoutManager(new LinearLayoutManager(this));
        binding.rvTarget.setAdapter(mAdapter);

        binding.tlScriptGroup.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The position maps straight into groups, so this relies on tabs being added only
                // from loadGroups and in the same order as that list.
                loadScripts(groups.get(tab.getPosition()).getId());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        loadGroups();
    }

    private void loadGroups() {
        RequestUtils.publicScriptGroup(new JsonCallback<BaseEntity<List<PublicGroupEntity>>>() {
            @Override
            public void onResponse(BaseEntity<List<PublicGroupEntity>> response, int id) {
                // A failed status or missing data leaves the tab row empty, so no scripts are ever
                // requested.
                if (response.status != 1 || response.data == null) {
                    ToastUtils.showLong(response.msg);
                    return;
                }
                // The groups list is refilled before any tab is added, because adding the first
                // tab fires onTabSelected right away and that lookup needs groups already
                // populated.
                groups.clear();
                groups.addAll(response.data);
                // Adding the first tab selects it, which loads its scripts.
                for (PublicGroupEntity group : groups) {
                    binding.tlScriptGroup.addTab(binding.tlScriptGroup.newTab().setText(group.getName()));
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                LogUtil.getInstance().e("publicScriptGroup", e.getMessage());
            }
        });
    }

    private void loadScripts(int groupId) {
        // The loading dialog shown here is dismissed in both callbacks, including on a failed
        // status.
        showDialog();
        RequestUtils.publicScriptLists(groupId, 100, 1, new JsonCallback<BaseListEntity<PublicScriptEntity>>() {
            @Override
            public void onResponse(BaseListEntity<PublicScriptEntity> response, int id) {
                dismissDialog();
                // On a failed status the previous group's rows stay on screen.
                if (response.status != 1) {
                    ToastUtils.showLong(response.msg);
                    return;
                }
                // The list is replaced, not appended, so switching tabs shows only the new group's
                // scripts; a null data list leaves it empty and the empty view appears.
                mDatas.clear();
                if (response.data != null) {
                    mDatas.addAll(response.data);
                }
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                dismissDialog();
            }
        });
    }

    /**
     * 选择文本话术库，选中后导入第 position 篇话术
     */
    void showLibraryDialog(int position, List<LibraryEntity> libraries) {
        if (libraries == null || libraries.isEmpty()) {
            ToastUtils.showLong("请先创建文本话术库");
            return;
        }
        // Not cancelable by back press or outside touch, so it closes only through the close
        // icon's listener or by picking a library.
        AlertDialog dialog = new AlertDialog.Builder(this, R.style.Dialog).create();
        dialog.setCancelable(false);
        View view = View.inflate(this, R.layout.dialog_select_stock_library, null);
        ((TextView) view.findViewById(R.id.tvTitle)).setText("选择文本话术库");
        view.findViewById(R.id.iv_close).setOnClickListener(new DialogButtonClickHandler(dialog, 0));
        RecyclerView rvTarget = view.findViewById(R.id.rvTarget);
        MusicLibraryDialogAdapter adapter = new MusicLibraryDialogAdapter(libraries);
        // position is the script row captured when the dialog opened and position1 the picked
        // library; both ids go to importScript and the picker closes at once, before the import
        // finishes.
        adapter.setOnItemClickListener((adapter1, view1, position1) -> {
            importScript(mDatas.get(position).getId(), libraries.get(position1).getId());
            dialog.dismiss();
        });
        rvTarget.setLayoutManager(new LinearLayoutManager(this));
        rvTarget.setAdapter(adapter);
        dialog.show();
        // Sized to wrap its content and anchored to the bottom of the screen; this runs after
        // show().
        AppUiUtils.applyDialogContent(dialog.getWindow(), ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM, dialog, view);
    }

    /**
     * The blocking "导入中..." dialog stays up until ScriptImporter's response or error callback
     * dismisses it.
     */
    private void importScript(int scriptId, long libraryId) {
        showDialog("导入中...");
        RequestUtils.publicScriptDetail(scriptId, new ScriptImporter(this, scriptId, libraryId));
    }

    /**
     * Cancels the dialog whichever view was clicked.
     */
    public static void onDialogButtonClick(AlertDialog dialog, View view) {
        dialog.cancel();
    }

    /**
     * Finishes the screen only for the back arrow; other view ids are ignored.
     */
    public static void dispatchClick(PublicScriptLibraryActivity activity, View view) {
        if (view.getId() == R.id.iv_left) {
            activity.finish();
        }
    }

    /**
     * A row's "一键导入": the text libraries (type 7) are loaded and the picker opens for that row.
     */
    static class ImportButtonListener implements BaseQuickAdapter.OnItemChildClickListener {
        /**
         * Holds the activity so renderLibraries can open the picker on it.
         */
        final PublicScriptLibraryActivity this$0;

        ImportButtonListener(PublicScriptLibraryActivity activity) {
            this.this$0 = activity;
        }

        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            // Only the import button reacts; the row index is carried along so the picker knows
            // which script to import.
            if (view.getId() == R.id.tv_public_script_import) {
                LibraryBiz.getLibraries(7, new LibraryCallbacks(position, 1, this));
            }
        }
    }

    /**
     * Hands the loaded libraries to showLibraryDialog, which shows a toast instead of a picker
     * when the list is null or empty.
     */
    public static void renderLibraries(ImportButtonListener target, int position, List list) {
        target.this$0.showLibraryDialog(position, list);
    }

    /**
     * Imports every line of one public script into a text library: each line becomes a text row bound
     * to the library, the library's item count follows, and the use is reported to the server.
     */
    static class ScriptImporter extends JsonCallback<BaseEntity<PublicScriptDetailEntity>> {
        /**
         * The script to fetch and the local library to import into, both fixed when the picker
         * choice is made.
         */
        final PublicScriptLibraryActivity this$0;
        final int scriptId;
        final long libraryId;

        ScriptImporter(PublicScriptLibraryActivity activity, int scriptId, long libraryId) {
            this.this$0 = activity;
            this.scriptId = scriptId;
            this.libraryId = libraryId;
        }

        @Override
        public void onResponse(BaseEntity<PublicScriptDetailEntity> response, int id) {
            this$0.dismissDialog();
            // Fails as a whole on a bad status or a missing body or content list, with the server
            // message as the toast; an empty content list passes, adds no rows, and still
            // refreshes the count and reports a use.
            if (response.status != 1 || response.data == null || response.data.getContent() == null) {
                ToastUtils.showLong(response.msg);
                return;
            }
            // Each line becomes one new audio row whose remark holds the line text and whose
            // update time is now; a 3-line script adds 3 rows to the library.
            for (PublicScriptDetailEntity.ContentDTO line : response.data.getContent()) {
                AudioEntity audio = new AudioEntity();
                audio.setRemark(line.getScript());
                audio.setUpdateTime(DateUtils.dateToStringDefault(new Date()));
                // addAudio's result is what bindAudio links to libraryId, so each row is stored
                // before it is bound.
                AudioBiz.bindAudio(libraryId, AudioBiz.addAudio(audio));
            }
            // The count is derived by reloading the library's audio list rather than adding the
            // number of imported lines, so rows already in the library are included.
            AudioBiz.getAudios(libraryId, new MultiActivityEventHandler(this, libraryId, 0));
            // The server counts the import once, as a use of the whole script.
            RequestUtils.publicScriptUse(scriptId, 0, new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    LogUtil.getInstance().e("publicScriptUse", e.getMessage());
                }

                @Override
                public void onResponse(String result, int id) {
                    // The use report's result is only logged; neither outcome changes the rows
                    // already saved.
                    LogUtil.getInstance().e("publicScriptUse", result);
                }
            });
        }

        /**
         * On a failed fetch nothing is written locally; only the loading dialog is closed.
         */
        @Override
        public void onError(Call call, Exception e, int id) {
            super.onError(call, e, id);
            this$0.dismissDialog();
        }
    }

    /**
     * Sets the library's item count to the size of the given list, e.g. a list of 8 rows sets it
     * to 8, then posts event 107 and shows the success toast.
     */
    public static void onAudioListLoaded(ScriptImporter target, Long libraryId, List list) {
        LibraryBiz.updateItemCount(libraryId, list.size());
        EventBus.getDefault().post(new MessageEventBean(107));
        ToastUtils.showLong("导入成功！");
    }
}
