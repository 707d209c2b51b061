/*
 * Turns clicks on the custom dialog's buttons into observable events. Each click method writes the
 * given dialog id, which may be null, into its own LiveData. Observers learn which button was
 * pressed from which stream fires, and which dialog it came from from the id.
 */
package galbezo.ir.app.journey.presentation.customdialog

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import galbezo.ir.app.journey.presentation.base.BaseViewModel
import galbezo.ir.app.journey.util.toSingleEvent

import javax.inject.Inject

class CustomDialogViewModel @Inject constructor() : BaseViewModel() {

    private val _positiveCallback = MutableLiveData<Int>()
    val positiveCallback: LiveData<Int> = _positiveCallback.toSingleEvent()

    private val _negativeCallback = MutableLiveData<Int>()
    val negativeCallback: LiveData<Int> = _negativeCallback.toSingleEvent()

    private val _noButtonCallback = MutableLiveData<Int>()
    val noButtonCallback: LiveData<Int> = _noButtonCallback.toSingleEvent()

    private val _submitCallback = MutableLiveData<Int>()
    val submitCallback: LiveData<Int> = _submitCallback.toSingleEvent()


    override fun start() {

    }

    override fun tryAgainFunction() {

    }

    /**
     * Assigning value requires the main thread, so these click methods must be called from UI
     * code.
     */
    fun positiveButtonClicked(dialogId: Int?) {
        _positiveCallback.value = dialogId
    }

    fun negativeButtonClicked(dialogId: Int?) {
        _negativeCallback.value = dialogId
    }

    fun noButtonClicked(dialogId: Int?) {
        _noButtonCallback.value = dialogId
    }

    fun submitButtonClicked(dialogId: Int?) {
        _submitCallback.value = dialogId
    }
}
