/*
 * Builds a full product detail for a product id by loading the detail and its query page from the
 * repository and merging them. The detail object is changed in place: its paginateQuery is filled
 * before it is returned.
 */
package galbezo.ir.app.journey.domain.usecase.normal

import galbezo.ir.app.journey.domain.model.ProductDetail
import galbezo.ir.app.journey.domain.repository.NormalRepository
import galbezo.ir.app.journey.domain.usecase.base.DataStateSimpleUseCase
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class GetProductDetailUseCase @Inject constructor(private val repository: NormalRepository) :
    DataStateSimpleUseCase<Int, ProductDetail>() {
    override suspend fun run(params: Int?): ProductDetail {
        // A null id throws IllegalArgumentException here, before either repository call starts.
        requireNotNull(params)
        // Detail and queries are fetched in parallel, then the queries are attached to the detail
        return coroutineScope {
            val productDetailDeferred = async(Dispatchers.IO) {
                repository.getProductData(params)
            }
            val productQueryListDeferred = async(Dispatchers.IO) {
                repository.getProductQueries(params)
            }
            // Both awaits sit inside coroutineScope, so if either fetch fails, the other is
            // cancelled and the exception propagates out of run.
            productDetailDeferred.await().also {
                it.paginateQuery = productQueryListDeferred.await()
            }
        }
    }
}
