/*
 * Converts the recorder screen's navigation argument groupId between a Bundle and a typed object:
 * toBundle always writes the key, and fromBundle falls back to -1 when the key is absent.
 */
package galbezo.ir.app.journey.presentation.recorder

import android.os.Bundle
import androidx.navigation.NavArgs

data class RecorderFragmentArgs(
  val groupId: Int = -1
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("groupId", this.groupId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): RecorderFragmentArgs {
      bundle.classLoader = RecorderFragmentArgs::class.java.classLoader
      val __groupId : Int
      if (bundle.containsKey("groupId")) {
        __groupId = bundle.getInt("groupId")
      } else {
        __groupId = -1
      }
      return RecorderFragmentArgs(__groupId)
    }
  }
}
