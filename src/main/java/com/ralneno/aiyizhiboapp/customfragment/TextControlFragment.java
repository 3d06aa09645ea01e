/*
 * Supplies the text-control details that LibraryListFragment needs: type code 5, the tab title,
 * creation through LibraryBiz.addControlLibrary, the TextControlDetailActivity item screen and
 * dialog action 14. Its deleteItems clears four kinds of rows tied to a library. The static
 * onInputDialogConfirm forwards the dialog's input, type and dialog to the base saveLibrary.
 */
package com.ralneno.aiyizhiboapp.customfragment;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.ralneno.aiyizhiboapp.TextControlDetailActivity;
import com.ralneno.aiyizhiboapp.greendao.biz.ControlDefaultReplyBiz;
import com.ralneno.aiyizhiboapp.greendao.biz.ControlEventBiz;
import com.ralneno.aiyizhiboapp.greendao.biz.ControlGoodsBiz;
import com.ralneno.aiyizhiboapp.greendao.biz.ControlReplyBiz;
import com.ralneno.aiyizhiboapp.beans.db.LibraryEntity;
import com.ralneno.aiyizhiboapp.greendao.biz.LibraryBiz;

/**
 * 文字控场库 tab of the library hub.
 */
public class TextControlFragment extends LibraryListFragment {

    @Override
    protected int libraryType() {
        return 5;
    }

    @Override
    protected String libraryName() {
        return "文字控场库";
    }

    @Override
    protected LibraryEntity addLibrary(String name) {
        return LibraryBiz.addControlLibrary(name);
    }

    @Override
    protected Intent itemsIntent(long libraryId) {
        Intent intent = new Intent(getActivity(), TextControlDetailActivity.class);
        intent.putExtra(TextControlDetailActivity.EXTRA_LIBRARY_ID, libraryId);
        return intent;
    }

    @Override
    protected int dialogAction() {
        return 14;
    }

    @Override
    protected void deleteItems(LibraryEntity library) {
        // Events and replies are looked up by the library's id. Default replies and goods instead
        // come from the entity's own getters, so those two deletions use whatever the
        // LibraryEntity passed in returns for them.
        ControlEventBiz.deleteControlEvent(ControlEventBiz.getControlEvents(library.getId()));
        ControlReplyBiz.deleteControlReply(ControlReplyBiz.getControlReplys(library.getId()));
        ControlDefaultReplyBiz.deleteControlDefaultReply(library.getDefaultReplyEntities());
        ControlGoodsBiz.deleteControlGoods(library.getGoodsEntities());
    }

    public static void onInputDialogConfirm(TextControlFragment fragment, EditText input, int type, AlertDialog dialog, View v) {
        fragment.saveLibrary(input, type, dialog);
    }
}
