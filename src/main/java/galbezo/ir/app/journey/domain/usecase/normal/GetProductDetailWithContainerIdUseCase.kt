/*
 * Fetches a product's detail from the normal repository using an integer container id, and throws
 * if that id is null.
 */
package galbezo.ir.app.journey.domain.usecase.normal

import galbezo.ir.app.journey.domain.model.ProductDetail
import galbezo.ir.app.journey.domain.repository.NormalRepository
import galbezo.ir.app.journey.domain.usecase.base.SingleUseCase
import javax.inject.Inject

class GetProductDetailWithContainerIdUseCase @Inject constructor(
    private val repository: NormalRepository,
) : SingleUseCase<ProductDetail?, Int?>() {
    @Throws(IllegalAccessException::class)
    override suspend fun run(params: Int?): ProductDetail {
        // A null id throws here, so the repository always gets a real integer; the detail it
        // returns is passed back unchanged.
        if (params == null)
            throw IllegalAccessException("Inserted ID is [Null], Please check it.")

        return repository.getProductDetailWithContainerId(params)
    }
}
