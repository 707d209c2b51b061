/*
 * Builds navigation actions for the empty cut screen by handing each argument straight to the
 * matching CutGraphDirections function and returning its NavDirections. The class cannot be
 * instantiated because its constructor is private, so callers use only the companion functions.
 */
package galbezo.ir.app.journey.presentation.cut

import androidx.navigation.NavDirections
import galbezo.ir.app.journey.CutGraphDirections
import galbezo.ir.app.journey.presentation.customdialog.DialogModel
import galbezo.ir.app.journey.presentation.payment.purchasetone.PurchaseToneArgType
import com.android.player.domain.model.ASong

class CutEmptyFragmentDirections private constructor() {
  companion object {
    fun actionGlobalTonePurchaseBottomSheet(argType: PurchaseToneArgType): NavDirections =
        CutGraphDirections.actionGlobalTonePurchaseBottomSheet(argType)

    /**
     * Forwards song, cutType, fileType and groupId in the same order the graph action takes them.
     */
    fun actionGlobalCutFragment(
      song: ASong,
      cutType: CutType,
      fileType: CutFileType,
      groupId: Int
    ): NavDirections = CutGraphDirections.actionGlobalCutFragment(song, cutType, fileType, groupId)

    fun actionGlobalCustomBottomSheet(dialogModel: DialogModel): NavDirections =
        CutGraphDirections.actionGlobalCustomBottomSheet(dialogModel)
  }
}
