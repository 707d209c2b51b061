/*
 * Callbacks for track rows: toggle from the icon, play from the row.
 */
package galbezo.ir.app.journey.presentation.maincategory

import galbezo.ir.app.journey.domain.model.Track

interface TrackListCallback {
    fun toggle(track:Track)
    fun play(track:Track)
}
