/*
 * Receives GroupSearchAdapter taps, either on a whole row or on its play/pause icon, with the
 * tapped item.
 */
package galbezo.ir.app.journey.presentation.groups.groupsearch

import galbezo.ir.app.journey.domain.model.GroupSearchSource

interface GroupSearchCallback {
    fun onToneItemClick(groupSearchSource: GroupSearchSource)
    fun onToneToggleClick(groupSearchSource: GroupSearchSource)
}
