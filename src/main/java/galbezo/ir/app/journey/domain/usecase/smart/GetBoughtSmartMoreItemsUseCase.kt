/*
 * Loads more bought smart items for a given URL, handing it to the smart repository unchanged and
 * returning its paginated result; a null URL raises IllegalAccessException instead of reaching the
 * repository.
 */
package galbezo.ir.app.journey.domain.usecase.smart

import galbezo.ir.app.journey.domain.model.BoughtSmart
import galbezo.ir.app.journey.domain.model.Pagination
import galbezo.ir.app.journey.domain.repository.SmartRepository
import galbezo.ir.app.journey.domain.usecase.base.SingleUseCase
import javax.inject.Inject

class GetBoughtSmartMoreItemsUseCase
@Inject constructor(private val smartRepository: SmartRepository) :
    SingleUseCase<Pagination<BoughtSmart>, String>() {
    override suspend fun run(params: String?): Pagination<BoughtSmart> =
        params?.let { smartRepository.getBoughtMoreSmartItems(it) }
            ?: throw IllegalAccessException("Inserted url is [Null], Please check it.")
}
