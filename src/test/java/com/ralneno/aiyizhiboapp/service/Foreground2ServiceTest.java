/*
 * Follows the keep-alive path from activity to service under Robolectric. It builds
 * LiveConfigActivity with the extras it reads and calls openNotification by reflection. It takes
 * the service intent the activity started, drives Foreground2Service through create, start and
 * destroy, and checks its foreground notification.
 */
package com.ralneno.aiyizhiboapp.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.Intent;

import com.google.gson.Gson;
import com.ralneno.aiyizhiboapp.LiveConfigActivity;
import com.ralneno.aiyizhiboapp.beans.AccountBeanEntity;
import com.ralneno.aiyizhiboapp.beans.LiveSettingSaveEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class Foreground2ServiceTest {

    /**
     * LiveConfigActivity.openNotification() starts the keep-alive service, which goes foreground
     * with its ongoing notification until it is destroyed.
     */
    @Test
    public void openNotificationKeepsTheAppInTheForeground() {
        AccountBeanEntity account = new AccountBeanEntity();
        account.setPlatformType("douyin");
        account.setDouyinType("douyin_putong");
        // setup() runs create, start and resume at once, so the account, the JSON of a default
        // live setting and type 2 must all be in the intent beforehand.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiveConfigActivity.class)
                .putExtra("entity", account).putExtra("config", new Gson().toJson(new LiveSettingSaveEntity())).putExtra("type", 2);
        LiveConfigActivity activity = Robolectric.buildActivity(LiveConfigActivity.class, intent).setup().get();
        // nothing in the app calls it yet
        ReflectionHelpers.callInstanceMethod(activity, "openNotification");
        // getNextStartedService returns the intent the activity handed to the service-starting
        // call; Robolectric records it rather than running the service.
        Intent started = shadowOf(activity).getNextStartedService();
        assertEquals(Foreground2Service.class.getName(), started.getComponent().getClassName());

        // Creates the service from that same intent, then delivers a start command with flags 0
        // and start id 1, as the system would after a start request.
        ServiceController<Foreground2Service> controller = Robolectric.buildService(Foreground2Service.class, started).create().startCommand(0, 1);
        Notification notification = shadowOf(controller.get()).getLastForegroundNotification();
        assertEquals("直播助手正在运行", shadowOf(notification).getContentText().toString());
        // FLAG_ONGOING_EVENT set means the user cannot swipe the notification away.
        assertTrue((notification.flags & Notification.FLAG_ONGOING_EVENT) != 0);
        controller.destroy();
        // Destroying the service has to take it out of the foreground as well.
        assertTrue(shadowOf(controller.get()).isForegroundStopped());
    }
}
