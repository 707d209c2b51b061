/*
 * Carries the single required activeTab argument to and from a Bundle under the key "activeTab".
 * toBundle writes it and fromBundle reads it back, and both choose Parcelable or Serializable
 * handling by checking DownloadedTab's type at runtime.
 */
package galbezo.ir.app.journey.presentation.archive.downloaded

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

data class DownloadedFragmentArgs(
  val activeTab: DownloadedTab
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a type implementing both interfaces is stored as Parcelable.
    // A type implementing neither makes every call throw.
    if (Parcelable::class.java.isAssignableFrom(DownloadedTab::class.java)) {
      result.putParcelable("activeTab", this.activeTab as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(DownloadedTab::class.java)) {
      result.putSerializable("activeTab", this.activeTab as Serializable)
    } else {
      throw UnsupportedOperationException(DownloadedTab::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): DownloadedFragmentArgs {
      // Setting the class loader before reading lets the bundle unmarshal the app's DownloadedTab
      // class.
      bundle.setClassLoader(DownloadedFragmentArgs::class.java.classLoader)
      val __activeTab : DownloadedTab?
      if (bundle.containsKey("activeTab")) {
        if (Parcelable::class.java.isAssignableFrom(DownloadedTab::class.java) ||
            Serializable::class.java.isAssignableFrom(DownloadedTab::class.java)) {
          __activeTab = bundle.get("activeTab") as DownloadedTab?
        } else {
          throw UnsupportedOperationException(DownloadedTab::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A present key holding null is rejected just like a missing key, so a returned instance
        // always has a non-null tab.
        if (__activeTab == null) {
          throw IllegalArgumentException("Argument \"activeTab\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"activeTab\" is missing and does not have an android:defaultValue")
      }
      return DownloadedFragmentArgs(__activeTab)
    }
  }
}
