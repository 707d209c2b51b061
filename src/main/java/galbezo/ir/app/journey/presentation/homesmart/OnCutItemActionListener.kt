/*
 * Callbacks that report a Query's play state, reset all play states, or deliver a result.
 */
package galbezo.ir.app.journey.presentation.homesmart

import galbezo.ir.app.journey.domain.model.Query

interface OnCutItemActionListener {


    fun onUpdatePlayStatus(query: Query, isPlaying: Boolean)

    fun stopAllPlayStatus()

    fun onResult(query: Query)
}
