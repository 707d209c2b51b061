/*
 * Drives the normal home screen. getHomeData loads the first page of Home items into completeList.
 * loadMoreData appends later pages using the fetchUrl saved from the previous response. Both
 * publish that shared list through normalHomeList. Login state and track details come from
 * callback-style use cases and are exposed as single events, along with the tab-reselect scroll
 * request. Errors go to handleError, except a no-connection error on the first load when
 * canLoadMore is false, which shows the no-internet view instead.
 */
package galbezo.ir.app.journey.presentation.homepishvaz.normal

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import galbezo.ir.app.journey.domain.exception.ErrorModel
import galbezo.ir.app.journey.domain.model.Track
import galbezo.ir.app.journey.domain.model.User
import galbezo.ir.app.journey.domain.model.home.Home
import galbezo.ir.app.journey.domain.usecase.base.DataState
import galbezo.ir.app.journey.domain.usecase.base.UseCaseResponse
import galbezo.ir.app.journey.domain.usecase.normal.GetHomeWithCategoryUseCase
import galbezo.ir.app.journey.domain.usecase.normal.track.GetTrackDetailUseCase
import galbezo.ir.app.journey.domain.usecase.search.GetHomeLoadMoreUseCase
import galbezo.ir.app.journey.domain.usecase.user.GetUserFromDatabaseUseCase
import galbezo.ir.app.journey.presentation.base.BaseViewModel
import galbezo.ir.app.journey.util.toSingleEvent

import javax.inject.Inject

class NormalViewModel @Inject constructor(
    private val getUserFromDatabaseUseCase: GetUserFromDatabaseUseCase,
    private val getNormalHomeWithCategoryUseCase: GetHomeWithCategoryUseCase,
    private val getHomeLoadMoreUseCase: GetHomeLoadMoreUseCase,
    private val getTrackDetailUseCase: GetTrackDetailUseCase,
) : BaseViewModel() {

    private val _normalHomeList = MutableLiveData<List<Home>>()
    val normalHomeList: LiveData<List<Home>> get() = _normalHomeList

    private val _trackDetail = MutableLiveData<Track>()
    val trackDetail = _trackDetail.toSingleEvent()

    private val _user = MutableLiveData<User?>()
    val user = _user.toSingleEvent()

    private val _showIpError = MutableLiveData<Boolean>()
    val showIpError = _showIpError.toSingleEvent()

    private val _shouldScroll = MutableLiveData<Boolean>()
    val shouldScroll = _shouldScroll.toSingleEvent()

    /**
     * This same list instance is assigned to _normalHomeList on every update, so observers receive
     * one mutated object rather than a fresh list.
     */
    var completeList = mutableListOf<Home>()

    override fun start() {
    }

    fun reselectTab() {
        // Always sets true; LiveData notifies even when the value is unchanged, so each reselect
        // produces a new emission.
        _shouldScroll.value = true
    }

    override fun tryAgainFunction() {
        // Retrying reloads the first page, which clears any pages appended by loadMoreData.
        getHomeData()
    }

    fun checkLoginState() {
        getUserFromDatabaseUseCase(
            scope = viewModelScope,
            params = null,
            object : UseCaseResponse<User> {
                override fun onSuccess(result: User?) {
                    // A null result is published as is, unlike trackDetail, which drops null.
                    _user.value = result
                }

                override fun onError(errorModel: ErrorModel) {
                    // Errors are only logged, so user emits nothing on failure.
                    Log.d(TAG, "onError() called with: errorModel = $errorModel")
                }
            },
        )
    }

    fun getHomeData() = safeLaunch {
        hideNoInternetConnectionView()
        canCommitMoreData = true
        getNormalHomeWithCategoryUseCase().collect { stateResource ->

            if (stateResource is DataState.Loading) {
                showProgressBar(stateResource.isLoading)
            }

            if (stateResource is DataState.Success) {
                val pagination = stateResource.result
                // The next-page link is stored so that loadMoreData can request the following
                // page.
                fetchUrl = pagination.next
                val results = pagination.results

                // A fresh first page replaces whatever was loaded before
                results?.let {
                    completeList.clear()
                    completeList.addAll(it)
                }
                // This is assigned even when results is null, which re-emits the list loaded
                // earlier.
                _normalHomeList.value = completeList
            }

            if (stateResource is DataState.Error) {
                val errorModel = stateResource.errorModel
                // For example, a failure while offline with no further page available hides
                // loading and shows the no-connection view. Any other error, or a no-connection
                // error while more pages can load, goes to handleError.
                if (errorModel.errorStatus == ErrorModel.ErrorStatus.NO_CONNECTION && !canLoadMore()) {
                    isLoadingData.value = false
                    showInternetConnectionView()
                } else {
                    handleError(errorModel)
                }
            }
        }
    }

    fun loadMoreData() = safeLaunch {
        hideNoInternetConnectionView()
        // Returns without making a request when canLoadMore reports that no further page can be
        // loaded.
        if (!canLoadMore()) {
            return@safeLaunch
        }
        getHomeLoadMoreUseCase(fetchUrl).collect { loadMoreResourceStat ->
            if (loadMoreResourceStat is DataState.Loading) {
                showProgressBar(loadMoreResourceStat.isLoading)
            }
            if (loadMoreResourceStat is DataState.Success) {
                val recyclerState = loadMoreResourceStat.result
                // Each page's next link replaces fetchUrl, so the following call requests the page
                // after this one.
                fetchUrl = recyclerState.next
                // Results are appended in page order without removing duplicates. A null results
                // value leaves the list unchanged.
                recyclerState.results?.let { completeList.addAll(it) }
                _normalHomeList.value = completeList
            }

            if (loadMoreResourceStat is DataState.Error) {
                handleError(loadMoreResourceStat.errorModel)
            }
        }
    }

    /**
     * Fetches a track by id. A null result is ignored, so trackDetail only emits non-null tracks.
     */
    fun getTrackDetailUseCase(trackId: Int) {
        getTrackDetailUseCase(
            scope = viewModelScope,
            params = trackId,
            object : UseCaseResponse<Track> {
                override fun onSuccess(result: Track?) {
                    result?.let {
                        _trackDetail.value = it
                    }
                }

                override fun onError(errorModel: ErrorModel) {
                    handleError(errorModel)
                }
            }
        )
    }
}
