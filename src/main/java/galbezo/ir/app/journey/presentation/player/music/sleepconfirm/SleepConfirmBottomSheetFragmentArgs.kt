/*
 * Carries the required SleepTimer argument for the sleep confirm sheet and converts it to and from
 * a Bundle under the key "timer". Both directions check at runtime whether SleepTimer is
 * Parcelable or Serializable, and throw UnsupportedOperationException if it is neither.
 */
package galbezo.ir.app.journey.presentation.player.music.sleepconfirm

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import galbezo.ir.app.journey.presentation.player.music.sleeptimer.SleepTimer

import java.io.Serializable

data class SleepConfirmBottomSheetFragmentArgs(
    val timer: SleepTimer,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so it wins when SleepTimer implements both interfaces.
        if (Parcelable::class.java.isAssignableFrom(SleepTimer::class.java)) {
            result.putParcelable("timer", this.timer as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SleepTimer::class.java)) {
            result.putSerializable("timer", this.timer as Serializable)
        } else {
            throw UnsupportedOperationException(SleepTimer::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SleepConfirmBottomSheetFragmentArgs {
            // The class loader is set before reading so that the stored timer can be rebuilt as a
            // SleepTimer.
            bundle.classLoader = SleepConfirmBottomSheetFragmentArgs::class.java.classLoader
            val __timer: SleepTimer?
            if (bundle.containsKey("timer")) {
                if (Parcelable::class.java.isAssignableFrom(SleepTimer::class.java) || Serializable::class.java.isAssignableFrom(
                        SleepTimer::class.java
                    )
                ) {
                    // A stored value of any other type fails this cast with a ClassCastException.
                    __timer = bundle.get("timer") as SleepTimer?
                } else {
                    throw UnsupportedOperationException(SleepTimer::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A missing key and a stored null both end in IllegalArgumentException, so a
                // returned args object always holds a timer.
                if (__timer == null) {
                    throw IllegalArgumentException("Argument \"timer\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"timer\" is missing and does not have an android:defaultValue")
            }
            return SleepConfirmBottomSheetFragmentArgs(__timer)
        }
    }
}
