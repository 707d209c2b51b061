/*
 * Applies a fetched play link to the fragment's song. It picks the playable url and marks the song
 * premium when only a preview exists. It then sets the demo label and subscribe button to match,
 * and starts playback once.
 */
package galbezo.ir.app.journey.presentation.player.smart

import androidx.lifecycle.Observer

import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.databinding.FragmentSmartPlayerBinding
import galbezo.ir.app.journey.domain.model.PlayLink
import galbezo.ir.app.journey.util.makeGone
import galbezo.ir.app.journey.util.makeVisible
import galbezo.ir.app.journey.util.setSafeOnClickListener

class PlayLinkObserver(
    private val binding: FragmentSmartPlayerBinding,
    private val fragment: SmartPlayerDialogFragment
) : Observer<PlayLink> {
    override fun onChanged(it: PlayLink) {
        // Example: an empty url with a previewUrl sets play and source to the preview and
        // isPremium to true.
        if (it.url.isNullOrEmpty()) {
            fragment.mSong?.play = it.previewUrl
            fragment.mSong?.source = it.previewUrl
        } else {
            fragment.mSong?.play = it.url
            fragment.mSong?.source = it.url
        }
        fragment.mSong?.isPremium = it.url.isNullOrEmpty()

        fragment.mSong?.let { nonNullSong ->
            if (nonNullSong.isPremium) {
                binding.tvDemo.makeVisible()
                fragment.showDemoTooltip()
                binding.btnSelectRbt.text = fragment.getString(R.string.subscribe)
            } else {
                binding.tvDemo.makeGone()
                // A null isSubscribed is treated like false.
                if (nonNullSong.isSubscribed == true) {
                    binding.btnSelectRbt.text = fragment.getString(R.string.active)
                    binding.btnSelectRbt.setSafeOnClickListener(EmptyViewAction)
                } else {
                    binding.btnSelectRbt.text = fragment.getString(R.string.be_my_pishvaz)
                    binding.btnSelectRbt.setSafeOnClickListener {
                        fragment.showConfirmSubscriptionDialog()
                    }
                }
            }
            // Cut and playback are wired only when source is non-empty, that is, when url or
            // previewUrl was.
            if (!nonNullSong.source.isNullOrEmpty()) {
                binding.ivCut.setSafeOnClickListener(CutClickAction(nonNullSong, fragment, it))
                // weStartedThePlayer makes later emissions leave the running player alone instead
                // of restarting playback.
                if (!fragment.weStartedThePlayer) {
                    fragment.weStartedThePlayer = true
                    // With no song list, the player gets a one-song list.
                    fragment.playerViewModel?.playSongWithList(fragment.mSongList ?: listOf(nonNullSong), nonNullSong)
                }
            }
        }
    }
}
