/*
 * Sends a username change through a use case and, on success, saves the same name as the local
 * nickname and emits it on two LiveData streams. The progress bar is shown before the remote call
 * and hidden only in the success callback. On failure the error model goes to the BaseViewModel's
 * handleError, and nothing is emitted. The result of the local save is only logged on success.
 */
package galbezo.ir.app.journey.presentation.profile.edit.username

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import galbezo.ir.app.journey.domain.exception.ErrorModel
import galbezo.ir.app.journey.domain.model.Profile
import galbezo.ir.app.journey.domain.usecase.base.UseCaseResponse
import galbezo.ir.app.journey.domain.usecase.profile.UpdateUsernameUseCase
import galbezo.ir.app.journey.domain.usecase.user.UpdateUserNicknameToDatabaseUseCase
import galbezo.ir.app.journey.presentation.base.BaseViewModel
import galbezo.ir.app.journey.util.toSingleEvent
import javax.inject.Inject

class UsernameViewModel @Inject constructor(
    private val updateUsernameUseCase: UpdateUsernameUseCase,
    private val updateUserNicknameToDatabaseUseCase: UpdateUserNicknameToDatabaseUseCase
) : BaseViewModel() {
    private val _usernameUpdated: MutableLiveData<String> = MutableLiveData()
    /**
     * Exposed through the toSingleEvent wrapper. Its value is set only after the remote update
     * succeeds.
     */
    val usernameUpdated: LiveData<String> = _usernameUpdated.toSingleEvent()

    private val _usernameCallback: MutableLiveData<String> = MutableLiveData()
    /**
     * Receives the same username as usernameUpdated, right after it, so each observer can listen
     * to its own stream.
     */
    val usernameCallback: LiveData<String> = _usernameCallback.toSingleEvent()

    fun updateUsername(username: String) {
        showProgressBar()
        updateUsernameUseCase(
            viewModelScope, username,
            object : UseCaseResponse<Profile> {
                override fun onSuccess(result: Profile?) {
                    // The error path does not call hideProgressBar here; on failure the progress
                    // state is left to handleError.
                    hideProgressBar()
                    // The database save is started before either LiveData is set. The emitted name
                    // is the argument passed in, not a field read from the returned Profile, which
                    // may be null.
                    updateUsernameToDatabase(username)
                    _usernameUpdated.value = username
                    _usernameCallback.value = username
                }

                override fun onError(errorModel: ErrorModel) {
                    handleError(errorModel)
                }
            }
        )
    }

    private fun updateUsernameToDatabase(name: String) {
        updateUserNicknameToDatabaseUseCase.invoke(
            viewModelScope,
            name,
            object : UseCaseResponse<Any> {
                override fun onSuccess(result: Any?) {
                    Log.i("ttt", "onSuccess: database nickname updated")
                }

                override fun onError(errorModel: ErrorModel) {

                }
            }
        )
    }

    override fun start() {

    }

    override fun tryAgainFunction() {
    }
}
