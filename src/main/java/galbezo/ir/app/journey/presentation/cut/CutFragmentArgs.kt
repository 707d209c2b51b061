/*
 * Holds the four navigation arguments of the cut screen and converts them to and from a Bundle
 * under the keys song, cutType, fileType and groupId. toBundle stores each object argument as
 * Parcelable if its class implements Parcelable, otherwise as Serializable, and throws
 * UnsupportedOperationException if neither applies. groupId is stored as a plain int. fromBundle
 * reads the same keys back, requires all four, and throws IllegalArgumentException for a missing
 * key or a null object value. Both methods must use the same key strings for a round trip to work.
 */
package galbezo.ir.app.journey.presentation.cut

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.android.player.domain.model.ASong
import java.io.Serializable

data class CutFragmentArgs(
  val song: ASong,
  val cutType: CutType,
  val fileType: CutFileType,
  val groupId: Int
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a class that implements both interfaces is stored as
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(ASong::class.java)) {
      result.putParcelable("song", this.song as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ASong::class.java)) {
      result.putSerializable("song", this.song as Serializable)
    } else {
      throw UnsupportedOperationException(ASong::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(CutType::class.java)) {
      result.putParcelable("cutType", this.cutType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(CutType::class.java)) {
      result.putSerializable("cutType", this.cutType as Serializable)
    } else {
      throw UnsupportedOperationException(CutType::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(CutFileType::class.java)) {
      result.putParcelable("fileType", this.fileType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(CutFileType::class.java)) {
      result.putSerializable("fileType", this.fileType as Serializable)
    } else {
      throw UnsupportedOperationException(CutFileType::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.putInt("groupId", this.groupId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CutFragmentArgs {
      // The class loader is set before any value is read so that unparcelling custom types such as
      // ASong can resolve their classes.
      bundle.classLoader = CutFragmentArgs::class.java.classLoader
      val __song : ASong?
      if (bundle.containsKey("song")) {
        if (Parcelable::class.java.isAssignableFrom(ASong::class.java) ||
            Serializable::class.java.isAssignableFrom(ASong::class.java)) {
          // bundle.get returns the value in whichever form it was stored, so this one cast covers
          // both the Parcelable and the Serializable path. A value of another type fails the cast
          // with ClassCastException.
          __song = bundle.get("song") as ASong?
        } else {
          throw UnsupportedOperationException(ASong::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but maps to null is reported apart from a key that is missing.
        if (__song == null) {
          throw IllegalArgumentException("Argument \"song\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"song\" is missing and does not have an android:defaultValue")
      }
      val __cutType : CutType?
      if (bundle.containsKey("cutType")) {
        if (Parcelable::class.java.isAssignableFrom(CutType::class.java) ||
            Serializable::class.java.isAssignableFrom(CutType::class.java)) {
          __cutType = bundle.get("cutType") as CutType?
        } else {
          throw UnsupportedOperationException(CutType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__cutType == null) {
          throw IllegalArgumentException("Argument \"cutType\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"cutType\" is missing and does not have an android:defaultValue")
      }
      val __fileType : CutFileType?
      if (bundle.containsKey("fileType")) {
        if (Parcelable::class.java.isAssignableFrom(CutFileType::class.java) ||
            Serializable::class.java.isAssignableFrom(CutFileType::class.java)) {
          __fileType = bundle.get("fileType") as CutFileType?
        } else {
          throw UnsupportedOperationException(CutFileType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__fileType == null) {
          throw IllegalArgumentException("Argument \"fileType\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"fileType\" is missing and does not have an android:defaultValue")
      }
      val __groupId : Int
      if (bundle.containsKey("groupId")) {
        // containsKey is checked first because getInt returns 0 for an absent key, which would
        // look the same as a real groupId of 0.
        __groupId = bundle.getInt("groupId")
      } else {
        throw IllegalArgumentException("Required argument \"groupId\" is missing and does not have an android:defaultValue")
      }
      return CutFragmentArgs(__song, __cutType, __fileType, __groupId)
    }
  }
}
