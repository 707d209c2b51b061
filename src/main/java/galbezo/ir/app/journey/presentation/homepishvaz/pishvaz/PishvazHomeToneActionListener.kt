/*
 * Callback for a home tone row: it receives a result query, the play state of one tone, or a reset
 * of every play state.
 */
package galbezo.ir.app.journey.presentation.homepishvaz.pishvaz

import galbezo.ir.app.journey.domain.model.Query

interface PishvazHomeToneActionListener {
    fun onResult(query: Query)
    fun onUpdatePlayStatus(query: Query, isPlaying: Boolean)
    fun stopAllPlayStatus()
}
