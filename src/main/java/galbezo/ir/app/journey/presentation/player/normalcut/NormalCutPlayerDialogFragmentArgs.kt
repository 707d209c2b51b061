/*
 * Carries the normal cut player dialog's two arguments between a typed object and an Android
 * Bundle. toBundle writes them under the keys "toneId" and "songCut", and fromBundle reads the
 * same keys back, so both sides must use matching strings.
 */
package galbezo.ir.app.journey.presentation.player.normalcut

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import galbezo.ir.app.journey.domain.model.SongCut
import java.io.Serializable

data class NormalCutPlayerDialogFragmentArgs(
  val toneId: Int,
  val songCut: SongCut? = null
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("toneId", this.toneId)
    // The type check runs on the class at runtime, and Parcelable wins when SongCut implements
    // both; if it implements neither, no "songCut" entry is written, and fromBundle then yields
    // null.
    if (Parcelable::class.java.isAssignableFrom(SongCut::class.java)) {
      result.putParcelable("songCut", this.songCut as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(SongCut::class.java)) {
      result.putSerializable("songCut", this.songCut as Serializable?)
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): NormalCutPlayerDialogFragmentArgs {
      // The bundle is given this class's loader so a parcelled SongCut can be rebuilt with the
      // app's classes.
      bundle.classLoader = NormalCutPlayerDialogFragmentArgs::class.java.classLoader
      val __toneId : Int
      // toneId has no fallback, so a bundle without this key fails here rather than defaulting to
      // 0.
      if (bundle.containsKey("toneId")) {
        __toneId = bundle.getInt("toneId")
      } else {
        throw IllegalArgumentException("Required argument \"toneId\" is missing and does not have an android:defaultValue")
      }
      val __songCut : SongCut?
      if (bundle.containsKey("songCut")) {
        if (Parcelable::class.java.isAssignableFrom(SongCut::class.java) ||
            Serializable::class.java.isAssignableFrom(SongCut::class.java)) {
          // A key that is present but holds null gives a null songCut, the same as an absent key.
          __songCut = bundle.get("songCut") as SongCut?
        } else {
          throw UnsupportedOperationException(SongCut::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __songCut = null
      }
      return NormalCutPlayerDialogFragmentArgs(__toneId, __songCut)
    }
  }
}
