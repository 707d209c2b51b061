/*
 * Deletes a group purchase through GroupRepository as a SingleUseCase that takes an Int id and
 * produces Unit.
 */
package galbezo.ir.app.journey.domain.usecase.group

import galbezo.ir.app.journey.domain.repository.GroupRepository
import galbezo.ir.app.journey.domain.usecase.base.SingleUseCase

class DeleteGroupRBTUseCase(private val groupRepository: GroupRepository) :
    SingleUseCase<Unit, Int>() {

    /**
     * A null id returns null and never reaches deleteGroupPurchase.
     */
    override suspend fun run(params: Int?) : Unit? {
        return params?.let {
            groupRepository.deleteGroupPurchase(id = it)
            // The explicit Unit makes run return Unit whatever deleteGroupPurchase returns.
            Unit
        }
    }

}
