/*
 * Loads the search home sections, pages through more of them, and publishes the accumulated list
 * through searchHome. getSearchHome fetches the first page, replaces completeList, and stores the
 * response's next link in fetchUrl. loadMoreData then fetches from fetchUrl, appends the results,
 * and moves fetchUrl forward again. Both collect a DataState flow, turning Loading into the
 * progress bar and Error into base class handling.
 */
package galbezo.ir.app.journey.presentation.homesearch

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import galbezo.ir.app.journey.domain.exception.ErrorModel
import galbezo.ir.app.journey.domain.model.home.Home
import galbezo.ir.app.journey.domain.usecase.base.DataState
import galbezo.ir.app.journey.domain.usecase.search.GetHomeLoadMoreUseCase
import galbezo.ir.app.journey.domain.usecase.search.GetSearchHomeUseCase
import galbezo.ir.app.journey.presentation.base.BaseViewModel
import javax.inject.Inject
import ritm.center.core.util.NetworkMonitor

class SearchHomeViewModel @Inject constructor(
    private val getSearchHomeUseCase: GetSearchHomeUseCase,
    private val getHomeLoadMoreUseCase: GetHomeLoadMoreUseCase,
    private val networkMonitor: NetworkMonitor
) : BaseViewModel() {

    /**
     * Both loads share this list: the first page clears and refills it, and later pages append to
     * it. The same instance is posted to _searchHome each time.
     */
    private val completeList = ArrayList<Home>()
    private val _searchHome = MutableLiveData<List<Home>>()
    val searchHome: LiveData<List<Home>>
        get() = _searchHome


    override fun start() {

    }

    /**
     * Retrying repeats the first-page load.
     */
    override fun tryAgainFunction() {
        getSearchHome()
    }

    fun getSearchHome() = safeLaunch {
        if (!networkMonitor.hasActiveInternet()) {
            showInternetConnectionView()
            return@safeLaunch
        }
        canCommitMoreData = true
        getSearchHomeUseCase.invoke().collect {
            if (it is DataState.Loading)
                showProgressBar(it.isLoading)
            if (it is DataState.Success) {
                val loadMoreHomeResponse = it.result
                fetchUrl = loadMoreHomeResponse.next
                // If results is null, the previous list is kept and published again unchanged.
                loadMoreHomeResponse.results?.let { results ->
                    completeList.clear()
                    completeList.addAll(results)
                }
                _searchHome.value = completeList
            }

            if (it is DataState.Error) {
                val errorModel = it.errorModel
                // A lost connection shows the connection view only when canLoadMore() is false.
                // Otherwise, and for every other error status, handleError takes it.
                if (errorModel.errorStatus == ErrorModel.ErrorStatus.NO_CONNECTION && !canLoadMore())
                    showInternetConnectionView()
                else
                    handleError(errorModel)
            }
        }
    }


    fun loadMoreData() = safeLaunch {
        if (!canLoadMore()) return@safeLaunch

        getHomeLoadMoreUseCase(fetchUrl).collect {
            if (it is DataState.Loading)
                showProgressBar(it.isLoading)

            if (it is DataState.Success) {
                val loadMoreHomeResponse = it.result
                fetchUrl = loadMoreHomeResponse.next
                // Pages are appended in arrival order. A null results list adds nothing, but the
                // list is still republished.
                loadMoreHomeResponse.results?.let { results -> completeList.addAll(results) }

                _searchHome.value = completeList
            }

            if (it is DataState.Error) {
                val errorModel = it.errorModel
                // Unlike the first load, load-more errors never switch to the connection view.
                handleError(errorModel)
            }
        }
    }
}
