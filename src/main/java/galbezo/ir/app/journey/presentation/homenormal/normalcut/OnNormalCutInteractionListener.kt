/*
 * Callbacks a normal-cut list raises to play a query or toggle it within its list.
 */
package galbezo.ir.app.journey.presentation.homenormal.normalcut

import galbezo.ir.app.journey.domain.model.Query

interface OnNormalCutInteractionListener {
    fun play(query: Query)
    fun toggle(query: Query,queryList: List<Query>)
}
