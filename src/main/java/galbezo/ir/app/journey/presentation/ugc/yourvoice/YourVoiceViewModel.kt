/*
 * Holds the name submitted from the your-voice sheet and exposes it as LiveData built by
 * toSingleEvent from a private MutableLiveData.
 */
package galbezo.ir.app.journey.presentation.ugc.yourvoice

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import galbezo.ir.app.journey.presentation.base.BaseViewModel
import galbezo.ir.app.journey.util.toSingleEvent

import javax.inject.Inject

class YourVoiceViewModel @Inject constructor() : BaseViewModel() {
    private var _yourVoiceCallback = MutableLiveData<String>()
    var yourVoiceCallback: LiveData<String> = _yourVoiceCallback.toSingleEvent()

    fun submitYourVoice(name: String) {
        // Setting value on MutableLiveData has to happen on the main thread.
        _yourVoiceCallback.value = name
    }

    override fun start() {
    }

    override fun tryAgainFunction() {

    }
}
