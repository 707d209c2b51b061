/*
 * Holds the singer list for the more-singers screen. getSearchMoreSingersData loads the first page
 * and replaces completeList, while loadMoreData appends later pages, but only when canLoadMore()
 * allows it. Both collect a DataState flow: Loading drives the progress bar, Error goes to
 * handleError, and Success stores the result's next as fetchUrl and then publishes completeList
 * through singerHomeList.
 */
package galbezo.ir.app.journey.presentation.homesearch.moresingers

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import galbezo.ir.app.journey.domain.model.home.Home
import galbezo.ir.app.journey.domain.usecase.base.DataState
import galbezo.ir.app.journey.domain.usecase.search.GetSearchMoreSingersUseCase
import galbezo.ir.app.journey.domain.usecase.search.GetSearchSingersLoadMoreUseCase
import galbezo.ir.app.journey.presentation.base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job

class MoreSingersViewModel @Inject constructor(
    private val getSearchMoreSingersUseCase: GetSearchMoreSingersUseCase,
    private val getSearchSingersLoadMoreUseCase: GetSearchSingersLoadMoreUseCase
) : BaseViewModel() {

    private val _singerHomeList = MutableLiveData<List<Home>>()

    /**
     * Collects singers across pages. It is emptied only when a fresh search returns non-null
     * results.
     */
    private var completeList = mutableListOf<Home>()
    val singerHomeList : LiveData<List<Home>>
        get() = _singerHomeList

    override fun start() {

    }

    override fun tryAgainFunction() {

    }

    fun getSearchMoreSingersData(): Job = safeLaunch {
        getSearchMoreSingersUseCase.invoke().collect { dataState ->
            when (dataState) {
                is DataState.Loading -> {
                    showProgressBar(dataState.isLoading)
                }
                is DataState.Success -> {
                    dataState.result.apply {

                        // fetchUrl is updated before the list is published, whether or not results
                        // is null.
                        fetchUrl = dataState.result.next

                        // a fresh search replaces the whole list
                        results?.let { singers ->

                            completeList.clear()
                            // When results is null, both clear and addAll are skipped. The earlier
                            // pages stay and are published again unchanged.
                            completeList.addAll(singers)
                        }
                        _singerHomeList.value = completeList
                    }
                }
                is DataState.Error -> {
                    handleError(dataState.errorModel)
                }
            }
        }
    }

    fun loadMoreData(): Job = safeLaunch {

        // Returning here skips the use case entirely, so no Loading state is shown and fetchUrl is
        // left as it was.
        if (!canLoadMore()) {
            return@safeLaunch
        }

        getSearchSingersLoadMoreUseCase().collect { dataState ->
            when (dataState) {
                is DataState.Loading -> {
                    showProgressBar(dataState.isLoading)
                }
                is DataState.Success -> {
                    dataState.result.apply {
                        // Null results append nothing, so 20 shown singers stay 20. A page of 20
                        // results grows the list from 20 to 40.
                        fetchUrl = dataState.result.next
                        // the next page is appended to what is already shown
                        completeList.addAll(results ?: emptyList())
                        _singerHomeList.value = completeList
                    }
                }
                is DataState.Error -> {
                    handleError(dataState.errorModel)
                }
            }
        }
    }
}
