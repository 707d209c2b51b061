/*
 * Fetches a page of ElasticSearchItem results by unpacking a Pair of two strings into
 * SmartRepository.elasticSearchIndexItems. It extends SingleUseCase, whose type arguments list the
 * result type first and the parameter type second.
 */
package galbezo.ir.app.journey.domain.usecase.smart.search

import galbezo.ir.app.journey.domain.model.Pagination
import galbezo.ir.app.journey.domain.model.search.ElasticSearchItem
import galbezo.ir.app.journey.domain.repository.SmartRepository
import galbezo.ir.app.journey.domain.usecase.base.SingleUseCase

import javax.inject.Inject

class GetElasticIndexItemsUseCase @Inject constructor(private val smartRepository: SmartRepository) :
    SingleUseCase<Pagination<ElasticSearchItem>, Pair<String, String>>() {

    @Throws(IllegalAccessException::class)
    override suspend fun run(params: Pair<String, String>?): Pagination<ElasticSearchItem> {
        if (params == null) {
            throw IllegalAccessException("Inserted params are [Null], Please check it.")
        }
        // Pair order matters: first and second go to the repository's two parameters in that
        // order, so swapping them when building the Pair changes the request.
        return smartRepository.elasticSearchIndexItems(params.first, params.second)
    }
}
