/*
 * Reads a whole audio file into memory as 16-bit PCM, derives one gain per frame for drawing a
 * waveform, and can write a span of frames back out. create() checks for a RIFF/WAVE header, then
 * either parses the WAV chunks itself or decodes the first audio track with MediaExtractor and
 * MediaCodec. Both paths set the sample buffer, channel count, sample rate and sample count that
 * computeGains() and the writer then read. An MP3 source is written by copying its compressed
 * frames; any other is written as a PCM WAV.
 */
package galbezo.ir.app.journey.presentation.waveformseekbar;

import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.ShortBuffer;

/**
 * An audio file decoded to 16-bit PCM for the cut screen: its samples (interleaved channels), and one
 * gain per frame of {@link #getSamplesPerFrame()} samples for the waveform. A WAV file is read
 * directly; any other format goes through MediaExtractor and MediaCodec.
 */
public class SoundFile {

    /** Told how far decoding got (0 to 1); returning false stops it, and create returns null. */
    public interface ProgressListener {
        boolean reportProgress(double fractionComplete);
    }

    /**
     * Frame size in samples per channel; at 44100 Hz a frame lasts about 23 ms.
     */
    private static final int SAMPLES_PER_FRAME = 1024;

    private File mInputFile;
    /**
     * Kept for WAV input; decode() replaces it with the track's type, which decides the output
     * format when writing.
     */
    private String mMimeType = "audio/wav";
    private int mSampleRate;
    private int mChannels;
    private int mNumSamples;
    private ShortBuffer mDecodedSamples;
    private int mNumFrames;
    private int[] mFrameGains;

    private SoundFile() {
    }

    /**
     * Decodes the whole file. Returns null when the listener stopped the decoding.
     */
    public static SoundFile create(File inputFile, ProgressListener listener) throws IOException {
        if (!inputFile.exists()) {
            throw new FileNotFoundException(inputFile.getAbsolutePath());
        }
        SoundFile soundFile = new SoundFile();
        soundFile.mInputFile = inputFile;
        boolean done = soundFile.isWav() ? soundFile.readWav(listener) : soundFile.decode(listener);
        if (!done) {
            return null;
        }
        // Runs only once all samples and the channel count are known.
        soundFile.computeGains();
        return soundFile;
    }

    public int getSampleRate() {
        return mSampleRate;
    }

    public int getChannels() {
        return mChannels;
    }

    /** Samples per channel. */
    public int getNumSamples() {
        return mNumSamples;
    }

    public int getSamplesPerFrame() {
        return SAMPLES_PER_FRAME;
    }

    public int getNumFrames() {
        return mNumFrames;
    }

    public int[] getFrameGains() {
        return mFrameGains;
    }

    /** The decoded samples, channels interleaved; a read-only view of its own. */
    public ShortBuffer getSamples() {
        // A read-only view has its own position, so computeGains and the writer can each read from
        // the start without moving the shared buffer.
        return mDecodedSamples.asReadOnlyBuffer();
    }

    /** Length of the decoded file in milliseconds. */
    public int getTotalTime(File file) {
        // The long multiply avoids int overflow: 441000 samples at 44100 Hz give 10000 ms.
        return (int) (mNumSamples * 1000L / mSampleRate);
    }

