// Stand-in for androidSimpleTooltip (io.github.douglasjunior.androidSimpleTooltip.SimpleTooltip), which no registry
// serves: a PopupWindow with the content layout and text above or below its anchor, closed by a touch.
package io.github.douglasjunior.androidSimpleTooltip;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

public class SimpleTooltip {

    private final Builder builder;
    private PopupWindow popup;
    private ObjectAnimator animator;

    private SimpleTooltip(Builder builder) {
        this.builder = builder;
    }

    public void show() {
        Context context = builder.context;
        View anchor = builder.anchorView;
        // A missing context or anchor makes show quietly do nothing here, whereas the real
        // library's Builder.build throws IllegalArgumentException for either.
        if (context == null || anchor == null || !anchor.isAttachedToWindow()) return;
        // Any gravity other than TOP puts the tooltip below the anchor in this stub, whereas the
        // real library can also place it at the start, the end or the centre.
        boolean above = builder.gravity == Gravity.TOP;

        View body;
        TextView text;
        if (builder.contentLayout != 0) {
            body = LayoutInflater.from(context).inflate(builder.contentLayout, null, false);
            text = body.findViewById(builder.textViewId);
        } else {
            body = text = new TextView(context);
        }
        if (text != null) text.setText(builder.text);
        TextView arrow = new TextView(context);
        arrow.setText(above ? "\u25BC" : "\u25B2");
        arrow.setTextColor(builder.arrowColor);
        arrow.setGravity(Gravity.CENTER_HORIZONTAL);

        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.addView(above ? body : arrow);
        content.addView(above ? arrow : body);
        content.setOnClickListener(v -> dismiss());

        popup = new PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popup.setOutsideTouchable(true);
        content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int x = (anchor.getWidth() - content.getMeasuredWidth()) / 2;
        popup.showAsDropDown(anchor, x, above ? -(anchor.getHeight() + content.getMeasuredHeight()) : 0);
        if (builder.animated) {
            animator = ObjectAnimator.ofFloat(content, View.TRANSLATION_Y, 0f, above ? -8f : 8f);
            animator.setDuration(800);
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.setRepeatMode(ValueAnimator.REVERSE);
            animator.start();
        }
    }

    public void dismiss() {
        if (animator != null) animator.cancel();
        if (popup != null) popup.dismiss();
    }

    public static class Builder {
        private final Context context;
        private View anchorView;
        private CharSequence text;
        private int gravity = Gravity.BOTTOM;
        private boolean animated;
        private int arrowColor = 0xFF000000;
        private int contentLayout;
        private int textViewId;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder anchorView(View anchorView) {
            this.anchorView = anchorView;
            return this;
        }

        public Builder text(CharSequence text) {
            this.text = text;
            return this;
        }

        public Builder gravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public Builder animated(boolean animated) {
            this.animated = animated;
            return this;
        }

        public Builder arrowColor(int arrowColor) {
            this.arrowColor = arrowColor;
            return this;
        }

        // The overlay is always transparent here: nothing dims the screen.
        public Builder transparentOverlay(boolean transparentOverlay) {
            return this;
        }

        public Builder contentView(int contentLayout, int textViewId) {
            this.contentLayout = contentLayout;
            this.textViewId = textViewId;
            return this;
        }

        public SimpleTooltip build() {
            return new SimpleTooltip(this);
        }
    }
}
