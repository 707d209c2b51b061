/*
 * Shows the user's own cuts. It clears shouldFetchData, switches between the list and an empty
 * message depending on whether there are any cuts, and then passes the cuts to the adapter.
 */
package galbezo.ir.app.journey.presentation.player.smart

import androidx.lifecycle.Observer

import galbezo.ir.app.journey.databinding.FragmentSmartPlayerBinding
import galbezo.ir.app.journey.domain.model.SongCut
import galbezo.ir.app.journey.util.makeGone
import galbezo.ir.app.journey.util.makeVisible

class UserCutsObserver(private val binding: FragmentSmartPlayerBinding,
                       private val fragment: SmartPlayerDialogFragment) : Observer<List<SongCut>> {

    override fun onChanged(songs: List<SongCut>) {
        fragment.shouldFetchData = false
        // An empty list hides rvUserCut and shows tvEmpty, and the adapter still receives the
        // empty list.
        if (songs.isNullOrEmpty()) {
            binding.rvUserCut.makeGone()
            binding.tvEmpty.makeVisible()
        } else {
            binding.rvUserCut.makeVisible()
            binding.tvEmpty.makeGone()

        }
        fragment.mUserCutListAdapter?.userCutList = songs
    }
}
