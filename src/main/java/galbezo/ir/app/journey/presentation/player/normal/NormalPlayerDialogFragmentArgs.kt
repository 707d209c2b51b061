/*
 * Holds the normal player dialog's navigation arguments and round-trips them through a Bundle
 * under the keys "id" and "referrerId", which toBundle and fromBundle must keep identical.
 */
package galbezo.ir.app.journey.presentation.player.normal

import android.os.Bundle
import androidx.navigation.NavArgs

data class NormalPlayerDialogFragmentArgs(
  val id: Int,
  val referrerId: String? = null,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("id", this.id)
    result.putString("referrerId", this.referrerId)
    return result
  }

  companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): NormalPlayerDialogFragmentArgs {
      bundle.setClassLoader(NormalPlayerDialogFragmentArgs::class.java.classLoader)
      val __id : Int
      // getInt yields 0 for a missing key, so presence is checked first and an absent id throws
      // instead.
      if (bundle.containsKey("id")) {
        __id = bundle.getInt("id")
      } else {
        throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
      }
      val __referrerId : String?
      if (bundle.containsKey("referrerId")) {
        __referrerId = bundle.getString("referrerId")
      } else {
        __referrerId = null
      }
      return NormalPlayerDialogFragmentArgs(__id, __referrerId)
    }
  }
}
