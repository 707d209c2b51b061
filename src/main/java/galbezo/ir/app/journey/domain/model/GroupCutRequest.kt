/*
 * Pairs a tone id with a group id as one immutable value.
 */
package galbezo.ir.app.journey.domain.model

data class GroupCutRequest(
    val toneId: Int,
    val groupId: Int
)
