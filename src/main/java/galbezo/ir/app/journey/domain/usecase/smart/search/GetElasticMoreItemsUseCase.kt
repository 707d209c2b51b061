/*
 * Loads the next page of ElasticSearchItem results from a String passed to SmartRepository, which
 * hands back an asynchronous result that this use case awaits.
 */
package galbezo.ir.app.journey.domain.usecase.smart.search

import galbezo.ir.app.journey.domain.model.Pagination
import galbezo.ir.app.journey.domain.model.search.ElasticSearchItem
import galbezo.ir.app.journey.domain.repository.SmartRepository
import galbezo.ir.app.journey.domain.usecase.base.SingleUseCase

import javax.inject.Inject

class GetElasticMoreItemsUseCase @Inject constructor(private val smartRepository: SmartRepository) :
    SingleUseCase<Pagination<ElasticSearchItem>, String>() {

    @Throws(IllegalAccessException::class)
    override suspend fun run(params: String?): Pagination<ElasticSearchItem> {
        // A null string throws IllegalAccessException before any request starts, and the @Throws
        // annotation declares it for Java callers.
        if (params == null) {
            throw IllegalAccessException("Inserted url is [Null], Please check it.")
        }
        // await() suspends until the asynchronous load finishes and yields its page, so a failure
        // in that load is raised from this call.
        return smartRepository.getElasticItemsLoadMoreAsync(params).await()
    }
}
