/*
 * Shows the station list held by the activity-scoped RadioViewModel and lets the user pick one.
 * The dialog never requests the list; it only observes stationList and isLoadingData. A click
 * passes the station to changeSelectedStation and closes the dialog, and the player screen reacts
 * through the shared view model.
 */
package galbezo.ir.app.journey.presentation.radio.changestation

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import galbezo.ir.app.journey.databinding.DialogChangeStationBinding
import galbezo.ir.app.journey.domain.exception.ErrorModel
import galbezo.ir.app.journey.domain.model.radio.Station
import galbezo.ir.app.journey.presentation.base.BaseDialogFragment
import galbezo.ir.app.journey.presentation.radio.RadioAdapter
import galbezo.ir.app.journey.presentation.radio.RadioCallback
import galbezo.ir.app.journey.presentation.radio.RadioViewModel
import galbezo.ir.app.journey.util.ifTrueThenVisibleElseGone
import galbezo.ir.app.journey.util.makeGone
import galbezo.ir.app.journey.util.setSafeOnClickListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChangeStationDialog : Hilt_ChangeStationDialog<RadioViewModel, DialogChangeStationBinding>(),
    RadioCallback {
    companion object {
        val TAG: String = "ChangeStationDialog"
    }

    /**
     * Created in onViewCreated, so it is null before the view exists.
     */
    internal var mAdapter: RadioAdapter? = null

    // Shared with the hosting activity so the selected station reaches the player screen
    override val viewModel: RadioViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            ivClose.setSafeOnClickListener {
                findNavController().popBackStack()
            }
            // The dialog passes itself as the RadioCallback, so adapter clicks and errors come
            // back to onStationClicked and onErrorHappened.
            mAdapter = RadioAdapter(this@ChangeStationDialog)
            rvStationList.adapter = mAdapter

            viewModel.isLoadingData.observe(viewLifecycleOwner) {
                animationView.ifTrueThenVisibleElseGone(it)
            }

            viewModel.stationList.observe(viewLifecycleOwner){
                // The animation is hidden whenever a list arrives, even if the loading flag has
                // not yet turned false.
                animationView.makeGone()
                mAdapter?.stations = it

            }
        }
    }

    override fun onStationClicked(station: Station, position: Int) {
        viewModel.changeSelectedStation(station)
        // The dialog is dismissed right after the selection changes. The link fetch keeps running
        // because it belongs to the activity-scoped view model, not to this dialog.
        dismiss()
    }

    override fun onErrorHappened(apiError: ErrorModel) {
        showErrorSnack(apiError.getErrorMessage())
    }
}
