/*
 * Receives track actions: RelatedTrackAdapter calls play on a row tap and toggle on a play-button
 * tap.
 */
package galbezo.ir.app.journey.presentation.tracklist

import galbezo.ir.app.journey.domain.model.Track

interface OnTrackInteractionListener {
    fun addOrRemoveBookmark(track: Track)
    fun play(track: Track)
    fun toggle( track: Track,trackList: List<Track>)
}
