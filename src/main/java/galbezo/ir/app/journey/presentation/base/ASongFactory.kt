/*
 * Maps an ASong to its concrete model by songType: 1 is SongCut, 2 is Song, 3 is Track and 4 is
 * UGC; any other value is logged and yields null.
 */
package galbezo.ir.app.journey.presentation.base

import android.util.Log
import galbezo.ir.app.journey.domain.model.Song
import galbezo.ir.app.journey.domain.model.SongCut
import galbezo.ir.app.journey.domain.model.Track
import galbezo.ir.app.journey.domain.model.UGC
import galbezo.ir.app.journey.presentation.main.MainActivity
import com.android.player.domain.model.ASong

class ASongFactory {
    companion object {
        val TAG = ASongFactory::class.java.name
    }

    fun create(aSong: ASong): ASong? {

        var song: ASong? = null

        Log.i(TAG, "aSong type: ${aSong.songType}")

        // Each branch casts without checking the class, so an object whose songType does not match
        // its real class throws ClassCastException rather than returning null.
        when (aSong.songType) {
            1 -> {
                song = aSong as SongCut
            }

            2 -> {
                song = aSong as Song
            }

            3 -> {
                song = aSong as Track
            }

            4 -> {
                song = aSong as UGC
            }

            else -> {
                Log.i(MainActivity.TAG, "song type is not defined!!!")
            }

        }

        return song
    }
}
