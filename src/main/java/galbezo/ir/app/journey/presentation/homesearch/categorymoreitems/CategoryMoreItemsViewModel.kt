/*
 * Loads the "more items" lists of a search category for four kinds of content (songs, singers,
 * albums and videos) and pages through each one. Each kind has an initial-load method and a
 * load-more method. Every call collects a DataState flow inside safeLaunch: Loading toggles the
 * progress bar, Error goes to handleError, and Success updates a complete list and posts it to
 * LiveData. All eight methods write the single inherited fetchUrl field from result.next. Each
 * load-more call sends the fetchUrl that the most recent Success left behind, so a first page must
 * be loaded before any load-more call.
 */
package galbezo.ir.app.journey.presentation.homesearch.categorymoreitems

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import galbezo.ir.app.journey.domain.model.Album
import galbezo.ir.app.journey.domain.model.Song
import galbezo.ir.app.journey.domain.model.search.CategoryMoreItemParam
import galbezo.ir.app.journey.domain.model.singer.Singer
import galbezo.ir.app.journey.domain.model.video.Video
import galbezo.ir.app.journey.domain.usecase.base.DataState
import galbezo.ir.app.journey.domain.usecase.search.GetAlbumPaginateLoadMoreUseCase
import galbezo.ir.app.journey.domain.usecase.search.GetCategoryMoreAlbumItemsUseCase
import galbezo.ir.app.journey.domain.usecase.search.GetCategoryMoreSingerItemsUseCase
import galbezo.ir.app.journey.domain.usecase.search.GetCategoryMoreSongItemsUseCase
import galbezo.ir.app.journey.domain.usecase.search.GetCategoryMoreVideoItemsUseCase
import galbezo.ir.app.journey.domain.usecase.search.GetSingerPaginateLoadMoreUseCase
import galbezo.ir.app.journey.domain.usecase.search.GetSonPaginateLoadMoreUseCase
import galbezo.ir.app.journey.domain.usecase.search.GetVideoPaginateLoadMoreUseCase
import galbezo.ir.app.journey.presentation.base.BaseViewModel
import galbezo.ir.app.journey.util.toSingleEvent
import javax.inject.Inject

