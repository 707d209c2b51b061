/*
 * Layout used as a snackbar's content: it inflates its children, exposes them for the builder to
 * fill, and pops the icon in when the snackbar animates onto the screen.
 */
package galbezo.ir.app.journey.util.csnackbar

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.OvershootInterpolator
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout

import galbezo.ir.app.journey.R

import com.google.android.material.snackbar.ContentViewCallback

class CustomSnackBarView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), ContentViewCallback {

    var messageTextView: TextView
    var actionImageView: ImageView
    var iconImageView: ImageView
    var rootLayout: ConstraintLayout
    var messageContainer:ConstraintLayout

    init {
        // Inflates the child layout into this view itself, so the lookups below find the children
        // by id.
        View.inflate(context, R.layout.view_snackbar_simple, this)
        // Lets children draw into this view's padding area, such as the icon while it overshoots
        // its full size.
        clipToPadding = false


        messageTextView = findViewById(R.id.message_text_view)
        actionImageView = findViewById(R.id.action_image_view)
        iconImageView = findViewById(R.id.icon_image_view)
        rootLayout = findViewById(R.id.root_layout)
        messageContainer= findViewById(R.id.message_container)

    }

    /**
     * Ignores the given delay and duration: the icon scales from 0 to full size over a fixed 500
     * ms and overshoots past 1 before it settles.
     */
    override fun animateContentIn(delay: Int, duration: Int) {
        val scaleX =
            ObjectAnimator.ofFloat(findViewById<AppCompatImageView>(R.id.icon_image_view), SCALE_X, 0f, 1f)
        val scaleY = ObjectAnimator.ofFloat(findViewById<AppCompatImageView>(R.id.icon_image_view),
            SCALE_Y, 0f, 1f)
        val scale = AnimatorSet()
        scale.interpolator = OvershootInterpolator()
        scale.duration=500
        scale.playTogether(scaleX, scaleY)
        scale.start()

    }

    override fun animateContentOut(delay: Int, duration: Int) {

    }
}
