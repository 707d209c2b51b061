/*
 * Serves radio data to the domain layer by forwarding each request to the remote data source,
 * whose results come from RadioService unchanged. It keeps no state between calls. Each method
 * suspends, so callers must run it from a coroutine.
 */
package galbezo.ir.app.journey.data.repository.radio

import galbezo.ir.app.journey.domain.model.radio.CurrentMusic
import galbezo.ir.app.journey.domain.model.radio.Station
import galbezo.ir.app.journey.domain.model.radio.StationLink
import galbezo.ir.app.journey.domain.repository.radio.RadioLocalDataSource
import galbezo.ir.app.journey.domain.repository.radio.RadioRemoteDataSource
import galbezo.ir.app.journey.domain.repository.radio.RadioRepository

import javax.inject.Inject

class RadioRepositoryImp @Inject constructor(
    private val radioLocalDataSource: RadioLocalDataSource,
    private val radioRemoteDataSource: RadioRemoteDataSource
) : RadioRepository {
    override suspend fun getRadioStations(): List<Station> {
        return radioRemoteDataSource.getRadioStations()
    }

    /**
     * The slug identifies the station for the detail, current music and link requests alike. It is
     * forwarded without any check, so the remote side decides what happens with an empty or
     * unknown slug.
     */
    override suspend fun getRadioStationDetail(stationSlug: String): Station {
        return radioRemoteDataSource.getRadioStationDetail(stationSlug = stationSlug)
    }

    override suspend fun getRadioStationCurrentMusic(stationSlug: String): CurrentMusic {
        return radioRemoteDataSource.getRadioStationCurrentMusic(stationSlug = stationSlug)
    }

    override suspend fun getRadioStationLink(stationSlug: String): StationLink {
        return radioRemoteDataSource.getRadioStationLink(stationSlug = stationSlug)
    }
}
