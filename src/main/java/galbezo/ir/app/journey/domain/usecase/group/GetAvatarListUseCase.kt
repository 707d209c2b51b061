/*
 * Fetches the avatar list from GroupRepository; params is never read, so callers may pass null.
 */
package galbezo.ir.app.journey.domain.usecase.group

import galbezo.ir.app.journey.domain.model.Avatar
import galbezo.ir.app.journey.domain.repository.GroupRepository
import galbezo.ir.app.journey.domain.usecase.base.SingleUseCase
import javax.inject.Inject

class GetAvatarListUseCase @Inject constructor(
    private val groupRepository: GroupRepository
) : SingleUseCase<List<Avatar>, Any?>() {
    /**
     * The list is returned as is, so an empty list still reaches onSuccess in SingleUseCase.
     */
    override suspend fun run(params: Any?): List<Avatar> {
        return groupRepository.getAvatarList()
    }
}
