/*
 * Wraps a search title in a new SearchHistory record, stores it through the repository and returns
 * the Long the repository gives back.
 */
package galbezo.ir.app.journey.domain.usecase.search

import galbezo.ir.app.journey.domain.model.search.SearchHistory
import galbezo.ir.app.journey.domain.repository.SearchRepository
import galbezo.ir.app.journey.domain.usecase.base.SingleUseCase
import javax.inject.Inject

class AddSearchHistoryToDbUseCase @Inject constructor(
    private val searchRepository: SearchRepository
): SingleUseCase<Long, String>() {

    override suspend fun run(params: String?): Long? {
        // A null title throws IllegalAccessException, so no SearchHistory is built or stored for
        // it.
        params ?: throw IllegalAccessException("Inserted title is [Null], Please check it.")
        return searchRepository.addSearchHistory(searchHistory = SearchHistory(title = params))
    }
}
