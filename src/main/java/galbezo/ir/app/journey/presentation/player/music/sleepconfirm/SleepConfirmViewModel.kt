/*
 * Passes a confirmed SleepTimer from the confirm sheet to observers of timerConfirmed. confirm
 * only stores the timer, and start and tryAgainFunction do nothing.
 */
package galbezo.ir.app.journey.presentation.player.music.sleepconfirm

import androidx.lifecycle.MutableLiveData

import galbezo.ir.app.journey.presentation.base.BaseViewModel
import galbezo.ir.app.journey.presentation.player.music.sleeptimer.SleepTimer
import galbezo.ir.app.journey.util.toSingleEvent

import javax.inject.Inject

class SleepConfirmViewModel @Inject constructor() : BaseViewModel() {

    private val _timerConfirmed = MutableLiveData<SleepTimer>()
    val timerConfirmed = _timerConfirmed.toSingleEvent()

    fun confirm(sleepTimer: SleepTimer) {
        // LiveData.value must be set on the main thread, which holds here because the fragment
        // calls this from a click listener.
        _timerConfirmed.value = sleepTimer
    }

    override fun start() {
    }

    override fun tryAgainFunction() {
    }
}
