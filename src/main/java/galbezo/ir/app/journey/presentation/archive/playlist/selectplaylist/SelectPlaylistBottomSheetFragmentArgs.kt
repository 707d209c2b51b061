/*
 * Carries the single required Song argument for the select-playlist bottom sheet to and from a
 * Bundle under the key "song". toBundle checks Parcelable first and then Serializable, and stores
 * the Song with whichever Song implements first. fromBundle reads it back. It throws when the key
 * is absent, when the stored value is null, or when Song implements neither interface.
 */
package galbezo.ir.app.journey.presentation.archive.playlist.selectplaylist

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import galbezo.ir.app.journey.domain.model.Song

import java.io.Serializable

data class SelectPlaylistBottomSheetFragmentArgs(
    val song: Song
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Song::class.java)) {
            result.putParcelable("song", this.song as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Song::class.java)) {
            result.putSerializable("song", this.song as Serializable)
        } else {
            throw UnsupportedOperationException(Song::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SelectPlaylistBottomSheetFragmentArgs {
            // Points the bundle at this class's loader before reading, so the stored Song's class
            // can be resolved when the value is unpacked.
            bundle.classLoader = SelectPlaylistBottomSheetFragmentArgs::class.java.classLoader
            val __song : Song?
            if (bundle.containsKey("song")) {
                if (Parcelable::class.java.isAssignableFrom(Song::class.java) ||
                    Serializable::class.java.isAssignableFrom(Song::class.java)) {
                    // Casting to the nullable Song? lets a stored null through to the explicit
                    // null check below instead of failing here.
                    __song = bundle.get("song") as Song?
                } else {
                    throw UnsupportedOperationException(Song::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__song == null) {
                    throw IllegalArgumentException("Argument \"song\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"song\" is missing and does not have an android:defaultValue")
            }
            return SelectPlaylistBottomSheetFragmentArgs(__song)
        }
    }
}
