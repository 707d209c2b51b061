/*
 * Callbacks a group row uses to hand its group back to the host screen.
 */
package galbezo.ir.app.journey.presentation.profile.group

import galbezo.ir.app.journey.domain.model.Group

interface OnGroupsInteractionListener {
    fun gotoEditGroupPage(group: Group)
    fun removeGroup(group: Group)
    fun gotoContactsPage(group: Group)
}
