/*
 * Tints the shuffle icon in the accent color while shuffle is on and gray while it is off, the
 * same colors the repeat icon uses.
 */
package galbezo.ir.app.journey.presentation.player.music

import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.databinding.FragmentMusicPlayerBinding
import galbezo.ir.app.journey.util.getResColor

internal class ShuffleColorLambda(
    private val binding: FragmentMusicPlayerBinding,
    private val fragment: MusicPlayerDialogFragment
) : Function1<Boolean, Unit> {
    override fun invoke(isShuffleOn: Boolean) {
        binding.ivShuffle.setColorFilter(
            fragment.getResColor(if (isShuffleOn) R.color.colorAccent else R.color.grayC1)
        )
    }
}
