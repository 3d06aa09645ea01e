/*
 * Smoke-tests every activity the manifest declares. Each screen starts with the extras its opener
 * would pass, and its content root is compared with its layout. Its clickable views are checked
 * for size and visible content, and its header back button is tapped. open() builds the intents
 * from a table, untappable() and shows() walk the view tree, and where() and drain() keep one
 * screen's failure from hiding or disturbing the rest. All problems go into one message, so a
 * single run reports every broken screen.
 */
package com.ralneno.aiyizhiboapp;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.ralneno.aiyizhiboapp.base.BaseActivity;
import com.ralneno.aiyizhiboapp.beans.AccountBeanEntity;
import com.ralneno.aiyizhiboapp.beans.ChatAiScenesEntity;
import com.ralneno.aiyizhiboapp.greendao.tool.DBManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.Serializable;

/**
 * The phone-size qualifiers give views real measured sizes, which the zero-width and zero-height
 * check in untappable relies on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp")
public class ScreensTest {

    @Before
    public void freshDatabase() {
        // Nulling the DBManager singleton makes the next access build a new instance, so rows
        // written by earlier tests in the same JVM are not seen here.
        ReflectionHelpers.setStaticField(DBManager.class, "mInstance", null);
    }

    /**
     * The intent a screen's opener builds: the screen, then its extras as key, value. The gated
     * home tiles open their library with EXTRA_VIEW; screens missing here get no extras.
     */
    static Intent open(Class<?> screen) throws Exception {
        // These objects are passed as extras by the Serializable cast below, for
        // LiveConfigActivity and CreateFormActivity.
        AccountBeanEntity account = new AccountBeanEntity();
        account.setPlatformType("douyin");
        account.setDouyinType("douyin_putong");
        ChatAiScenesEntity.ScenesDTO scene = new ChatAiScenesEntity.ScenesDTO();
        // Each row is a screen class followed by key, value pairs, and the literal types matter.
        // For example, 1L goes in as a Long, 1 as an Integer and "1" as a String. The
        // AudioRecordActivity row has five elements, so i takes 1 and 3, adding libraryId=1L and
        // type=1.
        Object[][] openers = {
                {AudioLibraryActivity.class, "EXTRA_VIEW", true},
                {AudioListActivity.class, "EXTRA_LIBRARY_ID", 1L},
                {AudioRecordActivity.class, "libraryId", 1L, "type", 1},
                {AudioTextEditActivity.class, "type", "1", "content", "欢迎来到直播间"},
                {AudioTextLibraryActivity.class, "EXTRA_VIEW", true},
                {AudioTextListActivity.class, "EXTRA_LIBRARY_ID", 1L},
                {ContentActivity.class, ContentActivity.TITLE_EXTRA, "用户协议", ContentActivity.URL_EXTRA, "app/register"},
                {CreateFormActivity.class, "name", scene},
                {KeywordAudioActivity.class, "EXTRA_LIBRARY_ID", 1L},
                {KeywordAudioEditActivity.class, "EXTRA_LIBRARY_ID", 1L},
                {KeywordLibraryActivity.class, "EXTRA_VIEW", true},
                {KnowledgeDetailActivity.class, "id", 1},
                {KnowledgeLibraryActivity.class, "EXTRA_VIEW", true},
                {KnowledgeSummarizeActivity.class, "knowId", "1"},
                {LiveAccountSelectActivity.class, "platformType", "douyin", "douyinType", "douyin_putong"},
                {LiveConfigActivity.class, "entity", account, "config", "{}", "type", 2},
                {LiveNewActivity.class, "account", "{\"id\":1,\"platformType\":\"douyin\",\"douyinType\":\"douyin_putong\",\"nickName\":\"主播\"}"},
                {LiveReplayDetailActivity.class, "id", 1, "platform", "douyin"},
                {MusicAudioActivity.class, "EXTRA_LIBRARY_ID", 1L},
                {MusicLibraryActivity.class, "EXTRA_VIEW", true},
                {PublicScriptDetailActivity.class, "scriptId", 1},
                {QuestionDetailActivity.class, QuestionDetailActivity.ID_EXTRA, 1, QuestionDetailActivity.TYPE_EXTRA, 1},
                {QuickLiveDataListActivity.class, "data", "[]", "type", 1, "libraryId", 1L},
                {QuickStartLiveActivity.class, "EXTRA_VIEW", true},
                {QuickStartLiveDetailActivity.class, "libraryId", 1L},
                {StickerActivity.class, "EXTRA_LIBRARY_ID", 1L},
                {TextControlActivity.class, "EXTRA_VIEW", true},
                {TextControlDetailActivity.class, "EXTRA_LIBRARY_ID", 1L},
                {TextControlEventEditActivity.class, "EXTRA_LIBRARY_ID", 1L, "type", 2},
                {TextControlGoodsEditActivity.class, "EXTRA_LIBRARY_ID", 1L},
                {TextControlReplyEditActivity.class, "EXTRA_LIBRARY_ID", 1L, "type", 2},
                {TextDefaultReplayEditActivity.class, "EXTRA_LIBRARY_ID", 1L},
                {VideoActivity.class, "name", "片段", "path", "/sdcard/clip.mp4"},
                {VirtualPlayActivity.class, "EXTRA_LIBRARY_ID", 1L},
                {WebviewActivity.class, "douyinType", "douyin_putong"},
        };
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        for (Object[] row : openers) {
            // The row[0] == screen test sits in the loop condition, so rows for other screens add
            // nothing. A class listed twice would get both rows' extras.
            for (int i = 1; row[0] == screen && i < row.length; i += 2) {
                // Bundle keeps the value as given, so getIntExtra etc. read it back.
                intent.putExtra((String) row[i], (Serializable) row[i + 1]);
            }
        }
        return intent;
    }

    /** The exception and the app's frame it came from. */
    static String where(Throwable t) {
        // Causes are walked from the outermost inward, and within each the frames run from top
        // down. The result is the first com.ralneno frame of the first exception that has one,
        // reported with that exception.
        for (Throwable c = t; c != null; c = c.getCause()) {
            for (StackTraceElement e : c.getStackTrace()) {
                if (e.getClassName().startsWith("com.ralneno")) {
                    return c + " at " + e;
                }
            }
        }
        // With no com.ralneno frame anywhere in the chain, only the outer exception's text is
        // reported.
        return t.toString();
    }

    /** Runs what a failed screen left queued, so that it is not charged to the next one. */
    static void drain() {
        // Idling throws when a queued task fails. Each retry carries on with what is still queued,
        // stopping at the first idle that completes or after ten attempts.
        for (int i = 0; i < 10; i++) {
            try {
                shadowOf(Looper.getMainLooper()).idle();
                return;
            } catch (Throwable ignored) {
            }
        }
    }

    /** Appends each shown view under v that has a click listener but no size, or shows no word or image. */
    static void untappable(View v, StringBuilder failures) {
        // isShown also requires every ancestor to be visible. A shown view with a listener fails
        // on either zero dimension, or when neither it nor a visible descendant shows anything.
        if (v.isShown() && v.hasOnClickListeners() && (v.getWidth() == 0 || v.getHeight() == 0 || !shows(v))) {
            // A view with a resource id is reported by its entry name, such as iv_left. NO_ID is
            // -1, so views without an id fall back to toString.
            failures.append(' ').append(v.getId() > 0 ? v.getResources().getResourceEntryName(v.getId()) : v.toString());
        }
        // Children are visited even when the parent was reported, so nested clickable views are
        // listed too.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            untappable(((ViewGroup) v).getChildAt(i), failures);
        }
    }

    /** Whether v or a shown child of it shows a word or an image (a video's surface counts as one). */
    static boolean shows(View v) {
        // A TextView counts with any text or any non-null hint, an ImageView only with a drawable,
        // and a SurfaceView always.
        if (v instanceof TextView && (((TextView) v).getText().length() > 0 || ((TextView) v).getHint() != null)
                || v instanceof ImageView && ((ImageView) v).getDrawable() != null || v instanceof SurfaceView) {
            return true;
        }
        // Only children whose own visibility is VISIBLE count. A clickable layout whose only icon
        // is INVISIBLE or GONE shows nothing.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            if (((ViewGroup) v).getChildAt(i).getVisibility() == View.VISIBLE && shows(((ViewGroup) v).getChildAt(i))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Every activity of the manifest starts with its opener's extras and shows its layout: the
     * binding of setupView() (SplashActivity: activity_splash) is the content view. At phone size,
     * every shown view with a click listener has a size and shows a word or an image, and the
     * header's back closes the screen or asks first.
     */
    @Test
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void everyScreenShowsItsLayout() throws Exception {
        // The screen list comes from the installed package info, so newly declared activities are
        // covered without editing the test.
        ActivityInfo[] screens = RuntimeEnvironment.getApplication().getPackageManager()
                .getPackageInfo(RuntimeEnvironment.getApplication().getPackageName(), PackageManager.GET_ACTIVITIES).activities;
        StringBuilder failures = new StringBuilder();
        for (ActivityInfo info : screens) {
            try {
                Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(info.name);
                ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen, open(screen)).setup();
                // Runs the work that setup posted, so views filled in afterwards are in place
                // before inspection.
                shadowOf(Looper.getMainLooper()).idle();
                Activity activity = controller.get();
                // The first child of android.R.id.content is the view that setContentView
                // installed.
                View root = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                // Any activity that is not a BaseActivity is compared against activity_splash.
                int layout = activity instanceof BaseActivity ? ((BaseActivity) activity).setupView() : R.layout.activity_splash;
                // Only the fresh root's class is compared, not its children or ids.
                View fresh = LayoutInflater.from(activity).inflate(layout, null);
                // For a BaseActivity, the root must also carry the same binding object the
                // activity holds. A screen that builds its binding but shows some other view of
                // the same class still fails.
                if (root == null || root.getClass() != fresh.getClass()
                        || activity instanceof BaseActivity && DataBindingUtil.getBinding(root) != ((BaseActivity) activity).binding) {
                    failures.append('\n').append(info.name).append(": content is ").append(root).append(", not its layout");
                }
                StringBuilder untappable = new StringBuilder();
                untappable(root, untappable);
                if (untappable.length() > 0) {
                    failures.append('\n').append(info.name).append(": can't tap").append(untappable);
                }
                // The header's back, when shown, closes the screen or asks first.
                View back = activity.findViewById(R.id.iv_left);
                // The dialog that is latest before the click lets a new dialog afterwards count as
                // asking first.
                Dialog shown = ShadowDialog.getLatestDialog();
                // && binds tighter than ||. The screen fails when the click finds no listener, or
                // when the screen neither finishes nor shows a new dialog.
                if (back != null && back.isShown() && (!back.performClick() || !activity.isFinishing()
                        && ShadowDialog.getLatestDialog() == shown)) {
                    failures.append('\n').append(info.name).append(": back stays");
                }
                // The lifecycle is run down to destroy before the next screen starts.
                controller.pause().stop().destroy();
            } catch (Throwable t) {
                // A throw at any step marks only this screen; drain then clears what it left
                // queued.
                failures.append('\n').append(info.name).append(": ").append(where(t));
                drain();
            }
        }
        // Requiring more than 60 screens guards against the manifest lookup yielding almost
        // nothing, which would otherwise pass with no failures.
        assertTrue(screens.length + " screens; failing:" + failures, screens.length > 60 && failures.length() == 0);
    }
}
