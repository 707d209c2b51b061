/*
 * Carries the recently played song list between navigation destinations. toBundle writes the array
 * under the "songList" key, and fromBundle reads it back, throwing IllegalArgumentException when
 * the key is missing or holds null.
 */
package galbezo.ir.app.journey.presentation.archive.recentlyplayed.recentlysongs

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import galbezo.ir.app.journey.domain.model.Song

/**
 * Kotlin data-class equality compares this array property by reference, so two instances holding
 * equal songs in different arrays are not equal.
 */
data class RecentlySongsFragmentArgs(
    val songList: Array<Song>
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putParcelableArray("songList", this.songList)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RecentlySongsFragmentArgs {
            // The class loader must be set before reading, so the Bundle can recreate the Song
            // parcelables.
            bundle.setClassLoader(RecentlySongsFragmentArgs::class.java.classLoader)
            val __songList: Array<Song>?
            if (bundle.containsKey("songList")) {
                val __array = bundle.getParcelableArray("songList")
                __songList = if (__array != null) {
                    // getParcelableArray returns Array<Parcelable>, so each element is cast; any
                    // element that is not a Song makes the cast throw.
                    __array.map { it as Song }.toTypedArray()
                } else {
                    throw IllegalArgumentException("Argument \"songList\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"songList\" is missing and does not have an android:defaultValue")
            }
            return RecentlySongsFragmentArgs(__songList)
        }
    }
}
