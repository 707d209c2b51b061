/*
 * Loads one group's details by its id from GroupRepository.
 */
package galbezo.ir.app.journey.domain.usecase.group

import galbezo.ir.app.journey.domain.model.Group
import galbezo.ir.app.journey.domain.repository.GroupRepository
import galbezo.ir.app.journey.domain.usecase.base.SingleUseCase
import javax.inject.Inject

class GetGroupDetailUseCase @Inject constructor(
    private val groupRepository: GroupRepository
) : SingleUseCase<Group?, Int?>() {
    override suspend fun run(params: Int?): Group? {
        // A null id skips the repository and yields null, which SingleUseCase passes to onSuccess
        // rather than onError.
        return params?.let { groupRepository.getGroupDetail(it) }
    }
}
