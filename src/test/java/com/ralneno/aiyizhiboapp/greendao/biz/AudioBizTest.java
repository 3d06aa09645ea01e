package com.ralneno.aiyizhiboapp.greendao.biz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ralneno.aiyizhiboapp.beans.db.AudioEntity;
import com.ralneno.aiyizhiboapp.beans.db.KeywordEntity;
import com.ralneno.aiyizhiboapp.beans.db.LibraryEntity;
import com.ralneno.aiyizhiboapp.beans.db.MusicEntity;
import com.ralneno.aiyizhiboapp.greendao.tool.DBManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AudioBizTest {

    @Before
    public void freshDatabase() {
        ReflectionHelpers.setStaticField(DBManager.class, "mInstance", null);
    }

    private static long audio(String name) {
        AudioEntity entity = new AudioEntity();
        entity.setName(name);
        return AudioBiz.addAudio(entity);
    }

    /** Audios bound to a library are listed by it; a deleted one is gone and unbound. */
    @Test
    public void boundAudiosAreListedAndDeleteUnbinds() {
        LibraryEntity library = LibraryBiz.addAudioLibrary("lib");
        LibraryEntity other = LibraryBiz.addAudioLibrary("other");
        long a = audio("a");
        long b = audio("b");
        AudioBiz.bindAudio(library.getId(), a);
        AudioBiz.bindAudio(library.getId(), b);
        AudioBiz.bindAudio(other.getId(), b);

        List<AudioEntity> audios = AudioBiz.getAudios(library.getId());
        assertEquals(2, audios.size());
        // Callers read isDelete unboxed, so a new audio must carry false.
        assertFalse(audios.get(0).getIsDelete());
        assertEquals(1, AudioBiz.getAudios(other.getId()).size());

        AudioBiz.deleteAudio(audios.get(1));
        assertEquals(Arrays.asList("a"), names(AudioBiz.getAudios(library.getId())));
        assertTrue(AudioBiz.getAudios(other.getId()).isEmpty());

        // Deleting the library's audios also drops its bindings.
        LibraryEntity loaded = LibraryBiz.getLibrary(library.getId());
        AudioBiz.deleteAudiosAndUnbind(loaded.getId(), loaded.getAudioEntities());
        assertTrue(AudioBiz.getAudios(library.getId()).isEmpty());
    }

    /** A keyword keeps its audios and their ids in step, also after one is removed. */
    @Test
    public void keywordAudiosStayInStep() {
        LibraryEntity library = LibraryBiz.addKeywordLibrary("replies");
        KeywordBiz.addKeyword("price", "price,cost", library.getId());
        KeywordEntity keyword = KeywordBiz.getKeywords(library.getId()).get(0);
        assertTrue(keyword.getAudioIDs().isEmpty());
        long a = audio("a");
        long b = audio("b");
        KeywordBiz.bindAudio(keyword.getId(), a);
        KeywordBiz.bindAudio(keyword.getId(), b);

        keyword = LibraryBiz.getLibrary(library.getId()).getKeywordEntities().get(0);
        assertEquals(Arrays.asList(a, b), keyword.getAudioIDs());
        assertEquals(Arrays.asList("a", "b"), names(keyword.getAudios()));

        AudioEntity first = keyword.getAudios().get(0);
        KeywordBiz.deleteKeywordAudio(keyword, keyword.getAudioIDs().get(0));
        AudioBiz.deleteAudio(first);
        assertEquals(Arrays.asList("b"), names(keyword.getAudios()));
        KeywordEntity stored = KeywordBiz.getKeywords(library.getId()).get(0);
        assertEquals(Arrays.asList(b), stored.getAudioIDs());
        assertEquals(Arrays.asList("b"), names(stored.getAudios()));

        // Removing the last audio leaves empty lists, not a list holding null.
        KeywordBiz.deleteKeywordAudio(stored, b);
        stored = KeywordBiz.getKeywords(library.getId()).get(0);
        assertTrue(stored.getAudios().isEmpty());
        assertTrue(stored.getAudioIDs().isEmpty());
    }

    /** A keyword's audio whose name holds "~" reads back from the database as saved. */
    @Test
    public void keywordAudiosReadBackUnchanged() {
        LibraryEntity library = LibraryBiz.addKeywordLibrary("replies");
        KeywordEntity tilde = KeywordBiz.addKeyword("price", "cost", library.getId());
        KeywordBiz.bindAudio(tilde.getId(), audio("price~list"));
        // A restarted app opens a new session, so the keywords are loaded from their stored rows.
        freshDatabase();

        List<KeywordEntity> stored = KeywordBiz.getKeywords(library.getId());
        assertEquals(Arrays.asList("price~list"), names(stored.get(0).getAudios()));
    }

    /** A music resolves the audio bound to it, and copies of it load apart from the stored row. */
    @Test
    public void musicResolvesItsAudio() {
        MusicEntity music = MusicBiz.addMusic("song", "/sdcard/song.mp3", 9L);
        MusicBiz.bindAudio(music.getId(), audio("song"));

        MusicEntity loaded = MusicBiz.getMusics(9L).get(0);
        assertEquals("song", loaded.getAudio().getName());
        loaded.setId(null);
        assertEquals(music.getId(), MusicBiz.getMusics(9L).get(0).getId());
    }

    private static List<String> names(List<AudioEntity> audios) {
        String[] names = new String[audios.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = audios.get(i).getName();
        }
        return Arrays.asList(names);
    }
}
