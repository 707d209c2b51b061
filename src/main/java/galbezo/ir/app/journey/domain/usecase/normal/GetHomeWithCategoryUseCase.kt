package galbezo.ir.app.journey.domain.usecase.normal

import galbezo.ir.app.journey.domain.model.Pagination
import galbezo.ir.app.journey.domain.model.home.Home
import galbezo.ir.app.journey.domain.repository.NormalRepository
import galbezo.ir.app.journey.domain.usecase.base.DataStateSimpleUseCase

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class GetHomeWithCategoryUseCase @Inject constructor(val repository: NormalRepository) :
    DataStateSimpleUseCase<Any?, Pagination<Home>>() {
    override suspend fun run(params: Any?): Pagination<Home> = coroutineScope {
        // Both requests start together on IO; coroutineScope cancels the other if one fails.
        val homeData = async(Dispatchers.IO) { repository.getNormalHomeData() }
        val categories = async(Dispatchers.IO) { repository.getNormalCategories() }

        val result = homeData.await()
        // The categories are shown as an extra home item in the second position
        val home = Home()
        home.setHomeCategory(categories.await())
        // An empty list gets the item at index 0, since add(1, …) on an empty list throws. Null results
        // skips the insert.
        result.results?.let { it.add(minOf(1, it.size), home) }
        result
    }
}
