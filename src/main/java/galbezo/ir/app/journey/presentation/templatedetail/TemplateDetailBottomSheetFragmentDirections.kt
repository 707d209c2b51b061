/*
 * Gives the template detail bottom sheet the home graph's two global navigation actions by
 * delegating to PishvazHomeGraphDirections. It is never instantiated.
 */
package galbezo.ir.app.journey.presentation.templatedetail

import androidx.navigation.NavDirections
import galbezo.ir.app.journey.PishvazHomeGraphDirections

class TemplateDetailBottomSheetFragmentDirections private constructor() {
  companion object {
    fun actionGlobalPishvazFragment(): NavDirections =
        PishvazHomeGraphDirections.actionGlobalPishvazFragment()

    fun actionGlobalNormalFragment(): NavDirections =
        PishvazHomeGraphDirections.actionGlobalNormalFragment()
  }
}
