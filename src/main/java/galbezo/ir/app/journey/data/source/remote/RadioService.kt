/*
 * Retrofit endpoints for radio stations: the list, one station's detail, what it is playing now
 * and its listen link. Each single-station call puts the slug into the path.
 */
package galbezo.ir.app.journey.data.source.remote

import galbezo.ir.app.journey.domain.model.radio.CurrentMusic
import galbezo.ir.app.journey.domain.model.radio.Station
import galbezo.ir.app.journey.domain.model.radio.StationLink
import retrofit2.http.GET
import retrofit2.http.Path

interface RadioService {

    @GET("core/v1/providers/ritm/radio-stations/")
    suspend fun getRadioStations(): List<Station>

    @GET("core/v1/providers/ritm/radio-stations/{slug}/")
    suspend fun getRadioStationDetail(@Path("slug") stationSlug: String): Station

    /**
     * The leading slash makes this path resolve from the host root, which drops any path part of
     * the base URL, unlike the other three paths.
     */
    @GET("/core/v1/providers/ritm/radio-stations/{slug}/currently-playing/")
    suspend fun getRadioStationCurrentSong(@Path("slug") stationSlug: String): CurrentMusic

    @GET("core/v1/radio/ritm/listen/{slug}/")
    suspend fun getRadioStationListen(@Path("slug") stationSlug: String): StationLink
}
