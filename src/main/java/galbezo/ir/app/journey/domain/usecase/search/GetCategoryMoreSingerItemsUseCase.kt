/*
 * Fetches more singer items for a search category by unpacking the two identifiers in
 * CategoryMoreItemParam into the repository call, returning a Pagination of Singer.
 */
package galbezo.ir.app.journey.domain.usecase.search

import galbezo.ir.app.journey.domain.model.Pagination
import galbezo.ir.app.journey.domain.model.search.CategoryMoreItemParam
import galbezo.ir.app.journey.domain.model.singer.Singer
import galbezo.ir.app.journey.domain.repository.SearchRepository
import galbezo.ir.app.journey.domain.usecase.base.DataStateSimpleUseCase
import javax.inject.Inject

class GetCategoryMoreSingerItemsUseCase @Inject constructor(
    private val searchRepository: SearchRepository
): DataStateSimpleUseCase<CategoryMoreItemParam, Pagination<Singer>>() {

    override suspend fun run(params: CategoryMoreItemParam?): Pagination<Singer> {
        // A null param throws IllegalAccessException; otherwise myParams is a non-null local used
        // for both fields.
        val myParams = params ?: throw IllegalAccessException("Inserted param is [Null], Please check it.")
        // Named arguments keep categoryId and itemId from being swapped, since both come from the
        // same param object.
        return searchRepository.getCategoryMoreSingerItems(categoryId = myParams.categoryId, itemId = myParams.itemId)
    }
}
