/*
 * Returns the stored search history list from the repository. The Any? argument is ignored, so
 * null or any value behaves the same.
 */
package galbezo.ir.app.journey.domain.usecase.search

import galbezo.ir.app.journey.domain.model.search.SearchHistory
import galbezo.ir.app.journey.domain.repository.SearchRepository
import galbezo.ir.app.journey.domain.usecase.base.FlowUseCase
import javax.inject.Inject

class GetSearchHistoryUseCase @Inject constructor(private val searchRepository: SearchRepository) :
    FlowUseCase<List<SearchHistory>, Any?>() {
    override suspend fun run(params: Any?) = searchRepository.getSearchHistoryList()
}
