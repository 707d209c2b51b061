/*
 * Holds the arguments for the playlist detail screen and converts them to and from a Bundle under
 * the keys playlistId, playlistName and source. toBundle writes every field. fromBundle requires
 * playlistId and falls back to an empty name and a DeepLink source when those keys are absent.
 */
package galbezo.ir.app.journey.presentation.playlist

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import galbezo.ir.app.journey.util.eventhandler.PlaylistSourceLocation
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class PlaylistDetailFragmentArgs(
    val playlistId: Int,
    val playlistName: String = "",
    val source: PlaylistSourceLocation = PlaylistSourceLocation.DeepLink
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("playlistId", this.playlistId)
        result.putString("playlistName", this.playlistName)
        // The source is stored as Parcelable if its type implements it, and otherwise as
        // Serializable. If it is neither, no source key is written, and fromBundle then defaults
        // it to DeepLink.
        if (Parcelable::class.java.isAssignableFrom(PlaylistSourceLocation::class.java)) {
            result.putParcelable("source", this.source as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PlaylistSourceLocation::class.java)) {
            result.putSerializable("source", this.source as Serializable)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PlaylistDetailFragmentArgs {
            val __playlistId : Int
            val __playlistName : String
            val __source : PlaylistSourceLocation
            // The class loader is set before any read so that a parcelled source value can be
            // resolved to this package's types.
            bundle.classLoader = PlaylistDetailFragmentArgs::class.java.classLoader
            if (bundle.containsKey("playlistId")) {
                __playlistId = bundle.getInt("playlistId")
            } else {
                throw IllegalArgumentException("Required argument \"playlistId\" is missing and does not have an android:defaultValue")
            }
            if (bundle.containsKey("playlistName")) {
                // A key that is present but holds null is rejected rather than defaulted to the
                // empty name.
                __playlistName = bundle.getString("playlistName") ?: throw IllegalArgumentException("Argument \"playlistName\" is marked as non-null but was passed a null value.")
            } else {
                __playlistName = ""
            }
            if (bundle.containsKey("source")) {
                if (!Parcelable::class.java.isAssignableFrom(PlaylistSourceLocation::class.java) &&
                        !Serializable::class.java.isAssignableFrom(PlaylistSourceLocation::class.java)) {
                    throw UnsupportedOperationException(PlaylistSourceLocation::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A stored value of another type makes this cast throw ClassCastException. An
                // explicit null throws IllegalArgumentException instead.
                __source =
                        bundle.get("source") as PlaylistSourceLocation?
                    ?: throw IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value.")
            } else {
                __source = PlaylistSourceLocation.DeepLink
            }
            return PlaylistDetailFragmentArgs(__playlistId, __playlistName, __source)
        }
    }
}
