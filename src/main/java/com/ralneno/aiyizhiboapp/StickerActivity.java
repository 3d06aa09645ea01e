/*
 * Manages the stickers of one library, chosen by the library id extra, in a three-column grid.
 * Adding opens the system picker for an image, turns the returned URI into a file and stores it as
 * a new sticker with one child row holding the file path. Each grid cell and the preview show the
 * sticker's first child picture. Deleting from the preview removes the child rows and then the
 * sticker, and every reload of the list also writes the sticker count back to the library.
 */
package com.ralneno.aiyizhiboapp;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralneno.aiyizhiboapp.base.BaseActivity;
import com.ralneno.aiyizhiboapp.beans.db.LibraryEntity;
import com.ralneno.aiyizhiboapp.beans.db.StickerChildEntity;
import com.ralneno.aiyizhiboapp.beans.db.StickerEntity;
import com.ralneno.aiyizhiboapp.databinding.ActivityStickerBinding;
import com.ralneno.aiyizhiboapp.greendao.biz.LibraryBiz;
import com.ralneno.aiyizhiboapp.greendao.biz.StickerBiz;
import com.ralneno.aiyizhiboapp.greendao.biz.StickerChildBiz;
import com.ralneno.aiyizhiboapp.utils.UriUtils2;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 贴图库里的贴图：从相册添加图片，点开预览，预览里可删除
 */
public class StickerActivity extends BaseActivity<ActivityStickerBinding> {

    /**
     * Read under the AudioListActivity extra key, with -1 when the extra is absent.
     */
    private long libraryId;
    /**
     * Backing list of the adapter, refilled in place by loadData.
     */
    private List<StickerEntity> mDatas;
    private BaseQuickAdapter<StickerEntity, BaseViewHolder> mAdapter;
    private ActivityResultLauncher<Intent> launcher;

    @Override
    public int setupView() {
        return R.layout.activity_sticker;
    }

    @Override
    public void initView() {
        libraryId = getIntent().getLongExtra(AudioListActivity.EXTRA_LIBRARY_ID, -1);
        LibraryEntity library = LibraryBiz.getLibrary(libraryId);
        binding.actionBar.tvTitle.setText(library == null ? "贴图" : library.getName());
        binding.actionBar.ivLeft.setOnClickListener(new ActivityClickDispatcher(this, 9));
        binding.actionBar.tvRight.setText("添加");
        binding.actionBar.tvRight.setVisibility(View.VISIBLE);
        binding.actionBar.tvRight.setOnClickListener(new ActivityClickDispatcher(this, 9));

        // A picked picture becomes a new sticker of this library.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            // A cancelled picker, or one that returns no data, adds nothing.
            if (result.getResultCode() == RESULT_OK && result.getData() != null) {
                File file = UriUtils2.uri2File(result.getData().getData());
                // uri2File can give null, in which case no sticker row is created.
                if (file != null) {
                    // The sticker row is created first because its generated id is what the child
                    // row is stored under.
                    StickerEntity sticker = StickerBiz.addSticker(libraryId);
                    StickerChildBiz.addStickerChild(sticker.getId(), file.getAbsolutePath());
                    loadData();
                }
            }
        });

        mDatas = new ArrayList<>();
        mAdapter = new BaseQuickAdapter<StickerEntity, BaseViewHolder>(R.layout.item_sticker, mDatas) {
            @Override
            protected void convert(BaseViewHolder helper, StickerEntity item) {
                ImageView image = helper.getView(R.id.iv_sticker);
                // The picture path is read from the database each time a cell is bound; a sticker
                // without children passes null to Glide.
                Glide.with(StickerActivity.this).load(firstPicture(item)).into(image);
            }
        };
        View emptyView = LayoutInflater.from(this).inflate(R.layout.layout_empty, null);
        ((TextView) emptyView.findViewById(R.id.tv_empty)).setText("还没有贴图~");
        mAdapter.setEmptyView(emptyView);
        mAdapter.setOnItemClickListener(new RegisterStickerCallbacks(this));
        binding.rvTarget.setLayoutManager(new GridLayoutManager(this, 3));
        binding.rvTarget.setAdapter(mAdapter);
        loadData();
    }

    private void loadData() {
        mDatas.clear();
        mDatas.addAll(StickerBiz.getStickers(libraryId));
        mAdapter.notifyDataSetChanged();
        // The library's item count is set to the number of stickers after the first load and after
        // every add and delete.
        LibraryBiz.updateItemCount(libraryId, mDatas.size());
    }

    /**
     * The path of the sticker's first picture, or null when it has none.
     */
    private static String firstPicture(StickerEntity sticker) {
        List<StickerChildEntity> childs = StickerChildBiz.getStickerChilds(sticker.getId());
        // Only the first child is used, even when a sticker has several.
        return childs.isEmpty() ? null : childs.get(0).getFilePath();
    }

    public static void handleItemClick(StickerActivity activity, BaseQuickAdapter adapter, View view, int position) {
        // Static target of the adapter's item click; position indexes mDatas.
        activity.openPreview(position);
    }

    /**
     * 预览：大图，删除
     */
    private void openPreview(int position) {
        StickerEntity sticker = mDatas.get(position);
        android.app.AlertDialog dialog = new android.app.AlertDialog.Builder(this, R.style.BottomFullDialog).create();
        View view = View.inflate(this, R.layout.dialog_sticker_preview, null);
        Glide.with(this).load(firstPicture(sticker)).into((ImageView) view.findViewById(R.id.iv_sticker_preview));
        view.findViewById(R.id.tv_sticker_close).setOnClickListener(v -> dialog.cancel());
        view.findViewById(R.id.tv_sticker_delete).setOnClickListener(v -> {
            // The preview is closed before the confirmation dialog opens, so only one dialog is on
            // screen.
            dialog.cancel();
            openAlertDialog("是否删除该贴图？", v1 -> {
                // Child rows are removed before the sticker itself, so none are left under a
                // deleted sticker id.
                StickerChildBiz.deleteStickerChild(StickerChildBiz.getStickerChilds(sticker.getId()));
                StickerBiz.deleteSticker(Collections.singletonList(sticker));
                loadData();
                return true;
            });
        });
        dialog.setView(view);
        dialog.show();
    }

    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.iv_left) {
            // Back always reports RESULT_OK, whether or not anything changed.
            setResult(RESULT_OK);
            finish();
        } else if (i == R.id.tv_right) {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            // CATEGORY_OPENABLE limits the picker to URIs that can be opened as a stream.
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            launcher.launch(intent);
        }
    }
}
