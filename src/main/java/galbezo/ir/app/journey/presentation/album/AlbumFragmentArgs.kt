/*
 * Carries the album screen's arguments and converts them to and from a Bundle under the keys
 * "albumId" and "source". toBundle writes both values. fromBundle reads them back, insists on
 * albumId and falls back to DeepLink when no source is stored.
 */
package galbezo.ir.app.journey.presentation.album

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import galbezo.ir.app.journey.util.eventhandler.AlbumSourceLocation
import java.io.Serializable

data class AlbumFragmentArgs(
        val albumId: Int,
        val source: AlbumSourceLocation = AlbumSourceLocation.DeepLink
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("albumId", this.albumId)
        // The check is made on the class, not on the value. If AlbumSourceLocation were neither
        // Parcelable nor Serializable, no source would be written, and fromBundle would then yield
        // DeepLink.
        if (Parcelable::class.java.isAssignableFrom(AlbumSourceLocation::class.java)) {
            result.putParcelable("source", this.source as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AlbumSourceLocation::class.java)) {
            result.putSerializable("source", this.source as Serializable)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AlbumFragmentArgs {
            // The class loader is set so that a Parcelable source can be rebuilt with this app's
            // classes.
            bundle.classLoader = AlbumFragmentArgs::class.java.classLoader
            val albumId : Int
            if (bundle.containsKey("albumId")) {
                albumId = bundle.getInt("albumId")
            } else {
                throw IllegalArgumentException("Required argument \"albumId\" is missing and does not have an android:defaultValue")
            }
            val source : AlbumSourceLocation
            if (bundle.containsKey("source")) {
                if (Parcelable::class.java.isAssignableFrom(AlbumSourceLocation::class.java) || Serializable::class.java.isAssignableFrom(AlbumSourceLocation::class.java)) {
                    // A "source" key that is present but holds null is rejected rather than
                    // replaced by the DeepLink default.
                    source = bundle.get("source") as AlbumSourceLocation? ?: throw IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(AlbumSourceLocation::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                source = AlbumSourceLocation.DeepLink
            }
            return AlbumFragmentArgs(albumId, source)
        }
    }
}
