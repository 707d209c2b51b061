/*
 * Holds one sleep-timer choice, passed between screens as a Parcelable.
 */
package galbezo.ir.app.journey.presentation.player.music.sleeptimer

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class SleepTimer(val position: Int, val minutes: Int, val label: String) : Parcelable
