/*
 * Backs a search screen with two independent result lists, ring tones and tracks, each filled by
 * its own search and paging. A typed query goes into a MutableStateFlow whose pipeline, launched
 * through safeLaunch during initialization, waits for a pause, calls the search use case, and
 * replaces that list. Load-more methods pass the list's stored next-page link through the base
 * class's shared fetchUrl, append the new page and republish the list. Two detail lookups, one
 * flow-based and one callback-based, publish a song cut or a track for a chosen item.
 */
package galbezo.ir.app.journey.presentation.homepishvaz.pishvazsearch

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import galbezo.ir.app.journey.domain.exception.ErrorModel
import galbezo.ir.app.journey.domain.model.SongCut
import galbezo.ir.app.journey.domain.model.ToneSearchItem
import galbezo.ir.app.journey.domain.model.ToneSearchSource
import galbezo.ir.app.journey.domain.model.Track
import galbezo.ir.app.journey.domain.model.search.NormalSearchSource
import galbezo.ir.app.journey.domain.usecase.base.DataState
import galbezo.ir.app.journey.domain.usecase.base.UseCaseResponse
import galbezo.ir.app.journey.domain.usecase.normal.normalcut.GetSongCutDetailsUseCase
import galbezo.ir.app.journey.domain.usecase.normal.search.GetNormalSearchMoreItemsUseCase
import galbezo.ir.app.journey.domain.usecase.normal.search.GetNormalTracksIndexItemsUseCase
import galbezo.ir.app.journey.domain.usecase.normal.track.GetTrackDetailUseCase
import galbezo.ir.app.journey.domain.usecase.smart.pishvaz.SearchPishvazMoreTonesUseCase
import galbezo.ir.app.journey.domain.usecase.smart.pishvaz.SearchPishvazTonesUseCase
import galbezo.ir.app.journey.presentation.base.BaseViewModel
import galbezo.ir.app.journey.util.toSingleEvent
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest

