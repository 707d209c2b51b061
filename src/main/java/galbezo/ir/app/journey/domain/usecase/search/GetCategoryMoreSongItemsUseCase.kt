/*
 * Fetches more song items for a search category, splitting CategoryMoreItemParam into its category
 * and item identifiers for the repository, which returns a Pagination of Song.
 */
package galbezo.ir.app.journey.domain.usecase.search

import galbezo.ir.app.journey.domain.model.Pagination
import galbezo.ir.app.journey.domain.model.Song
import galbezo.ir.app.journey.domain.model.search.CategoryMoreItemParam
import galbezo.ir.app.journey.domain.repository.SearchRepository
import galbezo.ir.app.journey.domain.usecase.base.DataStateSimpleUseCase
import javax.inject.Inject

class GetCategoryMoreSongItemsUseCase @Inject constructor(
    private val searchRepository: SearchRepository
): DataStateSimpleUseCase<CategoryMoreItemParam, Pagination<Song>>() {

    override suspend fun run(params: CategoryMoreItemParam?): Pagination<Song> {
        // A null param throws IllegalAccessException before any lookup; myParam is the non-null
        // copy used below.
        val myParam = params ?: throw IllegalAccessException("Inserted param is [Null], Please check it.")
        // Both identifiers are passed by name, so the repository receives them in the right slots
        // regardless of parameter order.
        return searchRepository.getCategoryMoreSongItems(categoryId = myParam.categoryId, itemId = myParam.itemId)
    }
}
