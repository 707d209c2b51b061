/*
 * Reacts to the result of the like toggle by rewriting the fragment's current song rate, and
 * reports likes to the events tracker.
 */
package galbezo.ir.app.journey.presentation.player.smart

import androidx.lifecycle.Observer

import galbezo.ir.app.journey.databinding.FragmentSmartPlayerBinding
import galbezo.ir.app.journey.domain.model.Rate

class SmartLikeObserver(private val model: SmartPlayerViewModel,
                        private val binding: FragmentSmartPlayerBinding,
                        private val fragment: SmartPlayerDialogFragment,
) : Observer<Boolean> {

    override fun onChanged(like: Boolean) {
        if (like == true) {
            // Only the status mode is new; the like and dislike counts are copied from the view
            // model's current songRate and are null if it has no value yet.
            fragment.mSong?.rate = Rate(
                Rate.StatusMode.LIKE.ordinal,
                model.songRate.value?.like, model.songRate.value?.dislike)
            // The tracking event needs a current song, so with mSong null nothing is recorded.
            fragment.mSong?.let { song ->
                fragment.eventsTracker.onLikeSongs(SmartPlayerDialogFragment.TAG, song.id, song.subtitle.orEmpty(), song.artist.orEmpty())
            }
        } else {
            // False sets DISLIKE, not a neutral state.
            fragment.mSong?.rate = Rate(Rate.StatusMode.DISLIKE.ordinal,
                model.songRate.value?.like, model.songRate.value?.dislike)
        }
    }
}
