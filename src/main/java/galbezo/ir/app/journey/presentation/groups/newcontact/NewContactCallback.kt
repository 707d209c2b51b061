/*
 * Callback that receives a Member when a new contact is submitted.
 */
package galbezo.ir.app.journey.presentation.groups.newcontact

import galbezo.ir.app.journey.domain.model.Member

interface NewContactCallback {
    fun onNewContactSubmit(newMember: Member)
}
