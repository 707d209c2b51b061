/*
 * Removes a given SearchHistory record through the repository and returns the repository's Unit
 * result.
 */
package galbezo.ir.app.journey.domain.usecase.search

import galbezo.ir.app.journey.domain.model.search.SearchHistory
import galbezo.ir.app.journey.domain.repository.SearchRepository
import galbezo.ir.app.journey.domain.usecase.base.SingleUseCase
import javax.inject.Inject

class DeleteSearchHistoryFromDbUseCase @Inject constructor(
    private val searchRepository: SearchRepository
): SingleUseCase<Unit, SearchHistory>() {

    override suspend fun run(params: SearchHistory?): Unit? {
        // A null record throws IllegalAccessException before the repository is reached; the elvis
        // throw also smart-casts params to non-null for the delete call.
        params ?: throw IllegalAccessException("Inserted searchHistory is [Null], Please check it.")
        return searchRepository.deleteSearchHistory(searchHistory = params)
    }
}
