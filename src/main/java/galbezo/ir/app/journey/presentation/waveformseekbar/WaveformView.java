/*
 * Draws per-frame gains as vertical lines, one screen column per frame starting at frame mOffset,
 * and converts between seconds, milliseconds and pixels using the SoundFile's sample rate and
 * samples per frame. setSoundFile must run before anything is drawn. Until then mGains is null,
 * onDraw returns at once and the conversions use the 44100 and 1024 defaults. Touch input goes out
 * to the listener, and selection, offset and playback values come back through setParameters and
 * setPlayback. onDraw reads them on its next pass and reports each finished pass through
 * waveformDraw.
 */
package galbezo.ir.app.journey.presentation.waveformseekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * Draws a SoundFile's wave, one pixel a frame, scrolled by an offset, with the selection between two
 * pixel positions drawn brighter and a line at the playback position. Touches and flings go to the
 * WaveformListener, which keeps the positions and hands them back through setParameters.
 */
public class WaveformView extends View {

    public interface WaveformListener {
        void waveformTouchStart(float x);

        void waveformTouchMove(float x);

        void waveformTouchEnd();

        void waveformFling(float x);

        void waveformDraw();

        void waveformZoomIn();

        void waveformZoomOut();
    }

    private final Paint mSelectedLinePaint = new Paint();
    private final Paint mUnselectedLinePaint = new Paint();
    private final Paint mPlaybackLinePaint = new Paint();
    /**
     * Sees every touch first. When it reports a fling as handled, onTouchEvent stops there, so
     * that gesture ends with waveformFling instead of waveformTouchEnd.
     */
    private final GestureDetector mGestureDetector;

    private SoundFile mSoundFile;
    private int[] mGains;
    private int mMaxGain;
    private int mSampleRate = 44100;
    private int mSamplesPerFrame = 1024;
    private int mZoomLevel;
    private int mOffset;
    private int mSelectionStart;
    private int mSelectionEnd;
    /**
     * -1 matches no frame, since onDraw only compares it with frame indices of 0 or more.
     */
    private int mPlaybackPos = -1;
    private float mDensity = 1f;
    private boolean mInitialized;
    private WaveformListener mListener;

    public WaveformView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFocusable(false);
        mSelectedLinePaint.setColor(Color.WHITE);
        mUnselectedLinePaint.setColor(Color.GRAY);
        mPlaybackLinePaint.setColor(Color.RED);
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float vx, float vy) {
                if (mListener != null) {
                    mListener.waveformFling(vx);
                }
                return true;
            }
        });
    }

    public void setListener(WaveformListener listener) {
        mListener = listener;
    }

    public boolean hasSoundFile() {
        return mSoundFile != null;
    }

    public void setSoundFile(SoundFile soundFile) {
        mSoundFile = soundFile;
        mSampleRate = soundFile.getSampleRate();
        mSamplesPerFrame = soundFile.getSamplesPerFrame();
        mGains = soundFile.getFrameGains();
        // Starting at 1 keeps the division by mMaxGain in onDraw away from zero, even when every
        // gain is 0 or the array is empty.
        mMaxGain = 1;
        for (int gain : mGains) {
            mMaxGain = Math.max(mMaxGain, gain);
        }
        mInitialized = true;
    }

    public boolean isInitialized() {
        return mInitialized;
    }

    /** There is one zoom level: one pixel a frame. */
    public int getZoomLevel() {
        return mZoomLevel;
    }

    /** Any level given is clamped to the one there is. */
    public void setZoomLevel(int zoomLevel) {
        mZoomLevel = 0;
    }

    /** The line width follows the screen density. */
    public void recomputeHeights(float density) {
        mDensity = density;
        mPlaybackLinePaint.setStrokeWidth(density);
        invalidate();
    }

    /** The last pixel position: the number of frames. */
    public int maxPos() {
        return mGains == null ? 0 : mGains.length;
    }

    public int secondsToFrames(double seconds) {
        // Rounds to the nearest frame: at 44100 Hz and 1024 samples per frame, 1.0 s gives 43.07,
        // plus 0.5 truncated to 43.
        return (int) (seconds * mSampleRate / mSamplesPerFrame + 0.5);
    }

    public int secondsToPixels(double seconds) {
        return secondsToFrames(seconds);
    }

    public double pixelsToSeconds(int pixels) {
        return (double) pixels * mSamplesPerFrame / mSampleRate;
    }

    public int millisecsToPixels(int msecs) {
        // At 44100 Hz and 1024 samples per frame, 1000 ms gives 43.07 + 0.5, so 43 pixels.
        return (int) (msecs * (double) mSampleRate / (1000.0 * mSamplesPerFrame) + 0.5);
    }

    public int pixelsToMillisecs(int pixels) {
        // Rounds the other way round trip too: 43 pixels give 998.46 + 0.5, so 998 ms, not the
        // 1000 ms that produced them.
        return (int) (pixels * (1000.0 * mSamplesPerFrame) / mSampleRate + 0.5);
    }

    public void setParameters(int start, int end, int offset) {
        mSelectionStart = start;
        mSelectionEnd = end;
        mOffset = offset;
    }

    /** The playback position in pixels; -1 draws none. */
    public void setPlayback(int pos) {
        mPlaybackPos = pos;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no listener every event is still consumed and ignored. Otherwise down, move and up
        // are forwarded by their x only after the gesture detector has had its turn.
        if (mListener == null || mGestureDetector.onTouchEvent(event)) {
            return true;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mListener.waveformTouchStart(event.getX());
                break;
            case MotionEvent.ACTION_MOVE:
                mListener.waveformTouchMove(event.getX());
                break;
            case MotionEvent.ACTION_UP:
                mListener.waveformTouchEnd();
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mGains == null) {
            return;
        }
        int center = getMeasuredHeight() / 2;
        // Leaves mDensity pixels of margin so the tallest line stays inside the view.
        int halfHeight = center - (int) mDensity;
        int width = getMeasuredWidth();
        // Stops at the view's width or the last frame, whichever comes first. A negative mOffset
        // leaves the leftmost columns blank through the skip below.
        for (int x = 0; x < width && mOffset + x < mGains.length; x++) {
            int frame = mOffset + x;
            if (frame < 0) {
                continue;
            }
            // Scales against the loudest frame. The long product keeps gain times halfHeight from
            // overflowing int. Example: halfHeight 99, mMaxGain 200 and gain 100 give 49.
            int height = (int) ((long) mGains[frame] * halfHeight / mMaxGain);
            // The selection is half-open, so the frame at mSelectionEnd is drawn unselected.
            Paint paint = frame >= mSelectionStart && frame < mSelectionEnd ? mSelectedLinePaint : mUnselectedLinePaint;
            // The extra pixel below center means a zero gain still draws a one-pixel line.
            canvas.drawLine(x, center - height, x, center + 1 + height, paint);
            if (frame == mPlaybackPos) {
                canvas.drawLine(x, 0, x, getMeasuredHeight(), mPlaybackLinePaint);
            }
        }
        if (mListener != null) {
            // Called after every pass that had gains, including one that drew nothing because
            // mOffset is past the last frame.
            mListener.waveformDraw();
        }
    }
}
