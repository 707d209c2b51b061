/*
 * Listener interface through which a caller receives a Group whose name has changed.
 */
package galbezo.ir.app.journey.presentation.groups.groupsname

import galbezo.ir.app.journey.domain.model.Group

interface GroupsNameCallback {
    fun onGroupNameChanged(group: Group)
}
