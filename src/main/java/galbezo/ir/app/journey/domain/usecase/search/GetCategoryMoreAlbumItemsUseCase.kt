/*
 * Fetches more album items for a search category; the CategoryMoreItemParam carries both
 * identifiers, which run unpacks into one repository call returning a Pagination of Album.
 */
package galbezo.ir.app.journey.domain.usecase.search

import galbezo.ir.app.journey.domain.model.Album
import galbezo.ir.app.journey.domain.model.Pagination
import galbezo.ir.app.journey.domain.model.search.CategoryMoreItemParam
import galbezo.ir.app.journey.domain.repository.SearchRepository
import galbezo.ir.app.journey.domain.usecase.base.DataStateSimpleUseCase
import javax.inject.Inject

class GetCategoryMoreAlbumItemsUseCase @Inject constructor(
    private val searchRepository: SearchRepository
): DataStateSimpleUseCase<CategoryMoreItemParam, Pagination<Album>>() {

    override suspend fun run(params: CategoryMoreItemParam?): Pagination<Album> {
        // Binding to myParams gives a non-null local; a null param throws IllegalAccessException
        // instead.
        val myParams = params ?: throw IllegalAccessException("Inserted param is [Null], Please check it.")
        // categoryId and itemId are passed by name, so their order in the repository signature
        // does not matter here.
        return searchRepository.getCategoryMoreAlbumItems(categoryId = myParams.categoryId, itemId = myParams.itemId)
    }
}
