/*
 * Loads the first page of home items for groups from the repository and returns it unchanged.
 */
package galbezo.ir.app.journey.domain.usecase.group

import galbezo.ir.app.journey.domain.model.Home
import galbezo.ir.app.journey.domain.model.Pagination
import galbezo.ir.app.journey.domain.repository.GroupRepository
import galbezo.ir.app.journey.domain.usecase.base.SingleUseCase
import javax.inject.Inject

class GetGroupsHomeUseCase @Inject constructor(
    private val repository: GroupRepository,
) : SingleUseCase<Pagination<Home>?, Any?>() {
    /**
     * The parameter is ignored, so any value, including null, leads to the same repository call.
     */
    override suspend fun run(params: Any?): Pagination<Home> {
        return repository.getGroupsHome()
    }
}
