/*
 * Plays a decoded SoundFile and supports seeking. start either resumes a paused track or launches
 * a feeder thread that streams interleaved samples from mPlaybackStart into the AudioTrack. stop
 * clears the keep-playing flag, joins that thread and flushes the track. seekTo rebuilds the run
 * from a new frame, and getCurrentPosition adds the head position to that frame. The completion
 * marker is set relative to the start frame, because the head counts from zero after each flush.
 */
package galbezo.ir.app.journey.presentation.cut;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;

import galbezo.ir.app.journey.presentation.waveformseekbar.SoundFile;

import java.nio.ShortBuffer;

/**
 * Plays a decoded SoundFile through an AudioTrack, from any position. A thread feeds the samples
 * from the start position on; a marker on the last sample reports the end on the creating thread's
 * looper (the main looper when it has none).
 */
public class CutSoundPlayer {

    /**
     * Called after the end marker is reached and the player has stopped.
     */
    public interface OnCompletionListener {
        void onCompletion();
    }

    /**
     * Interleaved 16-bit samples. Its position is never moved, because the feeder thread reads
     * through a duplicate.
     */
    private final ShortBuffer mSamples;
    private final int mSampleRate;
    private final int mChannels;
    /**
     * Counted per channel (frames), as the marker, seek and position math all treat it.
     */
    private final int mNumSamples;
    /**
     * Written only by the feeder thread; stop joins that thread before a new one can start.
     */
    private final short[] mBuffer;
    private final AudioTrack mAudioTrack;
    /**
     * The frame where the current run began; it is 0 until the first seekTo.
     */
    private int mPlaybackStart;
    private Thread mPlayThread;
    /**
     * Volatile so that the feeder thread sees stop clear it and leaves its loop after the current
     * write.
     */
    private volatile boolean mKeepPlaying;
    private OnCompletionListener mListener;

    public CutSoundPlayer(SoundFile soundFile) {
        mSamples = soundFile.getSamples();
        mSampleRate = soundFile.getSampleRate();
        mChannels = soundFile.getChannels();
        mNumSamples = soundFile.getNumSamples();
        // Any channel count other than 1 is played as stereo.
        int channelConfig = mChannels == 1 ? AudioFormat.CHANNEL_OUT_MONO : AudioFormat.CHANNEL_OUT_STEREO;
        // A buffer of at least one second.
        int bufferSize = Math.max(
                AudioTrack.getMinBufferSize(mSampleRate, channelConfig, AudioFormat.ENCODING_PCM_16BIT),
                mChannels * mSampleRate * 2);
        // The size is in bytes, so it is halved for shorts. At 44100 Hz stereo: 2*44100*2 = 176400
        // bytes, giving 88200 shorts.
        mBuffer = new short[bufferSize / 2];
        mAudioTrack = new AudioTrack(AudioManager.STREAM_MUSIC, mSampleRate, channelConfig,
                AudioFormat.ENCODING_PCM_16BIT, mBuffer.length * 2, AudioTrack.MODE_STREAM);
        // A marker at the last frame of a run from frame 0; seekTo moves it for later starts.
        mAudioTrack.setNotificationMarkerPosition(mNumSamples - 1);
        mAudioTrack.setPlaybackPositionUpdateListener(new AudioTrack.OnPlaybackPositionUpdateListener() {
            @Override
            public void onMarkerReached(AudioTrack track) {
                // stop comes first, so the track is idle and flushed before the listener runs.
                stop();
                if (mListener != null) {
                    mListener.onCompletion();
                }
            }

            @Override
            public void onPeriodicNotification(AudioTrack track) {
            }
        });
    }

    public void setOnCompletionListener(OnCompletionListener listener) {
        mListener = listener;
    }

    public boolean isPlaying() {
        return mAudioTrack.getPlayState() == AudioTrack.PLAYSTATE_PLAYING;
    }

    public boolean isPaused() {
        return mAudioTrack.getPlayState() == AudioTrack.PLAYSTATE_PAUSED;
    }

    /**
     * A paused track simply resumes, keeping its queued data and its feeder thread; only a stopped
     * track gets a new thread.
     */
    public void start() {
        if (isPlaying()) {
            return;
        }
        if (isPaused()) {
            mAudioTrack.play();
            return;
        }
        mKeepPlaying = true;
        // Clears anything left queued, so the run begins exactly at mPlaybackStart.
        mAudioTrack.flush();
        mAudioTrack.play();
        mPlayThread = new Thread(() -> {
            ShortBuffer samples = mSamples.duplicate();
            // The position is in shorts, so the frame is multiplied by the channel count. Frame
            // 66150 in stereo is short 132300.
            samples.position(mPlaybackStart * mChannels);
            while (samples.hasRemaining() && mKeepPlaying) {
                // The last chunk may be shorter than the buffer.
                int count = Math.min(samples.remaining(), mBuffer.length);
                samples.get(mBuffer, 0, count);
                // In MODE_STREAM this write blocks while the track's buffer is full, which paces
                // the loop to playback speed.
                mAudioTrack.write(mBuffer, 0, count);
            }
        });
        mPlayThread.start();
    }

    public void pause() {
        if (isPlaying()) {
            mAudioTrack.pause();
        }
    }

    public void stop() {
        // An already stopped player is left as it is, so repeated calls do nothing.
        if (isPlaying() || isPaused()) {
            mKeepPlaying = false;
            mAudioTrack.pause();
            mAudioTrack.stop();
            // When stop runs on the feeder thread itself, joining would wait forever, so the join
            // is skipped there.
            if (mPlayThread != null && mPlayThread != Thread.currentThread()) {
                try {
                    mPlayThread.join();
                } catch (InterruptedException e) {
                    // Restores the interrupt status that join consumed.
                    Thread.currentThread().interrupt();
                }
                mPlayThread = null;
            }
            // Drops queued data, and the playback head restarts from zero on the next run.
            mAudioTrack.flush();
        }
    }

    public void release() {
        // Stops the feeder thread before the native track is freed. The player must not be used
        // after this.
        stop();
        mAudioTrack.release();
    }

    /** Moves to msec; playing goes on from there. */
    public void seekTo(int msec) {
        // Seeking restarts playback only if the track was playing; a paused track ends up stopped.
        boolean wasPlaying = isPlaying();
        stop();
        // Converts ms to frames, clamped to the end. At 44100 Hz, 1500 ms gives 66150.
        mPlaybackStart = Math.min((int) (msec * (mSampleRate / 1000.0)), mNumSamples);
        // The head counts from zero after the flush, so the marker is the remaining length: 100000
        // frames from 66150 gives 33849.
        mAudioTrack.setNotificationMarkerPosition(mNumSamples - 1 - mPlaybackStart);
        if (wasPlaying) {
            start();
        }
    }

    /** The position in milliseconds. */
    public int getCurrentPosition() {
        // Start frame plus head, in ms: (66150+22050)*1000/44100 = 2000.
        return (int) ((mPlaybackStart + mAudioTrack.getPlaybackHeadPosition()) * (1000.0 / mSampleRate));
    }
}
