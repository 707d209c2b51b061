/*
 * Starts a group search for the given string and returns the repository's flow of wrapped,
 * paginated group results. A null parameter throws before the repository is called, so no flow is
 * created for it.
 */
package galbezo.ir.app.journey.domain.usecase.group

import galbezo.ir.app.journey.domain.model.GroupSearchItem
import galbezo.ir.app.journey.domain.model.Pagination
import galbezo.ir.app.journey.domain.repository.GroupRepository
import galbezo.ir.app.journey.domain.usecase.base.FlowUseCase
import galbezo.ir.app.journey.domain.usecase.base.UseCaseResult
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetGroupSearchUseCase @Inject constructor(
    private val groupRepository: GroupRepository,
) : FlowUseCase<UseCaseResult<Pagination<GroupSearchItem>?>, String?>() {
    /**
     * Kotlin has no checked exceptions, so this annotation only declares the throw for Java
     * callers.
     */
    @Throws(IllegalAccessException::class)
    override suspend fun run(params: String?): Flow<UseCaseResult<Pagination<GroupSearchItem>?>> {
        if (params == null)
            throw IllegalAccessException("Inserted params are [Null], Please check it.")

        // The flow is passed through as is; nothing here maps or filters its emissions.
        return groupRepository.groupSearch(params)
    }
}
