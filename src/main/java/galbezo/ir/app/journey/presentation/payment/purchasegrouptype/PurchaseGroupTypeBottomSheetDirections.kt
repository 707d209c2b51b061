/*
 * Builds the navigation actions that leave the group-type bottom sheet, each one carrying a
 * PurchaseInfo and a PurchaseToneType. Callers use the companion factories, which hide the private
 * action classes behind the NavDirections interface. Each action pairs a fixed action id with an
 * arguments Bundle. That Bundle is rebuilt on every read, putting each argument as Parcelable or
 * Serializable depending on its declared class. The last two factories pass straight through to
 * PurchaseToneGraphDirections, so global actions can be reached from here with the same call
 * style.
 */
package galbezo.ir.app.journey.presentation.payment.purchasegrouptype

import android.os.Bundle
import android.os.Parcelable
import androidx.`annotation`.CheckResult
import androidx.navigation.NavDirections
import galbezo.ir.app.journey.PurchaseToneGraphDirections
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.presentation.payment.purchaseconfirm.PurchaseInfo
import galbezo.ir.app.journey.presentation.payment.purchasetone.PurchaseToneType
import java.io.Serializable

/**
 * The private constructor blocks instances, so the companion factories are the only entry point.
 */
class PurchaseGroupTypeBottomSheetDirections private constructor() {
  /**
   * Being a data class, two actions with equal purchaseInfo and toneType are equal and hash alike.
   */
  private data class ActionGroupTypeToPurchaseGroups(
    public val purchaseInfo: PurchaseInfo,
    public val toneType: PurchaseToneType,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_groupType_to_purchaseGroups

    public override val arguments: Bundle
      @CheckResult
      get() {
        val result = Bundle()
        // The test looks at the declared class, not the runtime object, so every call takes the
        // same branch. Parcelable wins when a type implements both interfaces, and enum classes
        // reach the Serializable branch because Java enums implement Serializable.
        if (Parcelable::class.java.isAssignableFrom(PurchaseInfo::class.java)) {
          result.putParcelable("purchaseInfo", this.purchaseInfo as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PurchaseInfo::class.java)) {
          result.putSerializable("purchaseInfo", this.purchaseInfo as Serializable)
        } else {
          // The failure surfaces only when arguments is read, not when the action is created by
          // the factory.
          throw UnsupportedOperationException(PurchaseInfo::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The second argument goes through the same Parcelable-then-Serializable choice under its
        // own key, so both keys are present whenever the getter returns.
        if (Parcelable::class.java.isAssignableFrom(PurchaseToneType::class.java)) {
          result.putParcelable("toneType", this.toneType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PurchaseToneType::class.java)) {
          result.putSerializable("toneType", this.toneType as Serializable)
        } else {
          throw UnsupportedOperationException(PurchaseToneType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Same argument packing as the groups action, but it targets the contact destination through its
   * own action id.
   */
  private data class ActionGroupTypeToPurchaseContact(
    public val purchaseInfo: PurchaseInfo,
    public val toneType: PurchaseToneType,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_groupType_to_purchaseContact

    public override val arguments: Bundle
      @CheckResult
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(PurchaseInfo::class.java)) {
          result.putParcelable("purchaseInfo", this.purchaseInfo as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PurchaseInfo::class.java)) {
          result.putSerializable("purchaseInfo", this.purchaseInfo as Serializable)
        } else {
          throw UnsupportedOperationException(PurchaseInfo::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(PurchaseToneType::class.java)) {
          result.putParcelable("toneType", this.toneType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PurchaseToneType::class.java)) {
          result.putSerializable("toneType", this.toneType as Serializable)
        } else {
          throw UnsupportedOperationException(PurchaseToneType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Same argument packing again, routed to the new-contact destination by action id.
   */
  private data class ActionGroupTypeToPurchaseNewContact(
    public val purchaseInfo: PurchaseInfo,
    public val toneType: PurchaseToneType,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_groupType_to_purchaseNewContact

    public override val arguments: Bundle
      @CheckResult
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(PurchaseInfo::class.java)) {
          result.putParcelable("purchaseInfo", this.purchaseInfo as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PurchaseInfo::class.java)) {
          result.putSerializable("purchaseInfo", this.purchaseInfo as Serializable)
        } else {
          throw UnsupportedOperationException(PurchaseInfo::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(PurchaseToneType::class.java)) {
          result.putParcelable("toneType", this.toneType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PurchaseToneType::class.java)) {
          result.putSerializable("toneType", this.toneType as Serializable)
        } else {
          throw UnsupportedOperationException(PurchaseToneType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * The first three factories wrap their arguments in a private action class. The two global ones
   * return whatever PurchaseToneGraphDirections builds, so their ids and argument keys are defined
   * there, not here.
   */
  public companion object {
    @CheckResult
    public fun actionGroupTypeToPurchaseGroups(purchaseInfo: PurchaseInfo, toneType: PurchaseToneType):
        NavDirections = ActionGroupTypeToPurchaseGroups(purchaseInfo, toneType)

    /**
     * Pick this factory instead of the groups one only to change the destination; the arguments
     * and their keys stay the same.
     */
    @CheckResult
    public fun actionGroupTypeToPurchaseContact(purchaseInfo: PurchaseInfo, toneType: PurchaseToneType):
        NavDirections = ActionGroupTypeToPurchaseContact(purchaseInfo, toneType)

    @CheckResult
    public fun actionGroupTypeToPurchaseNewContact(purchaseInfo: PurchaseInfo, toneType: PurchaseToneType):
        NavDirections = ActionGroupTypeToPurchaseNewContact(purchaseInfo, toneType)

    /**
     * @see PurchaseToneGraphDirections.actionGlobalPurchaseConfirmBottomSheet
     */
    @CheckResult
    public fun actionGlobalPurchaseConfirmBottomSheet(purchaseInfo: PurchaseInfo, toneType:
        PurchaseToneType): NavDirections =
        PurchaseToneGraphDirections.actionGlobalPurchaseConfirmBottomSheet(purchaseInfo, toneType)

    /**
     * @see PurchaseToneGraphDirections.actionGlobalPurchaseResultBottomSheet
     */
    @CheckResult
    public fun actionGlobalPurchaseResultBottomSheet(purchaseInfo: PurchaseInfo): NavDirections =
        PurchaseToneGraphDirections.actionGlobalPurchaseResultBottomSheet(purchaseInfo)
  }
}