class CategoryMoreItemsViewModel @Inject constructor(
    private val categoryMoreSongItemsUseCase: GetCategoryMoreSongItemsUseCase,
    private val categoryMoreSingerItemsUseCase: GetCategoryMoreSingerItemsUseCase,
    private val categoryMoreVideoItemsUseCase: GetCategoryMoreVideoItemsUseCase,
    private val categoryMoreAlbumItemsUseCase: GetCategoryMoreAlbumItemsUseCase,
    private val getSonPaginateLoadMoreUseCase: GetSonPaginateLoadMoreUseCase,
    private val getSingerPaginateLoadMoreUseCase: GetSingerPaginateLoadMoreUseCase,
    private val getAlbumPaginateLoadMoreUseCase: GetAlbumPaginateLoadMoreUseCase,
    private val getVideoPaginateLoadMoreUseCase: GetVideoPaginateLoadMoreUseCase
) : BaseViewModel() {

    /**
     * Holds every song page loaded so far. The LiveData is given this same mutable list object
     * each time, not a copy, so observers see later appends on this instance.
     */
    var completeSongList: MutableList<Song> = mutableListOf()
    private val _songList = MutableLiveData<List<Song>>()
    val songList: LiveData<List<Song>> = _songList.toSingleEvent()

    var completeSingerList: MutableList<Singer> = mutableListOf()
    private val _singerList = MutableLiveData<List<Singer>>()
    val singerList: LiveData<List<Singer>> = _singerList.toSingleEvent()

    var completeAlbumList: MutableList<Album> = mutableListOf()
    private val _albumList = MutableLiveData<List<Album>>()
    val albumList: LiveData<List<Album>> = _albumList.toSingleEvent()

    var completeVideoList: MutableList<Video> = mutableListOf()
    private val _videoList = MutableLiveData<List<Video>>()
    val videoList: LiveData<List<Video>> = _videoList.toSingleEvent()

    /**
     * Fetches the first page of songs for a category and item. Its result replaces any songs
     * already held, which starts paging over.
     */
    fun getCategorySongItemsData(categoryId: Int, itemId: Int) = safeLaunch {
        categoryMoreSongItemsUseCase(CategoryMoreItemParam(categoryId, itemId)).collect { dataState ->
            if (dataState is DataState.Loading) showProgressBar(dataState.isLoading)
            if (dataState is DataState.Success) {
                val result = dataState.result
                // The next-page URL is saved before the list changes. The load-more methods read
                // it, whichever content type set it last.
                fetchUrl = result.next
                // When results is null, the old contents stay in place and are posted again below.
                // Observers therefore still get an emission.
                result.results?.let {
                    completeSongList.clear()
                    completeSongList.addAll(it)
                }
                // Posts once for each Success, even when results was null.
                _songList.value = completeSongList
            }
            if (dataState is DataState.Error) {
                handleError(dataState.errorModel)
            }
        }
    }

    /**
     * Same flow as the song initial load, but it feeds completeSingerList and _singerList.
     */
    fun getCategorySingerItemsData(categoryId: Int, itemId: Int) = safeLaunch {
        categoryMoreSingerItemsUseCase(CategoryMoreItemParam(categoryId, itemId)).collect { dataState ->
            if (dataState is DataState.Loading) showProgressBar(dataState.isLoading)
            if (dataState is DataState.Success) {
                val result = dataState.result
                fetchUrl = result.next
                result.results?.let {
                    completeSingerList.clear()
                    completeSingerList.addAll(it)
                }
                _singerList.value = completeSingerList
            }
            if (dataState is DataState.Error) {
                handleError(dataState.errorModel)
            }
        }
    }

    /**
     * Same flow as the song initial load, but for albums. Any earlier album pages are cleared when
     * results is present.
     */
    fun getCategoryAlbumItemsData(categoryId: Int, itemId: Int) = safeLaunch {
        categoryMoreAlbumItemsUseCase(CategoryMoreItemParam(categoryId, itemId)).collect { dataState ->
            if (dataState is DataState.Loading) showProgressBar(dataState.isLoading)
            if (dataState is DataState.Success) {
                val result = dataState.result
                fetchUrl = result.next
                result.results?.let {
                    completeAlbumList.clear()
                    completeAlbumList.addAll(it)
                }
                _albumList.value = completeAlbumList
            }
            if (dataState is DataState.Error) {
                handleError(dataState.errorModel)
            }
        }
    }

    /**
     * Same flow as the song initial load, but for videos. The video page's next URL overwrites
     * fetchUrl for all types.
     */
    fun getCategoryVideoItemsData(categoryId: Int, itemId: Int) = safeLaunch {
        categoryMoreVideoItemsUseCase(CategoryMoreItemParam(categoryId, itemId)).collect { dataState ->
            if (dataState is DataState.Loading) showProgressBar(dataState.isLoading)
            if (dataState is DataState.Success) {
                val result = dataState.result
                fetchUrl = result.next
                result.results?.let {
                    completeVideoList.clear()
                    completeVideoList.addAll(it)
                }
                _videoList.value = completeVideoList
            }
            if (dataState is DataState.Error) {
                handleError(dataState.errorModel)
            }
        }
    }

    /**
     * Appends the next page of songs taken from fetchUrl. If canLoadMore() returns false, it
     * returns before anything is requested, and no progress or error state is shown.
     */
    fun loadMoreSongData() = safeLaunch {
        if (!canLoadMore())
            return@safeLaunch

        getSonPaginateLoadMoreUseCase(fetchUrl).collect { dataState ->
            if (dataState is DataState.Loading) showProgressBar(dataState.isLoading)
            if (dataState is DataState.Success) {
                val result = dataState.result
                // Overwriting fetchUrl here moves the next load-more call one page forward.
                fetchUrl = result.next
                // A null page adds nothing. For example, 10 songs already held plus a page of 10
                // leaves 20, while a null page leaves 10, and that list is still posted.
                completeSongList.addAll(result.results ?: emptyList())
                _songList.value = completeSongList
            }
            if (dataState is DataState.Error) {
                handleError(dataState.errorModel)
            }
        }
    }

    /**
     * Singer version of loadMoreSongData. It reads the same shared fetchUrl.
     */
    fun loadMoreSingerData() = safeLaunch {
        if (!canLoadMore())
            return@safeLaunch

        getSingerPaginateLoadMoreUseCase(fetchUrl).collect { dataState ->
            if (dataState is DataState.Loading) showProgressBar(dataState.isLoading)
            if (dataState is DataState.Success) {
                val result = dataState.result
                fetchUrl = result.next
                // Appends without checking for duplicates, so an item that is returned twice is
                // listed twice.
                completeSingerList.addAll(result.results ?: emptyList())
                _singerList.value = completeSingerList
            }
            if (dataState is DataState.Error) {
                handleError(dataState.errorModel)
            }
        }
    }

    /**
     * Album version of loadMoreSongData. The page it asks for depends on whichever request last
     * set fetchUrl.
     */
    fun loadMoreAlbumData() = safeLaunch {
        if (!canLoadMore())
            return@safeLaunch

        getAlbumPaginateLoadMoreUseCase(fetchUrl).collect { dataState ->
            if (dataState is DataState.Loading) showProgressBar(dataState.isLoading)
            if (dataState is DataState.Success) {
                val result = dataState.result
                fetchUrl = result.next
                // A null page adds nothing, but the album list is still posted again.
                completeAlbumList.addAll(result.results ?: emptyList())
                _albumList.value = completeAlbumList
            }
            if (dataState is DataState.Error) {
                handleError(dataState.errorModel)
            }
        }
    }

    /**
     * Video version of loadMoreSongData. Like the others, it is gated only by canLoadMore().
     */
    fun loadMoreVideoData() = safeLaunch {
        if (!canLoadMore())
            return@safeLaunch

        getVideoPaginateLoadMoreUseCase(fetchUrl).collect { dataState ->
            if (dataState is DataState.Loading) showProgressBar(dataState.isLoading)
            if (dataState is DataState.Success) {
                val result = dataState.result
                fetchUrl = result.next
                // Adds the next page of videos after the ones already held.
                completeVideoList.addAll(result.results ?: emptyList())
                _videoList.value = completeVideoList
            }
            if (dataState is DataState.Error) {
                handleError(dataState.errorModel)
            }
        }
    }

    /**
     * Does nothing when started. Data arrives only when one of the get methods is called.
     */
    override fun start() {
        //stub
    }

    /**
     * A retry does nothing here, so any request that failed must be started again by calling its
     * method.
     */
    override fun tryAgainFunction() {
        //stub
    }
}
