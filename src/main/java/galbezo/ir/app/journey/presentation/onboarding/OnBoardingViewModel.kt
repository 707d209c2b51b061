/*
 * Holds the login request shared by the onboarding pages. requestLogin sets a private flag, and
 * observers read it through loginClicked, which wraps it with toSingleEvent.
 */
package galbezo.ir.app.journey.presentation.onboarding

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import galbezo.ir.app.journey.presentation.base.BaseViewModel
import galbezo.ir.app.journey.util.toSingleEvent
import javax.inject.Inject

class OnBoardingViewModel @Inject constructor() : BaseViewModel() {

    /**
     * Mutable and private, so only this class can write the request.
     */
    private val _loginClicked = MutableLiveData<Boolean?>()
    /**
     * Public read side that the screens observe.
     */
    val loginClicked = _loginClicked.toSingleEvent()


    override fun tryAgainFunction() {
        // do nothing
    }

    override fun start() {
        // do nothing
    }

    fun requestLogin() {
        // Assigning value must happen on the main thread; click listeners already run there.
        _loginClicked.value = true
    }

}
