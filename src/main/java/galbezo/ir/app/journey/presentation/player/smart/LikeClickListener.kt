package galbezo.ir.app.journey.presentation.player.smart

import android.view.View

import galbezo.ir.app.journey.domain.model.Rate

import java.util.Timer

class LikeClickListener(val fragment: SmartPlayerDialogFragment) : View.OnClickListener {
    private val likeTapTimer = Timer("LikeTapped", true)

    override fun onClick(v: View?) {
        // A second tap within 400 ms counts as a double tap
        if (fragment.likeTappedOnce) {
            fragment.likeTappedOnce = false
            // A double tap only likes and never unlikes; the animation plays either way.
            if (fragment.viewModel.songRate.value?.statusMode != Rate.StatusMode.LIKE) {
                fragment.viewModel.changeSongLikeStatus()
            }
            fragment.likeMotionAnimation()
        } else {
            fragment.likeTappedOnce = true
            // Each first tap schedules a reset on this listener's shared daemon Timer.
            likeTapTimer.schedule(LikeTapResetTask(this), 400)
        }
    }
}
