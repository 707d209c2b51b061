/*
 * Draws a row of vertical bars centred in the view and animates each bar to random heights in a
 * loop. The init block reads sizes and behaviour from XML attributes, then builds one height slot
 * and one ValueAnimator per bar. Each animator writes its slot and invalidates, and onDraw paints
 * the slots. animateBars starts the loop and animateSingleBar reschedules itself through the
 * view's handler. A generation counter and isAnimating stop stale scheduled callbacks. Attach and
 * detach resume and pause the loop, while startAnimation and stopAnimating control it from
 * outside.
 */
package galbezo.ir.app.journey.util.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import galbezo.ir.app.journey.R
import kotlin.math.min

class EqualizerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint: Paint = Paint()
    private val barWidth: Float
    private val barGap: Float
    private val maxBarHeight: Float
    private val minBarHeight: Float
    private val animationDuration: Long
    private val autoAnimate: Boolean
    private val independentAnimate: Boolean
    private val numberOfBars: Int
    private val earlyAnimationRestart: Long

    /**
     * One height per bar, in pixels. Animator listeners write these values and onDraw reads them.
     */
    private val barHeights: MutableList<Float> = ArrayList()
    private val animators: MutableList<ValueAnimator> = ArrayList()

    private var isAnimating = false
    /**
     * This counter is raised by animateBars and on detach. Each posted callback captures the
     * current value and runs only if it has not changed, which cancels every earlier pending
     * restart.
     */
    private var animationGeneration = 0

    /**
     * This is the vertical centre of the area between top and bottom padding, and bars grow up and
     * down from it equally.
     */
    private val middleY: Float
        get() = paddingTop.toFloat() + (height - paddingTop - paddingBottom) / 2

    init {
        // Load attributes
        val typedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.EqualizerView,
            0,
            0
        )
        try {
            paint.color = typedArray.getColor(
                R.styleable.EqualizerView_barColor,
                ContextCompat.getColor(context, R.color.colorAccent)
            )
            paint.style = Paint.Style.FILL
            barWidth = typedArray.getDimension(R.styleable.EqualizerView_barWidth, 10f)
            barGap = typedArray.getDimension(R.styleable.EqualizerView_barGap, 1f)
            maxBarHeight =
                typedArray.getDimension(R.styleable.EqualizerView_maxBarHeight, 5f)
            minBarHeight =
                typedArray.getDimension(R.styleable.EqualizerView_minBarHeight, 0f)
            numberOfBars = typedArray.getInt(R.styleable.EqualizerView_numberOfBars, 10)
            animationDuration =
                typedArray.getInt(R.styleable.EqualizerView_animationDuration, 500)
                    .toLong()
            earlyAnimationRestart =
                typedArray.getInt(R.styleable.EqualizerView_earlyAnimationRestart, 0)
                    .toLong()
            autoAnimate =
                typedArray.getBoolean(R.styleable.EqualizerView_autoAnimate, true)
            independentAnimate =
                typedArray.getBoolean(R.styleable.EqualizerView_independentAnimate,
                    false)
        } finally {
            typedArray.recycle()
        }
        // Initializing bars
        for (i in 0 until numberOfBars) {
            // Bars start at the minimum height until their first animation.
            barHeights.add(minBarHeight)

            val animator = ValueAnimator()
            animator.duration = animationDuration
            val index = i
            // The listener captures its own index, so each animator only ever moves its own bar.
            animator.addUpdateListener { animation ->
                barHeights[index] = animation.animatedValue as Float
                invalidate()
            }

            animators.add(animator)
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val startLeft = getFirstBarOffset(width)

        for (i in barHeights.indices) {
            // Bars are centred as a group, with half a gap on each side of every bar. For example,
            // 10 bars of width 10 and gap 1 take 110 px; in a 130 px wide view startLeft is 10,
            // bar 0 spans 10.5 to 20.5 and bar 1 starts at 21.5.
            val startX = startLeft + barGap / 2 + i * (barWidth + barGap)
            val barHeight = barHeights[i]
            val verticalMiddle = middleY
            val top = verticalMiddle - barHeight / 2
            val bottom = middleY + barHeight / 2
            canvas.drawRect(startX, top, startX + barWidth, bottom, paint)
        }
    }

    private fun animateBars() {
        isAnimating = true
        animationGeneration++
        val generation = animationGeneration
        for (i in 0 until numberOfBars) {
            val delay = (Math.random() * animationDuration).toLong()
            // In independent mode each bar's first cycle starts after its own random delay of up
            // to one duration, so the bars fall out of step. Otherwise all bars start together.
            if (independentAnimate) {
                // handler is null while the view is detached, and then nothing is scheduled.
                handler?.postDelayed({
                    if (isAnimating && generation == animationGeneration) {
                        animateSingleBar(i)
                    }
                }, delay)
            } else {
                animateSingleBar(i)
            }
        }
    }

    private fun animateSingleBar(index: Int) {
        val newHeight = randomBarHeight()
        val currentHeight = barHeights[index]
        val animator = animators[index]
        // A running animator is cancelled first, so the new cycle starts from the bar's current
        // height instead of jumping.
        if (animator.isRunning) {
            animator.cancel()
        }

        // Each cycle rises (or falls) to a random height and then settles back to minBarHeight
        // within one duration.
        animator.setFloatValues(currentHeight, newHeight, minBarHeight)

        animator.duration = animationDuration
        animator.start()

        val generation = animationGeneration
        // The next cycle is posted earlyAnimationRestart ms before this one ends. A positive value
        // cuts the fall short, and the next cycle starts from wherever the bar is.
        handler?.postDelayed({
            if (isAnimating && generation == animationGeneration) {
                animateSingleBar(index)
            }
        }, animationDuration - earlyAnimationRestart)
    }

    private fun randomBarHeight(): Float {
        val midHeight = (maxBarHeight + minBarHeight) / 2
        // Heights favour the upper half: with max 5 and min 0 the midpoint is 2.5, so 75% of picks
        // fall in [2.5, 5) and the rest fall in [0, 2.5).
        return if (Math.random() < 0.75) {
            midHeight + Math.random().toFloat() * (maxBarHeight - midHeight)
        } else {
            minBarHeight + Math.random().toFloat() * (midHeight - minBarHeight)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var desiredWidth = calculateDesiredWidth()
        var desiredHeight = calculateDesiredHeight()
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)

        // AT_MOST clamps the desired size, EXACTLY takes the parent's size, and UNSPECIFIED keeps
        // the desired size.
        when (widthMode) {
            MeasureSpec.AT_MOST -> desiredWidth = min(desiredWidth, widthSize)
            MeasureSpec.EXACTLY -> desiredWidth = widthSize
        }
        when (heightMode) {
            MeasureSpec.AT_MOST -> desiredHeight = min(desiredHeight, heightSize)
            MeasureSpec.EXACTLY -> desiredHeight = heightSize
        }

        setMeasuredDimension(desiredWidth, desiredHeight)
    }

    private fun calculateDesiredWidth(): Int {
        return totalBarWidth.toInt() + paddingLeft + paddingRight
    }

    private fun calculateDesiredHeight(): Int {
        // The content height is the tallest bar, truncated to whole pixels.
        return maxBarHeight.toInt() + paddingTop + paddingBottom
    }

    private val totalBarWidth: Float
        get() = (numberOfBars * barWidth + numberOfBars * barGap)

    private fun getFirstBarOffset(viewWidth: Int): Float {
        // This is negative when the view is narrower than the bars, so the outer bars are drawn
        // past the edges.
        return (viewWidth - this.totalBarWidth) / 2
    }

    fun startAnimation() {
        if (!isAnimating) {
            animateBars()
        }
    }

    fun stopAnimating() {
        // Clearing the flag makes every pending restart skip. The generation is left unchanged,
        // and a later startAnimation raises it.
        isAnimating = false
        for (animator in animators) {
            animator.cancel()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A view still marked animating (stopAnimating not called) picks its loop up again.
        if (autoAnimate || isAnimating) {
            animateBars()
        }
    }

    override fun onDetachedFromWindow() {
        // Ends the pending restarts but keeps isAnimating, so onAttachedToWindow resumes the loop.
        animationGeneration++
        for (animator in animators) {
            animator.cancel()
        }
        super.onDetachedFromWindow()
    }
}
