/*
 * Keeps the search screen's state: the saved search history list and two one-time signals, one for
 * scrolling and one for a new search key. getSearchHistoryList collects the history use case's
 * stream, and each emission replaces the whole list. deleteSearchHistory runs its use case in
 * viewModelScope and ignores the outcome. _searchHistoryData is only written by that collector, so
 * a deletion shows up only if the stream emits again.
 */
package galbezo.ir.app.journey.presentation.homesearch.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import galbezo.ir.app.journey.domain.exception.ErrorModel
import galbezo.ir.app.journey.domain.model.search.SearchHistory
import galbezo.ir.app.journey.domain.usecase.base.UseCaseResponse
import galbezo.ir.app.journey.domain.usecase.search.DeleteSearchHistoryFromDbUseCase
import galbezo.ir.app.journey.domain.usecase.search.GetSearchHistoryUseCase
import galbezo.ir.app.journey.presentation.base.BaseViewModel
import galbezo.ir.app.journey.util.toSingleEvent

import kotlinx.coroutines.Job

import javax.inject.Inject

class SearchViewModel @Inject constructor(
    private val getSearchHistoryUseCase: GetSearchHistoryUseCase,
    private val deleteSearchHistoryFromDbUseCase: DeleteSearchHistoryFromDbUseCase,
) : BaseViewModel() {

    /**
     * Read-only view of the list, so only this class can change it.
     */
    val searchHistoryData: LiveData<List<SearchHistory>> get() = _searchHistoryData
    private val _searchHistoryData = MutableLiveData<List<SearchHistory>>()

    private val _userScrolled = MutableLiveData<Boolean>()
    var userScrolled = _userScrolled.toSingleEvent()

    private val _updatedSearchKey = MutableLiveData<Pair<String, Boolean>>()
    var updatedSearchKey = _updatedSearchKey.toSingleEvent()

    fun searchScrolled() {
        _userScrolled.value = true
    }

    /**
     * The pair holds the key and whether it came from history. For example, picking a history
     * entry "tehran" gives ("tehran", true).
     */
    fun updateSearchKey(key: String, isHistorySearch: Boolean) {
        _updatedSearchKey.value = Pair(key, isHistorySearch)
    }

    /**
     * Each call starts a new collector, so two calls leave two coroutines writing to the same
     * LiveData until they are cancelled through the returned Job.
     */
    fun getSearchHistoryList(): Job = safeLaunch {
        getSearchHistoryUseCase.launch(null).collect {
            _searchHistoryData.value = it
        }
    }

    fun deleteSearchHistory(searchHistory: SearchHistory) {
        // Both callbacks are empty, so errors and success cause no change in state.
        deleteSearchHistoryFromDbUseCase.invoke(viewModelScope, searchHistory, object : UseCaseResponse<Unit> {
            override fun onError(errorModel: ErrorModel) {

            }

            override fun onSuccess(result: Unit?) {

            }

        })
    }

    override fun start() {}

    override fun tryAgainFunction() {

    }
}
