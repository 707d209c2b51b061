/*
 * Holds the video detail screen's navigation arguments and converts them to and from a Bundle
 * under the keys videoId and source. toBundle writes both values. fromBundle requires videoId and
 * falls back to DeepLink when source is absent. The source is stored as Parcelable or
 * Serializable, depending on which interface VideoSourceLocation implements.
 */
package galbezo.ir.app.journey.presentation.videodetail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import galbezo.ir.app.journey.util.eventhandler.VideoSourceLocation
import java.io.Serializable

data class VideoDetailFragmentArgs(
val videoId: Int,
val source: VideoSourceLocation = VideoSourceLocation.DeepLink
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("videoId", this.videoId)
        // If VideoSourceLocation implements neither interface, source is left out and fromBundle
        // reads back DeepLink.
        if (Parcelable::class.java.isAssignableFrom(VideoSourceLocation::class.java)) {
            result.putParcelable("source", this.source as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(VideoSourceLocation::class.java)) {
            result.putSerializable("source", this.source as Serializable)
        }

        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): VideoDetailFragmentArgs {
            // The class loader lets the bundle unparcel the app's own VideoSourceLocation class.
            bundle.setClassLoader(VideoDetailFragmentArgs::class.java.getClassLoader())
            // videoId has no default, so a bundle without it is rejected rather than read as 0.
            if (!bundle.containsKey("videoId")) {
                throw IllegalArgumentException("Required argument \"videoId\" is missing and does not have an android:defaultValue")
            } else {
                val _videoId: Int
                _videoId = bundle.getInt("videoId")
                val _source: VideoSourceLocation
                if (!bundle.containsKey("source")) {
                    _source = VideoSourceLocation.DeepLink
                } else {
                    if (!Parcelable::class.java.isAssignableFrom(VideoSourceLocation::class.java) && !Serializable::class.java.isAssignableFrom(VideoSourceLocation::class.java)) {
                        throw UnsupportedOperationException(VideoSourceLocation::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                    }

                    // A key present with a null value is rejected. A value of another type fails
                    // the cast with ClassCastException.
                    _source = bundle.get("source") as VideoSourceLocation? ?: throw IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value.")
                }

                return VideoDetailFragmentArgs(_videoId, _source)
            }
        }
    }
}
