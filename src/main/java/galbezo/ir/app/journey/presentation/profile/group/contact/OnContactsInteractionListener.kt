/*
 * Told by MembersAdapter each time a member's checkbox is checked or unchecked.
 */
package galbezo.ir.app.journey.presentation.profile.group.contact

import galbezo.ir.app.journey.domain.model.Member

interface OnContactsInteractionListener {
    fun addToSelectedContactsChipGroup(member: Member)

    fun removeFromSelectedContactsChipGroup(member: Member)
}
