/*
 * Feeds typed text through a debounced query stream into the elastic search use case, exposing the
 * results as LiveData, and separately loads the stored user for a login check. performSearch
 * pushes each key into searchQuery. searchResult waits for 500 ms of quiet, drops short keys, runs
 * the search for the newest key and skips a result equal to the previous one.
 */
package galbezo.ir.app.journey.presentation.searchelastic

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import galbezo.ir.app.journey.domain.exception.ErrorModel
import galbezo.ir.app.journey.domain.model.ElasticSearchMain
import galbezo.ir.app.journey.domain.model.User
import galbezo.ir.app.journey.domain.usecase.base.UseCaseResponse
import galbezo.ir.app.journey.domain.usecase.base.UseCaseResult
import galbezo.ir.app.journey.domain.usecase.smart.GetElasticSearchUseCase
import galbezo.ir.app.journey.domain.usecase.user.GetUserFromDatabaseUseCase
import galbezo.ir.app.journey.presentation.base.BaseViewModel
import galbezo.ir.app.journey.util.toSingleEvent

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

class ElasticSearchViewModel @Inject constructor(
    private val getElasticSearchUseCase: GetElasticSearchUseCase,
    private val getUserFromDatabaseUseCase: GetUserFromDatabaseUseCase
) : BaseViewModel() {
    private val _user: MutableLiveData<User> = MutableLiveData()
    val user: LiveData<User> = _user.toSingleEvent()


    /**
     * Starts empty, which the length filter drops, so nothing is searched until a key is emitted;
     * as a StateFlow, it ignores the same key emitted twice in a row, so that key is not searched
     * again.
     */
    private val searchQuery = MutableStateFlow("")

    fun performSearch(key: String) {
        viewModelScope.launch {
            searchQuery.emit(key)
        }
    }

    // Debounced query; only searches once the trimmed text has at least 3 characters
    val searchResult = searchQuery.debounce(500)
        .filter {
            // Keys sent within 500 ms of each other collapse to the last one; for example " ab "
            // trims to length 2 and is dropped, while "abc" is searched.
            return@filter it.trim().length >= 3
        }
        .transformLatest {
            // transformLatest cancels the previous use-case flow once a newer key passes, so
            // results for an older key stop arriving.
            emitAll(searchElasticFlow(it))
        }.distinctUntilChanged()
        .asLiveData()

    private suspend fun searchElasticFlow(key: String): Flow<UseCaseResult<ElasticSearchMain>> {
        return getElasticSearchUseCase.launch(key)
    }


    fun checkLoginState() {
        // No parameters are passed; on error only a log line is written and user keeps its last
        // value.
        getUserFromDatabaseUseCase.invoke(
            viewModelScope,
            null,
            object : UseCaseResponse<User> {
                override fun onSuccess(result: User?) {
                    _user.value = result
                }

                override fun onError(errorModel: ErrorModel) {
                    Log.d(TAG, "onError() called with: errorModel = $errorModel")
                }

            })
    }

    override fun start() {
    }

    override fun tryAgainFunction() {
    }
}
