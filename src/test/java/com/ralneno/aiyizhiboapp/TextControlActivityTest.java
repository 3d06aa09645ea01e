/*
 * Drives the text-control library screens end to end in Robolectric. The list screen makes a
 * library through its input dialog, and a row's edit icon starts the detail screen. Each tab of
 * the detail screen then opens its own editor through the action bar's right-hand button. Each
 * editor is built from the intent the detail screen started for a result, filled in and saved, and
 * its result is handed back so that stored rows and counts can be read through the greenDAO biz
 * classes. Every lookup by id 1 assumes the library made here is the first row of the database
 * reset before the test.
 */
package com.ralneno.aiyizhiboapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.widget.EditText;

import com.ralneno.aiyizhiboapp.greendao.biz.ControlEventBiz;
import com.ralneno.aiyizhiboapp.greendao.biz.ControlReplyBiz;
import com.ralneno.aiyizhiboapp.greendao.biz.LibraryBiz;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class TextControlActivityTest {

    @Before
    public void freshDatabase() {
        TestBackend.freshDatabase();
    }

    /** Runs the editor the detail screen opens. */
    private static <T extends Activity> T editor(TextControlDetailActivity detail, Class<T> screen) {
        // The right-hand button must be clicked first. TestBackend.editor then takes the next
        // activity started for a result and fails if it is not the expected editor class.
        detail.binding.actionBar.tvRight.performClick();
        return TestBackend.editor(detail, screen);
    }

    /**
     * A text-control library (type 5) is made; its detail screen stores a timed event, an entry
     * event of the editor's default type, a default reply and a goods reply through their editors
     * and counts them (a keyword reply holding "&" is refused); the library is then deleted.
     */
    @Test
    public void detailStoresRepliesThroughTheEditors() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TextControlActivity.class)
                .putExtra(TextControlActivity.EXTRA_VIEW, true);
        TextControlActivity activity = Robolectric.buildActivity(TextControlActivity.class, intent).setup().get();
        // rlStore opens the name dialog. Saving it stores the library, and the type 5 check shows
        // this screen makes text-control libraries.
        activity.binding.rlStore.performClick();
        TestBackend.<EditText>dialog(R.id.et_input).setText("控场库");
        TestBackend.clickDialog(R.id.tv_save);
        assertEquals(5, (int) LibraryBiz.getLibrary(1).getType());

        // Robolectric does not run started activities itself. The detail screen is therefore built
        // by hand from the intent that row 0's edit icon started.
        TestBackend.row(activity.binding.rvTarget, 0, R.id.iv_edit).performClick();
        TextControlDetailActivity detail = Robolectric.buildActivity(TextControlDetailActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        TextControlEventEditActivity event = editor(detail, TextControlEventEditActivity.class);
        // setSelects(2) picks the third event label, which is stored as event type 3. The entry
        // event below, on the first label, is stored as 1.
        event.binding.lvEvents.setSelects(2);
        event.binding.etReply.setText("整点福利马上开始");
        event.binding.btnAdd.performClick();
        TestBackend.answer(detail, event);
        assertEquals(3, (int) ControlEventBiz.getControlEvents(1).get(0).getEvents());
        // A new event saved without a tapped type is an entry event (the first label).
        TextControlEventEditActivity entry = editor(detail, TextControlEventEditActivity.class);
        // No reply is typed, so the @NAME checked below comes from tapping txtAddName.
        entry.binding.txtAddName.performClick();
        entry.binding.etLevel.setText("3");
        entry.binding.btnAdd.performClick();
        TestBackend.answer(detail, entry);
        // Events come back in saving order: index 0 is the timed event and index 1 is the entry
        // event.
        assertEquals(1, (int) ControlEventBiz.getControlEvents(1).get(1).getEvents());
        assertEquals("@NAME", ControlEventBiz.getControlEvents(1).get(1).getReply());
        // "&" joins a rule's replies in storage, so a reply holding one is refused.
        detail.binding.tabLayout.selectTab(detail.binding.tabLayout.getTabAt(1));
        TextControlReplyEditActivity keyword = editor(detail, TextControlReplyEditActivity.class);
        ((EditText) keyword.findViewById(R.id.et_keyword)).setText("包邮");
        ((EditText) keyword.findViewById(R.id.edit_replay)).setText("满99包邮&退货包运费");
        // The refusal's toast names the offending reply by its position, here 1, and no reply row
        // is written for library 1.
        keyword.binding.btnAdd.performClick();
        TestBackend.awaitToast("第1个回复内容不能包含&");
        assertEquals(0, ControlReplyBiz.getControlReplys(1).size());
        detail.binding.tabLayout.selectTab(detail.binding.tabLayout.getTabAt(2));
        TextDefaultReplayEditActivity reply = editor(detail, TextDefaultReplayEditActivity.class);
        reply.binding.etReply.setText("欢迎来到直播间");
        reply.binding.btnAdd.performClick();
        TestBackend.answer(detail, reply);
        detail.binding.tabLayout.selectTab(detail.binding.tabLayout.getTabAt(3));
        TextControlGoodsEditActivity goods = editor(detail, TextControlGoodsEditActivity.class);
        goods.binding.etDouyin.setText("连衣裙");
        goods.binding.etReply.setText("今天下单送腰带");
        goods.binding.btnAdd.performClick();
        TestBackend.answer(detail, goods);
        // rvGoods counts only the goods reply. The library's item count of 4 is the two events
        // plus the default reply plus the goods reply; the refused keyword reply adds nothing.
        assertEquals(1, detail.binding.rvGoods.getAdapter().getItemCount());
        assertEquals(4, (int) LibraryBiz.getLibrary(1).getItemCount());

        // Deleting takes the row's delete icon and then the positive button of the confirming
        // AlertDialog, after which getLibrary finds no row.
        TestBackend.row(activity.binding.rvTarget, 0, R.id.iv_delete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertNull(LibraryBiz.getLibrary(1));
    }
}
