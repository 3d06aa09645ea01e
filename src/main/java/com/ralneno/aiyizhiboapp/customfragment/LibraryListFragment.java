/*
 * Keeps one tab's libraries in mDatas, loaded whole from LibraryBiz.getLibraries with no paging,
 * and shows them through LibraryAdapter. Subclasses supply only the type, label, create call, item
 * screen, dialog action and item cleanup; everything else runs here. Rename, create and delete
 * write through LibraryBiz and then change mDatas and the adapter directly. A pull to refresh or a
 * return from an item screen reloads the whole list. mCurrentIndex carries the tapped row to the
 * menu and dialogs that act on it later.
 */
package com.ralneno.aiyizhiboapp.customfragment;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralneno.aiyizhiboapp.AppUiUtils;
import com.ralneno.aiyizhiboapp.DialogActionClickListener;
import com.ralneno.aiyizhiboapp.R;
import com.ralneno.aiyizhiboapp.adapter.LibraryAdapter;
import com.ralneno.aiyizhiboapp.base.BaseFragment;
import com.ralneno.aiyizhiboapp.beans.db.LibraryEntity;
import com.ralneno.aiyizhiboapp.databinding.FragmentRefreshListBinding;
import com.ralneno.aiyizhiboapp.greendao.biz.LibraryBiz;

import java.util.ArrayList;
import java.util.List;

/**
 * The local library tabs (音频、文本、关键词、音乐、贴图、文字控场、虚拟直播): one type of library,
 * a row opens its items, the row menu creates, renames or deletes. Each tab names its type, its
 * item screen and its DialogActionClickListener action.
 */
public abstract class LibraryListFragment extends BaseFragment<FragmentRefreshListBinding> {

    /**
     * Holds the rows of the single type named by libraryType; loadData replaces them all.
     */
    protected final List<LibraryEntity> mDatas = new ArrayList<>();
    protected LibraryAdapter mAdapter;
    /**
     * The row that the open menu or dialog acts on.
     */
    protected int mCurrentIndex;
    private ActivityResultLauncher<Intent> launcher;

    /**
     * LibraryBiz type of the libraries listed.
     */
    protected abstract int libraryType();

    /**
     * Shown in the dialogs, e.g. "音频话术库".
     */
    protected abstract String libraryName();

    /**
     * Creates a library with the given name and returns it. saveLibrary appends that entity to the
     * rows without reloading.
     */
    protected abstract LibraryEntity addLibrary(String name);

    /**
     * The screen that lists a library's items.
     */
    protected abstract Intent itemsIntent(long libraryId);

    /**
     * The DialogActionClickListener action that reaches this tab's confirm handler.
     */
    protected abstract int dialogAction();

    /**
     * Removes what is stored under the library before the library itself.
     */
    protected abstract void deleteItems(LibraryEntity library);

    @Override
    public int setupView() {
        return R.layout.fragment_refresh_list;
    }

