/*
 * Callbacks to deliver a chosen tone, set one tone's play state, or stop every play state.
 */
package galbezo.ir.app.journey.presentation.groups.home

import galbezo.ir.app.journey.domain.model.Query

interface GroupsToneActionListener {
    fun onResult(query: Query)
    fun onUpdatePlayStatus(query: Query, isPlaying: Boolean)
    fun stopAllPlayStatus()

}
