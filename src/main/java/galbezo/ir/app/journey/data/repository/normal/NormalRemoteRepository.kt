/*
 * Implements NormalRepository by passing each call to APIService and returning its result without
 * caching or mapping. Most methods are suspend functions. getHomeDataAsync and getCategoriesAsync
 * instead return a Deferred that the caller must await. Many lookups take a URL string instead of
 * an id and pass it through unchanged. search is the only method that chooses between two
 * endpoints. There is no try/catch here, so any failure from APIService reaches the caller.
 */
package galbezo.ir.app.journey.data.repository.normal

import galbezo.ir.app.journey.data.source.remote.APIService
import galbezo.ir.app.journey.domain.model.BookmarkNormal
import galbezo.ir.app.journey.domain.model.BoughtNormal
import galbezo.ir.app.journey.domain.model.Category
import galbezo.ir.app.journey.domain.model.History
import galbezo.ir.app.journey.domain.model.Home
import galbezo.ir.app.journey.domain.model.HomeCompleteNormalCut
import galbezo.ir.app.journey.domain.model.HomeCompleteTrack
import galbezo.ir.app.journey.domain.model.MainCategory
import galbezo.ir.app.journey.domain.model.NormalArtist
import galbezo.ir.app.journey.domain.model.Pagination
import galbezo.ir.app.journey.domain.model.ProductDetail
import galbezo.ir.app.journey.domain.model.SearchMode
import galbezo.ir.app.journey.domain.model.SearchResult
import galbezo.ir.app.journey.domain.model.SmartArtist
import galbezo.ir.app.journey.domain.model.SongCut
import galbezo.ir.app.journey.domain.model.SubscribeTrackRequestBody
import galbezo.ir.app.journey.domain.model.Track
import galbezo.ir.app.journey.domain.repository.NormalRepository
import kotlinx.coroutines.Deferred
import retrofit2.Response

class NormalRemoteRepository(private val apiService: APIService) : NormalRepository {

    /**
     * Not a suspend function. The Deferred comes straight from getHomeAsync, and the caller gets
     * the Pagination<Home> only by awaiting it.
     */
    override fun getHomeDataAsync(): Deferred<Pagination<Home>> = apiService.getHomeAsync()
    override suspend fun getHomeData(url: String): Pagination<Home> {
        return apiService.getHome(url)
    }

    override suspend fun getHomeItemCompleteData(url: String): HomeCompleteTrack {
        return apiService.getHomeItemCompleteData(url)
    }

    override suspend fun getHomeCompleteNormalCuts(url: String): HomeCompleteNormalCut {
        return apiService.getHomeCompleteNormalCuts(url)
    }

    override suspend fun getSongCutDetail(songId: Int, toneId: Int): SongCut {
        return apiService.getSongCutDetail(songId, toneId)
    }

    /**
     * Uses the String overload of apiService.getTrackDetail. getTrackDetail(id) below uses the Int
     * overload, and both return a Track.
     */
    override suspend fun getTrackDetails(url: String): Track {
        return apiService.getTrackDetail(url)
    }

    override suspend fun getProductDetails(url: String): ProductDetail {
        return apiService.getProductDetails(url)
    }

    /**
     * The value returned by getLikeResponse is discarded, so the caller learns only whether the
     * call threw.
     */
    override suspend fun likeAndDislike(url: String) {
        apiService.getLikeResponse(url)
    }

    override suspend fun relatedTrack(url: String): Pagination<Track> {
        return apiService.relatedTrack(url)
    }

    override suspend fun getTrackDetail(id: Int): Track {
        return apiService.getTrackDetail(id)
    }

    override suspend fun likeNormal(id: Int) {
        apiService.likeNormal(id)
    }

    override suspend fun addBookmarkNormal(url: String) {
        apiService.addBookmarkNormal(url)
    }

    /**
     * Forwards to apiService.disLikNormal, the counterpart of likeNormal above.
     */
    override suspend fun disLikeNormal(id: Int) {
        apiService.disLikNormal(id)
    }

    /**
     * Unlike the other methods, this returns the Retrofit Response itself. The caller can then
     * check the status code and body instead of receiving only a parsed value.
     */
    override suspend fun deleteBookmarkNormal(url: String): Response<Unit> {
        return apiService.deleteBookmarkNormal(url)
    }

    override suspend fun getBoughtNormalItems(): List<BoughtNormal> {
        return apiService.getBoughtNormalItems()
    }

    /**
     * Takes no argument. getHistoryMoreItems below fetches a Pagination<History> from a URL
     * supplied by the caller.
     */
    override suspend fun getHistoryItems(): Pagination<History> {
        return apiService.getHistoryItems()
    }

    override suspend fun getHistoryMoreItems(url: String): Pagination<History> {
        return apiService.getHistoryMoreItems(url)
    }

    override suspend fun getNormalBookmarkList(): List<BookmarkNormal> {
        return apiService.getNormalBookmarkList()
    }

    override suspend fun getArtistDetails(artistId: Int): SmartArtist {
        return apiService.getArtistDetails(artistId)
    }

    override fun getCategoriesAsync(): Deferred<List<Category>> {
        return apiService.getCategoriesAsync()
    }

    override suspend fun getCategoryDetails(url: String): MainCategory {
        return apiService.getCategoryDetails(url)
    }

    override suspend fun search(searchMode: SearchMode, keyword: String): SearchResult {
        // Only SearchMode.Normal goes to apiService.search. Any other SearchMode value sends the
        // same keyword to searchSmart instead. For example, "rock" in Normal mode calls
        // search("rock"), and in any other mode it calls searchSmart("rock").
        return if (searchMode == SearchMode.Normal) {
            apiService.search(keyword)
        } else {
            apiService.searchSmart(keyword)
        }
    }

    override suspend fun subscribeTrack(requestBody: SubscribeTrackRequestBody) {
        apiService.subscribeTrack(requestBody)
    }

    override suspend fun getNormalArtistDetail(url: String): NormalArtist {
        return apiService.getNormalArtistDetail(url)
    }

}
