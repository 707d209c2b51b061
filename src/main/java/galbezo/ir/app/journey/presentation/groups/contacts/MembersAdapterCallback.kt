/*
 * Receives MembersAdapter's selection events: an add or remove per toggle in multi-select mode,
 * and one member or null in single-select mode.
 */
package galbezo.ir.app.journey.presentation.groups.contacts

import galbezo.ir.app.journey.domain.model.Member

interface MembersAdapterCallback {
    fun addToSelectedContacts(member: Member?)

    fun removeFromSelectedContacts(member: Member?)

    fun selectSingleContact(member: Member?)
}