    /**
     * Writes the frames from startFrame up to endFrame to outFile: the source's own MP3 frames for an
     * MP3 source, else a 16-bit PCM WAV file.
     */
    public void WriteWAVOrMp3File(File outFile, int startFrame, int endFrame) throws IOException {
        // Frames become sample indexes, clamped to the file: frames 10 to 20 give samples 10240 to
        // 20480.
        int startSample = Math.max(0, startFrame * SAMPLES_PER_FRAME);
        int endSample = Math.min(mNumSamples, endFrame * SAMPLES_PER_FRAME);
        if ("audio/mpeg".equals(mMimeType)) {
            // Sample index to microseconds: sample 44100 at 44100 Hz is 1,000,000 µs.
            writeMp3(outFile, startSample * 1000000L / mSampleRate, endSample * 1000000L / mSampleRate);
            return;
        }
        // Zero when the end comes before the start, so only a bare header is written.
        int numSamples = Math.max(0, endSample - startSample);
        int dataSize = numSamples * mChannels * 2;
        // A 44-byte header plus the data, little-endian as RIFF requires.
        ByteBuffer out = ByteBuffer.allocate(44 + dataSize).order(ByteOrder.LITTLE_ENDIAN);
        out.put("RIFF".getBytes()).putInt(36 + dataSize).put("WAVE".getBytes());
        // The PCM fmt body: for stereo at 44100 Hz, the byte rate is 176400 and the block align is
        // 4.
        out.put("fmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) mChannels)
                .putInt(mSampleRate).putInt(mSampleRate * mChannels * 2)
                .putShort((short) (mChannels * 2)).putShort((short) 16);
        out.put("data".getBytes()).putInt(dataSize);
        ShortBuffer samples = getSamples();
        // The buffer counts interleaved shorts, so the sample index is multiplied by the channel
        // count.
        samples.position(startSample * mChannels);
        for (int i = 0; i < numSamples * mChannels; i++) {
            out.putShort(samples.get());
        }
        try (FileOutputStream stream = new FileOutputStream(outFile)) {
            stream.write(out.array());
        }
    }

    private boolean isWav() throws IOException {
        byte[] head = new byte[12];
        try (InputStream in = new FileInputStream(mInputFile)) {
            // A file shorter than 12 bytes, or one without RIFF and WAVE at offsets 0 and 8, goes
            // to the MediaCodec path.
            return in.read(head) == 12 && new String(head, 0, 4).equals("RIFF")
                    && new String(head, 8, 4).equals("WAVE");
        }
    }

    /** Reads a PCM WAV file of 8 or 16 bits a sample. */
    private boolean readWav(ProgressListener listener) throws IOException {
        byte[] bytes = new byte[(int) mInputFile.length()];
        try (DataInputStream in = new DataInputStream(new FileInputStream(mInputFile))) {
            in.readFully(bytes);
        }
        ByteBuffer wav = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
        // Skips the 12-byte RIFF header to the first chunk.
        wav.position(12);
        int bits = 16;
        while (wav.remaining() >= 8) {
            String chunk = new String(bytes, wav.position(), 4);
            wav.position(wav.position() + 4);
            int size = wav.getInt();
            int start = wav.position();
            if (chunk.equals("fmt ")) {
                if (wav.getShort() != 1) {
                    throw new IOException("Not a PCM WAV file: " + mInputFile);
                }
                mChannels = wav.getShort();
                mSampleRate = wav.getInt();
                // Bits per sample sit 14 bytes into the fmt body, after format, channels, rate,
                // byte rate and block align (2+2+4+4+2).
                wav.position(start + 14);
                bits = wav.getShort();
                if (bits != 8 && bits != 16) {
                    throw new IOException(bits + "-bit WAV files are not read: " + mInputFile);
                }
            } else if (chunk.equals("data")) {
                // Clamped so that a truncated file reads only the bytes actually present.
                size = Math.min(size, wav.remaining());
                int bytesPerSample = bits / 8;
                ShortBuffer samples = ShortBuffer.allocate(size / bytesPerSample);
                for (int i = 0; i < size / bytesPerSample; i++) {
                    // 8-bit WAV is unsigned around 128, so it is recentred and scaled: byte 255
                    // becomes 32512 and byte 0 becomes -32768.
                    samples.put(bits == 8 ? (short) (((wav.get() & 0xff) - 128) << 8) : wav.getShort());
                }
                samples.rewind();
                mDecodedSamples = samples;
                mNumSamples = samples.limit() / mChannels;
                // Progress is reported once, at the end; false here makes create return null.
                return listener == null || listener.reportProgress(1.0);
            }
            // Chunks are padded to an even length, so a 9-byte chunk advances 10; unknown chunks
            // are skipped this way.
            wav.position(start + size + (size & 1));
        }
        throw new IOException("No audio data in " + mInputFile);
    }

    /** Decodes the first audio track to 16-bit PCM with MediaCodec. */
    private boolean decode(ProgressListener listener) throws IOException {
        MediaExtractor extractor = new MediaExtractor();
        MediaCodec codec = null;
        boolean started = false;
        ByteArrayOutputStream pcm = new ByteArrayOutputStream();
        try {
            extractor.setDataSource(mInputFile.getPath());
            MediaFormat format = selectAudioTrack(extractor);
            mMimeType = format.getString(MediaFormat.KEY_MIME);
            mChannels = format.getInteger(MediaFormat.KEY_CHANNEL_COUNT);
            mSampleRate = format.getInteger(MediaFormat.KEY_SAMPLE_RATE);
            // Without a duration, no progress is reported during decoding.
            long duration = format.containsKey(MediaFormat.KEY_DURATION) ? format.getLong(MediaFormat.KEY_DURATION) : 0;
            codec = MediaCodec.createDecoderByType(mMimeType);
            codec.configure(format, null, null, 0);
            codec.start();
            started = true;
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            boolean inputDone = false;
            boolean outputDone = false;
            while (!outputDone) {
                if (!inputDone) {
                    // Waits up to 10 ms; a negative index just means no buffer is free yet, and
                    // the loop retries.
                    int in = codec.dequeueInputBuffer(10000);
                    if (in >= 0) {
                        int size = extractor.readSampleData(codec.getInputBuffer(in), 0);
                        if (size < 0) {
                            // An empty buffer flagged end of stream tells the decoder that input
                            // is over; output is drained until it echoes the flag.
                            codec.queueInputBuffer(in, 0, 0, 0, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                            inputDone = true;
                        } else {
                            codec.queueInputBuffer(in, 0, size, extractor.getSampleTime(), 0);
                            if (listener != null && duration > 0
                                    && !listener.reportProgress((double) extractor.getSampleTime() / duration)) {
                                return false;
                            }
                            extractor.advance();
                        }
                    }
                }
                int out = codec.dequeueOutputBuffer(info, 10000);
                if (out >= 0) {
                    ByteBuffer buffer = codec.getOutputBuffer(out);
                    byte[] chunk = new byte[info.size];
                    buffer.position(info.offset);
                    buffer.get(chunk);
                    pcm.write(chunk);
                    codec.releaseOutputBuffer(out, false);
                    // Decoding ends when the decoder marks its last output buffer.
                    outputDone = (info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0;
                } else if (out == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                    // The decoder's output channels and rate can differ from the track's, and the
                    // sample count below divides by this channel count.
                    mChannels = codec.getOutputFormat().getInteger(MediaFormat.KEY_CHANNEL_COUNT);
                    mSampleRate = codec.getOutputFormat().getInteger(MediaFormat.KEY_SAMPLE_RATE);
                }
            }
        } finally {
            // stop is valid only after start, while release applies to any created codec.
            if (started) {
                codec.stop();
            }
            if (codec != null) {
                codec.release();
            }
            extractor.release();
        }
        mDecodedSamples = ByteBuffer.wrap(pcm.toByteArray()).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer();
        mNumSamples = mDecodedSamples.limit() / mChannels;
        return true;
    }

    /** Copies the source's compressed frames that start between startUs and endUs. */
    private void writeMp3(File outFile, long startUs, long endUs) throws IOException {
        MediaExtractor extractor = new MediaExtractor();
        extractor.setDataSource(mInputFile.getPath());
        selectAudioTrack(extractor);
        // Starts at the sync sample at or before startUs, so the cut may begin slightly early.
        extractor.seekTo(startUs, MediaExtractor.SEEK_TO_PREVIOUS_SYNC);
        ByteBuffer buffer = ByteBuffer.allocate(64 * 1024);
        try (FileOutputStream out = new FileOutputStream(outFile)) {
            int size;
            // Stops at the end of the track or at the first sample starting at or after endUs.
            while ((size = extractor.readSampleData(buffer, 0)) >= 0 && extractor.getSampleTime() < endUs) {
                out.write(buffer.array(), 0, size);
                buffer.clear();
                extractor.advance();
            }
        } finally {
            extractor.release();
        }
    }

    private MediaFormat selectAudioTrack(MediaExtractor extractor) throws IOException {
        for (int i = 0; i < extractor.getTrackCount(); i++) {
            MediaFormat format = extractor.getTrackFormat(i);
            String mime = format.getString(MediaFormat.KEY_MIME);
            if (mime != null && mime.startsWith("audio/")) {
                extractor.selectTrack(i);
                return format;
            }
        }
        throw new IOException("No audio track in " + mInputFile);
    }

    /** The gain of a frame is the root mean square of its samples, channels averaged. */
    private void computeGains() {
        // Rounds up: 2500 samples give 3 frames, the last holding 452.
        mNumFrames = (mNumSamples + SAMPLES_PER_FRAME - 1) / SAMPLES_PER_FRAME;
        mFrameGains = new int[mNumFrames];
        ShortBuffer samples = getSamples();
        for (int frame = 0; frame < mNumFrames; frame++) {
            int count = Math.min(SAMPLES_PER_FRAME, mNumSamples - frame * SAMPLES_PER_FRAME);
            double sum = 0;
            for (int i = 0; i < count; i++) {
                int value = 0;
                for (int c = 0; c < mChannels; c++) {
                    // Reads sequentially, one interleaved sample per channel.
                    value += samples.get();
                }
                // Integer average of the channels: 1000 and -1000 give 0.
                value /= mChannels;
                sum += (double) value * value;
            }
            // Root mean square: a frame whose samples are all 100 gets a gain of 100.
            mFrameGains[frame] = (int) Math.sqrt(sum / count);
        }
    }
}
