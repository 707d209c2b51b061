/*
 * Carries a title and an order id between screens by writing them into a Bundle with toBundle and
 * reading them back with fromBundle; both sides use the same keys, so renaming a key in one place
 * breaks the round trip.
 */
package galbezo.ir.app.journey.presentation.archive.downloadingdetail

import android.os.Bundle
import androidx.navigation.NavArgs

data class DownloadingDetailFragmentArgs(
    val title: String,
    val orderId: Long
) : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("title", this.title)
        result.putLong("orderId", this.orderId)
        return result
    }

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): DownloadingDetailFragmentArgs {
            // Sets the bundle's class loader to this class's loader before any read, so stored
            // values are unmarshalled with the app's classes.
            bundle.classLoader = DownloadingDetailFragmentArgs::class.java.classLoader
            val title: String?
            if (bundle.containsKey("title")) {
                title = bundle.getString("title")
                if (title == null) {
                    throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            val orderId: Long
            if (bundle.containsKey("orderId")) {
                // getLong would return 0 for an absent key, so presence is checked first; a stored
                // 0 is still accepted as a real order id.
                orderId = bundle.getLong("orderId")
            } else {
                throw IllegalArgumentException("Required argument \"orderId\" is missing and does not have an android:defaultValue")
            }
            return DownloadingDetailFragmentArgs(title, orderId)
        }
    }
}
