package com.ralneno.aiyizhiboapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.ralneno.aiyizhiboapp.beans.LiveSettingSaveEntity;
import com.ralneno.aiyizhiboapp.beans.db.LibraryEntity;
import com.ralneno.aiyizhiboapp.beans.db.TextControlReplyEntity;
import com.ralneno.aiyizhiboapp.greendao.biz.ControlReplyBiz;
import com.ralneno.aiyizhiboapp.greendao.biz.LibraryBiz;
import com.ralneno.aiyizhiboapp.greendao.biz.QuickLiveSettingSaveBiz;
import com.ralneno.aiyizhiboapp.greendao.tool.DBManager;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class QuickStartLiveDetailActivityTest {

    @Before
    public void freshDatabase() {
        ReflectionHelpers.setStaticField(DBManager.class, "mInstance", null);
    }

    private QuickStartLiveDetailActivity open(long libraryId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QuickStartLiveDetailActivity.class);
        intent.putExtra("libraryId", libraryId);
        ActivityController<QuickStartLiveDetailActivity> controller = Robolectric.buildActivity(QuickStartLiveDetailActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    private static TextControlReplyEntity reply(String text) {
        TextControlReplyEntity reply = new TextControlReplyEntity();
        reply.setConfig(new ArrayList<>(Arrays.asList("价格")));
        reply.setReply(text);
        return reply;
    }

    /**
     * Saving the wizard stores the step lists under the setup and its settings, which the next
     * opening of the setup reads back.
     */
    @Test
    public void savedSetupIsRestored() {
        LibraryEntity setup = LibraryBiz.addQuickLiveLibrary("周末专场");
        QuickStartLiveDetailActivity activity = open(setup.getId());
        activity.keywordTextList = new ArrayList<>(Arrays.asList(reply("今天全场八折")));
        activity.settingSaveEntity.setMusicType(2);

        activity.settingSaveConfirm();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(activity.isFinishing());
        assertEquals(1, ControlReplyBiz.getControlReplys(setup.getId()).size());
        LiveSettingSaveEntity saved = new Gson().fromJson(QuickLiveSettingSaveBiz.getQuickLiveSettingSave(setup.getId()).getContent(), LiveSettingSaveEntity.class);
        assertEquals(2, saved.getMusicType());
        assertEquals(2, open(setup.getId()).settingSaveEntity.getMusicType());
    }

    /**
     * A stored reply flagged deleted is removed, and one added and deleted before saving is never
     * stored.
     */
    @Test
    public void deletedRepliesAreNotKept() {
        LibraryEntity setup = LibraryBiz.addQuickLiveLibrary("工作日");
        TextControlReplyEntity stored = reply("包邮");
        stored.setLibraryId(setup.getId());
        ControlReplyBiz.addControlReply(stored);
        QuickStartLiveDetailActivity activity = open(setup.getId());
        List<TextControlReplyEntity> replies = ControlReplyBiz.getControlReplys(setup.getId());
        replies.get(0).setIsDelete(true);
        TextControlReplyEntity unsaved = reply("下单送礼");
        unsaved.setIsDelete(true);
        replies.add(unsaved);
        activity.keywordTextList = replies;

        activity.settingSaveConfirm();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(0, ControlReplyBiz.getControlReplys(setup.getId()).size());
    }
}
