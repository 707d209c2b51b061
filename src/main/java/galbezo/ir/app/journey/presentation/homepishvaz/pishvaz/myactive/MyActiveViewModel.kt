/*
 * Loads the user's active purchases page by page, keeps them in one running list, and reports list
 * changes, deletions, activation toggles, cut details and track details through LiveData that
 * observers read. getMyActiveData fetches the first page and replaces the list. It stores the
 * next-page link in fetchUrl, which loadMoreData then uses to fetch and append the following page.
 * Callback-style use cases run in viewModelScope, while the cut-detail use case returns a flow
 * that is collected inside safeLaunch. Progress indicators are driven through BaseViewModel's show
 * and hide helpers around each request.
 */
package galbezo.ir.app.journey.presentation.homepishvaz.pishvaz.myactive

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import galbezo.ir.app.journey.domain.exception.ErrorModel
import galbezo.ir.app.journey.domain.model.Pagination
import galbezo.ir.app.journey.domain.model.RbtPurchase
import galbezo.ir.app.journey.domain.model.SongCut
import galbezo.ir.app.journey.domain.model.Track
import galbezo.ir.app.journey.domain.usecase.base.DataState
import galbezo.ir.app.journey.domain.usecase.base.UseCaseResponse
import galbezo.ir.app.journey.domain.usecase.normal.normalcut.GetSongCutDetailsUseCase
import galbezo.ir.app.journey.domain.usecase.normal.track.GetTrackDetailUseCase
import galbezo.ir.app.journey.domain.usecase.profile.DeleteRbtPurchaseUseCase
import galbezo.ir.app.journey.domain.usecase.profile.GetMyActiveListUseCase
import galbezo.ir.app.journey.domain.usecase.profile.GetMyActiveLoadMoreUseCase
import galbezo.ir.app.journey.domain.usecase.profile.ToggleRbtPurchaseUseCase
import galbezo.ir.app.journey.presentation.base.BaseViewModel
import galbezo.ir.app.journey.util.toSingleEvent
import javax.inject.Inject

