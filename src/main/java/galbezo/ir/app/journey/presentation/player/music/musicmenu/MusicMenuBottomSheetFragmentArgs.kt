/*
 * Rebuilds the music menu sheet's arguments from a navigation Bundle: a required song, plus lyrics
 * and report details that may be null. fromBundle checks each key in turn and throws on the first
 * one that is missing or unusable, so an instance exists only once all three keys have been read.
 */
package galbezo.ir.app.journey.presentation.player.music.musicmenu

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import galbezo.ir.app.journey.domain.model.Song
import galbezo.ir.app.journey.domain.model.SongLyrics
import galbezo.ir.app.journey.domain.model.report.ReportDetail
import java.io.Serializable

data class MusicMenuBottomSheetFragmentArgs(
  val song: Song,
  val songLyrics: SongLyrics?,
  val reportDetail: ReportDetail?
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): MusicMenuBottomSheetFragmentArgs {
      // Set before any read so Parcelable values of app classes can be unmarshalled with this
      // class's loader.
      bundle.classLoader = MusicMenuBottomSheetFragmentArgs::class.java.classLoader
      val __song : Song?
      if (bundle.containsKey("song")) {
        // Checks the declared type, not the stored value; a stored value of some other type fails
        // at the cast below with a ClassCastException.
        if (Parcelable::class.java.isAssignableFrom(Song::class.java) ||
            Serializable::class.java.isAssignableFrom(Song::class.java)) {
          __song = bundle.get("song") as Song?
        } else {
          throw UnsupportedOperationException(Song::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Only song rejects a stored null; the other two keys accept one.
        if (__song == null) {
          throw IllegalArgumentException("Argument \"song\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"song\" is missing and does not have an android:defaultValue")
      }
      val __songLyrics : SongLyrics?
      if (bundle.containsKey("songLyrics")) {
        if (Parcelable::class.java.isAssignableFrom(SongLyrics::class.java) ||
            Serializable::class.java.isAssignableFrom(SongLyrics::class.java)) {
          __songLyrics = bundle.get("songLyrics") as SongLyrics?
        } else {
          throw UnsupportedOperationException(SongLyrics::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // The key must exist even though its value may be null, so a bundle holding only song
        // fails here.
        throw IllegalArgumentException("Required argument \"songLyrics\" is missing and does not have an android:defaultValue")
      }
      val __reportDetail : ReportDetail?
      if (bundle.containsKey("reportDetail")) {
        if (Parcelable::class.java.isAssignableFrom(ReportDetail::class.java) ||
            Serializable::class.java.isAssignableFrom(ReportDetail::class.java)) {
          __reportDetail = bundle.get("reportDetail") as ReportDetail?
        } else {
          throw UnsupportedOperationException(ReportDetail::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // Example: a bundle with song and songLyrics but no reportDetail gets this far and throws
        // here.
        throw IllegalArgumentException("Required argument \"reportDetail\" is missing and does not have an android:defaultValue")
      }
      return MusicMenuBottomSheetFragmentArgs(__song, __songLyrics, __reportDetail)
    }
  }
}
