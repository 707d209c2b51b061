/*
 * Returns the list of bought normal items from the repository, passing it through unchanged.
 */
package galbezo.ir.app.journey.domain.usecase.normal

import galbezo.ir.app.journey.domain.repository.NormalRepository
import galbezo.ir.app.journey.domain.usecase.base.SingleUseCase
import javax.inject.Inject

class GetBoughtNormalListUseCase @Inject constructor(
    private val repository: NormalRepository,
) : SingleUseCase<List<galbezo.ir.app.journey.domain.model.BoughtNormal>, Any?>() {
    /**
     * The parameter is never read, so callers may pass null or any value and get the same result.
     */
    override suspend fun run(params: Any?): List<galbezo.ir.app.journey.domain.model.BoughtNormal> {
        return repository.getBoughtNormalItems()
    }
}
