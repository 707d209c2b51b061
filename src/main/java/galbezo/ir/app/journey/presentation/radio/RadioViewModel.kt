/*
 * Drives the radio screen: it loads the station list and, when a station is picked, fetches that
 * station's play link. Both use cases return flows of DataState that are collected inside
 * safeLaunch. Loading switches the progress bar, Error goes to handleError, and Success writes to
 * a private MutableLiveData that is exposed read-only. Selecting a station stores it first and
 * then starts the link request.
 */
package galbezo.ir.app.journey.presentation.radio

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import galbezo.ir.app.journey.domain.model.radio.Station
import galbezo.ir.app.journey.domain.model.radio.StationLink
import galbezo.ir.app.journey.domain.usecase.base.DataState
import galbezo.ir.app.journey.domain.usecase.radio.GetRadioStationsUseCase
import galbezo.ir.app.journey.domain.usecase.radio.GetStationLinkUseCase
import galbezo.ir.app.journey.presentation.base.BaseViewModel
import galbezo.ir.app.journey.util.toLiveData
import galbezo.ir.app.journey.util.toSingleEvent
import javax.inject.Inject
import kotlinx.coroutines.Job

class RadioViewModel @Inject constructor(
    private val getRadioStationsUseCase: GetRadioStationsUseCase,
    private val getStationLinkUseCase: GetStationLinkUseCase
) : BaseViewModel() {

    override fun start() {

    }

    override fun tryAgainFunction() {

    }

    private val _stationList = MutableLiveData<List<Station>>()
    val stationList: LiveData<List<Station>> = _stationList.toLiveData()

    private val _stationLink = MutableLiveData<StationLink>()
    val stationLink: LiveData<StationLink> = _stationLink.toSingleEvent()

    private val _selectedStation = MutableLiveData<Station>()
    val selectedStation: LiveData<Station> = _selectedStation.toLiveData()

    /**
     * The caller gets the Job back and can cancel or wait for the load. Each emission is handled
     * in order, so a late Loading(false) clears the progress bar after the list is set.
     */
    fun getStations(): Job = safeLaunch {
        getRadioStationsUseCase().collect{
            when(it){
                is DataState.Error -> handleError(it.errorModel)
                is DataState.Loading -> {
                    showProgressBar(it.isLoading)
                }
                is DataState.Success -> {
                    // The result is cast without a check, so a Success holding any other type
                    // fails here at runtime.
                    _stationList.value = it.result as List<Station>
                }
                else -> {

                }
            }
        }
    }

    fun changeSelectedStation(station : Station){
        // A null or empty slug returns early. Neither the selection nor the link changes, so a
        // station without a slug can't be played.
        if (station.slug.isNullOrEmpty())
            return
        // The selection is set before the link request, so observers of selectedStation see the
        // new station even if fetching its link fails.
        _selectedStation.value = station
        getStationPlayLink(station.slug)

    }

    /**
     * Each call launches a new collection. Picking stations quickly can run several requests at
     * once, and each Success overwrites _stationLink.
     */
    private fun getStationPlayLink(stationSlug : String): Job = safeLaunch {
        getStationLinkUseCase(stationSlug).collect{
            when(it){
                is DataState.Error -> handleError(it.errorModel)
                is DataState.Loading -> {
                    showProgressBar(it.isLoading)
                }
                is DataState.Success -> {
                    _stationLink.value = it.result
                }
                else -> {

                }
            }
        }

    }
}
