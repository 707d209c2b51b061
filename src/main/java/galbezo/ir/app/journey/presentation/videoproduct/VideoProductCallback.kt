/*
 * Receives the Query of a tapped row from VideoProductAdapter.
 */
package galbezo.ir.app.journey.presentation.videoproduct

import galbezo.ir.app.journey.domain.model.Query

interface VideoProductCallback {
    fun onVideoQueryClicked(query: Query)
}
