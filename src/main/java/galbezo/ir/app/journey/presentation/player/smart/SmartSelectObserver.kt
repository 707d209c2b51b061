/*
 * Runs when a song has been selected. For each emission, true or false, it relabels the select
 * button as active, turns its clicks into no-ops, shows a success snackbar and logs the selection
 * with the tracker.
 */
package galbezo.ir.app.journey.presentation.player.smart

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer

import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.databinding.FragmentSmartPlayerBinding
import galbezo.ir.app.journey.util.setSafeOnClickListener
import galbezo.ir.app.journey.util.csnackbar.CustomSnackBar

import com.google.android.material.snackbar.Snackbar

class SmartSelectObserver(private val binding: FragmentSmartPlayerBinding,
                          private val fragment: SmartPlayerDialogFragment) : Observer<Boolean> {

    override fun onChanged(isActiveModel: Boolean) {
        // Goes through fragment.binding instead of the constructor binding, so the button is
        // skipped if the fragment's binding is already null.
        fragment.binding?.btnSelectRbt?.text = fragment.getString(R.string.active)
        fragment.binding?.btnSelectRbt?.setSafeOnClickListener(EmptyViewClickAction)
        // The snackbar needs a context for the green colour and the root view to anchor to, and it
        // is skipped if either is missing.
        fragment.context?.let {
            fragment.binding?.root?.let { view ->
                CustomSnackBar.make(
                    view, fragment.getString(R.string.your_song_was_selected_as_pishvaz),
                    Snackbar.LENGTH_LONG, null,
                    R.drawable.ic_success_tick_vector,
                    ContextCompat.getColor(
                        it, R.color.green
                    )
                )?.show()
            }
        }
        // Missing song fields fall back to id 0 and an empty subtitle and artist, so the event is
        // still sent.
        fragment.context?.let {
            fragment.eventsTracker.setSmartSong(it,
                SmartPlayerDialogFragment.FRAGMENT_NAME,
                fragment.mSong?.id?:0,
                fragment.mSong?.subtitle?:"",
                fragment.mSong?.artist?:""
            )
        }
    }
}
