/*
 * Fetches search screens, categories and paged result lists by forwarding each
 * SearchRemoteDataSource call to the injected APIService. The arguments go through unchanged and
 * the result comes back unchanged. Paged results arrive as Pagination of Home, Singer, Song, Album
 * or Video. Some calls take ids or no arguments, while the load-more calls take a url string. No
 * state is kept here, so the calls may be made in any order.
 */
package galbezo.ir.app.journey.data.repository.search

import galbezo.ir.app.journey.data.source.remote.APIService
import galbezo.ir.app.journey.domain.model.Album
import galbezo.ir.app.journey.domain.model.Pagination
import galbezo.ir.app.journey.domain.model.Song
import galbezo.ir.app.journey.domain.model.home.Home
import galbezo.ir.app.journey.domain.model.search.SearchCategory
import galbezo.ir.app.journey.domain.model.search.SearchCategoryDetail
import galbezo.ir.app.journey.domain.model.singer.Singer
import galbezo.ir.app.journey.domain.model.video.Video
import galbezo.ir.app.journey.domain.repository.SearchRemoteDataSource

import javax.inject.Inject

class SearchRemoteDataSourceImp @Inject constructor(
    private val apiService: APIService
) : SearchRemoteDataSource {

    override suspend fun getSearchHome(): Pagination<Home> {
        return apiService.getSearchHome()
    }

    /**
     * count is nullable and forwarded as is, so with null the number of singers is left to
     * APIService.
     */
    override suspend fun getSearchSingers(count: Int?): Pagination<Singer> {
        return apiService.getSearchSingers(count)
    }

    override suspend fun getSearchCategories(): List<SearchCategory> {
        return apiService.getSearchCategories()
    }

    /**
     * parentId names the category whose sub-categories are fetched.
     */
    override suspend fun getSearchSubCategories(parentId: Int): List<SearchCategory> {
        return apiService.getSearchSubCategories(parentId)
    }

    override suspend fun getSearchMoreSingers(): Pagination<Home> {
        return apiService.getSearchMoreSingers()
    }

    /**
     * The url is passed through untouched, so building or validating it is left to APIService.
     */
    override suspend fun getSearchSingersLoadMoreAsync(url: String): Pagination<Home> {
        return apiService.getSearchSingersLoadMoreAsync(url)
    }

    override suspend fun getSearchCategorySongs(categoryId: Int): Pagination<Song> {
        return apiService.getSearchCategorySongs(categoryId)
    }

    override suspend fun getSearchCategoryDetail(categoryId: Int): SearchCategoryDetail {
        return apiService.getSearchCategoryDetail(categoryId)
    }

    /**
     * The four getCategoryMore calls share one shape. categoryId and itemId go through in that
     * order, and only the element type of the returned Pagination differs.
     */
    override suspend fun getCategoryMoreSongItems(categoryId: Int, itemId: Int): Pagination<Song> {
        return apiService.getCategoryMoreSongItems(categoryId, itemId)
    }

    override suspend fun getCategoryMoreSingerItems(
        categoryId: Int,
        itemId: Int
    ): Pagination<Singer> {
        return apiService.getCategoryMoreSingerItems(categoryId, itemId)
    }

    override suspend fun getCategoryMoreAlbumItems(categoryId: Int, itemId: Int): Pagination<Album> {
        return apiService.getCategoryMoreAlbumItems(categoryId, itemId)
    }

    override suspend fun getCategoryMoreVideoItems(categoryId: Int, itemId: Int): Pagination<Video> {
        return apiService.getCategoryMoreVideoItems(categoryId, itemId)
    }

    /**
     * The four PaginateLoadMore calls cover the same content types as the getCategoryMore ones,
     * but each takes a url string instead of ids.
     */
    override suspend fun getSongPaginateLoadMore(url: String): Pagination<Song> {
        return apiService.getSongPaginateLoadMore(url)
    }

    override suspend fun getSingerPaginateLoadMore(url: String): Pagination<Singer> {
        return apiService.getSingerPaginateLoadMore(url)
    }

    override suspend fun getAlbumPaginateLoadMore(url: String): Pagination<Album> {
        return apiService.getAlbumPaginateLoadMore(url)
    }

    override suspend fun getVideoPaginateLoadMore(url: String): Pagination<Video> {
        return apiService.getVideoPaginateLoadMore(url)
    }
}