    @Override
    public void initView() {
        // All libraries arrive in one LibraryBiz call, so there is no next page to load.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> loadData());
        // The item screens change the item counts; their return reloads the rows.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> loadData());
        // The tabs manage: no select boxes, and 新建 sits under the list, rows or none.
        mAdapter = new LibraryAdapter(mDatas, true);
        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_empty, null);
        ((TextView) emptyView.findViewById(R.id.tv_empty)).setText("还没有内容哦~");
        // The create button under the list opens the create dialog (type 0) and needs no selected
        // row, so it works on an empty list.
        binding.getRoot().findViewById(R.id.rl_store).setOnClickListener(v -> openInputDialog(0));
        mAdapter.setEmptyView(emptyView);
        // A tap on the row itself, or on any child other than the option icon, opens the library's
        // items.
        mAdapter.setOnItemClickListener((adapter, view, position) -> openItems(position));
        mAdapter.setOnItemChildClickListener(this::onLibraryChildClick);
        binding.rvTarget.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rvTarget.setAdapter(mAdapter);
        loadData();
    }

    protected void loadData() {
        LibraryBiz.getLibraries(libraryType(), list -> {
            binding.refreshLayout.finishRefresh();
            // The list from LibraryBiz replaces all rows. An empty list leaves only the empty
            // view.
            mDatas.clear();
            mDatas.addAll(list);
            mAdapter.notifyDataSetChanged();
        });
    }

    private void onLibraryChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Stored before the menu opens, since the rename dialog and the delete confirm read it
        // later.
        mCurrentIndex = position;
        if (view.getId() == R.id.img_option) {
            openBottomMenu();
        } else {
            openItems(position);
        }
    }

    private void openItems(int position) {
        mCurrentIndex = position;
        // The library's id goes into the item screen's intent. Its return comes back to the
        // launcher set up in initView, which reloads.
        launcher.launch(itemsIntent(mDatas.get(position).getId()));
    }

    /**
     * 操作：新建、编辑、删除
     */
    private void openBottomMenu() {
        AlertDialog dialog = new AlertDialog.Builder(getActivity(), R.style.AlertDialogStyle).create();
        // The menu is not cancelable, so only the close icon or one of the three actions closes
        // it.
        dialog.setCancelable(false);
        View view = View.inflate(getActivity(), R.layout.layout_menu_bottom, null);
        ((TextView) view.findViewById(R.id.tv_title)).setText("操作");
        view.findViewById(R.id.iv_close).setOnClickListener(v -> dialog.cancel());
        TextView create = view.findViewById(R.id.tv_rename);
        // The rename slot is shown and relabeled 新建, so any row's menu can also create a library.
        create.setVisibility(View.VISIBLE);
        create.setText("新建");
        create.setOnClickListener(v -> {
            dialog.cancel();
            openInputDialog(0);
        });
        view.findViewById(R.id.tv_edit).setOnClickListener(v -> {
            dialog.cancel();
            openInputDialog(1);
        });
        view.findViewById(R.id.tv_delete).setOnClickListener(v -> {
            dialog.cancel();
            openAlertDialog("是否删除" + libraryName() + "？", v1 -> {
                // The row is read when the user confirms, so mCurrentIndex must still point at it
                // then.
                LibraryEntity library = mDatas.get(mCurrentIndex);
                // Items go first, then the library entity, then the row. notifyItemRemoved redraws
                // just that row, and later rows shift up one position.
                deleteItems(library);
                LibraryBiz.deleteLibrary(library);
                mDatas.remove(mCurrentIndex);
                mAdapter.notifyItemRemoved(mCurrentIndex);
                return true;
            });
        });
        dialog.show();
        AppUiUtils.applyDialogContent(dialog.getWindow(), ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM, dialog, view);
    }

    /**
     * type 1 renames the row at mCurrentIndex; any other type creates a library.
     */
    protected void openInputDialog(int type) {
        AlertDialog dialog = new AlertDialog.Builder(getActivity(), R.style.AlertDialogStyle).create();
        dialog.setCancelable(false);
        View view = View.inflate(getActivity(), R.layout.layout_bottom_script_library, null);
        ((TextView) view.findViewById(R.id.tv_select_title)).setText((type == 1 ? "编辑" : "新建") + libraryName());
        TextView submit = view.findViewById(R.id.tv_submit);
        submit.setText(type == 1 ? "编辑" : "新建");
        view.findViewById(R.id.iv_select_close).setOnClickListener(v -> dialog.cancel());
        EditText etContent = view.findViewById(R.id.et_content);
        if (type == 1) {
            // Rename starts from the row's current name.
            etContent.setText(mDatas.get(mCurrentIndex).getName());
        }
        // The listener gets the field, the type and the dialog. Through this tab's static
        // onLibraryDialogConfirm, they come back to saveLibrary below.
        submit.setOnClickListener(new DialogActionClickListener(this, etContent, type, dialog, dialogAction()));
        dialog.show();
        AppUiUtils.applyDialogContent(dialog.getWindow(), ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM, dialog, view);
    }

    /**
     * The confirm of openInputDialog; an empty name keeps the dialog open.
     */
    protected void saveLibrary(EditText input, int type, AlertDialog dialog) {
        // Names are not checked for duplicates here, so two libraries of one type may share a
        // name.
        if (AppUiUtils.isTextEmpty(input)) {
            ToastUtils.showLong("请输入" + libraryName() + "名称");
            return;
        }
        String name = input.getText().toString();
        // Rename changes the entity in place, writes it through LibraryBiz.updateLibrary, and
        // redraws only that row.
        if (type == 1) {
            LibraryEntity entity = mDatas.get(mCurrentIndex);
            entity.setName(name);
            LibraryBiz.updateLibrary(entity);
            mAdapter.notifyItemChanged(mCurrentIndex);
        } else {
            // A new library is appended last, and the whole list is redrawn.
            mDatas.add(addLibrary(name));
            mAdapter.notifyDataSetChanged();
        }
        dialog.cancel();
    }
}
