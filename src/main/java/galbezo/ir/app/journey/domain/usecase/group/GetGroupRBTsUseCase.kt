/*
 * Fetches the list of RBTGroup for an id from GroupRepository.
 */
package galbezo.ir.app.journey.domain.usecase.group

import galbezo.ir.app.journey.domain.model.RBTGroup
import galbezo.ir.app.journey.domain.repository.GroupRepository
import galbezo.ir.app.journey.domain.usecase.base.SingleUseCase

class GetGroupRBTsUseCase(private val groupRepository: GroupRepository) :
    SingleUseCase<List<RBTGroup>, Int>() {

    override suspend fun run(params: Int?): List<RBTGroup>? {
        // The id is passed as takeId; a null id returns null without calling the repository.
        return params?.let {
            groupRepository.getGroupRBTs(takeId = it)
        }
    }

}
