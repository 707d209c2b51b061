/*
 * Moves the one required DialogModel argument between a Bundle and a typed object for the
 * fragment's navArgs delegate. toBundle writes it under the key "dialogModel" as Parcelable or
 * Serializable, and fromBundle reads that same key back. The key and the type checks in both
 * methods must therefore stay in step.
 */
package galbezo.ir.app.journey.presentation.customdialog

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

data class CustomBottomSheetDialogFragmentArgs(
  val dialogModel: DialogModel
) : NavArgs {
  fun toBundle(): Bundle {
    val __result = Bundle()
    // The branch is chosen from DialogModel's declared class, not from the instance, and a type
    // that is neither Parcelable nor Serializable throws.
    if (Parcelable::class.java.isAssignableFrom(DialogModel::class.java)) {
      __result.putParcelable("dialogModel", this.dialogModel as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(DialogModel::class.java)) {
      __result.putSerializable("dialogModel", this.dialogModel as Serializable)
    } else {
      throw UnsupportedOperationException(DialogModel::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return __result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CustomBottomSheetDialogFragmentArgs {
      // The class loader is set before reading, so a Parcelable DialogModel is unmarshalled with
      // this app's classes.
      bundle.classLoader = CustomBottomSheetDialogFragmentArgs::class.java.classLoader
      val __dialogModel : DialogModel?
      if (bundle.containsKey("dialogModel")) {
        if (Parcelable::class.java.isAssignableFrom(DialogModel::class.java) ||
            Serializable::class.java.isAssignableFrom(DialogModel::class.java)) {
          __dialogModel = bundle.get("dialogModel") as DialogModel?
        } else {
          throw UnsupportedOperationException(DialogModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__dialogModel == null) {
          throw IllegalArgumentException("Argument \"dialogModel\" is marked as non-null " +
              "but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"dialogModel\" is missing and does not have an android:defaultValue")
      }
      return CustomBottomSheetDialogFragmentArgs(__dialogModel)
    }
  }
}
