/*
 * Loads the paginated list of bought smart items for an integer argument.
 */
package galbezo.ir.app.journey.domain.usecase.smart

import galbezo.ir.app.journey.domain.model.BoughtSmart
import galbezo.ir.app.journey.domain.model.Pagination
import galbezo.ir.app.journey.domain.repository.SmartRepository
import galbezo.ir.app.journey.domain.usecase.base.SingleUseCase
import javax.inject.Inject

class GetBoughtSmartListUseCase
@Inject constructor(private val smartRepository: SmartRepository) :
    SingleUseCase<Pagination<BoughtSmart>, Int>() {
    // A null parameter falls back to 0, so run(null) issues the same request as run(0), while
    // run(3) passes 3 unchanged.
    override suspend fun run(params: Int?): Pagination<BoughtSmart> =
        smartRepository.getBoughtSmartList(params ?: 0)
}
