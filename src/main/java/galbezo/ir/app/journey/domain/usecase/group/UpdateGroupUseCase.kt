/*
 * Updates a stored group through GroupRepository using the given Group's id; without a group or an
 * id it returns null and calls nothing.
 */
package galbezo.ir.app.journey.domain.usecase.group

import galbezo.ir.app.journey.domain.model.Group
import galbezo.ir.app.journey.domain.repository.GroupRepository
import galbezo.ir.app.journey.domain.usecase.base.SingleUseCase

import javax.inject.Inject

class UpdateGroupUseCase @Inject constructor(
    private val groupRepository: GroupRepository
) : SingleUseCase<Unit, Group>() {

    override suspend fun run(params: Group?): Unit? {
        val id = params?.id
        return if (params != null && id != null) {
            // The Group sent holds only the name and members, while the id is passed as its own
            // argument.
            groupRepository.updateGroup(id, Group(name = params.name, members = params.members))
        } else
            null
    }
}
