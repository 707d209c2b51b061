/*
 * Turns typed search text into debounced search requests and publishes each successful result as
 * LiveData. Loading and error states go to the base view model's progress and error handlers.
 * performSearch records the history flag and pushes the key into a state flow. A pipeline built at
 * construction debounces that flow, drops short or repeated queries, and cancels an older search
 * when a newer query arrives. addSearchHistory saves titles separately and ignores the outcome.
 */
package galbezo.ir.app.journey.presentation.homesearch.elastic

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import galbezo.ir.app.journey.domain.exception.ErrorModel
import galbezo.ir.app.journey.domain.model.search.ElasticSearchMain
import galbezo.ir.app.journey.domain.usecase.base.DataState
import galbezo.ir.app.journey.domain.usecase.base.UseCaseResponse
import galbezo.ir.app.journey.domain.usecase.search.AddSearchHistoryToDbUseCase
import galbezo.ir.app.journey.domain.usecase.smart.search.GetElasticSearchUseCase
import galbezo.ir.app.journey.presentation.base.BaseViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest
import javax.inject.Inject

class ElasticSearchViewModel @Inject constructor(
    private val addSearchHistoryToDbUseCase: AddSearchHistoryToDbUseCase,
    private val getElasticSearchUseCase: GetElasticSearchUseCase
    ) : BaseViewModel(){
    /**
     * Set by performSearch before the key is emitted, and read when a query reaches
     * transformLatest.
     */
    private var isFromHistory: Boolean = false
    private var latestSearchedKey = ""

    private val _elasticData = MutableLiveData <ElasticSearchMain>()
    var elasticData:LiveData<ElasticSearchMain> = _elasticData

    /**
     * A StateFlow skips a value equal to its current one, so searching the same key twice in a row
     * does not start a new search.
     */
    private val searchQuery = MutableStateFlow("")
    private val searchResult = safeLaunch {
        searchQuery
            .debounce(500)
            // only search once the trimmed query has at least 3 characters
            .filter { query ->
                return@filter query.trim().length>=3
            }
            .distinctUntilChanged()
            .transformLatest { query ->
                Log.i("yyy", "flatMapLatest: $query")
                // The flag is captured when the search starts, so a later performSearch cannot
                // relabel this search's results.
                val fromHistory = isFromHistory
                emitAll(getElasticSearchUseCase.invoke(query).onEach { state ->
                    if (state is DataState.Success) {
                        state.result.query = query
                        state.result.isFromHistory = fromHistory
                    }
                })
            }
            .distinctUntilChanged()
            .collect{ state ->
                when (state) {
                    is DataState.Loading ->
                        showProgressBar(state.isLoading)
                    is DataState.Success -> {
                        // The query and history flag were set from the search that produced it.
                        _elasticData.value = state.result
                    }
                    is DataState.Error -> handleError(state.errorModel)
                }
            }
    }

    fun performSearch(key: String, isHistorySearch: Boolean) = safeLaunch {
        isFromHistory = isHistorySearch
        latestSearchedKey = key
        searchQuery.emit(key)
    }

    fun addSearchHistory(title: String) {
        // Only titles of at least 3 characters are saved, the same threshold the search filter
        // uses.
        if (title.isNotEmpty() && title.length>=3) {
            addSearchHistoryToDbUseCase.invoke(
                viewModelScope,
                title,
                object : UseCaseResponse<Long> {
                    override fun onSuccess(result: Long?) {
                    }

                    override fun onError(errorModel: ErrorModel) {
                    }
                })
        }
    }


    override fun start() {
    }

    override fun tryAgainFunction() {
    }
}
