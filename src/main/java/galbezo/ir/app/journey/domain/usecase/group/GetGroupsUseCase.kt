/*
 * Fetches groups as a Pagination from GroupRepository; params is never read, so callers can pass
 * null.
 */
package galbezo.ir.app.journey.domain.usecase.group

import galbezo.ir.app.journey.domain.model.Group
import galbezo.ir.app.journey.domain.model.Pagination
import galbezo.ir.app.journey.domain.repository.GroupRepository
import galbezo.ir.app.journey.domain.usecase.base.SingleUseCase
import javax.inject.Inject

class GetGroupsUseCase @Inject constructor(
    private val groupRepository: GroupRepository
) : SingleUseCase<Pagination<Group>, Any?>() {
    override suspend fun run(params: Any?): Pagination<Group> {
        // Any repository exception propagates to SingleUseCase.invoke, which reports it through
        // onError via traceErrorException.
        return groupRepository.getGroups()
    }
}
