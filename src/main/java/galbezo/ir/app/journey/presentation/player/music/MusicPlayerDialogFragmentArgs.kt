/*
 * Holds the music player dialog's navigation arguments and converts them to and from a Bundle
 * under the fixed keys songId, song and referrerId, which both methods must spell the same. songId
 * is required, while song and referrerId default to null.
 */
package galbezo.ir.app.journey.presentation.player.music

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import galbezo.ir.app.journey.domain.model.Song
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class MusicPlayerDialogFragmentArgs(
    val songId: Int,
    val song: Song? = null,
    val referrerId: String? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val __outBundle = Bundle()
        __outBundle.putInt("songId", this.songId)
        // Reflection picks the storage form at run time, and if Song implements neither interface,
        // nothing is written under the song key.
        if (Parcelable::class.java.isAssignableFrom(Song::class.java)) {
            __outBundle.putParcelable(
                "song",
                this.song as Parcelable?
            )
        } else if (Serializable::class.java.isAssignableFrom(Song::class.java)) {
            __outBundle.putSerializable(
                "song",
                this.song as Serializable?
            )
        }
        // putString stores the key even when referrerId is null, so fromBundle finds the key and
        // reads back null.
        __outBundle.putString("referrerId", this.referrerId)
        return __outBundle
    }

    companion object {
        @JvmStatic
        fun fromBundle(__bundle: Bundle): MusicPlayerDialogFragmentArgs {
            // Setting the class loader lets the bundle unmarshal a Parcelable or Serializable Song
            // with the app's classes.
            __bundle.setClassLoader(MusicPlayerDialogFragmentArgs::class.java.classLoader)
            val __songId: Int
            if (__bundle.containsKey("songId")) {
                __songId = __bundle.getInt("songId")
            } else {
                throw IllegalArgumentException("Required argument \"songId\" is missing and does not have an android:defaultValue")
            }
            val __song: Song?
            if (__bundle.containsKey("song")) {
                if (Parcelable::class.java.isAssignableFrom(Song::class.java) ||
                    Serializable::class.java.isAssignableFrom(Song::class.java)
                ) {
                    __song = __bundle.get("song") as Song?
                } else {
                    throw UnsupportedOperationException(Song::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __song = null
            }
            val __referrerId: String? = if (__bundle.containsKey("referrerId"))
                __bundle.getString("referrerId") else null
            // Round trip example: MusicPlayerDialogFragmentArgs(7).toBundle() passed to fromBundle
            // gives songId 7, with song and referrerId both null.
            return MusicPlayerDialogFragmentArgs(
                songId = __songId,
                song = __song,
                referrerId = __referrerId
            )
        }
    }
}
