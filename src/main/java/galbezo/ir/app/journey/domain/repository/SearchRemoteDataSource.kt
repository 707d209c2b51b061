/*
 * Declares the suspend calls that fetch search data: categories, sub-categories, category song
 * pages, per-kind item pages, a search home feed and singer lists. Each call returns either a
 * plain list, one detail model or a Pagination of one element type. The load-more calls take a url
 * string instead of ids. Every member suspends, so callers must run them inside a coroutine.
 */
package galbezo.ir.app.journey.domain.repository

import galbezo.ir.app.journey.domain.model.Album
import galbezo.ir.app.journey.domain.model.Pagination
import galbezo.ir.app.journey.domain.model.Song
import galbezo.ir.app.journey.domain.model.home.Home
import galbezo.ir.app.journey.domain.model.search.SearchCategory
import galbezo.ir.app.journey.domain.model.search.SearchCategoryDetail
import galbezo.ir.app.journey.domain.model.singer.Singer
import galbezo.ir.app.journey.domain.model.video.Video

interface SearchRemoteDataSource {
    suspend fun getSearchCategories(): List<SearchCategory>

    /**
     * Returns a single detail model for one category, while getSearchSubCategories returns the
     * child list for a parent id.
     */
    suspend fun getSearchCategoryDetail(categoryId:Int):SearchCategoryDetail

    suspend fun getSearchSubCategories(parentId:Int):List<SearchCategory>

    suspend fun getSearchCategorySongs(categoryId: Int): Pagination<Song>
    suspend fun getCategoryMoreSongItems(categoryId: Int, itemId: Int): Pagination<Song>
    /**
     * The four getCategoryMore calls share one shape, categoryId plus itemId, and differ only in
     * the element type of the returned page.
     */
    suspend fun getCategoryMoreSingerItems(categoryId: Int, itemId: Int): Pagination<Singer>
    suspend fun getCategoryMoreAlbumItems(categoryId: Int, itemId: Int): Pagination<Album>
    suspend fun getCategoryMoreVideoItems(categoryId: Int, itemId: Int): Pagination<Video>

    suspend fun getSearchHome(): Pagination<Home>

    /**
     * count is nullable, so callers may pass null; what a null count does is left to the
     * implementation.
     */
    suspend fun getSearchSingers(count: Int?): Pagination<Singer>
    /**
     * Unlike getSearchSingers, this returns pages of Home rather than Singer, and it takes no
     * count.
     */
    suspend fun getSearchMoreSingers():Pagination<Home>

    suspend fun getSearchSingersLoadMoreAsync(url: String): Pagination<Home>

    suspend fun getSongPaginateLoadMore(url: String): Pagination<Song>

    suspend fun getAlbumPaginateLoadMore(url: String): Pagination<Album>

    suspend fun getSingerPaginateLoadMore(url: String): Pagination<Singer>

    suspend fun getVideoPaginateLoadMore(url: String): Pagination<Video>
}
