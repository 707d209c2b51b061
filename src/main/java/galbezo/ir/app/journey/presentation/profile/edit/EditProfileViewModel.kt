/*
 * Backs the edit-profile screen. It reads the stored user and the remote profile through
 * callback-style use cases on viewModelScope and exposes the results as LiveData. It logs out by
 * collecting a flow inside safeLaunch. Only getProfile sets isLoadingData around its request.
 * Profile errors and logout errors go to handleError. A failure in getPhoneNumber is logged and
 * only hides the progress bar.
 */
package galbezo.ir.app.journey.presentation.profile.edit

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import galbezo.ir.app.journey.domain.exception.ErrorModel
import galbezo.ir.app.journey.domain.model.Profile
import galbezo.ir.app.journey.domain.model.User
import galbezo.ir.app.journey.domain.usecase.base.DataState
import galbezo.ir.app.journey.domain.usecase.base.UseCaseResponse
import galbezo.ir.app.journey.domain.usecase.profile.GetUserProfileUseCase
import galbezo.ir.app.journey.domain.usecase.user.GetUserFromDatabaseUseCase
import galbezo.ir.app.journey.domain.usecase.user.LogoutUserUseCase
import galbezo.ir.app.journey.presentation.base.BaseViewModel
import galbezo.ir.app.journey.util.toSingleEvent
import javax.inject.Inject

class EditProfileViewModel @Inject constructor(
    private val getUserFromDatabaseUseCase: GetUserFromDatabaseUseCase,
    private val getUserProfileUseCase: GetUserProfileUseCase,
    private val logoutUserUseCase: LogoutUserUseCase,
) : BaseViewModel() {
    /**
     * onSuccess receives a nullable User, so observers can be given null.
     */
    var receivedUserFromDatabase = MutableLiveData<User>()

    var isLoggedOutSuccessful = MutableLiveData<Boolean>()

    private val _userProfile = MutableLiveData<Profile>()
    /**
     * Observers read the profile through this wrapped view, while writes go to _userProfile.
     */
    var userProfile: LiveData<Profile> = _userProfile.toSingleEvent()

    /**
     * Both overrides do nothing, so loading starts only when the screen calls getPhoneNumber or
     * getProfile.
     */
    override fun start() {
    }

    override fun tryAgainFunction() {
    }

    fun getPhoneNumber() {
        // Passes null as the parameter and gets the result through the callbacks below. No loading
        // flag is set here, so the error path only hides the progress bar.
        getUserFromDatabaseUseCase(
            viewModelScope, null,
            object : UseCaseResponse<User> {
                override fun onSuccess(result: User?) {
                    receivedUserFromDatabase.value = result
                }

                override fun onError(errorModel: ErrorModel) {
                    Log.e(TAG, "Error on getting user from Database")
                    hideProgressBar()
                }
            })

    }


    fun getProfile() {
        // Set before the request starts, and reset to false in both callbacks, so the loading
        // state always ends whether the request succeeds or fails.
        isLoadingData.value = true

        getUserProfileUseCase(
            viewModelScope, null,
            object : UseCaseResponse<Profile> {
                override fun onSuccess(result: Profile?) {
                    isLoadingData.value = false
                    // A null result is passed on as is, so observers must handle a null Profile.
                    _userProfile.value = result
                }

                override fun onError(errorModel: ErrorModel) {
                    isLoadingData.value = false

                    handleError(errorModel)
                }
            })
    }

    /**
     * Only Success sets isLoggedOutSuccessful, and only to true. An Error is logged and passed
     * to handleError.
     */
    fun logoutUser() = safeLaunch {
        // Each state the flow emits is handled in order. Loading states pass their isLoading value
        // to showProgressBar, so the progress bar follows the use case's own progress rather than
        // a flag set here.
        logoutUserUseCase()
            .collect { dataState ->
                if (dataState is DataState.Loading) showProgressBar(dataState.isLoading)

                if (dataState is DataState.Success) {
                    val data = dataState.result

                    isLoggedOutSuccessful.value = true
                }

                if (dataState is DataState.Error) {
                    Log.i("yyy", "logoutUser: ${dataState.errorModel}")
                    handleError(dataState.errorModel)
                }
            }
    }
}
