/*
 * Moves the required selectedTab navigation argument into and out of a Bundle under the key
 * "selectedTab". toBundle picks Parcelable or Serializable storage by checking the enum class at
 * runtime. A Kotlin enum is Serializable, so the second branch is the one that runs. fromBundle
 * reverses this and throws IllegalArgumentException when the key is missing or its value is null.
 */
package galbezo.ir.app.journey.presentation.archive.listcontainer

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

data class ListContainerFragmentArgs(
  val selectedTab: ListContainerTab
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    if (Parcelable::class.java.isAssignableFrom(ListContainerTab::class.java)) {
      result.putParcelable("selectedTab", this.selectedTab as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ListContainerTab::class.java)) {
      result.putSerializable("selectedTab", this.selectedTab as Serializable)
    } else {
      throw UnsupportedOperationException(ListContainerTab::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ListContainerFragmentArgs {
      // Sets the class loader so the stored enum value can be resolved when it is read.
      bundle.classLoader = ListContainerFragmentArgs::class.java.classLoader
      val __selectedTab : ListContainerTab?
      if (bundle.containsKey("selectedTab")) {
        if (Parcelable::class.java.isAssignableFrom(ListContainerTab::class.java) ||
            Serializable::class.java.isAssignableFrom(ListContainerTab::class.java)) {
          __selectedTab = bundle.get("selectedTab") as ListContainerTab?
        } else {
          throw UnsupportedOperationException(ListContainerTab::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The key can be present but hold null, and this check rejects that case separately from a
        // missing key.
        if (__selectedTab == null) {
          throw IllegalArgumentException("Argument \"selectedTab\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"selectedTab\" is missing and does not have an android:defaultValue")
      }
      return ListContainerFragmentArgs(__selectedTab)
    }
  }
}
