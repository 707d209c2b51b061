/*
 * Runs a search through NormalRepository using the mutable mSearchMode field and the String
 * params, and returns a SearchResult.
 */
package galbezo.ir.app.journey.domain.usecase.normal

import galbezo.ir.app.journey.domain.model.SearchMode
import galbezo.ir.app.journey.domain.model.SearchResult
import galbezo.ir.app.journey.domain.repository.NormalRepository
import galbezo.ir.app.journey.domain.usecase.base.SingleUseCase

class GetSearchResultUseCase(private val normalRepository: NormalRepository) :
    SingleUseCase<SearchResult, String>() {

    /**
     * Each run reads the current value. It starts as Normal and keeps whatever was last set across
     * calls on the same instance, so set it before running.
     */
    var mSearchMode: SearchMode = SearchMode.Normal

    override suspend fun run(params: String?): SearchResult {
        // Only params are checked for null; mSearchMode is passed through as it is.
        if (params == null) throw IllegalAccessException("Inserted params are [Null], Please check it.")
        return normalRepository.search(mSearchMode, params)
    }
}
