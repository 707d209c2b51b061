/*
 * Receives station taps from RadioAdapter, with the station and its adapter position.
 */
package galbezo.ir.app.journey.presentation.radio

import galbezo.ir.app.journey.domain.model.radio.Station

interface RadioCallback {
    fun onStationClicked(station: Station, position: Int)
}
