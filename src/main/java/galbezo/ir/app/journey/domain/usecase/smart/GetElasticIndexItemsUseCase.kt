/*
 * Loads paginated elastic search items for a pair of strings, handing both to the smart repository
 * in one call and throwing IllegalAccessException when the pair is null.
 */
package galbezo.ir.app.journey.domain.usecase.smart

import galbezo.ir.app.journey.domain.model.ElasticSearchItem
import galbezo.ir.app.journey.domain.model.Pagination
import galbezo.ir.app.journey.domain.repository.SmartRepository
import galbezo.ir.app.journey.domain.usecase.base.SingleUseCase
import javax.inject.Inject

class GetElasticIndexItemsUseCase @Inject constructor(private val smartRepository: SmartRepository): SingleUseCase<Pagination<ElasticSearchItem>, Pair<String,String>?>() {
    override suspend fun run(inputData: Pair<String, String>?): Pagination<ElasticSearchItem> {
        if (inputData != null)
            // first and second go to the repository in that order, so the pair must be built in
            // the repository's parameter order.
            return smartRepository.elasticSearchIndexItems(inputData.first, inputData.second)
        else
            throw IllegalAccessException("Inserted params are [Null], Please check it.")
    }
}
