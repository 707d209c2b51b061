/*
 * Receives group row taps plus the edit and remove menu choices.
 */
package galbezo.ir.app.journey.presentation.groups

import galbezo.ir.app.journey.domain.model.Group

interface GroupsCallback {
    fun onGroupItemClicked(group: Group)
    fun onEditGroupClicked(group: Group)
    fun onRemoveGroupClicked(group: Group)
}
