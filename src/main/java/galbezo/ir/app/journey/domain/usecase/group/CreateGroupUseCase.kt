/*
 * Creates a group by handing the given Group to GroupRepository and returning the Group the
 * repository gives back.
 */
package galbezo.ir.app.journey.domain.usecase.group

import galbezo.ir.app.journey.domain.model.Group
import galbezo.ir.app.journey.domain.repository.GroupRepository
import galbezo.ir.app.journey.domain.usecase.base.DataStateSimpleUseCase
import javax.inject.Inject

class CreateGroupUseCase @Inject constructor(
    private val groupRepository: GroupRepository
) : DataStateSimpleUseCase<Group, Group>() {
    override suspend fun run(params: Group?): Group {
        // A null Group is rejected with IllegalAccessException, so the repository is never called
        // without input.
        if (params == null)
            throw IllegalAccessException("Inserted PurchaseInfo is [Null], Please check it.")
        else return groupRepository.createGroup(params)
    }
}
