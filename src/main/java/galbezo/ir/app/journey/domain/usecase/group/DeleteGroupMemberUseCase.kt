/*
 * Deletes one group member through GroupRepository, with the member id as the use case parameter.
 */
package galbezo.ir.app.journey.domain.usecase.group

import galbezo.ir.app.journey.domain.repository.GroupRepository
import galbezo.ir.app.journey.domain.usecase.base.SingleUseCase

class DeleteGroupMemberUseCase(private val groupRepository: GroupRepository) :
    SingleUseCase<Unit, Int>() {

    override suspend fun run(params: Int?) : Unit? {
        // A null id skips the repository call and returns null.
        return params?.let {
            groupRepository.deleteGroupMember(id = it)
        }
    }

}