class MyActiveViewModel @Inject constructor(
    private val getMyActiveListUseCase: GetMyActiveListUseCase,
    private val getMyActiveLoadMoreUseCase: GetMyActiveLoadMoreUseCase,
    private val deleteRbtPurchaseUseCase: DeleteRbtPurchaseUseCase,
    private val toggleRbtPurchaseUseCase: ToggleRbtPurchaseUseCase,
    private val getSongCutDetailsUseCase: GetSongCutDetailsUseCase,
    private val getTrackDetailUseCase: GetTrackDetailUseCase
) : BaseViewModel() {
    override fun start() {

    }

    override fun tryAgainFunction() {

    }

    /**
     * Holds every page loaded so far. The same instance is posted to _rbtList on each update, so
     * observers receive one list object that grows as pages arrive.
     */
    private var completeList: MutableList<RbtPurchase> = mutableListOf()

    private val _rbtList = MutableLiveData<List<RbtPurchase>>()
    private val rbtList = _rbtList.toSingleEvent()
    fun getRbtList(): LiveData<List<RbtPurchase>> {
        return rbtList
    }

    private val _isRbtDeleted = MutableLiveData<RbtPurchase>()
    var isRbtDeleted = _isRbtDeleted.toSingleEvent()

    private val _isRbtActivated = MutableLiveData<RbtPurchase>()
    var isRbtActivated = _isRbtActivated.toSingleEvent()

    private val _isRbtDeactivated = MutableLiveData<RbtPurchase>()
    var isRbtDeactivated = _isRbtDeactivated.toSingleEvent()

    internal val _songCut = MutableLiveData<SongCut>()
    private val songCut = _songCut.toSingleEvent()
    fun getSongCut(): LiveData<SongCut> {
        return songCut
    }

    internal val _normalCut = MutableLiveData<SongCut>()
    private val normalCut = _normalCut.toSingleEvent()
    fun getNormalCut(): LiveData<SongCut> {
        return normalCut
    }

    private val _track = MutableLiveData<Track>()
    private val track = _track.toSingleEvent()
    fun getTrack(): LiveData<Track> {
        return track
    }

    fun getMyActiveData() {
        showProgressBar()
        getMyActiveListUseCase.invoke(
            scope = viewModelScope,
            params = null,
            onResult = object : UseCaseResponse<Pagination<RbtPurchase>> {
                override fun onSuccess(result: Pagination<RbtPurchase>?) {
                    hideProgressBar()
                    // Becomes null when the result is null or has no next page, and loadMoreData
                    // reads this value as its page link.
                    fetchUrl = result?.next
                    // Replaces rather than appends, so a refresh after 30 loaded items that
                    // returns a 10-item first page leaves 10 items. If results is null, the old
                    // contents stay and are posted again.
                    result?.results?.let {
                        completeList.clear()
                        completeList.addAll(it)
                    }
                    _rbtList.value = completeList
                }

                override fun onError(errorModel: ErrorModel) {
                    handleError(errorModel)
                }
            }
        )
    }

    fun loadMoreData() {
        // Returns without calling the use case when canLoadMore is false, so no indicator is shown
        // for a call that does not happen.
        if (!canLoadMore()) {
            return
        }
        // Hides the full-screen indicator so only the load-more indicator is visible while the
        // next page loads.
        hideProgressBar()
        showLoadMoreProgressBar()
        getMyActiveLoadMoreUseCase.invoke(
            scope = viewModelScope,
            params = fetchUrl,
            onResult = object : UseCaseResponse<Pagination<RbtPurchase>> {
                override fun onSuccess(result: Pagination<RbtPurchase>?) {
                    fetchUrl = result?.next
                    // Appends the new page to what is already loaded, so a 10-item list followed
                    // by a 10-item page gives 20. A null results keeps the list unchanged but
                    // still posts it.
                    result?.results?.let { completeList.addAll(it) }
                    _rbtList.value = completeList
                    hideLoadMoreProgressBar()
                    hideProgressBar()
                }

                // Hides only the load-more indicator and leaves the rest to handleError.
                override fun onError(errorModel: ErrorModel) {
                    hideLoadMoreProgressBar()
                    handleError(errorModel)
                }
            }
        )
    }

    /**
     * Collects every state the flow emits. Loading passes its own flag to showProgressBar, so the
     * same state type both shows and hides the indicator.
     */
    fun getSongCutDetail(toneId: Int) = safeLaunch {
        getSongCutDetailsUseCase.invoke(params = toneId)
            .collect {
                if (it is DataState.Loading) {
                    showProgressBar(it.isLoading)
                }
                if (it is DataState.Success) {
                    _songCut.value = it.result
                }
                if (it is DataState.Error) {
                    handleError(it.errorModel)
                }
            }
    }

    /**
     * Calls the same use case as getSongCutDetail and differs only in writing to _normalCut.
     * Observers can therefore tell which request a result answers.
     */
    fun getNormalCutDetail(toneId: Int) = safeLaunch {
        getSongCutDetailsUseCase.invoke(params = toneId)
            .collect {
                if (it is DataState.Loading) {
                    showProgressBar(it.isLoading)
                }
                if (it is DataState.Success) {
                    _normalCut.value = it.result
                }
                if (it is DataState.Error) {
                    handleError(it.errorModel)
                }
            }
    }

    /**
     * On success the indicator is hidden even when the result is null, but only a non-null track
     * is posted.
     */
    fun getTrackDetailUseCase(id: Int) {
        showProgressBar()
        getTrackDetailUseCase.invoke(
            scope = viewModelScope,
            params = id,
            onResult = object : UseCaseResponse<Track> {
                override fun onSuccess(result: Track?) {
                    hideProgressBar()
                    result?.let {
                        _track.value = it
                    }
                }

                override fun onError(errorModel: ErrorModel) {
                    handleError(errorModel)
                }
            }
        )
    }

    /**
     * On success it posts the purchase that was passed in, not the server response. It does not
     * remove that purchase from completeList, so the list itself is unchanged.
     */
    fun deleteRbtPurchase(rbtPurchase: RbtPurchase) {
        showProgressBar()
        deleteRbtPurchaseUseCase.invoke(
            scope = viewModelScope,
            params = rbtPurchase,
            onResult = object : UseCaseResponse<Any> {
                override fun onSuccess(result: Any?) {
                    hideProgressBar()
                    _isRbtDeleted.value = rbtPurchase
                }

                override fun onError(errorModel: ErrorModel) {
                    handleError(errorModel)
                }
            }
        )
    }

    /**
     * Shows no progress indicator. On success it posts the given purchase to _isRbtActivated.
     */
    fun activateRbtPurchase(rbtPurchase: RbtPurchase) {
        toggleRbtPurchaseUseCase.invoke(
            scope = viewModelScope,
            params = rbtPurchase,
            onResult = object : UseCaseResponse<Any> {
                override fun onSuccess(result: Any?) {
                    _isRbtActivated.value = rbtPurchase
                }

                override fun onError(errorModel: ErrorModel) {
                    handleError(errorModel)
                }
            }
        )
    }

    /**
     * Uses the same toggle use case with the same kind of argument as activateRbtPurchase. The
     * only difference is which LiveData receives the purchase on success.
     */
    fun deactivateRbtPurchase(rbtPurchase: RbtPurchase) {
        toggleRbtPurchaseUseCase.invoke(
            scope = viewModelScope,
            params = rbtPurchase,
            onResult = object : UseCaseResponse<Any> {
                override fun onSuccess(result: Any?) {
                    _isRbtDeactivated.value = rbtPurchase
                }

                override fun onError(errorModel: ErrorModel) {
                    handleError(errorModel)
                }
            }
        )
    }
}
