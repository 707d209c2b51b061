/*
 * Keeps one singer's album list and fills it in two ways. loadSingerAlbums replaces the list with
 * a first page through AlbumsReplaceCollector. loadMoreData appends the page at fetchUrl through
 * AlbumsAppendCollector, following the next link that an earlier load stored there.
 */
package galbezo.ir.app.journey.presentation.singeralbums

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import galbezo.ir.app.journey.domain.model.Album
import galbezo.ir.app.journey.domain.usecase.smart.singer.GetSingerAlbumsLoadMoreUseCase
import galbezo.ir.app.journey.domain.usecase.smart.singer.GetSingerAlbumsUseCase
import galbezo.ir.app.journey.presentation.base.BaseViewModel
import galbezo.ir.app.journey.util.toSingleEvent

import javax.inject.Inject

import kotlinx.coroutines.Job

class SingerAlbumsViewModel @Inject constructor(
    private val getSingerAlbumsUseCase: GetSingerAlbumsUseCase,
    private val getSingerAlbumsLoadMoreUseCase: GetSingerAlbumsLoadMoreUseCase
) : BaseViewModel() {

    /**
     * Internal so that both collectors can change it; it holds every page loaded since the last
     * replace.
     */
    internal var completeListOfAlbum = mutableListOf<Album>()
    internal val _albumListData = MutableLiveData<List<Album>>()
    var albumListData: LiveData<List<Album>> = _albumListData.toSingleEvent()

    fun loadSingerAlbums(singerId: Int): Job = safeLaunch {
        getSingerAlbumsUseCase(singerId).collect(AlbumsReplaceCollector(this@SingerAlbumsViewModel))
    }

    fun loadMoreData(): Job = safeLaunch {
        // The check runs inside the launched block, so a call that cannot load more still returns
        // a Job.
        if (!canLoadMore()) return@safeLaunch
        getSingerAlbumsLoadMoreUseCase(fetchUrl).collect(
            AlbumsAppendCollector(
                this@SingerAlbumsViewModel
            )
        )
    }

    override fun start() = Unit
    override fun tryAgainFunction() = Unit
}
