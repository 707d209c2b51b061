/*
 * Starts an elastic search for a query string and returns the repository's flow of UseCaseResult
 * values, throwing IllegalAccessException before any flow is obtained when the query is null.
 */
package galbezo.ir.app.journey.domain.usecase.smart

import galbezo.ir.app.journey.domain.model.ElasticSearchMain
import galbezo.ir.app.journey.domain.repository.SmartRepository
import galbezo.ir.app.journey.domain.usecase.base.FlowUseCase
import galbezo.ir.app.journey.domain.usecase.base.UseCaseResult
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetElasticSearchUseCase @Inject constructor(private val smartRepository: SmartRepository): FlowUseCase<UseCaseResult<ElasticSearchMain>, String?>() {
    override suspend fun run(inputData: String?): Flow<UseCaseResult<ElasticSearchMain>> {
        if (inputData != null)
            // The repository's flow is returned as is, with no mapping or error handling added
            // here.
            return smartRepository.elasticSearch(inputData)
        else
            throw IllegalAccessException("Inserted params are [Null], Please check it.")
    }
}
