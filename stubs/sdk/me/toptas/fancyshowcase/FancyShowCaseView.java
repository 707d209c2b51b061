// Stand-in for FancyShowCaseView (me.toptas.fancyshowcase), which no registry serves: a dimmed overlay on the
// activity with a hole at the focused view and the given layout; a tap closes it.
package me.toptas.fancyshowcase;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import me.toptas.fancyshowcase.listener.OnViewInflateListener;

@SuppressLint("ViewConstructor")
public class FancyShowCaseView extends FrameLayout {

    private static final String PREFS = "fancy_show_case_shown";
    private static final int DIM = 0xBB000000;

    private final Activity activity;
    private final View focusView;
    private final FocusShape focusShape;
    private final int roundRectRadius;
    private final String showOnceId;
    private final Path path = new Path();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Runnable onClosed;

    private FancyShowCaseView(Builder builder) {
        super(builder.activity);
        activity = builder.activity;
        focusView = builder.focusView;
        focusShape = builder.focusShape;
        roundRectRadius = builder.roundRectRadius;
        showOnceId = builder.showOnceId;
        paint.setColor(DIM);
        setWillNotDraw(false);
        setOnClickListener(v -> close());
        if (builder.layoutRes != 0) {
            LayoutInflater.from(activity).inflate(builder.layoutRes, this, true);
            if (builder.inflateListener != null) builder.inflateListener.onViewInflated(getChildAt(0));
        }
    }

    public void show() {
        show(null);
    }

    /** Returns false, and shows nothing, when a showOnce id was already shown. */
    boolean show(Runnable onClosed) {
        if (showOnceId != null) {
            SharedPreferences prefs = activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
            if (prefs.getBoolean(showOnceId, false)) return false;
            prefs.edit().putBoolean(showOnceId, true).apply();
        }
        // The overlay is added to the decor view at once, with no enter animation, whereas the
        // real library reveals it with an animation by default.
        this.onClosed = onClosed;
        ((ViewGroup) activity.getWindow().getDecorView())
                .addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        return true;
    }

    private void close() {
        if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
        if (onClosed != null) onClosed.run();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        path.reset();
        path.setFillType(Path.FillType.EVEN_ODD);
        path.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        if (focusView != null && focusView.isAttachedToWindow()) {
            int[] focus = new int[2];
            int[] self = new int[2];
            focusView.getLocationInWindow(focus);
            getLocationInWindow(self);
            float left = focus[0] - self[0];
            float top = focus[1] - self[1];
            RectF rect = new RectF(left, top, left + focusView.getWidth(), top + focusView.getHeight());
            if (focusShape == FocusShape.ROUNDED_RECTANGLE) {
                path.addRoundRect(rect, roundRectRadius, roundRectRadius, Path.Direction.CW);
            } else {
                path.addCircle(rect.centerX(), rect.centerY(), Math.max(rect.width(), rect.height()) / 2f, Path.Direction.CW);
            }
        }
        canvas.drawPath(path, paint);
    }

    public static class Builder {
        private final Activity activity;
        private View focusView;
        private int layoutRes;
        private OnViewInflateListener inflateListener;
        private FocusShape focusShape = FocusShape.CIRCLE;
        private int roundRectRadius;
        private String showOnceId;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder focusOn(View view) {
            focusView = view;
            return this;
        }

        public Builder customView(int layoutResource, OnViewInflateListener listener) {
            layoutRes = layoutResource;
            inflateListener = listener;
            return this;
        }

        public Builder focusShape(FocusShape shape) {
            focusShape = shape;
            return this;
        }

        public Builder roundRectRadius(int radius) {
            roundRectRadius = radius;
            return this;
        }

        public Builder showOnce(String id) {
            showOnceId = id;
            return this;
        }

        public FancyShowCaseView build() {
            return new FancyShowCaseView(this);
        }
    }
}
