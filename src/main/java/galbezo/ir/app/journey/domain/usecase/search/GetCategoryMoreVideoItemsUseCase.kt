/*
 * Fetches more video items for a search category, passing the two identifiers from
 * CategoryMoreItemParam to the repository and returning its Pagination of Video.
 */
package galbezo.ir.app.journey.domain.usecase.search

import galbezo.ir.app.journey.domain.model.Pagination
import galbezo.ir.app.journey.domain.model.search.CategoryMoreItemParam
import galbezo.ir.app.journey.domain.model.video.Video
import galbezo.ir.app.journey.domain.repository.SearchRepository
import galbezo.ir.app.journey.domain.usecase.base.DataStateSimpleUseCase
import javax.inject.Inject

class GetCategoryMoreVideoItemsUseCase @Inject constructor(
    private val searchRepository: SearchRepository
): DataStateSimpleUseCase<CategoryMoreItemParam, Pagination<Video>>() {

    override suspend fun run(params: CategoryMoreItemParam?): Pagination<Video> {
        // A null param throws IllegalAccessException; the elvis binding gives a non-null myParams
        // for the field reads.
        val myParams = params ?: throw IllegalAccessException("Inserted param is [Null], Please check it.")
        // categoryId and itemId are matched by name to the repository method, so reordering its
        // parameters would not misroute them.
        return searchRepository.getCategoryMoreVideoItems(categoryId = myParams.categoryId, itemId = myParams.itemId)
    }
}
