/*
 * Builds an on-disk database named audio_library by hand at the previous schema version, then lets
 * the Biz layer open it through DBManager so the upgrade runs, and checks what survives. The raw
 * tables hold one audio, one library, and one relation binding them. They also hold a keyword that
 * points at the audio through AUDIO_ID, and a music row with an OLD_COLUMN the upgraded table no
 * longer carries.
 */
package com.ralneno.aiyizhiboapp.greendao.tool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.robolectric.RuntimeEnvironment;

import com.ralneno.aiyizhiboapp.beans.db.AudioEntity;
import com.ralneno.aiyizhiboapp.beans.db.KeywordEntity;
import com.ralneno.aiyizhiboapp.beans.db.MusicEntity;
import com.ralneno.aiyizhiboapp.greendao.DaoMaster;
import com.ralneno.aiyizhiboapp.greendao.biz.AudioBiz;
import com.ralneno.aiyizhiboapp.greendao.biz.KeywordBiz;
import com.ralneno.aiyizhiboapp.greendao.biz.LibraryBiz;
import com.ralneno.aiyizhiboapp.greendao.biz.MusicBiz;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MyOpenHelperTest {

    @Before
    public void freshDatabase() {
        // Clearing the cached manager makes the next Biz call open the database again, which is
        // when the hand-made file gets upgraded.
        ReflectionHelpers.setStaticField(DBManager.class, "mInstance", null);
    }

    /** A database of the previous version keeps its rows, and the Biz layer reads them. */
    @Test
    public void upgradeKeepsRows() {
        Context context = RuntimeEnvironment.getApplication();
        // The file is created under the name and path the helper opens, before any Biz call
        // touches it.
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("audio_library"), null);
        old.execSQL("CREATE TABLE AUDIO_ENTITY (_id INTEGER PRIMARY KEY AUTOINCREMENT, NAME TEXT, TIME INTEGER,"
                + " SIZE INTEGER, FILE_PATH TEXT, FILE_EXT TEXT, REMARK TEXT, CREATE_USER TEXT, CREATE_TIME TEXT,"
                + " UPDATE_USER TEXT, UPDATE_TIME TEXT, IS_DELETE INTEGER, WAIT_SYNCHRONIZATION INTEGER,"
                + " DOU_YIN_GOODS_NAME TEXT)");
        old.execSQL("CREATE TABLE LIBRARY_ENTITY (_id INTEGER PRIMARY KEY AUTOINCREMENT, NAME TEXT,"
                + " TYPE INTEGER NOT NULL, ITEM_COUNT INTEGER NOT NULL, CREATE_USER TEXT, CREATE_TIME TEXT,"
                + " UPDATE_USER TEXT, UPDATE_TIME TEXT)");
        old.execSQL("CREATE TABLE AUDIO_LIBRARY_RELATION_ENTITY (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + " LIBRARY_ID INTEGER, AUDIO_ID INTEGER, REMARK TEXT, CREATE_USER TEXT, CREATE_TIME TEXT,"
                + " UPDATE_USER TEXT, UPDATE_TIME TEXT, IS_DELETE INTEGER, WAIT_SYNCHRONIZATION INTEGER)");
        old.execSQL("CREATE TABLE KEYWORD_ENTITY (_id INTEGER PRIMARY KEY AUTOINCREMENT, NAME TEXT, KEYWORDS TEXT,"
                + " LIBRARY_ID INTEGER, AUDIO_ID INTEGER, SORT INTEGER, CREATE_USER TEXT, CREATE_TIME TEXT,"
                + " UPDATE_USER TEXT, UPDATE_TIME TEXT, IS_DELETE INTEGER, WAIT_SYNCHRONIZATION INTEGER)");
        old.execSQL("CREATE TABLE MUSIC_ENTITY (_id INTEGER PRIMARY KEY AUTOINCREMENT, NAME TEXT, KEYWORDS TEXT,"
                + " LIBRARY_ID INTEGER, AUDIO_ID INTEGER, OLD_COLUMN TEXT)");
        old.execSQL("INSERT INTO AUDIO_ENTITY (_id, NAME, IS_DELETE) VALUES (7, 'hello', 0)");
        old.execSQL("INSERT INTO LIBRARY_ENTITY (_id, NAME, TYPE, ITEM_COUNT) VALUES (3, 'lib', 1, 1)");
        old.execSQL("INSERT INTO AUDIO_LIBRARY_RELATION_ENTITY (LIBRARY_ID, AUDIO_ID) VALUES (3, 7)");
        old.execSQL("INSERT INTO KEYWORD_ENTITY (_id, NAME, KEYWORDS, LIBRARY_ID, AUDIO_ID) VALUES (4, 'k', 'a,b', 2, 7)");
        old.execSQL("INSERT INTO MUSIC_ENTITY (_id, NAME, KEYWORDS, LIBRARY_ID, AUDIO_ID, OLD_COLUMN)"
                + " VALUES (5, 'song', '/sdcard/song.mp3', 3, 7, 'x')");
        // A version one below DaoMaster.SCHEMA_VERSION sends the open down the upgrade path.
        // Closing releases the file for the helper.
        old.setVersion(DaoMaster.SCHEMA_VERSION - 1);
        old.close();

        // This first Biz call opens and upgrades the file. Library 3 and its audio 7 are found
        // through the kept relation row.
        assertEquals("lib", LibraryBiz.getLibrary(3).getName());
        List<AudioEntity> audios = AudioBiz.getAudios(3);
        assertEquals(1, audios.size());
        assertEquals("hello", audios.get(0).getName());
        // Added columns start empty, except WEIGHT and SORT, which the upgrade sets to 1.
        assertNull(audios.get(0).getSentence());
        assertEquals(Integer.valueOf(1), audios.get(0).getWeight());
        assertEquals(Integer.valueOf(1), audios.get(0).getSort());

        // The keyword row has AUDIO_ID 7 but no list of ids, so after the upgrade its ID list is
        // empty while getAudio still resolves that single audio.
        KeywordEntity keyword = KeywordBiz.getKeywords(2).get(0);
        assertTrue(keyword.getAudioIDs().isEmpty());
        assertEquals("hello", keyword.getAudio().getName());

        // The music table is rebuilt by MigrationHelper: its rows and shared columns survive.
        MusicEntity music = MusicBiz.getMusics(3).get(0);
        // Id 5 and KEYWORDS survive the rebuild. SORT, absent from the old table, reads null for
        // music, unlike the value of 1 the audio table gets.
        assertEquals(Long.valueOf(5), music.getId());
        assertEquals("/sdcard/song.mp3", music.getKeywords());
        assertNull(music.getSort());
        // The new row must get an id above 5, so the rebuilt table keeps numbering past the copied
        // rows, and library 3 now lists both music rows.
        MusicEntity added = MusicBiz.addMusic("new", "/sdcard/new.mp3", 3);
        assertEquals(2, MusicBiz.getMusics(3).size());
        assertTrue(added.getId() > 5);
    }
}
