/*
 * Provides two global actions that take no arguments, to the pishvaz and normal fragments. Each is
 * an ActionOnlyNavDirections that holds only its action id.
 */
package galbezo.ir.app.journey

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class PishvazHomeGraphDirections private constructor() {
  public companion object {
    public fun actionGlobalPishvazFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_pishvazFragment)

    public fun actionGlobalNormalFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_normalFragment)
  }
}