class PishvazSearchViewModel @Inject internal constructor(
    private val normalTracksIndexItemsUseCase: GetNormalTracksIndexItemsUseCase,
    private val normalSearchMoreItemsUseCase: GetNormalSearchMoreItemsUseCase,
    private val searchPishvazTonesUseCase: SearchPishvazTonesUseCase,
    private val searchPishvazMoreTonesUseCase: SearchPishvazMoreTonesUseCase,
    private val getSongCutDetailsUseCase: GetSongCutDetailsUseCase,
    private val getTrackDetailUseCase: GetTrackDetailUseCase
) : BaseViewModel() {

    /**
     * Accumulates every tone page of the current query; _toneList is assigned this same list
     * instance on each update rather than a new list.
     */
    private val completeToneList = mutableListOf<ToneSearchSource>()
    private val _toneList = MutableLiveData<List<ToneSearchSource>>()
    val toneList: LiveData<List<ToneSearchSource>> = _toneList.toSingleEvent()

    private val completeTrackList = mutableListOf<NormalSearchSource>()
    // Each list keeps its own next-page link; its load-more hands it to fetchUrl.
    private var toneNextUrl: String? = null
    private var trackNextUrl: String? = null
    private val _trackList = MutableLiveData<List<NormalSearchSource>>()
    val trackList: LiveData<List<NormalSearchSource>> = _trackList.toSingleEvent()

    private val _track = MutableLiveData<Track>()
    val track: LiveData<Track> = _track.toSingleEvent()

    private val _songCut = MutableLiveData<SongCut>()
    val songCut = _songCut.toSingleEvent()

    /**
     * The initial empty string fails the three-character filter, so no track search runs until the
     * user types.
     */
    private val trackSearchQuery = MutableStateFlow("")
    // Searches once typing pauses and the trimmed query has at least 3 characters
    private val trackSearchResult = safeLaunch {
        trackSearchQuery.debounce(500L)
            .filter { it.trim().length >= 3 }
            .distinctUntilChanged()
            .flatMapLatest {
                // Clearing the link before the request means a load-more issued before the new
                // first page arrives hands null to fetchUrl, not the previous query's link;
                // flatMapLatest also drops the earlier query's flow.
                trackNextUrl = null
                normalTracksIndexItemsUseCase.invoke(it)
            }
            .distinctUntilChanged()
            .collect { it ->
                if (it is DataState.Loading) {
                    showProgressBar(it.isLoading)
                }
                if (it is DataState.Success) {
                    // The next link is stored before the list is rebuilt, so a later
                    // loadMoreTrackList continues from this first page.
                    trackNextUrl = it.result.next
                    // When results is null, the list is cleared and published empty.
                    completeTrackList.clear()
                    it.result.results?.let {
                        completeTrackList.addAll(it.mapNotNull { it.source })
                    }
                    _trackList.value = (completeTrackList)
                }
                if (it is DataState.Error) {
                    handleError(it.errorModel)
                }
            }
    }

    /**
     * MutableStateFlow ignores a value equal to its current one, so emitting the same key twice
     * starts no second search.
     */
    fun performTrackSearch(key: String) = safeLaunch {
        // The old next-page link is dropped when a new search actually goes out. The tone search
        // keeps its own link, so the two lists page separately.
        trackSearchQuery.emit(key)
    }

    fun loadMoreTrackList() = safeLaunch {
        // fetchUrl and canCommitMoreData are shared with the tone list, so they are set for this
        // list before the check.
        fetchUrl = trackNextUrl
        canCommitMoreData = true
        // When the base class check fails, the method returns before any request and leaves the
        // list and its link unchanged.
        if (!canLoadMore()) return@safeLaunch

        normalSearchMoreItemsUseCase.invoke(fetchUrl).collect { it ->
            if (it is DataState.Loading) {
                showProgressBar(it.isLoading)
            }
            if (it is DataState.Success) {
                trackNextUrl = it.result.next
                // A page with null results appends nothing, but it still advances the next link.
                completeTrackList.addAll(it.result.results?.mapNotNull { it.source }
                    ?: emptyList())
                _trackList.value = (completeTrackList)
            }
            if (it is DataState.Error) {
                handleError(it.errorModel)
            }
        }
    }

    /**
     * Mirrors the track pipeline, with the same 500 ms debounce and three-character filter, but it
     * uses the tone use cases and tone list.
     */
    private val toneSearchQuery = MutableStateFlow("")
    // Searches once typing pauses and the trimmed query has at least 3 characters
    private val toneSearchResult = safeLaunch {
        toneSearchQuery.debounce(500L)
            .filter { it.trim().length >= 3 }
            .distinctUntilChanged()
            .flatMapLatest {
                // Reset for the same reason as trackNextUrl: the tone load-more must not page a
                // previous query.
                toneNextUrl = null
                searchPishvazTonesUseCase.invoke(it)
            }
            .distinctUntilChanged()
            .collect { it ->
                if (it is DataState.Loading) {
                    showProgressBar(it.isLoading)
                }
                if (it is DataState.Success) {
                    toneNextUrl = it.result.next
                    // The list is replaced on every successful first page; null results leave it
                    // empty when it is published.
                    completeToneList.clear()
                    it.result.results?.let {
                        completeToneList.addAll(convertSearchItemToSource(it))
                    }
                    _toneList.value = (completeToneList)
                }
                if (it is DataState.Error) {
                    handleError(it.errorModel)
                }
            }
    }

    fun performToneSearch(key: String) = safeLaunch {
        toneSearchQuery.emit(key)
    }

    fun loadMoreToneList() = safeLaunch {
        // Tone paging sets the shared fetchUrl and canCommitMoreData itself, so a track load-more
        // in between cannot leave it on the track link.
        fetchUrl = toneNextUrl
        canCommitMoreData = true
        if (!canLoadMore()) return@safeLaunch

        searchPishvazMoreTonesUseCase.invoke(fetchUrl).collect { it ->
            if (it is DataState.Loading) {
                showProgressBar(it.isLoading)
            }
            if (it is DataState.Success) {
                toneNextUrl = it.result.next
                // A page with null results appends nothing but still moves toneNextUrl forward.
                completeToneList.addAll(convertSearchItemToSource(it.result.results ?: listOf()))
                _toneList.value = (completeToneList)
            }
            if (it is DataState.Error) {
                handleError(it.errorModel)
            }
        }
    }

    /**
     * Items without a source are dropped. For the rest, the source object is changed in place: an
     * item with id "42" gets updateId(42) and songType 2; a null id becomes 0; a non-numeric id
     * makes toInt throw NumberFormatException.
     */
    private fun convertSearchItemToSource(list: List<ToneSearchItem>): List<ToneSearchSource> {
        return list.mapNotNull {
            it.source?.apply {
                updateId((it.id ?: "0").toInt())
                songType = 2
            }
        }
    }

    /**
     * While isLoadingData is true, the call returns at once, so a tap during another load sends no
     * request.
     */
    fun getSongCutDetail(toneId: Int) = safeLaunch {
        if (isLoadingData.value == true) return@safeLaunch

        getSongCutDetailsUseCase.invoke(toneId).collect {
            if (it is DataState.Loading) {
                showProgressBar(it.isLoading)
            }
            if (it is DataState.Success) {
                _songCut.value = (it.result)
            }
            if (it is DataState.Error) {
                handleError(it.errorModel)
            }
        }
    }

    /**
     * Uses the callback form of a use case, so progress is shown here by hand before the call. A
     * successful null result hides the progress but publishes nothing.
     */
    fun getTrackDetailUseCase(id: Int) {
        if (isLoadingData.value == true) return

        showProgressBar()
        getTrackDetailUseCase.invoke(viewModelScope, id,
            object : UseCaseResponse<Track> {
                override fun onSuccess(result: Track?) {
                    hideProgressBar()
                    result?.let { _track.value = it }
                }

                override fun onError(errorModel: ErrorModel) {
                    handleError(errorModel)
                }
            })
    }

    /**
     * Both overrides are required by BaseViewModel and are left empty here.
     */
    override fun start() {
    }

    override fun tryAgainFunction() {
    }

}
