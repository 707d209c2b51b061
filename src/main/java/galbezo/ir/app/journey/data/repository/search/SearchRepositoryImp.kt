/*
 * Serves search data to the domain layer by routing each call to one of two injected sources.
 * Catalogue, category and paging requests go to the remote source, and search history reads and
 * writes go to the local one. Every method returns the source's result unchanged, so errors and
 * empty lists pass straight through. The class holds no state beyond the two references.
 */
package galbezo.ir.app.journey.data.repository.search

import galbezo.ir.app.journey.domain.model.Album
import galbezo.ir.app.journey.domain.model.Pagination
import galbezo.ir.app.journey.domain.model.Song
import galbezo.ir.app.journey.domain.model.home.Home
import galbezo.ir.app.journey.domain.model.search.SearchCategory
import galbezo.ir.app.journey.domain.model.search.SearchCategoryDetail
import galbezo.ir.app.journey.domain.model.search.SearchHistory
import galbezo.ir.app.journey.domain.model.singer.Singer
import galbezo.ir.app.journey.domain.model.video.Video
import galbezo.ir.app.journey.domain.repository.SearchLocalDataSource
import galbezo.ir.app.journey.domain.repository.SearchRemoteDataSource
import galbezo.ir.app.journey.domain.repository.SearchRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class SearchRepositoryImp @Inject constructor(
    private val searchRemoteDataSource: SearchRemoteDataSource,
    private val searchLocalDataSource: SearchLocalDataSource
) : SearchRepository {
    override suspend fun getSearchHome(): Pagination<Home> {
        return searchRemoteDataSource.getSearchHome()
    }

    /**
     * A null count is forwarded as is rather than replaced with a default.
     */
    override suspend fun getSearchSingers(count: Int?): Pagination<Singer> {
        return searchRemoteDataSource.getSearchSingers(count)
    }

    override suspend fun getSearchCategories(): List<SearchCategory> {
        return searchRemoteDataSource.getSearchCategories()
    }

    override suspend fun getSearchSubCategories(parentId: Int): List<SearchCategory> {
        return searchRemoteDataSource.getSearchSubCategories(parentId)
    }

    override suspend fun getSearchMoreSingers(): Pagination<Home> {
        return searchRemoteDataSource.getSearchMoreSingers()
    }

    /**
     * Returns the same type as getSearchMoreSingers, but takes a url string instead of no
     * arguments.
     */
    override suspend fun getSearchSingersLoadMoreAsync(url: String): Pagination<Home> {
        return searchRemoteDataSource.getSearchSingersLoadMoreAsync(url)
    }

    override suspend fun getSearchCategorySongs(categoryId: Int): Pagination<Song> {
        return searchRemoteDataSource.getSearchCategorySongs(categoryId)
    }

    /**
     * Each PaginateLoadMore method forwards its url unchanged. The content type decides only which
     * remote method is called and which Pagination element type comes back.
     */
    override suspend fun getSongPaginateLoadMore(url: String): Pagination<Song> {
        return searchRemoteDataSource.getSongPaginateLoadMore(url)
    }

    override suspend fun getSingerPaginateLoadMore(url: String): Pagination<Singer> {
        return searchRemoteDataSource.getSingerPaginateLoadMore(url)
    }

    override suspend fun getAlbumPaginateLoadMore(url: String): Pagination<Album> {
        return searchRemoteDataSource.getAlbumPaginateLoadMore(url)
    }

    override suspend fun getVideoPaginateLoadMore(url: String): Pagination<Video> {
        return searchRemoteDataSource.getVideoPaginateLoadMore(url)
    }

    override suspend fun getSearchCategoryDetail(categoryId: Int): SearchCategoryDetail {
        return searchRemoteDataSource.getSearchCategoryDetail(categoryId)
    }

    /**
     * categoryId comes before itemId in every getCategoryMore call. Swapping the two arguments
     * while forwarding would query the wrong ids.
     */
    override suspend fun getCategoryMoreSongItems(categoryId: Int, itemId: Int): Pagination<Song> {
        return searchRemoteDataSource.getCategoryMoreSongItems(categoryId, itemId)
    }

    override suspend fun getCategoryMoreSingerItems(
        categoryId: Int,
        itemId: Int
    ): Pagination<Singer> {
        return searchRemoteDataSource.getCategoryMoreSingerItems(categoryId, itemId)
    }

    override suspend fun getCategoryMoreAlbumItems(categoryId: Int, itemId: Int): Pagination<Album> {
        return searchRemoteDataSource.getCategoryMoreAlbumItems(categoryId, itemId)
    }

    override suspend fun getCategoryMoreVideoItems(
        categoryId: Int,
        itemId: Int
    ): Pagination<Video> {
        return searchRemoteDataSource.getCategoryMoreVideoItems(categoryId, itemId)
    }

    /**
     * The local source deletes any entry with the same title before inserting, so no duplicate
     * check is needed here.
     */
    override suspend fun addSearchHistory(searchHistory: SearchHistory): Long {
        return searchLocalDataSource.addSearchHistory(searchHistory)
    }

    override suspend fun deleteSearchHistory(searchHistory: SearchHistory) {
        return searchLocalDataSource.deleteSearchHistory(searchHistory)
    }

    /**
     * The Flow is built by the local source, already mapped from entities, and handed on without
     * extra operators.
     */
    override suspend fun getSearchHistoryList(): Flow<List<SearchHistory>> {
        return searchLocalDataSource.getSearchHistoryList()
    }
}
