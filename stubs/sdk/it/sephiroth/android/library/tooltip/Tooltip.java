// Stand-in for the target-tooltip library (it.sephiroth.android.library.tooltip.Tooltip), which no registry
// serves: a PopupWindow with the text below its anchor, closed by a touch or after the timeout.
package it.sephiroth.android.library.tooltip;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

public final class Tooltip {

    private Tooltip() {
    }

    public enum Gravity {
        BOTTOM
    }

    public enum ClosePolicy {
        TOUCH_ANYWHERE_CONSUME
    }

    public static final class AnimationBuilder {
        public static final AnimationBuilder SLOW = new AnimationBuilder(1200);

        final long duration;

        private AnimationBuilder(long duration) {
            this.duration = duration;
        }
    }

    public static TooltipView make(Context context, Builder builder) {
        return new TooltipView(context, builder);
    }

    public static final class TooltipView {
        private final Context context;
        private final Builder builder;

        TooltipView(Context context, Builder builder) {
            this.context = context != null ? context : builder.anchor != null ? builder.anchor.getContext() : null;
            this.builder = builder;
        }

        public void show() {
            View anchor = builder.anchor;
            if (context == null || anchor == null || !anchor.isAttachedToWindow()) return;
            LinearLayout content = new LinearLayout(context);
            content.setOrientation(LinearLayout.VERTICAL);
            if (builder.withArrow) {
                TextView arrow = new TextView(context);
                arrow.setText("\u25B2");
                arrow.setGravity(android.view.Gravity.CENTER_HORIZONTAL);
                content.addView(arrow);
            }
            TextView text = new TextView(context, null, 0, builder.styleId);
            text.setText(builder.text);
            if (builder.maxWidth > 0) text.setMaxWidth(builder.maxWidth);
            content.addView(text);

            PopupWindow popup = new PopupWindow(content,
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popup.setOutsideTouchable(true);
            content.setOnClickListener(v -> popup.dismiss());
            content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            popup.showAsDropDown(anchor, (anchor.getWidth() - content.getMeasuredWidth()) / 2, 0);
            if (builder.closeTimeout > 0) anchor.postDelayed(popup::dismiss, builder.closeTimeout);
            if (builder.animation != null) {
                ObjectAnimator animator = ObjectAnimator.ofFloat(content, View.TRANSLATION_Y, 0f, 8f);
                animator.setDuration(builder.animation.duration);
                animator.setRepeatCount(ValueAnimator.INFINITE);
                animator.setRepeatMode(ValueAnimator.REVERSE);
                animator.start();
                popup.setOnDismissListener(animator::cancel);
            }
        }
    }

    public static final class Builder {
        View anchor;
        long closeTimeout;
        CharSequence text;
        int maxWidth;
        boolean withArrow;
        int styleId;
        AnimationBuilder animation;

        /**
         * The id is ignored here, whereas the real builder keeps it as the tooltip's id.
         */
        public Builder(int id) {
        }

        // BOTTOM is the only gravity: the popup opens below the anchor.
        public Builder anchor(View view, Gravity gravity) {
            anchor = view;
            return this;
        }

        // TOUCH_ANYWHERE_CONSUME is the only policy: any touch closes the popup and is consumed.
        public Builder closePolicy(ClosePolicy policy, long timeout) {
            closeTimeout = timeout;
            return this;
        }

        public Builder text(CharSequence text) {
            this.text = text;
            return this;
        }

        public Builder maxWidth(int maxWidth) {
            this.maxWidth = maxWidth;
            return this;
        }

        public Builder withArrow(boolean withArrow) {
            this.withArrow = withArrow;
            return this;
        }

        // No overlay is drawn.
        public Builder withOverlay(boolean withOverlay) {
            return this;
        }

        public Builder withStyleId(int styleId) {
            this.styleId = styleId;
            return this;
        }

        public Builder floatingAnimation(AnimationBuilder animation) {
            this.animation = animation;
            return this;
        }

        public Builder build() {
            return this;
        }
    }
}
