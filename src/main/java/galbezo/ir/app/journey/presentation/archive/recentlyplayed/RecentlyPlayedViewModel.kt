/*
 * Loads the signed-in user and the recently played groups, and exposes both as LiveData for the
 * screen. checkLoginState runs the user use case in viewModelScope and posts the result to user,
 * which observers see through toSingleEvent. getRecentData collects the recently played flow
 * inside safeLaunch and handles each emitted state. Loading drives the progress bar, Success
 * replaces the list, and Error goes to handleError.
 */
package galbezo.ir.app.journey.presentation.archive.recentlyplayed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import galbezo.ir.app.journey.domain.exception.ErrorModel
import galbezo.ir.app.journey.domain.model.RecentlyPlayedDetail
import galbezo.ir.app.journey.domain.model.User
import galbezo.ir.app.journey.domain.usecase.base.DataState
import galbezo.ir.app.journey.domain.usecase.base.UseCaseResponse
import galbezo.ir.app.journey.domain.usecase.profile.GetRecentlyPlayedUseCase
import galbezo.ir.app.journey.domain.usecase.user.GetUserFromDatabaseUseCase
import galbezo.ir.app.journey.presentation.base.BaseViewModel
import galbezo.ir.app.journey.util.toSingleEvent

import javax.inject.Inject

import kotlinx.coroutines.flow.collect

class RecentlyPlayedViewModel @Inject constructor(
    private val getUserFromDatabaseUseCase: GetUserFromDatabaseUseCase,
    private val getRecentlyPlayedUseCase: GetRecentlyPlayedUseCase
) : BaseViewModel() {

    private val _recentlyPlayedDetail = MutableLiveData<List<RecentlyPlayedDetail>>()
    val recentlyPlayedDetail : LiveData<List<RecentlyPlayedDetail>>
    get() = _recentlyPlayedDetail
    private var _user = MutableLiveData<User>()
    /**
     * Observers subscribe to this wrapped view, not to _user.
     */
    val user : LiveData<User> = _user.toSingleEvent()

    fun checkLoginState() {
        getUserFromDatabaseUseCase.invoke(
            viewModelScope,
            null,
            object : UseCaseResponse<User> {
                override fun onSuccess(result: User?) {
                    // The result can be null, so observers may receive a null user.
                    _user.value = result
                }

                // Errors are ignored, so user keeps its earlier value or stays unset.
                override fun onError(errorModel: ErrorModel) {
                }
            }
        )
    }


    fun getRecentData() = safeLaunch {
        getRecentlyPlayedUseCase().collect{
            if (it is DataState.Loading) showProgressBar(it.isLoading)
            // The result is cast without a type check, so it must be a list of
            // RecentlyPlayedDetail at runtime.
            if (it is DataState.Success) _recentlyPlayedDetail.value = it.result as List<RecentlyPlayedDetail>
            if (it is DataState.Error) handleError(it.errorModel)
        }
    }

    override fun start() {}

    override fun tryAgainFunction() {}
}
