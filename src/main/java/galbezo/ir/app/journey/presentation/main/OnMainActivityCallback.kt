/*
 * Declares the navigation calls that open the smart, normal, cut, playlist and normal-cut player
 * pages. Most of these calls take a domain model together with a list of ASong.
 */
package galbezo.ir.app.journey.presentation.main

import galbezo.ir.app.journey.domain.model.BoughtSmart
import galbezo.ir.app.journey.domain.model.Query
import galbezo.ir.app.journey.domain.model.Song
import galbezo.ir.app.journey.domain.model.SongCut
import galbezo.ir.app.journey.domain.model.Track

import com.android.player.domain.model.ASong

interface OnMainActivityCallback {
    fun gotoSmartPlayerPage(song: Song, playlist: List<ASong>)

    /**
     * The id overload lets callers leave out the playlist, which then defaults to null.
     */
    fun gotoSmartPlayerPage(songId: Int, playlist: List<ASong>? = null)

    fun gotoNormalPlayerPage(track: Track, playlist: List<ASong>)

    fun gotoNormalPlayerPage(track: Track)

    /**
     * Default values declared here bind every implementation, since overriding functions may not
     * redeclare them.
     */
    fun gotoCutPlayerPage(songCut: SongCut, playlist: List<ASong>, isDeepLink : Boolean = false)

    /**
     * This is the same as the SongCut overload, but it is addressed by id and has an optional
     * playlist.
     */
    fun gotoCutPlayerPage(cutId: Int, playlist: List<ASong>? = null, isDeepLink : Boolean = false)

    fun gotoPlaylistPlayerPage(song: Song, playlist: List<ASong>)

    fun gotoNormalCutPlayerPage(boughtSmart: BoughtSmart, playlist: List<ASong>)

    fun gotoNormalCutPlayerPage(normalCut: SongCut, playlist: List<ASong>)

    fun gotoNormalCutPlayerPage(query: Query, playlist: List<ASong>)


}
