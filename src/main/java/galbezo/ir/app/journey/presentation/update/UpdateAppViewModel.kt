/*
 * Holds the update sheet's state: the message loaded through GetAppUpdateMessageUseCase and the
 * user's yes or no answer. Each is exposed as single-event LiveData over a private mutable source.
 * The fragment calls getUpdateMessageFromDb with the force flag, and the button handlers set
 * updateConfirmed.
 */
package galbezo.ir.app.journey.presentation.update

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import galbezo.ir.app.journey.domain.usecase.base.DataState
import galbezo.ir.app.journey.domain.usecase.user.GetAppUpdateMessageUseCase
import galbezo.ir.app.journey.presentation.base.BaseViewModel
import galbezo.ir.app.journey.util.toSingleEvent
import javax.inject.Inject

class UpdateAppViewModel @Inject constructor(
    private val getAppUpdateMessageUseCase: GetAppUpdateMessageUseCase,
) : BaseViewModel() {
    private val _updateMessage = MutableLiveData<String>()
    val updateMessage: LiveData<String> = _updateMessage.toSingleEvent()
    private val _updateConfirmed = MutableLiveData<Boolean>()
    val updateConfirmed: LiveData<Boolean> = _updateConfirmed.toSingleEvent()


    /**
     * Nothing loads here, because loading waits for the fragment's call with isForce.
     */
    override fun start() = Unit

    override fun tryAgainFunction() = Unit

    /**
     * Only Success states change the message, so other states keep the previous text.
     */
    fun getUpdateMessageFromDb(isForce: Boolean) = safeLaunch {
        // Every emission is checked until the flow ends.
        getAppUpdateMessageUseCase.invoke(isForce).collect { dataState ->
            if (dataState is DataState.Success) {
                _updateMessage.value = dataState.result
            }
        }
    }

    fun onPositiveClicked() {
        // True means the user chose to update, and onNegativeClicked's false means they declined.
        _updateConfirmed.value = true
    }

    fun onNegativeClicked() {
        _updateConfirmed.value = false
    }
}
