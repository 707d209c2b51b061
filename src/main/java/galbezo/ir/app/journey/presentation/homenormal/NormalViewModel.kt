/*
 * Loads the normal home feed in pages and publishes the running list through normalHomeList.
 * getData fetches the first page with a null argument, and loadMoreData fetches the next one from
 * fetchUrl, which each success sets from the page's next value. Both paths share completeList and
 * clear the loading flag when they finish. tryAgainFunction picks between the two paths by calling
 * canLoadMore.
 */
package galbezo.ir.app.journey.presentation.homenormal

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import galbezo.ir.app.journey.domain.exception.ErrorModel
import galbezo.ir.app.journey.domain.model.Home
import galbezo.ir.app.journey.domain.model.Pagination
import galbezo.ir.app.journey.domain.usecase.base.UseCaseResponse
import galbezo.ir.app.journey.domain.usecase.normal.GetHomeWithCategoryUseCase
import galbezo.ir.app.journey.domain.usecase.smart.GetHomeSmartLoadMoreUseCase
import galbezo.ir.app.journey.presentation.base.BaseViewModel
import javax.inject.Inject

class NormalViewModel
@Inject constructor(
        private val getNormalHomeWithCategoryUseCase: GetHomeWithCategoryUseCase,
        private val getHomeNormalLoadMoreUseCase: GetHomeSmartLoadMoreUseCase
) : BaseViewModel() {

    // Holds every page fetched so far. A first-page load starts it afresh, and a load-more
    // appends to it.
    private var completeList: MutableList<Home> = mutableListOf()
    // Each success posts completeList itself, not a copy, so observers get the same list object
    // that later pages keep growing.
    private val _normalHomeList = MutableLiveData<List<Home>>()
    val normalHomeList: LiveData<List<Home>>
        get() = _normalHomeList

    override fun start() {
    }

    // Retries whichever request fits the current state: it fetches the next page while one is
    // available, and otherwise reloads from the first page.
    override fun tryAgainFunction() {
        if (canLoadMore()) {
            loadMoreData()
        } else {
            getData()
        }
    }

    override fun getData() {
        super.getData()
        hideNoInternetConnectionView()
        getNormalHomeWithCategoryUseCase.invoke(
                viewModelScope,
                null,
                object : UseCaseResponse<Pagination<Home>>() {
                    override fun onSuccess(result: Pagination<Home>?) {
                        // A null result or a null next is passed on as is, and canLoadMore then
                        // decides whether paging continues.
                        setFetchUrl(result?.next)
                        // Clearing before adding means a retry or refresh replaces the earlier
                        // pages instead of duplicating them.
                        completeList.clear()
                        result?.results?.let { completeList.addAll(it) }
                        _normalHomeList.value = completeList
                        hideProgressBar()
                        isLoadingData().value = false
                    }

                    override fun onError(errorModel: ErrorModel) {
                        isLoadingData().value = false
                        // Any first-page failure marks the data as empty, whatever the error kind.
                        isEmptyData().set(true)
                        // The offline view is shown only for a NO_CONNECTION error when no further
                        // page is pending, and every other case goes to handleError.
                        if (errorModel.errorStatus == ErrorModel.ErrorStatus.NO_CONNECTION && !canLoadMore()) {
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
        // Returns without a request when canLoadMore says no further page exists, though the
        // offline view has already been hidden.
        if (!canLoadMore()) return

        getHomeNormalLoadMoreUseCase.invoke(
                viewModelScope,
                fetchUrl,
                object :
                        UseCaseResponse<Pagination<Home>>() {
                    override fun onSuccess(result: Pagination<Home>?) {
                        setFetchUrl(result?.next)
                        result?.results?.let { completeList.addAll(it) }
                        _normalHomeList.value = completeList
                        hideProgressBar()
                        isLoadingData().value = false
                    }

                    // A failed next page only stops the progress and loading indicators, and the
                    // pages already loaded stay visible.
                    override fun onError(errorModel: ErrorModel) {
                        hideProgressBar()
                        isLoadingData().value = false
                    }
                }
        )
    }
}
