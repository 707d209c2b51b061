/*
 * Loads a further page of home items from a url string, throwing IllegalAccessException when the
 * url is null.
 */
package galbezo.ir.app.journey.domain.usecase.smart

import galbezo.ir.app.journey.domain.model.Home
import galbezo.ir.app.journey.domain.model.Pagination
import galbezo.ir.app.journey.domain.repository.SmartRepository
import galbezo.ir.app.journey.domain.usecase.base.SingleUseCase
import javax.inject.Inject

class GetHomeSmartLoadMoreUseCase @Inject constructor(private val smartRepository: SmartRepository) : SingleUseCase<Pagination<Home>, String?>() {
    override suspend fun run(inputData: String?): Pagination<Home> {
        if (inputData != null)
            // Unlike the first home page from getHomeAsync, this page is addressed by the url the
            // caller passes in.
            return smartRepository.getHomeLoadMoreAsync(inputData).await()
        else
            throw IllegalAccessException("Inserted url is [Null], Please check it.")
    }
}
