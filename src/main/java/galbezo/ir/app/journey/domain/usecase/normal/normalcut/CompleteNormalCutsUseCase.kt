/*
 * Passes a string, which the error message calls a URL, to NormalRepository and returns the
 * HomeCompleteNormalCut it loads.
 */
package galbezo.ir.app.journey.domain.usecase.normal.normalcut

import galbezo.ir.app.journey.domain.model.HomeCompleteNormalCut
import galbezo.ir.app.journey.domain.repository.NormalRepository
import galbezo.ir.app.journey.domain.usecase.base.SingleUseCase

import javax.inject.Inject

class CompleteNormalCutsUseCase @Inject constructor (
    private val repository: NormalRepository
) : SingleUseCase<HomeCompleteNormalCut, String>() {

    override suspend fun run(params: String?): HomeCompleteNormalCut? {
        // When params is null, the message lambda itself throws IllegalAccessException, so callers
        // get that instead of IllegalArgumentException.
        requireNotNull(params) {
            throw IllegalAccessException("Inserted URL is [Null], Please check it.")
        }
        return repository.getHomeCompleteNormalCuts(params)
    }

}
