/*
 * Loads the first page of home items through the same repository call as GetHomeSmartUseCase.
 */
package galbezo.ir.app.journey.domain.usecase.smart

import galbezo.ir.app.journey.domain.model.Home
import galbezo.ir.app.journey.domain.model.Pagination
import galbezo.ir.app.journey.domain.repository.SmartRepository
import galbezo.ir.app.journey.domain.usecase.base.SingleUseCase
import javax.inject.Inject

class GetHomeUseCase @Inject constructor(private val smartRepository: SmartRepository): SingleUseCase<Pagination<Home>, String>() {
    override suspend fun run(inputData: String?): Pagination<Home> {
        // inputData is never read; the type parameter is String but run still accepts null.
        return smartRepository.getHomeAsync().await()
    }
}
