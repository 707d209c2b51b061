/*
 * Implements NormalRepository by sending every request to the injected NormalRemoteDataSource and
 * returning its answer unchanged. Each method calls the same-named remote method with the same
 * arguments in the same order. NormalRemoteDataSourceImp in turn forwards those calls to
 * APIService. Nothing is cached or transformed and no exceptions are caught, so callers deal with
 * network failures themselves. Both the first-page calls and the url-based load-more calls return
 * Pagination objects as received.
 */
package galbezo.ir.app.journey.data.repository.normal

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
import galbezo.ir.app.journey.domain.repository.NormalLocalDataSource
import galbezo.ir.app.journey.domain.repository.NormalRemoteDataSource
import galbezo.ir.app.journey.domain.repository.NormalRepository

import javax.inject.Inject

/**
 * Both sources arrive by constructor injection, and the repository keeps no other state.
 */
class NormalRepositoryImpl @Inject constructor(
    private val remoteDataSource: NormalRemoteDataSource,
    private val localDataSource: NormalLocalDataSource
) : NormalRepository {

    override suspend fun getNormalHomeData(): Pagination<Home> {
     return remoteDataSource.getNormalHomeData()
    }
    override suspend fun getHomeCompleteNormalCuts(url:String): HomeCompleteNormalCut {
        return remoteDataSource.getHomeCompleteNormalCuts(url)
    }
    override suspend fun getProductData(productId: Int): ProductDetail {
        return remoteDataSource.getProductData(productId)
    }

    override suspend fun getProductQueries(productId: Int): Pagination<Query> {
        return remoteDataSource.getProductQueries(productId)
    }

    override suspend fun getProductQueriesLoadMore(url: String): Pagination<Query> {
        return remoteDataSource.getProductQueriesLoadMore(url)
    }

    /**
     * Looks up a track by numeric id. getTrackDetails further down reaches a track by url through
     * a separate remote method.
     */
    override suspend fun getTrackDetail(id: Int): Track {
        return remoteDataSource.getTrackDetail(id)
    }

    /**
     * Returns Unit, so a caller learns of a failure only through an exception passed up from the
     * remote source.
     */
    override suspend fun likeNormal(id: Int) {
        return remoteDataSource.likeNormal(id)
    }

    override suspend fun disLikeNormal(id: Int) {
        return remoteDataSource.disLikeNormal(id)
    }

    override suspend fun searchPishvazTracks(key: String): TrackSearchResult {
        return remoteDataSource.searchPishvazTracks(key)
    }

    override suspend fun normalSearchMain(key: String): NormalSearchMain {
       return remoteDataSource.normalSearchMain(key)
    }

    /**
     * Both parameters are String and are forwarded in this order, so their positions must stay
     * aligned with the remote signature.
     */
    override suspend fun normalSearchIndexItems(
        key: String,
        index: String
    ): Pagination<NormalSearchItem> {
      return  remoteDataSource.normalSearchIndexItems(key,index)
    }

    override suspend fun normalSearchMoreItems(url: String): Pagination<NormalSearchItem> {
       return remoteDataSource.normalSearchMoreItems(url)
    }

    override suspend fun getHistoryItems(): Pagination<History> {
        return remoteDataSource.getHistoryItems()
    }

    /**
     * Forwards trackId and referrerId unchanged. NormalRemoteDataSourceImp passes them to
     * APIService.subscribeTrack in the same order.
     */
    override suspend fun subscribeTrack(trackId: Int,referrerId: String) {
        return remoteDataSource.subscribeTrack(trackId,referrerId)

    }

    override suspend fun getHistoryMoreItems(url: String): Pagination<History> {
        return remoteDataSource.getHistoryMoreItems(url)
    }

    override suspend fun getArtistDetails(artistId: Int): Singer {
        return remoteDataSource.getArtistDetails(artistId)
    }

    override suspend fun getNormalCategories(): List<NormalCategory> {
        return remoteDataSource.getNormalCategories()
    }

    override suspend fun getCategoryDetail(categoryId: Int): NormalCategory {
        return remoteDataSource.getCategoryDetail(categoryId)
    }

    override suspend fun getCategoryTracks(categoryId: Int): Pagination<Track> {
        return remoteDataSource.getCategoryTracks(categoryId)
    }

    override suspend fun getTracksLoadMore(url: String): Pagination<Track> {
      return remoteDataSource.getTracksLoadMore(url)
    }

    /**
     * This expression body declares no type, so its return type follows
     * NormalRemoteDataSource.getHomeItemCompleteData. The same holds for the expression-bodied
     * overrides below that omit one.
     */
    override suspend fun getHomeItemCompleteData(url: String) = remoteDataSource.getHomeItemCompleteData(url)

    override suspend fun getTrackDetails(url: String): Track = remoteDataSource.getTrackDetails(url)

    /**
     * A single url-driven call handles both like and dislike, unlike the id-based likeNormal and
     * disLikeNormal above.
     */
    override suspend fun likeAndDislike(url: String) = remoteDataSource.likeAndDislike(url)

    override suspend fun relatedTrack(url: String): Pagination<Track> = remoteDataSource.relatedTrack(url)

    override suspend fun addBookmarkNormal(url: String) = remoteDataSource.addBookmarkNormal(url)

    override suspend fun deleteBookmarkNormal(url: String) = remoteDataSource.deleteBookmarkNormal(url)

    override suspend fun getNormalArtistDetail(url: String) = remoteDataSource.getNormalArtistDetail(url)

    /**
     * Returns the remote bookmark list as received. No copy is kept here, so addBookmarkNormal and
     * deleteBookmarkNormal have nothing local to update.
     */
    override suspend fun getNormalBookmarkList() = remoteDataSource.getNormalBookmarkList()

    override suspend fun getBoughtNormalItems() = remoteDataSource.getBoughtNormalItems()


}
