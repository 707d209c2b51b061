/*
 * Carries the playlist id given to the share sheet, packing it into a Bundle under the key
 * playlistId and rebuilding it from one.
 */
package galbezo.ir.app.journey.presentation.playlistshare

import android.os.Bundle
import androidx.navigation.NavArgs

data class PlaylistShareBottomSheetArgs(
    val playlistId: Int,
) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply {
        putInt("playlistId", this@PlaylistShareBottomSheetArgs.playlistId)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PlaylistShareBottomSheetArgs {
            bundle.classLoader = PlaylistShareBottomSheetArgs::class.java.classLoader
            // The key has no default, so a bundle without it fails here instead of reading the Int
            // default of zero.
            if (!bundle.containsKey("playlistId")) {
                throw IllegalArgumentException("Required argument \"playlistId\" is missing and does not have an android:defaultValue")
            }
            val playlistId = bundle.getInt("playlistId")
            return PlaylistShareBottomSheetArgs(playlistId)
        }
    }
}
