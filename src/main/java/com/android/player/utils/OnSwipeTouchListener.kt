/*
 * Feeds every touch event to a GestureDetector, whose listener turns taps and mainly horizontal
 * flings into the overridable callbacks; onTouch returns whatever the detector returns.
 */
package com.android.player.utils

import android.annotation.SuppressLint
import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs

/**
 * Touch listener for the older player screens: a horizontal fling reports a swipe left or right,
 * a single tap reports a click. Subclasses override the callbacks they need.
 */
open class OnSwipeTouchListener(context: Context?) : View.OnTouchListener {

    private val gestureDetector = GestureDetector(context, GestureListener())

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean = gestureDetector.onTouchEvent(event)

    open fun onSwipeLeft() {}

    open fun onSwipeRight() {}

    open fun onClick() {}

    private inner class GestureListener : GestureDetector.SimpleOnGestureListener() {

        /**
         * Claiming the down event keeps the view receiving the rest of the gesture; without it, no
         * tap or fling would be seen.
         */
        override fun onDown(e: MotionEvent): Boolean = true

        override fun onSingleTapUp(e: MotionEvent): Boolean {
            onClick()
            return true
        }

        override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            // Without the starting event no distance can be measured, so the fling is ignored.
            val start = e1 ?: return false
            val distanceX = e2.x - start.x
            // For example, dx -150, dy 40 and vx -800 pass all three checks and call onSwipeLeft;
            // dx 80 fails the distance check.
            if (abs(distanceX) > abs(e2.y - start.y) && abs(distanceX) > SWIPE_THRESHOLD && abs(velocityX) > SWIPE_VELOCITY_THRESHOLD) {
                if (distanceX > 0) onSwipeRight() else onSwipeLeft()
                return true
            }
            return false
        }
    }

    companion object {
        private const val SWIPE_THRESHOLD = 100
        private const val SWIPE_VELOCITY_THRESHOLD = 100
    }
}
