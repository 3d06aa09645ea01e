/*
 * Drives LiveAccountSelectActivity under Robolectric against accounts and quick-start setups
 * written straight into the database. The first test inserts accounts of mixed platform and type,
 * then checks three things: the filtered list, the start button with nothing chosen, and the login
 * intent from the add action. The second test saves two setups and follows the header button into
 * QuickStartLiveActivity. There it picks a setup by its tick and hands the picker's result back to
 * the select screen. The database holder is reset before each test.
 */
package com.ralneno.aiyizhiboapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;

import com.ralneno.aiyizhiboapp.beans.db.AccountEntity;
import com.ralneno.aiyizhiboapp.greendao.biz.LibraryBiz;
import com.ralneno.aiyizhiboapp.greendao.biz.QuickLiveSettingSaveBiz;
import com.ralneno.aiyizhiboapp.greendao.tool.DBManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class LiveAccountSelectActivityTest {

    @Before
    public void freshDatabase() {
        // Nulling the static mInstance before each test keeps DBManager.getInstance() from handing
        // back the instance an earlier test used.
        ReflectionHelpers.setStaticField(DBManager.class, "mInstance", null);
    }

    /**
     * Inserts an undeleted account with the given platform, type and nickname through the DAO,
     * ahead of launching the activity.
     */
    private static void account(String platformType, String douyinType, String nickName) {
        AccountEntity entity = new AccountEntity();
        entity.setPlatformType(platformType);
        entity.setDouyinType(douyinType);
        entity.setNickName(nickName);
        entity.setIsDelete(false);
        DBManager.getInstance().getDaoSession().getAccountEntityDao().insert(entity);
    }

    /**
     * Only the chosen live type's accounts are listed; "add" opens that type's login page, and
     * starting without a chosen account stays on the list.
     */
    @Test
    public void listsTheTypesAccountsAndAddsThroughLogin() {
        // Only 主播A matches both extras below. 主播B shares the platform but not the douyin type, and
        // 主播C differs in both, so a list of one shows filtering on both values.
        account("douyin", "douyin_putong", "主播A");
        account("douyin", "douyin_baiying", "主播B");
        account("kuaishou", "kuaishou_putong", "主播C");
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), LiveAccountSelectActivity.class)
                .putExtra(LiveAccountSelectActivity.EXTRA_PLATFORM_TYPE, "douyin")
                .putExtra(LiveAccountSelectActivity.EXTRA_DOUYIN_TYPE, "douyin_putong");
        LiveAccountSelectActivity activity = Robolectric.buildActivity(LiveAccountSelectActivity.class, intent).setup().get();
        // Runs the main-looper work left queued after setup, so the account list is filled before
        // it is read.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, activity.accountEntities.size());
        assertEquals("主播A", activity.accountEntities.get(0).getNickName());

        activity.binding.btStartLive.performClick();
        // With no account chosen, the start tap leaves checkDisposable null: no check begins and
        // the screen stays.
        assertEquals(null, activity.checkDisposable);

        activity.binding.actionBar.tvRight.performClick();
        // The right action-bar text acts as "add"; it starts WebviewActivity carrying the same
        // douyin type the list was opened with.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebviewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("douyin_putong", next.getStringExtra(LiveAccountSelectActivity.EXTRA_DOUYIN_TYPE));
    }

    /**
     * 开播方案 lists the saved setups with a tick each: a row tap picks one, another's tick picks
     * that one instead, and confirm hands it back, named in the header.
     */
    @Test
    public void picksASetupByItsTick() {
        for (String name : new String[]{"工作日", "周末专场"}) {
            // Each library gets a saved setting of "{}" so that both appear as setups in the
            // picker.
            QuickLiveSettingSaveBiz.saveQuickLiveSettingSave(LibraryBiz.addQuickLiveLibrary(name).getId(), "{}");
        }
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), LiveAccountSelectActivity.class)
                .putExtra(LiveAccountSelectActivity.EXTRA_PLATFORM_TYPE, "douyin")
                .putExtra(LiveAccountSelectActivity.EXTRA_DOUYIN_TYPE, "douyin_putong");
        LiveAccountSelectActivity select = Robolectric.buildActivity(LiveAccountSelectActivity.class, intent).setup().get();
        select.binding.actionBar.tvRight2.performClick();
        // The header's second right text opens the picker, and its intent is replayed to build
        // QuickStartLiveActivity.
        Intent pick = shadowOf(select).getNextStartedActivity();
        QuickStartLiveActivity picker = Robolectric.buildActivity(QuickStartLiveActivity.class, pick).setup().get();

        TestBackend.row(picker.binding.rvTarget, 0, 0).performClick();
        // A row tap only selects; no further activity is started.
        assertNull(shadowOf(picker).getNextStartedActivity());
        assertTrue(((CheckBox) TestBackend.row(picker.binding.rvTarget, 0, R.id.checkBox)).isChecked());
        CheckBox tick = TestBackend.row(picker.binding.rvTarget, 1, R.id.checkBox);
        assertTrue(tick.isShown());
        // Ticking row 1 moves the choice away from row 0.
        tick.performClick();
        picker.binding.tvConfirm.performClick();
        // The picker's result intent is handed back to the select screen as RESULT_OK. The header
        // then reads 周末专场, the second setup, which shows the later tick replaced the first.
        shadowOf(select).receiveResult(pick, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        assertEquals("周末专场", select.binding.actionBar.tvRight2.getText().toString());
    }
}
