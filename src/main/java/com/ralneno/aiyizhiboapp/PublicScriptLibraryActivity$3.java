package com.ralneno.aiyizhiboapp;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralneno.aiyizhiboapp.greendao.biz.LibraryBiz;

import java.util.List;

/**
 * A row's "一键导入": the text libraries (type 7) are loaded and the picker opens for that row.
 */
class PublicScriptLibraryActivity$3 implements BaseQuickAdapter.OnItemChildClickListener {
    final PublicScriptLibraryActivity this$0;

    PublicScriptLibraryActivity$3(PublicScriptLibraryActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.tv_public_script_import) {
            LibraryBiz.getLibraries(7, new LibraryCallbacks(position, 1, this));
        }
    }

    public static void renderLibraries(PublicScriptLibraryActivity$3 target, int position, List list) {
        target.this$0.showLibraryDialog(position, list);
    }
}
