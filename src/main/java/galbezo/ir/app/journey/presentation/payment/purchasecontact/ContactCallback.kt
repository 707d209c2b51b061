/*
 * Receives contact selection changes: one member or null, or single additions and removals.
 */
package galbezo.ir.app.journey.presentation.payment.purchasecontact

import galbezo.ir.app.journey.domain.model.Member

interface ContactCallback {
    fun selectSingleContact(member: Member?)
    fun addToSelectedContacts(member: Member)
    fun removeFromSelectedContacts(member: Member)
}
