/*
 * Checks LibraryBiz's add, list, update and delete calls on a fresh database for each test. Adds
 * and updates are read back at once. getLibraries, by contrast, hands its result to a callback on
 * the main looper, which the libraries helper drains before it returns the list.
 */
package com.ralneno.aiyizhiboapp.greendao.biz;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.ralneno.aiyizhiboapp.beans.db.LibraryEntity;
import com.ralneno.aiyizhiboapp.greendao.tool.DBManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LibraryBizTest {

    @Before
    public void freshDatabase() {
        // Each test has a new data directory, so the manager must open it again.
        ReflectionHelpers.setStaticField(DBManager.class, "mInstance", null);
    }

    /**
     * Collects the libraries of one type into a new list on each call, so the same helper serves
     * every type in a loop.
     */
    private static List<LibraryEntity> libraries(int type) {
        List<LibraryEntity> result = new ArrayList<>();
        LibraryBiz.getLibraries(type, result::addAll);
        // The list comes back on the main looper, after the call has returned.
        assertEquals(0, result.size());
        // Idling runs the posted callback, which fills result.
        shadowOf(Looper.getMainLooper()).idle();
        return result;
    }

    /** Each add lands under its own type code, and getLibraries lists only that type. */
    @Test
    public void addedLibrariesAreListedByType() {
        LibraryBiz.addAudioLibrary("audio");
        LibraryBiz.addKeywordLibrary("keyword");
        LibraryBiz.addMusicLibrary("music");
        LibraryBiz.addVirtualLibrary("virtual");
        LibraryBiz.addControlLibrary("control");
        LibraryBiz.addStickerLibrary("sticker");
        LibraryBiz.addAudioTextLibrary("text");
        LibraryBiz.addAudioTextLibrary("text 2");

        String[] names = {"audio", "keyword", "music", "virtual", "control", "sticker"};
        // Types 1 to 6 each got one library, added in this order, so names[type - 1] is the
        // expected name. For example, type 4 lists only virtual.
        for (int type = 1; type <= 6; type++) {
            List<LibraryEntity> list = libraries(type);
            assertEquals(1, list.size());
            assertEquals(names[type - 1], list.get(0).getName());
            assertEquals(type, list.get(0).getType());
        }
        // Type 7 took both text libraries in the order they were added, so the second entry is
        // text 2.
        List<LibraryEntity> texts = libraries(7);
        assertEquals(2, texts.size());
        assertEquals("text 2", texts.get(1).getName());
    }

    /** updateItemCount stores the given count on that library only; renames are kept. */
    @Test
    public void itemCountAndNameAreStored() {
        LibraryEntity first = LibraryBiz.addAudioLibrary("first");
        LibraryEntity second = LibraryBiz.addAudioLibrary("second");
        // A new library starts with an item count of 0.
        assertEquals(0, first.getItemCount());

        LibraryBiz.updateItemCount(first.getId(), 5);
        second.setName("renamed");
        LibraryBiz.updateLibrary(second);

        assertEquals(5, LibraryBiz.getLibrary(first.getId()).getItemCount());
        // The second library stays at 0, so the count update touched only the given id. The rename
        // was stored by updateLibrary.
        assertEquals(0, LibraryBiz.getLibrary(second.getId()).getItemCount());
        assertEquals("renamed", LibraryBiz.getLibrary(second.getId()).getName());

        LibraryBiz.deleteLibrary(first);
        assertEquals(null, LibraryBiz.getLibrary(first.getId()));
        // After first is deleted, type 1 still lists second, the only audio library left.
        assertEquals(1, libraries(1).size());
    }
}
