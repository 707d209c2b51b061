/*
 * Fetches Rbt purchases as a Pagination through the profile repository's subscription history
 * call.
 */
package galbezo.ir.app.journey.domain.usecase.profile

import galbezo.ir.app.journey.domain.model.Pagination
import galbezo.ir.app.journey.domain.model.RbtPurchase
import galbezo.ir.app.journey.domain.repository.ProfileRepository
import galbezo.ir.app.journey.domain.usecase.base.SingleUseCase

class GetRbtSubscriptionsUseCase(private val profileRepository: ProfileRepository) : SingleUseCase<Pagination<RbtPurchase>?, Any?>() {

    override suspend fun run(params: Any?): Pagination<RbtPurchase>? {
        // The params value is ignored, so callers may pass null or anything, and the returned page
        // may be null.
        return profileRepository.getSubscriptionHistory()
    }
}
