/*
 * Loads the first page of home items from the smart repository.
 */
package galbezo.ir.app.journey.domain.usecase.smart

import galbezo.ir.app.journey.domain.model.Home
import galbezo.ir.app.journey.domain.model.Pagination
import galbezo.ir.app.journey.domain.repository.SmartRepository
import galbezo.ir.app.journey.domain.usecase.base.SingleUseCase
import javax.inject.Inject

class GetHomeSmartUseCase @Inject constructor(private val smartRepository: SmartRepository) : SingleUseCase<Pagination<Home>, String?>() {
    override suspend fun run(inputData: String?): Pagination<Home> {
        // inputData is ignored, so null or any url gives the same request.
        return smartRepository.getHomeAsync().await()
    }
}
