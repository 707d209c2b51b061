/*
 * Exposes profile data to the view through two LiveData fields: the stored user, fetched by a
 * callback-style use case on viewModelScope, and the active subscription, collected from a flow of
 * loading, success and error states. Nothing loads until the view calls the matching method.
 */
package galbezo.ir.app.journey.presentation.profile

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import galbezo.ir.app.journey.domain.exception.ErrorModel
import galbezo.ir.app.journey.domain.model.Subscription
import galbezo.ir.app.journey.domain.model.User
import galbezo.ir.app.journey.domain.usecase.base.DataState
import galbezo.ir.app.journey.domain.usecase.base.UseCaseResponse
import galbezo.ir.app.journey.domain.usecase.profile.GetActiveRythmSubUseCase
import galbezo.ir.app.journey.domain.usecase.user.GetUserFromDatabaseUseCase
import galbezo.ir.app.journey.presentation.base.BaseViewModel
import kotlinx.coroutines.Job
import javax.inject.Inject

class ProfileViewModel @Inject constructor(
    private val getUserFromDatabaseUseCase: GetUserFromDatabaseUseCase,
    private val getActiveRythmSubUseCase: GetActiveRythmSubUseCase
) : BaseViewModel() {

    val receivedUserFromDatabase = MutableLiveData<User>()
    val activePackageData = MutableLiveData<Subscription>()

    override fun start() {}

    override fun tryAgainFunction() {}

    /**
     * Posts the whole User, which may be null, and not just a phone number. On error only a log
     * line is written, so observers get no update.
     */
    fun getUserPhoneNumber() {
        getUserFromDatabaseUseCase(scope = viewModelScope, params = null, onResult = object :
            UseCaseResponse<User> {
            override fun onSuccess(result: User?) {
                receivedUserFromDatabase.value = result
            }

            override fun onError(errorModel: ErrorModel) {
                Log.e(TAG, "Error on getting user from Database")
            }
        })
    }

    fun getActivePackage(): Job = safeLaunch {
        // Each state is tested on its own, and a state of none of the three types is ignored. The
        // progress bar is toggled only by Loading states.
        getActiveRythmSubUseCase().collect { state ->
            if (state is DataState.Loading) {
                showProgressBar(state.isLoading)
            }
            if (state is DataState.Success) {
                activePackageData.value = state.result
            }
            if (state is DataState.Error) {
                handleError(state.errorModel)
            }
        }
    }
}
