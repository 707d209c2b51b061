/*
 * Runs a debounced group search and keeps a growing list of results for display. A query goes
 * through performSearch into searchQuery and is debounced and filtered in flowResult, which
 * exposes the search use case's results as LiveData. The first page is handed back through
 * updateSearchResult, which replaces completeList and stores the next-page URL in fetchUrl.
 * loadMoreGroupSearch then uses fetchUrl to append later pages, and each change is republished
 * through searchData.
 */
package galbezo.ir.app.journey.presentation.groups.groupsearch

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import galbezo.ir.app.journey.domain.exception.ErrorModel
import galbezo.ir.app.journey.domain.model.GroupSearchItem
import galbezo.ir.app.journey.domain.model.GroupSearchSource
import galbezo.ir.app.journey.domain.model.Pagination
import galbezo.ir.app.journey.domain.usecase.base.UseCaseResponse
import galbezo.ir.app.journey.domain.usecase.base.UseCaseResult
import galbezo.ir.app.journey.domain.usecase.group.GetGroupSearchLoadMoreUseCase
import galbezo.ir.app.journey.domain.usecase.group.GetGroupSearchUseCase
import galbezo.ir.app.journey.presentation.base.BaseViewModel
import galbezo.ir.app.journey.util.toSingleEvent
import javax.inject.Inject
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

class GroupSearchViewModel @Inject constructor(
    private val getGroupSearchUseCase: GetGroupSearchUseCase,
    private val getGroupSearchLoadMoreUseCase: GetGroupSearchLoadMoreUseCase
) : BaseViewModel() {

    /**
     * Holds every source shown so far. A fresh search replaces its contents, and each loaded page
     * is added to the end.
     */
    private var completeList = mutableListOf<GroupSearchSource>()
    private val _searchData = MutableLiveData<List<GroupSearchSource>>()
    val searchData = _searchData.toSingleEvent()
    /**
     * As a StateFlow it keeps only the latest query, and emitting the same string again sends
     * nothing downstream.
     */
    private val searchQuery = MutableStateFlow("")

    override fun start() {

    }

    override fun tryAgainFunction() {
    }

    fun performSearch(key: String) {
        viewModelScope.launch { searchQuery.emit(key) }
    }

    /**
     * For example, typing "ab" and then "abc" within 500 ms sends only "abc". The query " ab "
     * trims to two characters and is dropped. transformLatest cancels a running search as soon as
     * a newer query arrives.
     */
    @OptIn(FlowPreview::class)
     val flowResult = searchQuery.debounce(500)   // debounce delay (ms)
            .filter { it.trim().length >= 3 } // ignore queries shorter than 3 chars after trimming
            .transformLatest { query ->
                emitAll(searchElasticFlow(query))
            }
            .distinctUntilChanged()
            .asLiveData()

    private suspend fun searchElasticFlow(query: String) : Flow<UseCaseResult<Pagination<GroupSearchItem>?>> {
       return getGroupSearchUseCase.launch(query)
    }

    /**
     * If results is null, the previous list is kept but is still published again.
     */
    fun updateSearchResult(paginationItems: Pagination<GroupSearchItem>) {
        isLoadingData.value = false
        fetchUrl = paginationItems.next
        paginationItems.results?.let {
            completeList.clear()
            completeList.addAll(convertSearchItemToSource(it))
        }
        _searchData.value = completeList
    }

    /**
     * Copies each item's id onto its source, using 0 when the id is null. Items with no source are
     * skipped.
     */
    private fun convertSearchItemToSource(result: List<GroupSearchItem>) : List<GroupSearchSource>{
        val list = mutableListOf<GroupSearchSource>()
        result.forEach { item ->
            item.source?.id = item.id?.toInt() ?: 0
            item.source?.let{ list.add(it)}
        }
        return list
    }

    /**
     * fetchUrl must already hold the next-page URL from an earlier page. A null result only clears
     * the loading state.
     */
    fun loadMoreGroupSearch() {
        if (!canLoadMore())
            return
        showProgressBar()
        isLoadingData.value = true
        getGroupSearchLoadMoreUseCase.invoke(
            viewModelScope, fetchUrl,
            object : UseCaseResponse<Pagination<GroupSearchItem>?> {
                override fun onSuccess(result: Pagination<GroupSearchItem>?) {
                    hideProgressBar()
                    isLoadingData.value = false
                    result?.let {
                        fetchUrl = it.next
                        it.results?.let { list ->
                            completeList.addAll(convertSearchItemToSource(list))
                        }
                        _searchData.value = completeList
                    }
                }

                // An error clears the loading flag so a later retry can pass the guard, then
                // passes the error to handleError.
                override fun onError(errorModel: ErrorModel) {
                    isLoadingData.value = false
                    handleError(errorModel)
                }
            })
    }
}
