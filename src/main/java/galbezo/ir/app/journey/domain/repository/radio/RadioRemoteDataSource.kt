/*
 * Declares suspending radio station lookups: the full station list, plus link, detail and
 * currently playing music for one station.
 */
package galbezo.ir.app.journey.domain.repository.radio

import galbezo.ir.app.journey.domain.model.radio.CurrentMusic
import galbezo.ir.app.journey.domain.model.radio.Station
import galbezo.ir.app.journey.domain.model.radio.StationLink

interface RadioRemoteDataSource {
    suspend fun getRadioStations(): List<Station>
    /**
     * All three per-station calls are keyed by the same stationSlug string.
     */
    suspend fun getRadioStationLink(stationSlug:String):StationLink
    suspend fun getRadioStationDetail(stationSlug:String):Station
    suspend fun getRadioStationCurrentMusic(stationSlug:String):CurrentMusic
}
