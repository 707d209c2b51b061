/*
 * Loads the stored user for the recently played songs screen and publishes it once to observers.
 * checkLoginState runs the database use case in viewModelScope with no parameter. On success the
 * result is written to the private _user, and observers read it only through the wrapped user. On
 * error the failure is only logged and user gets no value; start and tryAgainFunction do nothing.
 */
package galbezo.ir.app.journey.presentation.archive.recentlyplayed.recentlysongs

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import galbezo.ir.app.journey.domain.exception.ErrorModel
import galbezo.ir.app.journey.domain.model.User
import galbezo.ir.app.journey.domain.usecase.base.UseCaseResponse
import galbezo.ir.app.journey.domain.usecase.user.GetUserFromDatabaseUseCase
import galbezo.ir.app.journey.presentation.base.BaseViewModel
import galbezo.ir.app.journey.util.toSingleEvent
import javax.inject.Inject

class RecentlySongsViewModel @Inject constructor(
    private val getUserFromDatabaseUseCase: GetUserFromDatabaseUseCase
) : BaseViewModel() {
    private val _user = MutableLiveData<User>()
    /**
     * Observers subscribe to this wrapped view, never to _user directly.
     */
    val user: LiveData<User> = _user.toSingleEvent()

    fun checkLoginState() {
        // The call runs in viewModelScope, so it is cancelled when this view model is cleared.
        getUserFromDatabaseUseCase.invoke(viewModelScope, null, object : UseCaseResponse<User> {
            override fun onSuccess(result: User?) {
                // The result is stored as is, so observers can receive null when no user is
                // stored.
                _user.value = result
            }

            override fun onError(errorModel: ErrorModel) {
                Log.d(TAG, "onError() called with: errorModel = $errorModel")
            }
        })
    }

    override fun tryAgainFunction() {
        // no need
    }

    override fun start() {
       // no need
    }
}
