/*
 * Returns the paginated list of active RBT purchases straight from the profile repository; the
 * parameter is never read, so callers may pass null or any value without changing the result.
 */
package galbezo.ir.app.journey.domain.usecase.profile

import galbezo.ir.app.journey.domain.model.Pagination
import galbezo.ir.app.journey.domain.model.RbtPurchase
import galbezo.ir.app.journey.domain.repository.ProfileRepository
import galbezo.ir.app.journey.domain.usecase.base.SingleUseCase
import javax.inject.Inject

class GetActiveRbtSubscriptionsUseCase
@Inject constructor(private val profileRepository: ProfileRepository) :
    SingleUseCase<Pagination<RbtPurchase>, Any>() {
    override suspend fun run(params: Any?): Pagination<RbtPurchase> {
        return profileRepository.getMyActiveList()
    }
}
