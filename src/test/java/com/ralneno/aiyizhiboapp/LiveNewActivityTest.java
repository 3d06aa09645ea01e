package com.ralneno.aiyizhiboapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.ralneno.aiyizhiboapp.beans.AccountBeanEntity;
import com.ralneno.aiyizhiboapp.beans.LiveSettingSaveEntity;
import com.ralneno.aiyizhiboapp.beans.MessageEventBean;
import com.ralneno.aiyizhiboapp.beans.db.AccountEntity;
import com.ralneno.aiyizhiboapp.beans.db.AudioEntity;
import com.ralneno.aiyizhiboapp.beans.db.KeywordEntity;
import com.ralneno.aiyizhiboapp.beans.db.LibraryEntity;
import com.ralneno.aiyizhiboapp.greendao.biz.AudioBiz;
import com.ralneno.aiyizhiboapp.greendao.biz.KeywordBiz;
import com.ralneno.aiyizhiboapp.greendao.biz.LibraryBiz;
import com.ralneno.aiyizhiboapp.greendao.tool.DBManager;

import org.greenrobot.eventbus.EventBus;

import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class LiveNewActivityTest {

    @Before
    public void freshDatabase() {
        ReflectionHelpers.setStaticField(DBManager.class, "mInstance", null);
    }

    private static LiveNewActivity launch() {
        AccountEntity account = new AccountEntity();
        account.setId(1L);
        account.setPlatformType("kuaishou");
        account.setDouyinType("kuaishou_putong");
        account.setNickName("主播");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiveNewActivity.class)
                .putExtra(LiveNewActivity.EXTRA_ACCOUNT, new Gson().toJson(account));
        LiveNewActivity activity = Robolectric.buildActivity(LiveNewActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * During a live, a comment with a reply keyword queues one of its audios and tells the reply
     * panel; a comment without one gets no voice reply.
     */
    @Test
    public void keywordCommentQueuesItsAudio() {
        LibraryEntity library = LibraryBiz.addKeywordLibrary("回复");
        AudioEntity audio = new AudioEntity();
        audio.setName("价格");
        audio.setFilePath("/tmp/price.mp3");
        long audioId = AudioBiz.addAudio(audio);
        KeywordEntity keyword = KeywordBiz.addKeyword("价格", "多少钱", library.getId());
        KeywordBiz.bindAudio(keyword.getId(), audioId);
        LiveSettingSaveEntity setting = new LiveSettingSaveEntity();
        setting.setKeywordLibraryIds(Collections.singletonList(library.getId()));
        setting.setReplayTime("0");
        SPUtils.getInstance().put("LIVE_SETTING_kuaishou_kuaishou_putong_1", new Gson().toJson(setting));
        LiveNewActivity activity = launch();
        activity.mIsRunning = true;

        EventBus.getDefault().post(new MessageEventBean(1, "主播你好", "小李"));
        assertEquals(0, activity.replyQueue.size());
        EventBus.getDefault().post(new MessageEventBean(1, "这个多少钱", "小王"));
        assertEquals(1, activity.replyQueue.size());
        MessageEventBean reply = EventBus.getDefault().getStickyEvent(MessageEventBean.class);
        assertEquals(101, reply.getType());
        assertEquals("价格", ((AudioEntity) reply.getObj()).getName());
    }

    /**
     * Without a script the live does not start; a settings shortcut opens LiveConfigActivity on
     * its section with the account's platform and the current settings.
     */
    @Test
    public void noScriptNoStartAndSettingsOpenTheirSection() {
        LiveNewActivity activity = launch();

        activity.binding.btStartLive.performClick();
        assertFalse(activity.mIsRunning);

        activity.binding.tvModelConfig.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LiveConfigActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(6, next.getIntExtra("type", -1));
        assertEquals("kuaishou_putong", ((AccountBeanEntity) next.getSerializableExtra("entity")).getDouyinType());
    }
}
