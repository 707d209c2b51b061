/*
 * Shows the list of radio stations and opens a station's detail screen. When the view is created,
 * it asks the shared view model for stations, pushes each emitted list into the adapter, and shows
 * the loading animation while data loads. A click stores the chosen station in the view model
 * before navigating. Reported errors become snackbars, and lost connectivity gets one that stays
 * on screen.
 */
package galbezo.ir.app.journey.presentation.radio

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.databinding.FragmentRadioBinding
import galbezo.ir.app.journey.domain.exception.ErrorModel
import galbezo.ir.app.journey.domain.model.radio.Station
import galbezo.ir.app.journey.presentation.base.BaseFragment
import galbezo.ir.app.journey.util.ifTrueThenVisibleElseGone
import galbezo.ir.app.journey.util.setSafeOnClickListener
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RadioFragment : Hilt_RadioFragment<RadioViewModel, FragmentRadioBinding>(), RadioCallback {

    /**
     * This is scoped to the host activity, so the station set by changeSelectedStation stays in
     * the same instance after this fragment navigates away. Any fragment of that activity that
     * asks for RadioViewModel the same way gets this instance.
     */
    override val viewModel: RadioViewModel by activityViewModels()
    /**
     * The adapter is built once per fragment instance, with this fragment as its click callback,
     * and each emitted list replaces its stations wholesale.
     */
    private var mAdapter = RadioAdapter(this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.run {
            rvStationList.adapter = mAdapter
            ivBack.setSafeOnClickListener {
                findNavController().popBackStack()
            }
            viewModel.run {
                // This runs on every view creation, so coming back from station detail loads the
                // list again.
                getStations()
                // Binding to viewLifecycleOwner removes these observers when the view is
                // destroyed, so a re-created view does not add duplicate observers.
                isLoadingData.observe(viewLifecycleOwner, {
                    animationView.ifTrueThenVisibleElseGone(it)
                })
                stationList.observe(viewLifecycleOwner, {
                    mAdapter.stations = it

                })
            }
        }
    }

    override fun onStationClicked(station: Station, position: Int) {
        viewModel.changeSelectedStation(station)
        // The station is already selected even when slug is null or empty; only the navigation is
        // skipped.
        if (station.slug.isNullOrEmpty()) return
        findNavController().navigate(RadioFragmentDirections.actionRadioToStationDetail())
    }

    override fun onErrorHappened(apiError: ErrorModel) {
        when (apiError.errorStatus) {
            ErrorModel.ErrorStatus.NO_CONNECTION -> onNoNetworkConnection()
            else -> if (apiError.message.isNotEmpty())
                showErrorSnack(apiError.getErrorMessage())
        }

    }

    override fun onNoNetworkConnection() {
        val message = getString(R.string.no_internet_connection)
        showErrorSnack(message,
            Snackbar.LENGTH_INDEFINITE)
    }
}
