/*
 * Builds the navigation actions for the cut screen, a custom bottom sheet and the tone purchase
 * bottom sheet, each pairing a fixed action id with its arguments packed into a Bundle. Callers
 * reach them only through the companion functions, which return the NavDirections interface and
 * keep the data classes private. The navigation controller then reads actionId and arguments. Each
 * arguments getter decides how to store each object by checking its declared class at run time: it
 * tries Parcelable first, then Serializable, and throws when neither fits.
 */
package galbezo.ir.app.journey

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import galbezo.ir.app.journey.presentation.customdialog.DialogModel
import galbezo.ir.app.journey.presentation.cut.CutFileType
import galbezo.ir.app.journey.presentation.cut.CutType
import galbezo.ir.app.journey.presentation.payment.purchasetone.PurchaseToneArgType

import com.android.player.domain.model.ASong

import java.io.Serializable

/**
 * The private constructor stops the outer class from being created, so it serves only as a
 * namespace for the companion functions.
 */
class CutGraphDirections private constructor() {
  /**
   * As a data class, two instances with the same song, types and group id compare equal by value.
   */
  private data class ActionGlobalCutFragment(
    public val song: ASong,
    public val cutType: CutType,
    public val fileType: CutFileType,
    public val groupId: Int
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_cutFragment

    /**
     * A new Bundle is built on every read, so changing one returned Bundle does not affect later
     * reads. The key strings must match the argument names that the destination reads.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The test is made on ASong's declared class, not on the object itself, so a type that
        // implements both interfaces always takes the Parcelable branch. Once this check passes,
        // the cast holds for any ASong instance.
        if (Parcelable::class.java.isAssignableFrom(ASong::class.java)) {
          result.putParcelable("song", this.song as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ASong::class.java)) {
          result.putSerializable("song", this.song as Serializable)
        } else {
          // Thrown on each read of arguments, not when the direction is created, so an unsupported
          // type only fails when navigation asks for the Bundle.
          throw UnsupportedOperationException(ASong::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // If CutType is an enum, it takes the Serializable branch, because Kotlin enums extend
        // java.lang.Enum, which implements Serializable; this is the enum case the error message
        // refers to.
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
        // Stored as a plain int with no range check, so zero or negative ids pass through
        // unchanged.
        result.putInt("groupId", this.groupId)
        return result
      }
  }

  /**
   * Follows the same packing scheme as the cut action, with one object under the "dialogModel"
   * key.
   */
  private data class ActionGlobalCustomBottomSheet(
    public val dialogModel: DialogModel
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_customBottomSheet

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(DialogModel::class.java)) {
          result.putParcelable("dialogModel", this.dialogModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DialogModel::class.java)) {
          result.putSerializable("dialogModel", this.dialogModel as Serializable)
        } else {
          throw UnsupportedOperationException(DialogModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Follows the same packing scheme, with one object under the "argType" key.
   */
  private data class ActionGlobalTonePurchaseBottomSheet(
    public val argType: PurchaseToneArgType
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_tonePurchaseBottomSheet

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(PurchaseToneArgType::class.java)) {
          result.putParcelable("argType", this.argType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PurchaseToneArgType::class.java)) {
          result.putSerializable("argType", this.argType as Serializable)
        } else {
          throw UnsupportedOperationException(PurchaseToneArgType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    /**
     * Only wraps its arguments; no Bundle is built and no type check runs until arguments is read.
     */
    public fun actionGlobalCutFragment(
      song: ASong,
      cutType: CutType,
      fileType: CutFileType,
      groupId: Int
    ): NavDirections = ActionGlobalCutFragment(song, cutType, fileType, groupId)

    public fun actionGlobalCustomBottomSheet(dialogModel: DialogModel): NavDirections =
        ActionGlobalCustomBottomSheet(dialogModel)

    public fun actionGlobalTonePurchaseBottomSheet(argType: PurchaseToneArgType): NavDirections =
        ActionGlobalTonePurchaseBottomSheet(argType)
  }
}
