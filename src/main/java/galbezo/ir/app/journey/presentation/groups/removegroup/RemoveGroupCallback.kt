/*
 * Declares a single no-argument callback, groupRemoveConfirmed, that implementers receive.
 */
package galbezo.ir.app.journey.presentation.groups.removegroup

interface RemoveGroupCallback {
    fun groupRemoveConfirmed()
}
