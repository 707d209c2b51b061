/*
 * Receives the two kinds of row taps: the play toggle and the whole row.
 */
package galbezo.ir.app.journey.presentation.groups.home.groupstonelist

import galbezo.ir.app.journey.domain.model.Query

interface GroupsToneListCallback {
    fun onToneToggleClick(query: Query)
    fun onToneItemClick(query: Query)
}
