/*
 * Fetches radio station data by handing each RadioRemoteDataSource call to the injected
 * RadioService and returning its result unchanged. Any exception from the service therefore
 * reaches the caller as is.
 */
package galbezo.ir.app.journey.data.repository.radio

import galbezo.ir.app.journey.data.source.remote.RadioService
import galbezo.ir.app.journey.domain.model.radio.CurrentMusic
import galbezo.ir.app.journey.domain.model.radio.Station
import galbezo.ir.app.journey.domain.model.radio.StationLink
import galbezo.ir.app.journey.domain.repository.radio.RadioRemoteDataSource

import javax.inject.Inject

class RadioRemoteDataSourceImp @Inject constructor(
    private val radioService: RadioService
) : RadioRemoteDataSource {
    override suspend fun getRadioStations(): List<Station> {
        return radioService.getRadioStations()
    }

    override suspend fun getRadioStationDetail(stationSlug: String): Station {
        return radioService.getRadioStationDetail(stationSlug = stationSlug)
    }

    /**
     * Maps onto the service's current-song call; the slug is passed through exactly as given.
     */
    override suspend fun getRadioStationCurrentMusic(stationSlug: String): CurrentMusic {
        return radioService.getRadioStationCurrentSong(stationSlug = stationSlug)
    }

    /**
     * The stream link comes from the service's listen call, which has a different name from this
     * one.
     */
    override suspend fun getRadioStationLink(stationSlug: String): StationLink {
        return radioService.getRadioStationListen(stationSlug = stationSlug)
    }
}
