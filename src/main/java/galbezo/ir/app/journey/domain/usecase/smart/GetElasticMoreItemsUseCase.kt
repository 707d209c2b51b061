/*
 * Loads the next page of elastic search items from a url string, throwing IllegalAccessException
 * when the url is null.
 */
package galbezo.ir.app.journey.domain.usecase.smart

import galbezo.ir.app.journey.domain.model.ElasticSearchItem
import galbezo.ir.app.journey.domain.model.Pagination
import galbezo.ir.app.journey.domain.repository.SmartRepository
import galbezo.ir.app.journey.domain.usecase.base.SingleUseCase
import javax.inject.Inject

class GetElasticMoreItemsUseCase @Inject constructor(private val smartRepository: SmartRepository): SingleUseCase<Pagination<ElasticSearchItem>, String?>() {
    override suspend fun run(inputData: String?): Pagination<ElasticSearchItem> {
        if (inputData != null)
            // The repository call returns an awaitable result, and await suspends this coroutine
            // until that page is ready.
            return smartRepository.getElasticItemsLoadMoreAsync(inputData).await()
        else
            throw IllegalAccessException("Inserted url is [Null], Please check it.")
    }
}
