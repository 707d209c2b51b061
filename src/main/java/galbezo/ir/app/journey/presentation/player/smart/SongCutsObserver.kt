/*
 * Clears the fragment's shouldFetchData flag and passes the loaded default cuts to the fragment's
 * adapter.
 */
package galbezo.ir.app.journey.presentation.player.smart

import androidx.lifecycle.Observer

import galbezo.ir.app.journey.databinding.FragmentSmartPlayerBinding
import galbezo.ir.app.journey.domain.model.SongCut

class SongCutsObserver(private val binding: FragmentSmartPlayerBinding,
                       private val fragment: SmartPlayerDialogFragment) : Observer<List<SongCut>> {

    override fun onChanged(songs: List<SongCut>) {
        fragment.shouldFetchData = false
        // If the adapter has not been created yet, the list is dropped.
        fragment.mDefaultCutListAdapter?.defaultCutList = songs
    }
}
