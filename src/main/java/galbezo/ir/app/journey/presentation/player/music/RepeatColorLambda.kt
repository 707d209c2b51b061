package galbezo.ir.app.journey.presentation.player.music

import com.android.player.domain.model.RepeatMode
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.databinding.FragmentMusicPlayerBinding
import galbezo.ir.app.journey.util.getResColor
import galbezo.ir.app.journey.util.ifTrueThenVisibleElseGone

/**
 * Shows the repeat mode on the player: the icon is gray only for OFF and accent for any other
 * value, null included, and the "one" label is shown only for ONE.
 */
internal class RepeatColorLambda(
    private val binding: FragmentMusicPlayerBinding,
    private val fragment: MusicPlayerDialogFragment
) : Function1<RepeatMode?, Unit> {
    override fun invoke(repeat: RepeatMode?) {
        binding.ivRepeat.setColorFilter(
            fragment.getResColor(if (repeat == RepeatMode.OFF) R.color.grayC1 else R.color.colorAccent)
        )
        // For example, ALL gives an accent icon with the label hidden.
        binding.tvRepeat.ifTrueThenVisibleElseGone(repeat == RepeatMode.ONE)
    }
}
