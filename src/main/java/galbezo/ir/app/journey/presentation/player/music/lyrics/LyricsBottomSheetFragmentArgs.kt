/*
 * Moves the one required songLyrics argument into and out of a Bundle under the key "songLyrics".
 * toBundle picks Parcelable or Serializable storage by checking at runtime which interface
 * SongLyrics implements. fromBundle reverses this and throws if the value is missing or null.
 */
package galbezo.ir.app.journey.presentation.player.music.lyrics

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import galbezo.ir.app.journey.domain.model.SongLyrics
import java.io.Serializable

data class LyricsBottomSheetFragmentArgs(
  val songLyrics: SongLyrics
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a class implementing both interfaces is stored as
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(SongLyrics::class.java)) {
      result.putParcelable("songLyrics", this.songLyrics as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SongLyrics::class.java)) {
      result.putSerializable("songLyrics", this.songLyrics as Serializable)
    } else {
      throw UnsupportedOperationException(SongLyrics::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): LyricsBottomSheetFragmentArgs {
      // The app's class loader is needed so the bundle can rebuild app classes such as SongLyrics.
      bundle.classLoader = LyricsBottomSheetFragmentArgs::class.java.classLoader
      val __songLyrics : SongLyrics?
      if (bundle.containsKey("songLyrics")) {
        if (Parcelable::class.java.isAssignableFrom(SongLyrics::class.java) ||
            Serializable::class.java.isAssignableFrom(SongLyrics::class.java)) {
          // A stored value of another type fails this cast with ClassCastException.
          __songLyrics = bundle.get("songLyrics") as SongLyrics?
        } else {
          throw UnsupportedOperationException(SongLyrics::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected as well.
        if (__songLyrics == null) {
          throw IllegalArgumentException("Argument \"songLyrics\" is marked as non-null but was passed a null value.")
        }
      } else {
        // No default value exists, so an absent key is an error.
        throw IllegalArgumentException("Required argument \"songLyrics\" is missing and does not have an android:defaultValue")
      }
      return LyricsBottomSheetFragmentArgs(__songLyrics)
    }
  }
}
