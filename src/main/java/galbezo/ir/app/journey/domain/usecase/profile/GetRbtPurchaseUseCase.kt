/*
 * Returns the user's RBT purchase history as a paginated result from the profile repository; the
 * Any parameter is never read, so every call makes the same repository request.
 */
package galbezo.ir.app.journey.domain.usecase.profile

import galbezo.ir.app.journey.domain.model.Pagination
import galbezo.ir.app.journey.domain.model.RbtPurchase
import galbezo.ir.app.journey.domain.repository.ProfileRepository
import galbezo.ir.app.journey.domain.usecase.base.SingleUseCase
import javax.inject.Inject

class GetRbtPurchaseUseCase
@Inject constructor(private val profileRepository: ProfileRepository) :
    SingleUseCase<Pagination<RbtPurchase>, Any>() {
    override suspend fun run(params: Any?): Pagination<RbtPurchase> {
        return profileRepository.getPurchasedHistory()
    }
}
