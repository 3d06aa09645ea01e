/*
 * Supplies the sticker-library details that LibraryListFragment needs: type code 6, the tab title,
 * creation through LibraryBiz.addStickerLibrary, the StickerActivity item screen and dialog action
 * 13. Its deleteItems clears two levels of rows. The static confirm method forwards the dialog's
 * input, type and dialog to the base saveLibrary.
 */
package com.ralneno.aiyizhiboapp.customfragment;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.ralneno.aiyizhiboapp.AudioListActivity;
import com.ralneno.aiyizhiboapp.StickerActivity;
import com.ralneno.aiyizhiboapp.beans.db.StickerEntity;
import com.ralneno.aiyizhiboapp.greendao.biz.StickerBiz;
import com.ralneno.aiyizhiboapp.greendao.biz.StickerChildBiz;

import java.util.List;
import com.ralneno.aiyizhiboapp.beans.db.LibraryEntity;
import com.ralneno.aiyizhiboapp.greendao.biz.LibraryBiz;

/**
 * 贴图库 tab of the library hub.
 */
public class StickerLibraryFragment extends LibraryListFragment {

    @Override
    protected int libraryType() {
        return 6;
    }

    @Override
    protected String libraryName() {
        return "贴图库";
    }

    @Override
    protected LibraryEntity addLibrary(String name) {
        return LibraryBiz.addStickerLibrary(name);
    }

    @Override
    protected Intent itemsIntent(long libraryId) {
        Intent intent = new Intent(getActivity(), StickerActivity.class);
        intent.putExtra(AudioListActivity.EXTRA_LIBRARY_ID, libraryId);
        return intent;
    }

    @Override
    protected int dialogAction() {
        return 13;
    }

    @Override
    protected void deleteItems(LibraryEntity library) {
        // The sticker list is fetched once and used twice. First, each sticker's child rows are
        // fetched and deleted as one batch per sticker. Then every sticker in the same list is
        // deleted in a single call, so the parents go only after their children.
        List<StickerEntity> stickers = StickerBiz.getStickers(library.getId());
        for (StickerEntity sticker : stickers) {
            StickerChildBiz.deleteStickerChild(StickerChildBiz.getStickerChilds(sticker.getId()));
        }
        StickerBiz.deleteSticker(stickers);
    }

    public static void onLibraryDialogConfirm(StickerLibraryFragment fragment, EditText input, int type, AlertDialog dialog, View v) {
        fragment.saveLibrary(input, type, dialog);
    }
}
