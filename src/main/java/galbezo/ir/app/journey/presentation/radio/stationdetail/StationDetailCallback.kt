/*
 * Lets a listener react to a clicked station and its position.
 */
package galbezo.ir.app.journey.presentation.radio.stationdetail

import galbezo.ir.app.journey.domain.model.radio.Station

interface StationDetailCallback {
    fun onStationClicked(station: Station, position: Int)
}
