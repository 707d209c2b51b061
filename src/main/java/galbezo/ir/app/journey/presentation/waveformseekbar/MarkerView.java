/*
 * Forwards a marker image's touch, focus, draw and key events to one MarkerListener, which does
 * the actual moving and redrawing. Without a listener, touches and keys get the view's default
 * handling.
 */
package galbezo.ir.app.journey.presentation.waveformseekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * A draggable start or end marker over the WaveformView. Drags (in raw screen x), focus and the arrow
 * keys go to the MarkerListener; a held arrow key moves faster with each repeat.
 */
public class MarkerView extends AppCompatImageView {

    /**
     * pos is a raw screen x; velocity is the value onKeyDown computes from how long a key has been
     * held.
     */
    public interface MarkerListener {
        void markerTouchStart(MarkerView marker, float pos);

        void markerTouchMove(MarkerView marker, float pos);

        void markerTouchEnd(MarkerView marker);

        void markerFocus(MarkerView marker);

        void markerLeft(MarkerView marker, int velocity);

        void markerRight(MarkerView marker, int velocity);

        void markerEnter(MarkerView marker);

        void markerKeyUp();

        void markerDraw();
    }

    /**
     * Number of onKeyDown calls since the last key up; key repeats keep raising it.
     */
    private int mVelocity;
    private MarkerListener mListener;

    public MarkerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Focusable so that the marker can take arrow keys and focus callbacks.
        setFocusable(true);
    }

    public void setListener(MarkerListener listener) {
        mListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mListener == null) {
            return super.onTouchEvent(event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // If the marker was not focused, this can fire markerFocus before
                // markerTouchStart.
                requestFocus();
                // Raw x is measured on the screen, so it stays steady while the marker itself
                // moves under the finger.
                mListener.markerTouchStart(this, event.getRawX());
                break;
            case MotionEvent.ACTION_MOVE:
                mListener.markerTouchMove(this, event.getRawX());
                break;
            case MotionEvent.ACTION_UP:
                mListener.markerTouchEnd(this);
                break;
            // Other actions, such as cancel, are consumed with no callback.
            default:
                break;
        }
        // Consuming every event keeps the rest of the gesture coming to this view.
        return true;
    }

    @Override
    protected void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect) {
        if (gainFocus && mListener != null) {
            mListener.markerFocus(this);
        }
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mListener != null) {
            mListener.markerDraw();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        mVelocity++;
        // Integer division, then the square root truncated: the 1st and 2nd presses give 1, the
        // 6th gives sqrt(4) = 2, and the 16th gives sqrt(9) = 3.
        int velocity = (int) Math.sqrt(1 + mVelocity / 2);
        if (mListener != null) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_DPAD_LEFT:
                    mListener.markerLeft(this, velocity);
                    return true;
                case KeyEvent.KEYCODE_DPAD_RIGHT:
                    mListener.markerRight(this, velocity);
                    return true;
                case KeyEvent.KEYCODE_DPAD_CENTER:
                    mListener.markerEnter(this);
                    return true;
                default:
                    break;
            }
        }
        // Keys other than left, right and centre, and every key when no listener is set, get
        // default handling.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Any key release resets the acceleration.
        mVelocity = 0;
        if (mListener != null) {
            mListener.markerKeyUp();
        }
        return super.onKeyUp(keyCode, event);
    }
}
