/*
 * Runs a normal search for the given string and returns the repository's flow of wrapped search
 * results. A null parameter throws before the repository is reached.
 */
package galbezo.ir.app.journey.domain.usecase.normal

import galbezo.ir.app.journey.domain.model.SearchResult
import galbezo.ir.app.journey.domain.repository.NormalRepository
import galbezo.ir.app.journey.domain.usecase.base.FlowUseCase
import galbezo.ir.app.journey.domain.usecase.base.UseCaseResult
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetNormalSearchFlowUseCase @Inject constructor(
    private val normalRepository: NormalRepository,
): FlowUseCase<UseCaseResult<SearchResult?>, String?>() {
    @Throws(IllegalAccessException::class)
    override suspend fun run(params: String?): Flow<UseCaseResult<SearchResult?>> {
        // Because the check throws instead of returning a flow, a null parameter reaches the
        // caller as an exception and never as an emitted result.
        if (params == null)
            throw IllegalAccessException("Inserted params are [Null], Please check it.")

        return normalRepository.normalSearch(params)
    }
}
