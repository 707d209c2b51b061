/*
 * Exposes the cut graph's global navigation actions under this fragment's name, with each function
 * handing its arguments unchanged to the matching CutGraphDirections function.
 */
package galbezo.ir.app.journey.presentation.ugc.yourvoice

import androidx.navigation.NavDirections

import galbezo.ir.app.journey.CutGraphDirections
import galbezo.ir.app.journey.presentation.customdialog.DialogModel
import galbezo.ir.app.journey.presentation.cut.CutFileType
import galbezo.ir.app.journey.presentation.cut.CutType
import galbezo.ir.app.journey.presentation.payment.purchasetone.PurchaseToneArgType

import com.android.player.domain.model.ASong

/**
 * The private constructor means this class is reached only through its companion functions.
 */
class YourVoiceBottomSheetFragmentDirections private constructor() {
  companion object {
    /**
     * Builds the action to the cut screen for a song, passing groupId through as given.
     */
    fun actionGlobalCutFragment(
      song: ASong,
      cutType: CutType,
      fileType: CutFileType,
      groupId: Int,
    ): NavDirections = CutGraphDirections.actionGlobalCutFragment(song, cutType, fileType,
        groupId)

    fun actionGlobalCustomBottomSheet(dialogModel: DialogModel): NavDirections =
        CutGraphDirections.actionGlobalCustomBottomSheet(dialogModel)

    fun actionGlobalTonePurchaseBottomSheet(argType: PurchaseToneArgType): NavDirections =
        CutGraphDirections.actionGlobalTonePurchaseBottomSheet(argType)
  }
}
