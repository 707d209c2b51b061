/*
 * Carries the one required Song argument through a navigation Bundle. toBundle and fromBundle use
 * the same key "song", and both pick the storage path by whether Song implements Parcelable or
 * Serializable.
 */
package galbezo.ir.app.journey.presentation.homemusic.tonelist

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import galbezo.ir.app.journey.domain.model.Song
import java.io.Serializable

data class MusicToneListDialogFragmentArgs(
    val song: Song
) : NavArgs {

    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a Song that implements both is stored as Parcelable. A
        // Song that implements neither throws when this is called.
        if (Parcelable::class.java.isAssignableFrom(Song::class.java)) {
            result.putParcelable("song", song as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Song::class.java)) {
            result.putSerializable("song", song as Serializable)
        } else {
            throw UnsupportedOperationException(
                Song::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return result
    }

    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): MusicToneListDialogFragmentArgs {
            // The class loader is set before reading so the stored Song can be rebuilt from the
            // Bundle.
            bundle.classLoader = MusicToneListDialogFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("song")) {
                throw IllegalArgumentException("Required argument \"song\" is missing and does not have an android:defaultValue")
            }

            val song: Song? = when {
                Parcelable::class.java.isAssignableFrom(Song::class.java) ||
                        Serializable::class.java.isAssignableFrom(Song::class.java) -> {
                    // bundle.get returns whatever was stored under the key, so either path taken
                    // by toBundle reads back here.
                    bundle.get("song") as Song?
                }

                else -> {
                    throw UnsupportedOperationException(
                        Song::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            }
            // A present key holding null is rejected just like a missing key, so the returned args
            // always hold a Song.
            if (song == null) {
                throw IllegalArgumentException("Argument \"song\" is marked as non-null but was passed a null value.")
            }
            return MusicToneListDialogFragmentArgs(song)
        }
    }
}
