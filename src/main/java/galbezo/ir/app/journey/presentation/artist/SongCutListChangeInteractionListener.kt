/*
 * Declares a single no-argument callback for implementers to be told a change happened.
 */
package galbezo.ir.app.journey.presentation.artist

interface SongCutListChangeInteractionListener {
    fun onSongCutListChanged()
}
