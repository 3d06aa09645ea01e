/*
 * Converts a 1000-byte silent PCM file with PcmToWavUtil. It reads the result back as
 * little-endian and checks each field of the 44-byte WAV header that comes before the samples.
 */
package com.ralneno.aiyizhiboapp.utils;

import static org.junit.Assert.assertEquals;

import android.media.AudioFormat;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class PcmToWavUtilTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** The voice-clone recording (44100 Hz mono 16 bit) gets a WAV header that describes it. */
    @Test
    public void wavHeaderDescribesTheRecording() throws Exception {
        File pcm = folder.newFile("record.pcm");
        // 1000 zero bytes are 500 silent 16-bit mono samples.
        Files.write(pcm.toPath(), new byte[1000]);
        File wav = new File(folder.getRoot(), "record.wav");

        // 2 is the value of AudioFormat.ENCODING_PCM_16BIT.
        new PcmToWavUtil(44100, AudioFormat.CHANNEL_IN_MONO, 2).pcmToWav(pcm.getAbsolutePath(), wav.getAbsolutePath());

        ByteBuffer header = ByteBuffer.wrap(Files.readAllBytes(wav.toPath())).order(ByteOrder.LITTLE_ENDIAN);
        // 44 header bytes plus the 1000 data bytes.
        assertEquals(1044, header.capacity());
        assertEquals("RIFF", new String(header.array(), 0, 4));
        // The RIFF size excludes the 8 bytes of the RIFF tag and this field: 1044 - 8 = 1036.
        assertEquals(1036, header.getInt(4));
        assertEquals("WAVEfmt ", new String(header.array(), 8, 8));
        // Format 1 is uncompressed PCM.
        assertEquals(1, header.getShort(22));
        assertEquals(44100, header.getInt(24));
        // Byte rate is sample rate × channels × bytes per sample: 44100 × 1 × 2 = 88200. The block
        // align that follows is 1 × 2 = 2.
        assertEquals(88200, header.getInt(28));
        assertEquals(2, header.getShort(32));
        assertEquals(16, header.getShort(34));
        assertEquals("data", new String(header.array(), 36, 4));
        assertEquals(1000, header.getInt(40));
    }
}
