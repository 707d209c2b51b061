/*
 * Fetches a paginated product for a string argument from the smart repository.
 */
package galbezo.ir.app.journey.domain.usecase.smart

import galbezo.ir.app.journey.domain.model.PaginateProduct
import galbezo.ir.app.journey.domain.repository.SmartRepository
import galbezo.ir.app.journey.domain.usecase.base.SingleUseCase
import javax.inject.Inject

class GetPaginateProductUseCase @Inject constructor(private val smartRepository: SmartRepository) : SingleUseCase<PaginateProduct?, String?>() {
    override suspend fun run(inputData: String?): PaginateProduct? {
        inputData?.let {
            return smartRepository.getPaginateProduct(it)
        }
        // Reached only for a null argument, which yields null rather than an exception.
        return null
    }
}
