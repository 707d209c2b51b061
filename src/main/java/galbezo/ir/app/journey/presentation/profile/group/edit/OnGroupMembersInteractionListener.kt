/*
 * Receives delete requests from the member and RBT group row menus, one item per call.
 */
package galbezo.ir.app.journey.presentation.profile.group.edit

import galbezo.ir.app.journey.domain.model.Member
import galbezo.ir.app.journey.domain.model.RBTGroup

interface OnGroupMembersInteractionListener {
    fun deleteMember(member: Member)
    fun deleteRBT(rbtGroup: RBTGroup)
}
