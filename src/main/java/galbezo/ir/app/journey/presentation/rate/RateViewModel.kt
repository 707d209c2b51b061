package galbezo.ir.app.journey.presentation.rate

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import galbezo.ir.app.journey.presentation.base.BaseViewModel
import galbezo.ir.app.journey.util.toSingleEvent
import javax.inject.Inject

/**
 * Nothing is loaded here, so start and tryAgainFunction do nothing.
 */
class RateViewModel @Inject constructor() : BaseViewModel() {

    /**
     * A livedata to save the user choice
     */
    private val _rateResponse = MutableLiveData<RateResponse>()
    /**
     * Only the read-only view is exposed; writes go through the click handlers below.
     */
    val rateResponse: LiveData<RateResponse> = _rateResponse.toSingleEvent()

    override fun start() = Unit
    override fun tryAgainFunction() = Unit

    /**
     * Clicking the accept button
     */
    fun onAcceptClicked() {
        // setValue must run on the main thread, as click handlers do.
        _rateResponse.value = RateResponse.ACCEPT
    }

    /**
     * Clicking the reject button
     */
    fun onRejectClicked() {
        _rateResponse.value = RateResponse.REJECT
    }

    /**
     * Clicking on Later button
     */
    fun onLaterClicked() {
        _rateResponse.value = RateResponse.LATER
    }
}
