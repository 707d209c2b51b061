/*
 * Serves normal-content remote requests by forwarding every call to the injected APIService and
 * returning its result unchanged. No method caches, maps or catches anything, so network and
 * parsing exceptions thrown by APIService reach whoever called this class. Methods taking an id or
 * search key pass those values on, and the ones taking a url string pass that address through
 * untouched. Expression-bodied methods without a declared type take their return type from the
 * matching APIService method.
 */
package galbezo.ir.app.journey.data.repository.normal

import galbezo.ir.app.journey.data.source.remote.APIService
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
import galbezo.ir.app.journey.domain.repository.NormalRemoteDataSource

import javax.inject.Inject

/**
 * Keeps no state besides the injected APIService, so each result depends only on the arguments and
 * the server's answer.
 */
class NormalRemoteDataSourceImp @Inject constructor(private val apiService: APIService) : NormalRemoteDataSource {
    override suspend fun getNormalHomeData(): Pagination<Home> {
        return apiService.getNormalHomeData()
    }
    override suspend fun getHomeCompleteNormalCuts(url:String):HomeCompleteNormalCut{
        return apiService.getHomeCompleteNormalCuts(url)
    }
    override suspend fun getProductData(productId: Int): ProductDetail {
        return apiService.getProductData(productId)
    }

    override suspend fun getProductQueries(productId: Int): Pagination<Query> {
        return apiService.getProductQueries(productId)
    }

    override suspend fun getProductQueriesLoadMore(url: String): Pagination<Query> {
        return apiService.getProductQueriesLoadMore(url)
    }

    override suspend fun getTrackDetail(id: Int): Track {
        return apiService.getTrackDetail(id)
    }

    /**
     * Returns Unit, so success is shown only by returning without an exception.
     */
    override suspend fun likeNormal(id: Int) {
        return apiService.likeNormal(id)
    }

    /**
     * Forwards the same id to APIService.disLikNormal, the counterpart of likeNormal above.
     */
    override suspend fun disLikeNormal(id: Int) {
        return apiService.disLikNormal(id)
    }

    override suspend fun searchPishvazTracks(key: String): TrackSearchResult {
        return apiService.searchPishvazTracks(key)
    }

    override suspend fun normalSearchMain(key: String): NormalSearchMain {
        return apiService.normalSearchMain(key)
    }

    /**
     * key and index are both String and are passed in this order, so swapping them would still
     * compile.
     */
    override suspend fun normalSearchIndexItems(
        key: String,
        index: String
    ): Pagination<NormalSearchItem> {
        return apiService.normalSearchIndexItems(key,index)
    }

    override suspend fun normalSearchMoreItems(url: String): Pagination<NormalSearchItem> {
        return apiService.normalSearchMoreItems(url)
    }

    override suspend fun getHistoryItems(): Pagination<History> {
        return apiService.getHistoryItems()
    }

    override suspend fun getHistoryMoreItems(url: String): Pagination<History> {
        return apiService.getHistoryMoreItems(url)
    }

    override suspend fun getArtistDetails(artistId: Int): Singer {
        return apiService.getArtistDetails(artistId)
    }

    override suspend fun getNormalCategories(): List<NormalCategory> {
        return apiService.getNormalCategories()
    }

    override suspend fun getCategoryDetail(categoryId: Int): NormalCategory {
        return apiService.getCategoryDetail(categoryId)
    }

    override suspend fun getCategoryTracks(categoryId: Int): Pagination<Track> {
        return apiService.getCategoryTracks(categoryId)
    }

    override suspend fun getTracksLoadMore(url: String): Pagination<Track> {
        return apiService.getTracksLoadMore(url)
    }

    /**
     * The return type is inferred from APIService.getHomeItemCompleteData, so changing that
     * method's signature changes this override too, and it must still match
     * NormalRemoteDataSource.
     */
    override suspend fun getHomeItemCompleteData(url: String) = apiService.getHomeItemCompleteData(url)

    /**
     * Calls the String overload of APIService.getTrackDetail, not the Int overload that
     * getTrackDetail(id) uses.
     */
    override suspend fun getTrackDetails(url: String): Track = apiService.getTrackDetail(url)

    /**
     * One url-based call serves both liking and disliking, so the only thing that selects the
     * action is the url passed in. The response from APIService.getLikeResponse is returned as is.
     */
    override suspend fun likeAndDislike(url: String) = apiService.getLikeResponse(url)

    override suspend fun relatedTrack(url: String): Pagination<Track> = apiService.relatedTrack(url)

    override suspend fun addBookmarkNormal(url: String) = apiService.addBookmarkNormal(url)

    override suspend fun deleteBookmarkNormal(url: String) = apiService.deleteBookmarkNormal(url)

    override suspend fun getNormalArtistDetail(url: String) = apiService.getNormalArtistDetail(url)

    /**
     * Delegates to a differently named APIService member, getNormalBookmarks, as
     * getBoughtNormalItems below does with getBoughtNormalList.
     */
    override suspend fun getNormalBookmarkList() = apiService.getNormalBookmarks()

    override suspend fun getBoughtNormalItems() = apiService.getBoughtNormalList()

    /**
     * Passes trackId and referrerId unchanged and in that order, and returns Unit.
     */
    override suspend fun subscribeTrack(trackId: Int,referrerId:String) {
        return apiService.subscribeTrack(trackId,referrerId)
    }

}
