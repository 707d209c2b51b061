/*
 * Loads a paged feed of Home items for the video home screen and publishes it through
 * videoHomeList. getVideoHome fetches the first page and replaces the stored list, and
 * loadMoreData appends the following pages. Both calls share completeList and the inherited
 * fetchUrl. Each successful response sets fetchUrl to the page's next value, so loadMoreData needs
 * a prior getVideoHome to have a page address to request. tryAgainFunction simply repeats the
 * first-page load.
 */
package galbezo.ir.app.journey.presentation.homevideo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import galbezo.ir.app.journey.domain.exception.ErrorModel
import galbezo.ir.app.journey.domain.model.Pagination
import galbezo.ir.app.journey.domain.model.home.Home
import galbezo.ir.app.journey.domain.usecase.base.UseCaseResponse
import galbezo.ir.app.journey.domain.usecase.video.GetVideoHomeMoreItemsUseCase
import galbezo.ir.app.journey.domain.usecase.video.GetVideoHomeUseCase
import galbezo.ir.app.journey.presentation.base.BaseViewModel
import javax.inject.Inject
import ritm.center.core.util.NetworkMonitor

class VideoHomeViewModel @Inject constructor(
    private val getVideoHomeUseCase: GetVideoHomeUseCase,
    private val getVideoHomeMoreItemsUseCase: GetVideoHomeMoreItemsUseCase,
    private val networkMonitor: NetworkMonitor
) : BaseViewModel() {

    /**
     * Holds every page loaded so far. A first page of 10 items followed by a next page of 10 gives
     * 20 published items.
     */
    private var completeList: MutableList<Home> = arrayListOf()
    private val _videoHomeList = MutableLiveData<List<Home>>()
    val videoHomeList: LiveData<List<Home>>
        get() = _videoHomeList

    override fun start() {

    }

    override fun tryAgainFunction() {
        getVideoHome()
    }

    fun getVideoHome() {
        // When offline, the no-internet view is shown and the method returns without calling the
        // use case, so the list keeps its old contents.
        if (!networkMonitor.hasActiveInternet()) {
            showInternetConnectionView()
            return
        }
        hideNoInternetConnectionView()
        showProgressBar()
        getVideoHomeUseCase(
            viewModelScope,
            params = null,
            onResult = object : UseCaseResponse<Pagination<Home>> {
                override fun onSuccess(result: Pagination<Home>?) {
                    hideProgressBar()
                    // A null result or a null next value leaves fetchUrl null.
                    fetchUrl = result?.next
                    // A null results list keeps the previous items, but they are still republished
                    // below.
                    result?.results?.let {
                        completeList.clear()
                        completeList.addAll(it)
                    }
                    _videoHomeList.value = completeList
                }

                override fun onError(errorModel: ErrorModel) {
                    hideProgressBar()
                    // The no-connection view is shown only when canLoadMore() is false; every
                    // other case goes to handleError.
                    if (
                        errorModel.errorStatus == ErrorModel.ErrorStatus.NO_CONNECTION && !canLoadMore()
                    ) {
                        showInternetConnectionView()
                    } else {
                        handleError(errorModel)
                    }
                }

            }
        )
    }


    fun loadMoreData() {
        hideNoInternetConnectionView()
        // Returns without changing the progress bar or the loading flag.
        if (!canLoadMore()) return
        getVideoHomeMoreItemsUseCase(
            viewModelScope,
            params = fetchUrl,
            onResult = object : UseCaseResponse<Pagination<Home>> {
                override fun onSuccess(result: Pagination<Home>?) {
                    hideProgressBar()
                    // isLoadingData is reset on both the success and error paths.
                    isLoadingData.value = false
                    fetchUrl = result?.next
                    // Appends to the items already loaded rather than replacing them.
                    result?.results?.let { completeList.addAll(it) }
                    _videoHomeList.value = completeList
                }
                override fun onError(errorModel: ErrorModel) {
                    hideProgressBar()
                    isLoadingData.value = false
                    handleError(errorModel)
                }
            }
        )
    }

}
