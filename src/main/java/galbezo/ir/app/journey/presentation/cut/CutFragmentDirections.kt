/*
 * Gives the navigation actions available from the cut screen as NavDirections factories. The three
 * global actions pass their arguments unchanged to CutGraphDirections, which sets their
 * destinations and argument bundles. The two local actions take no arguments and wrap a fixed
 * action id in ActionOnlyNavDirections. The private constructor leaves the companion as the only
 * way in.
 */
package galbezo.ir.app.journey.presentation.cut

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import galbezo.ir.app.journey.CutGraphDirections
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.presentation.customdialog.DialogModel
import galbezo.ir.app.journey.presentation.payment.purchasetone.PurchaseToneArgType
import com.android.player.domain.model.ASong

class CutFragmentDirections private constructor() {
  companion object {
    fun actionGlobalTonePurchaseBottomSheet(argType: PurchaseToneArgType):
        NavDirections = CutGraphDirections.actionGlobalTonePurchaseBottomSheet(argType)

    fun actionGlobalCustomBottomSheet(dialogModel: DialogModel): NavDirections =
        CutGraphDirections.actionGlobalCustomBottomSheet(dialogModel)

    fun actionGlobalCutFragment(
      song: ASong,
      cutType: CutType,
      fileType: CutFileType,
      groupId: Int
    ): NavDirections = CutGraphDirections.actionGlobalCutFragment(song, cutType, fileType, groupId)

    fun actionCutFragmentToGroupsUgcBottomSheet(): NavDirections =
        ActionOnlyNavDirections(R.id.action_cutFragment_to_groupsUgcBottomSheet)

    fun actionCutFragmentToYourVoiceBottomSheet(): NavDirections =
        ActionOnlyNavDirections(R.id.action_cutFragment_to_yourVoiceBottomSheet)
  }
}
