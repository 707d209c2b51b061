/*
 * Builds the search screen for one category id. It fetches the category's subcategories and its
 * details from the repository and combines them into a single SearchCategoryHome.
 */
package galbezo.ir.app.journey.domain.usecase.search

import galbezo.ir.app.journey.domain.model.search.SearchCategoryHome
import galbezo.ir.app.journey.domain.repository.SearchRepository
import galbezo.ir.app.journey.domain.usecase.base.DataStateSimpleUseCase
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class GetSearchCategoryHomeUseCase @Inject constructor(
private val searchRepository: SearchRepository
) : DataStateSimpleUseCase<Int?, SearchCategoryHome>() {
    
    override suspend fun run(params: Int?): SearchCategoryHome {
        // A null id makes the message lambda throw IllegalAccessException, so that escapes instead
        // of IllegalArgumentException; afterwards params is smart-cast to Int.
        requireNotNull(params) { throw IllegalAccessException("Inserted CategoryId is [Null], Please check it.") }
        // Both requests run concurrently within the same scope
        return coroutineScope {
            val categoryList = async(Dispatchers.IO) {
                searchRepository.getSearchSubCategories(params)
            }
            val categoryDetail = async(Dispatchers.IO) {
                searchRepository.getSearchCategoryDetail(params)
            }
            // If either request fails, coroutineScope cancels the other and rethrows; the
            // subcategory list is copied into a mutable list.
            SearchCategoryHome(categoryList.await().toMutableList(), categoryDetail.await())
        }
    }
}
