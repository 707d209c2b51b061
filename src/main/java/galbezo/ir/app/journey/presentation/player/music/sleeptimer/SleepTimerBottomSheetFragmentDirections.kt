/*
 * Builds the navigation action from the sleep-timer sheet to its confirmation screen. The
 * companion factory wraps a SleepTimer in a private action. That action builds its arguments
 * bundle again on each read and stores the timer under the key "timer".
 */
package galbezo.ir.app.journey.presentation.player.music.sleeptimer

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import galbezo.ir.app.journey.R

import java.io.Serializable

class SleepTimerBottomSheetFragmentDirections private constructor() {
  private data class ActionSleepTimerToSleepConfirm(
    public val timer: SleepTimer
  ) : NavDirections {
    public override val actionId: Int = R.id.action_sleepTimer_to_sleepConfirm

    @Suppress("CHECKCAST_TYPE_MISMATCH")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check is made on the SleepTimer class, not the instance. SleepTimer is Parcelable,
        // so it is stored with putParcelable.
        if (Parcelable::class.java.isAssignableFrom(SleepTimer::class.java)) {
          result.putParcelable("timer", this.timer as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SleepTimer::class.java)) {
          result.putSerializable("timer", this.timer as Serializable)
        } else {
          throw UnsupportedOperationException(SleepTimer::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")}
        return result
      }
  }

  public companion object {
    /**
     * Returns the NavDirections interface, so callers never see the private action type.
     */
    public fun actionSleepTimerToSleepConfirm(timer: SleepTimer): NavDirections =
        ActionSleepTimerToSleepConfirm(timer)
  }
}
