/*
 * Carries the remove sheet's navigation arguments and converts them to and from a Bundle under the
 * keys "title", "orderId" and "showDescription".
 */
package galbezo.ir.app.journey.presentation.archive.downloaded.removedownloading

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * title and orderId are required; showDescription defaults to true here and in fromBundle alike.
 */
data class RemoveDownloadingBottomSheetArgs(
    val title: String,
    val orderId: Long,
    val showDescription: Boolean = true
) : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("title", this.title)
        result.putLong("orderId", this.orderId)
        result.putBoolean("showDescription", this.showDescription)
        return result
    }

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): RemoveDownloadingBottomSheetArgs {
            // Set before any read so the bundle unparcels with this app's class loader.
            bundle.classLoader = RemoveDownloadingBottomSheetArgs::class.java.classLoader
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
            // Checked with containsKey because getLong returns 0 for an absent key, which would
            // pass as a real id.
            if (bundle.containsKey("orderId")) {
                orderId = bundle.getLong("orderId")
            } else {
                throw IllegalArgumentException("Required argument \"orderId\" is missing and does not have an android:defaultValue")
            }
            val showDescription: Boolean
            if (bundle.containsKey("showDescription")) {
                showDescription = bundle.getBoolean("showDescription")
            } else {
                // An absent flag means true, so a bundle with only title "Album" and orderId 7
                // yields RemoveDownloadingBottomSheetArgs("Album", 7, true).
                showDescription = true
            }
            return RemoveDownloadingBottomSheetArgs(title, orderId, showDescription)
        }
    }
}
