/*
 * Carries the song-cut player dialog's arguments through a Bundle. toBundle writes cutId, songCut
 * and referrerId under fixed string keys, and fromBundle reads them back with the same keys. cutId
 * is required, while songCut and referrerId come back as null when their keys are absent.
 */
package galbezo.ir.app.journey.presentation.player.songcutplayer

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import galbezo.ir.app.journey.domain.model.SongCut
import java.io.Serializable

data class SongCutPlayerDialogFragmentArgs(
    val cutId: Int,
    val songCut: SongCut? = null,
    val referrerId: String? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("cutId", this.cutId)
        // songCut is stored as Parcelable when SongCut implements it, otherwise as Serializable;
        // if SongCut is neither, the "songCut" key is not written at all.
        if (Parcelable::class.java.isAssignableFrom(SongCut::class.java)) {
            result.putParcelable("songCut", this.songCut as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(SongCut::class.java)) {
            result.putSerializable("songCut", this.songCut as Serializable?)
        }
        result.putString("referrerId", this.referrerId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SongCutPlayerDialogFragmentArgs {
            var cutId: Int
            // The class loader is set before any read so the bundle can rebuild the SongCut
            // instance.
            bundle.classLoader = SongCutPlayerDialogFragmentArgs::class.java.classLoader
            if (bundle.containsKey("cutId")) {
                cutId = bundle.getInt("cutId")
                var songCut: SongCut? = null
                if (bundle.containsKey("songCut")) {
                    // This throws only when the "songCut" key exists but SongCut is neither
                    // Parcelable nor Serializable.
                    if (Parcelable::class.java.isAssignableFrom(SongCut::class.java) || Serializable::class.java.isAssignableFrom(
                            SongCut::class.java
                        )
                    ) {
                        songCut = bundle["songCut"] as SongCut?
                    } else {
                        throw UnsupportedOperationException(SongCut::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                    }
                }
                return SongCutPlayerDialogFragmentArgs(
                    cutId,
                    songCut,
                    if (bundle.containsKey("referrerId")) bundle.getString("referrerId") else null
                )
            }
            // This is reached only when the "cutId" key is missing, because cutId has no default.
            throw IllegalArgumentException("Required argument \"cutId\" is missing and does not have an android:defaultValue")
        }
    }
}
