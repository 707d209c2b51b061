/*
 * Turns typed search text into a LiveData stream of search results and separately loads the stored
 * user. `performSearch` writes text into a state flow. `searchResult` waits for 500 ms without new
 * text, drops short queries and runs the search use case's flow for the newest query.
 * `checkLoginState` asks the user use case and posts the user it returns to `_user`, which `user`
 * exposes.
 */
package galbezo.ir.app.journey.presentation.search

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import galbezo.ir.app.journey.domain.exception.ErrorModel
import galbezo.ir.app.journey.domain.model.SearchResult
import galbezo.ir.app.journey.domain.model.User
import galbezo.ir.app.journey.domain.usecase.base.UseCaseResponse
import galbezo.ir.app.journey.domain.usecase.base.UseCaseResult
import galbezo.ir.app.journey.domain.usecase.normal.GetNormalSearchFlowUseCase
import galbezo.ir.app.journey.domain.usecase.user.GetUserFromDatabaseUseCase
import galbezo.ir.app.journey.presentation.base.BaseViewModel
import galbezo.ir.app.journey.util.toSingleEvent

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

class SearchViewModel @Inject constructor(
    private val getNormalSearchFlowUseCase: GetNormalSearchFlowUseCase,
    private val getUserFromDatabaseUseCase: GetUserFromDatabaseUseCase
) : BaseViewModel() {


    private var _user = MutableLiveData<User>()
    val user: LiveData<User> = _user.toSingleEvent()

    override fun start() {}
    override fun tryAgainFunction() {}

    /**
     * The initial empty string fails the length filter, so no search runs before the first real
     * query.
     */
    private val searchQuery = MutableStateFlow("")
    val searchResult: LiveData<UseCaseResult<out SearchResult?>> =
        searchQuery.debounce(500L)
            .filter {
                // For example, " ab " trims to "ab" with length 2 and is dropped. "abc" passes,
                // and the untrimmed text is what gets searched.
                it.trim().length >= 3
            }
            .transformLatest {
                // When a newer query arrives, `transformLatest` cancels the collection of the
                // previous query's flow, so results from an outdated query stop arriving.
                emitAll(searchElasticFlow(it))
            }
            .distinctUntilChanged()
            .asLiveData()

    fun performSearch(key: String) {
        viewModelScope.launch {
            // A StateFlow ignores a value equal to its current one, so resubmitting the same text
            // starts no new search.
            searchQuery.emit(key)
        }
    }

    private suspend fun searchElasticFlow(key: String) = getNormalSearchFlowUseCase.launch(key)

    fun checkLoginState() {

        // The callback is passed as an object; a successful lookup may yield null, and that null
        // is stored as is.
        getUserFromDatabaseUseCase.invoke(viewModelScope, null, object :
            UseCaseResponse<User?> {
            override fun onSuccess(result: User?) {
                _user.value = result

            }


            override fun onError(errorModel: ErrorModel) {
                Log.d(BaseViewModel.TAG, "onError() called with: errorModel = $errorModel")
            }
        })
    }


}
