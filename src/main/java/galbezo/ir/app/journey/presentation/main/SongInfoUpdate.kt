/*
 * Fills the player panel with the current song's art, artist and subtitle, then switches its
 * controls by songType. A null song leaves the panel unchanged.
 */
package galbezo.ir.app.journey.presentation.main

import galbezo.ir.app.journey.databinding.ContainerPlayerBinding
import galbezo.ir.app.journey.util.ifTrueThenVisibleElseGone
import galbezo.ir.app.journey.util.loadImage
import galbezo.ir.app.journey.util.makeGone
import galbezo.ir.app.journey.util.makeVisible
import com.android.player.domain.model.ASong

class SongInfoUpdate(
    private val binding: ContainerPlayerBinding,
    private val activity: MainActivity
) : (ASong?) -> Unit {
    override fun invoke(aSong: ASong?) {
        aSong?.run {
            binding.playerImageView.loadImage(clipArt)
            binding.playerArtistTextView.text = artist ?: ""
            binding.playerSongNameTextView.text = subtitle ?: ""
            // Types 1 and 10 show the previous and next buttons and hide the activate frame. The
            // demo label and its tooltip appear only when isPrem is true.
            if (songType == 1 || songType == 10) {
                binding.playerNextImageView.makeVisible()
                binding.playerPreviousImageView.makeVisible()
                binding.frameActivate.makeGone()
                binding.playerDemoLabel.ifTrueThenVisibleElseGone(isPrem)
                if (isPrem) activity.showDemoTooltip()
            }
            // Types 2, 3, 5 and 9 hide navigation and the demo label and show the activate frame.
            // Any other type leaves these controls as they were.
            if (songType == 2 || songType == 5 || songType == 3 || songType == 9) {
                binding.playerDemoLabel.makeGone()
                binding.frameActivate.makeVisible()
                binding.playerNextImageView.makeGone()
                binding.playerPreviousImageView.makeGone()
            }
        }
    }
}
