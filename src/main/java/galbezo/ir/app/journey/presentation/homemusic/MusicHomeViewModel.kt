/*
 * Loads the music home feed and publishes it as LiveData. getMusicHome fetches the first page and
 * replaces the accumulated list, while loadMoreData appends later pages to that same list. Both
 * store the result's next value in fetchUrl, which is the address the following loadMoreData call
 * requests. Loading and error states go to the base class's progress and error views.
 */
package galbezo.ir.app.journey.presentation.homemusic

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import galbezo.ir.app.journey.domain.exception.ErrorModel
import galbezo.ir.app.journey.domain.model.home.Home
import galbezo.ir.app.journey.domain.usecase.base.DataState
import galbezo.ir.app.journey.domain.usecase.search.GetHomeLoadMoreUseCase
import galbezo.ir.app.journey.domain.usecase.smart.home.GetMusicHomeUseCase
import galbezo.ir.app.journey.presentation.base.BaseViewModel
import galbezo.ir.app.journey.util.toSingleEvent

import javax.inject.Inject

import ritm.center.core.util.NetworkMonitor

class MusicHomeViewModel @Inject constructor(
    private val getMusicHomeUseCase: GetMusicHomeUseCase,
    private val getHomeLoadMoreUseCase: GetHomeLoadMoreUseCase,
    private val networkMonitor: NetworkMonitor
) : BaseViewModel() {

    /**
     * Holds every page received so far; each publish hands observers this same list.
     */
    private val completeList = mutableListOf<Home>()
    private val _musicHomeList = MutableLiveData<List<Home>>()
    val musicHomeList: LiveData<List<Home>> get() = _musicHomeList

    private var _shouldScroll = MutableLiveData<Boolean>()
    val shouldScroll = _shouldScroll.toSingleEvent()


    fun reselectTab() {
        _shouldScroll.value = true
    }

    override fun start() {
    }

    override fun tryAgainFunction() {
        getMusicHome()
    }

    fun loadMoreData() = safeLaunch {
        hideNoInternetConnectionView()

        if (canLoadMore()) {
            getHomeLoadMoreUseCase(fetchUrl).collect {

                if (it is DataState.Loading) {
                    showProgressBar(it.isLoading)
                }

                if (it is DataState.Success) {
                    //handle the pagination
                    fetchUrl = it.result.next

                    // With null results the list is left unchanged, but it is still republished
                    // and fetchUrl still advances.
                    it.result.results?.let { list ->
                        completeList.addAll(list)
                    }

                    _musicHomeList.value = completeList
                }

                if (it is DataState.Error) {
                    handleError(errorModel = it.errorModel)
                }
            }
        }
    }

    fun getMusicHome() = safeLaunch {
        // Without connectivity no request is made, and the previous content stays as it was.
        if (!networkMonitor.hasActiveInternet()) {
            showInternetConnectionView()
            return@safeLaunch
        }

        canCommitMoreData = true
        hideNoInternetConnectionView()

        getMusicHomeUseCase().collect {

            if (it is DataState.Loading) {
                showProgressBar(it.isLoading)
            }

            if (it is DataState.Success) {
                //handle the pagination
                fetchUrl = it.result.next

                // The list is cleared only when results is non-null, so a page with null results
                // keeps the old rows.
                it.result.results?.let { list ->
                    completeList.clear()
                    completeList.addAll(list)
                }

                _musicHomeList.value = completeList
            }

            if (it is DataState.Error) {
                // A lost connection shows the no-internet view only when canLoadMore reports
                // false; otherwise the generic error handling runs.
                if (it.errorModel.errorStatus == ErrorModel.ErrorStatus.NO_CONNECTION && !canLoadMore()) {
                    showInternetConnectionView()
                } else {
                    handleError(it.errorModel)
                }
            }
        }
    }

}
