/*
 * Carries the changelog array between navigation destinations in a Bundle under the key
 * "changelogs". fromBundle accepts only a bundle that holds that key with a non-null array and
 * throws IllegalArgumentException otherwise.
 */
package galbezo.ir.app.journey.presentation.changelog

import android.os.Bundle

import androidx.navigation.NavArgs

import galbezo.ir.app.journey.domain.model.Changelog

data class ChangelogBottomSheetFragmentArgs(
  val changelogs: Array<Changelog>
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putParcelableArray("changelogs", changelogs)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ChangelogBottomSheetFragmentArgs {
      // Setting the class loader lets the bundle rebuild Changelog objects when it unparcels the
      // array.
      bundle.classLoader = ChangelogBottomSheetFragmentArgs::class.java.classLoader
      val __changelogs : Array<Changelog>
      if (bundle.containsKey("changelogs")) {
        val changelogsParcelable = bundle.getParcelableArray("changelogs")
        if (changelogsParcelable != null) {
          // The array comes back typed as Parcelable, so each element is cast. Three entries
          // written by toBundle come back as three Changelogs in the same order.
          __changelogs = changelogsParcelable.map { it as Changelog }.toTypedArray()
        } else {
          throw IllegalArgumentException("Argument \"changelogs\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"changelogs\" is missing and does not have an android:defaultValue")
      }
      return ChangelogBottomSheetFragmentArgs(__changelogs)
    }
  }
}
