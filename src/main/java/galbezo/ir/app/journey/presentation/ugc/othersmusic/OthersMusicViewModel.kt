/*
 * Feeds a UGC singer screen three outputs: a default singer list, a title message and live search
 * results. performSearch pushes text into a StateFlow that is debounced, filtered and switched to
 * the search use case's flow, so only the latest query's results reach result. The default list
 * and the title are one-shot loads run on viewModelScope whose callbacks post the returned values.
 */
package galbezo.ir.app.journey.presentation.ugc.othersmusic

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import galbezo.ir.app.journey.domain.exception.ErrorModel
import galbezo.ir.app.journey.domain.model.UgcSinger
import galbezo.ir.app.journey.domain.usecase.base.UseCaseResponse
import galbezo.ir.app.journey.domain.usecase.base.UseCaseResult
import galbezo.ir.app.journey.domain.usecase.ugc.GetDefaultUgcSingerListUseCase
import galbezo.ir.app.journey.domain.usecase.ugc.SearchUgcSingerFlowUseCase
import galbezo.ir.app.journey.domain.usecase.user.GetUgcSearchMessageUseCase
import galbezo.ir.app.journey.presentation.base.BaseViewModel
import galbezo.ir.app.journey.util.toSingleEvent
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import javax.inject.Inject

@ExperimentalCoroutinesApi
class OthersMusicViewModel @Inject constructor(
    private val getDefaultUgcSingerListUseCase: GetDefaultUgcSingerListUseCase,
    private val searchUgcSingerFlowUseCase: SearchUgcSingerFlowUseCase,
    private val getUgcSearchMessageUseCase: GetUgcSearchMessageUseCase
) : BaseViewModel() {
    /**
     * The public type allows null, but onSuccess below posts an empty list when the use case
     * returns null.
     */
    private val _defaultSingerList = MutableLiveData<List<UgcSinger>?>()
    val defaultSingerList: LiveData<List<UgcSinger>?> = _defaultSingerList.toSingleEvent()

    private val _titleMessage = MutableLiveData<String>()
    val titleMessage: LiveData<String> = _titleMessage.toSingleEvent()

    override fun start() {
    }

    override fun tryAgainFunction() {
    }

    /**
     * Starts empty, so the length filter drops the initial value and no search runs until text
     * arrives; as a StateFlow it also ignores re-emission of the same text.
     */
    private val searchQuery = MutableStateFlow("")

    // Searches only once typing pauses and the trimmed query has at least 3 characters
    val result = searchQuery
            .debounce(500)
            .filter { it.trim().length >= 3 }
            .transformLatest {
                // transformLatest cancels the running search when a newer query passes the filter,
                // so typing "abc" then "abcd" keeps only the "abcd" results; the query is passed
                // untrimmed.
                emitAll(searchSingerFlow(it))
            }
            .distinctUntilChanged()
            .asLiveData()

    fun performSearch(key: String) {
        viewModelScope.launch {
            searchQuery.emit(key)
        }
    }

    private suspend fun searchSingerFlow(key: String): Flow<UseCaseResult<List<UgcSinger>>> {
        return searchUgcSingerFlowUseCase.launch(key)
    }

    fun getTitleMessage() {
        getUgcSearchMessageUseCase.invoke(viewModelScope, null, object : UseCaseResponse<String> {
            override fun onSuccess(result: String?) {
                _titleMessage.value = result
            }

            override fun onError(errorModel: ErrorModel) {
                handleError(errorModel)
            }
        })
    }

    fun getDefaultUgcSingers() {
        // Both callbacks reset this flag before posting data or handling the error, so it does not
        // stay true after either outcome.
        isLoadingData.value = true
        getDefaultUgcSingerListUseCase.invoke(viewModelScope, null, object : UseCaseResponse<List<UgcSinger>> {
            override fun onSuccess(result: List<UgcSinger>?) {
                isLoadingData.value = false
                _defaultSingerList.value = result ?: listOf()
            }

            override fun onError(errorModel: ErrorModel) {
                isLoadingData.value = false
                handleError(errorModel)
            }
        })
    }
}
