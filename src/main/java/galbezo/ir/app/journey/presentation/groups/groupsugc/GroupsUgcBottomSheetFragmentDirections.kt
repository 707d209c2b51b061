/*
 * Navigation directions for the ugc bottom sheet. Each function forwards its arguments unchanged
 * to the matching global action in CutGraphDirections, which leads to the cut screen, a custom
 * bottom sheet or the tone purchase sheet. The private constructor leaves the companion functions
 * as the only way to build these NavDirections.
 */
package galbezo.ir.app.journey.presentation.groups.groupsugc

import androidx.navigation.NavDirections
import galbezo.ir.app.journey.CutGraphDirections
import galbezo.ir.app.journey.presentation.customdialog.DialogModel
import galbezo.ir.app.journey.presentation.cut.CutFileType
import galbezo.ir.app.journey.presentation.cut.CutType
import galbezo.ir.app.journey.presentation.payment.purchasetone.PurchaseToneArgType
import com.android.player.domain.model.ASong

@Suppress("LocalVariableName", "RemoveRedundantQualifierName")
class GroupsUgcBottomSheetFragmentDirections private constructor() {
  companion object {
    fun actionGlobalCutFragment(
      song: ASong,
      cutType: CutType,
      fileType: CutFileType,
      groupId: Int
    ): NavDirections = CutGraphDirections.actionGlobalCutFragment(
      song,
      cutType,
      fileType,
      groupId
    )

    fun actionGlobalCustomBottomSheet(dialogModel: DialogModel): NavDirections =
        CutGraphDirections.actionGlobalCustomBottomSheet(
      dialogModel
    )

    fun actionGlobalTonePurchaseBottomSheet(argType: PurchaseToneArgType): NavDirections =
        CutGraphDirections.actionGlobalTonePurchaseBottomSheet(
      argType
    )
  }
}
