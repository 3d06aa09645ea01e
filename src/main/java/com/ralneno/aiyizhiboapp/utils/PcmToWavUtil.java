/*
 * Turns raw PCM audio into a WAV file by writing a 44-byte RIFF header built from the
 * constructor's format values, then copying the PCM bytes after it. The header needs the data size
 * up front, so that size is taken from the input file before copying. The write helpers store
 * multi-byte numbers little-endian.
 */
package com.ralneno.aiyizhiboapp.utils;

import android.media.AudioFormat;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * PCM 录音加上 WAV 头，转成 wav 文件
 */
public class PcmToWavUtil {
    private final int sampleRate;
    private final int channels;
    private final int bytesPerSample;

    /**
     * @param channelConfig  AudioFormat.CHANNEL_IN_MONO 或 CHANNEL_IN_STEREO
     * @param bytesPerSample 每个采样的字节数，16 位为 2
     */
    public PcmToWavUtil(int sampleRate, int channelConfig, int bytesPerSample) {
        this.sampleRate = sampleRate;
        // Any value other than CHANNEL_IN_MONO counts as two channels.
        this.channels = channelConfig == AudioFormat.CHANNEL_IN_MONO ? 1 : 2;
        this.bytesPerSample = bytesPerSample;
    }

    public void pcmToWav(String inFilename, String outFilename) {
        try (FileInputStream in = new FileInputStream(inFilename);
             FileOutputStream out = new FileOutputStream(outFilename)) {
            long audioLength = in.getChannel().size();
            out.write(wavHeader(audioLength));
            byte[] data = new byte[8192];
            int len;
            while ((len = in.read(data)) != -1) {
                out.write(data, 0, len);
            }
        } catch (IOException e) {
            LogUtil.getInstance().e("pcmToWav", e.getMessage());
            // 转换失败时删除不完整的输出文件，调用方可据文件是否存在判断结果
            new File(outFilename).delete();
        }
    }

    /**
     * 44 字节的 WAV 头，audioLength 是 PCM 数据的字节数
     */
    private byte[] wavHeader(long audioLength) {
        // The RIFF size field counts everything after its own 8 bytes: 36 more header bytes plus
        // the audio.
        long dataLength = audioLength + 36;
        // For example, 16000 Hz mono with 2 bytes per sample gives 32000 bytes per second here and
        // a block align of 2 at offset 32.
        long byteRate = (long) sampleRate * channels * bytesPerSample;
        byte[] header = new byte[44];
        writeString(header, 0, "RIFF");
        writeInt(header, 4, dataLength);
        writeString(header, 8, "WAVE");
        writeString(header, 12, "fmt ");
        // The fmt chunk body is 16 bytes long, and format code 1 at offset 20 marks uncompressed
        // PCM.
        writeInt(header, 16, 16);
        writeShort(header, 20, 1);
        writeShort(header, 22, channels);
        writeInt(header, 24, sampleRate);
        writeInt(header, 28, byteRate);
        writeShort(header, 32, channels * bytesPerSample);
        writeShort(header, 34, bytesPerSample * 8);
        writeString(header, 36, "data");
        writeInt(header, 40, audioLength);
        return header;
    }

    private static void writeString(byte[] header, int offset, String value) {
        for (int i = 0; i < value.length(); i++) {
            header[offset + i] = (byte) value.charAt(i);
        }
    }

    private static void writeInt(byte[] header, int offset, long value) {
        for (int i = 0; i < 4; i++) {
            // Only the low four bytes of value are stored, lowest byte first.
            header[offset + i] = (byte) ((value >> (8 * i)) & 0xff);
        }
    }

    private static void writeShort(byte[] header, int offset, int value) {
        header[offset] = (byte) (value & 0xff);
        header[offset + 1] = (byte) ((value >> 8) & 0xff);
    }
}
