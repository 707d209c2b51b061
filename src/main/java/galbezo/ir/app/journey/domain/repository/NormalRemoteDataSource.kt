/*
 * Lists the suspend calls for the normal catalogue: home data, categories, tracks, artists,
 * product details and queries, history, search, likes, bookmarks, purchases and track
 * subscription. A paged list comes as a Pagination from a first call, and a paired call that takes
 * a URL fetches later pages. Several later calls take a full URL instead of an id, so the caller
 * supplies the endpoint.
 */
package galbezo.ir.app.journey.domain.repository

import galbezo.ir.app.journey.domain.model.History
import galbezo.ir.app.journey.domain.model.HomeCompleteNormalCut
import galbezo.ir.app.journey.domain.model.Pagination
import galbezo.ir.app.journey.domain.model.ProductDetail
import galbezo.ir.app.journey.domain.model.Query
import galbezo.ir.app.journey.domain.model.Track
import galbezo.ir.app.journey.domain.model.TrackSearchResult
import galbezo.ir.app.journey.domain.model.home.Home
import galbezo.ir.app.journey.domain.model.normal.NormalCategory
import galbezo.ir.app.journey.domain.model.search.NormalSearchItem
import galbezo.ir.app.journey.domain.model.search.NormalSearchMain
import galbezo.ir.app.journey.domain.model.singer.Singer

interface NormalRemoteDataSource {

    suspend fun getNormalHomeData(): Pagination<Home>

    suspend fun disLikeNormal(id: Int)

    suspend fun likeNormal(id: Int)

    suspend fun searchPishvazTracks(key: String): TrackSearchResult

    suspend fun getProductData(productId: Int): ProductDetail

    suspend fun getProductQueries(productId: Int): Pagination<Query>

    suspend fun getProductQueriesLoadMore(url: String): Pagination<Query>

    suspend fun getHistoryItems(): Pagination<History>

    suspend fun getHistoryMoreItems(
        url: String
    ): Pagination<History>

    suspend fun getNormalCategories(): List<NormalCategory>

    suspend fun getCategoryDetail(categoryId: Int): NormalCategory

    suspend fun getHomeCompleteNormalCuts(url: String): HomeCompleteNormalCut

    /**
     * Searches the given index for key and returns the first page; normalSearchMoreItems fetches
     * later pages by URL.
     */
    suspend fun normalSearchIndexItems(
        key: String,
        index: String
    ): Pagination<NormalSearchItem>

    suspend fun normalSearchMoreItems(
        url: String
    ): Pagination<NormalSearchItem>

    suspend fun normalSearchMain(key: String): NormalSearchMain

    /**
     * Takes a referrerId string as well as the track id, and returns nothing.
     */
    suspend fun subscribeTrack(
        trackId: Int,
        referrerId: String,
    )

    suspend fun getTrackDetail(id: Int): Track

    suspend fun getArtistDetails(artistId: Int): Singer

    suspend fun getCategoryTracks(categoryId: Int): Pagination<Track>

    suspend fun getTracksLoadMore(url: String): Pagination<Track>

    suspend fun getHomeItemCompleteData(url: String): galbezo.ir.app.journey.domain.model.HomeCompleteTrack

    /**
     * getTrackDetail takes an id and getTrackDetails takes a URL; both return a Track.
     */
    suspend fun getTrackDetails(url: String): Track

    /**
     * Takes one URL for both like and dislike, unlike likeNormal and disLikeNormal, which take an
     * id.
     */
    suspend fun likeAndDislike(url: String)

    suspend fun relatedTrack(url: String): Pagination<Track>

    suspend fun addBookmarkNormal(url: String)

    /**
     * Returns the raw Response, so the caller checks the status.
     */
    suspend fun deleteBookmarkNormal(url: String): retrofit2.Response<Unit>

    suspend fun getNormalArtistDetail(url: String): galbezo.ir.app.journey.domain.model.NormalArtist

    suspend fun getNormalBookmarkList(): List<galbezo.ir.app.journey.domain.model.BookmarkNormal>

    suspend fun getBoughtNormalItems(): List<galbezo.ir.app.journey.domain.model.BoughtNormal>
}
