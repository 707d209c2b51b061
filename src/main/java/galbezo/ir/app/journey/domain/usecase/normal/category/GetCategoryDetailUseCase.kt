/*
 * Loads a category's detail and its first page of tracks in parallel on the IO dispatcher, then
 * attaches the track page to the detail before returning it. Both repository calls run inside one
 * coroutineScope, so a failure in either cancels the other and is rethrown from run.
 */
package galbezo.ir.app.journey.domain.usecase.normal.category

import galbezo.ir.app.journey.domain.model.normal.NormalCategory
import galbezo.ir.app.journey.domain.repository.NormalRepository
import galbezo.ir.app.journey.domain.usecase.base.DataStateSimpleUseCase
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class GetCategoryDetailUseCase @Inject constructor(val repository: NormalRepository) :
    DataStateSimpleUseCase<Int, NormalCategory>() {
    /**
     * A null id throws IllegalArgumentException before either repository call starts.
     */
    override suspend fun run(params: Int?) =
        requireNotNull(params) { "categoryId can not be null" }.let { categoryId ->
            coroutineScope {
                val normalCategoryDetail = async(Dispatchers.IO) {
                    repository.getCategoryDetail(categoryId)
                }
                val tracksPagination = async(Dispatchers.IO) {
                    repository.getCategoryTracks(categoryId)
                }
                normalCategoryDetail.await().also { categoryDetail ->
                    categoryDetail.trackPagination = tracksPagination.await()
                }
            }
        }
}
