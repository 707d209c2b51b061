/*
 * Returns the user's whole subscription list from the profile repository, always asking with a
 * null argument; the String parameter is ignored and no entries are filtered out here.
 */
package galbezo.ir.app.journey.domain.usecase.profile

import galbezo.ir.app.journey.domain.model.Subscription
import galbezo.ir.app.journey.domain.repository.ProfileRepository
import galbezo.ir.app.journey.domain.usecase.base.SingleUseCase
import javax.inject.Inject

class GetSubscriptionUseCase
@Inject constructor(private val profileRepository: ProfileRepository) :
    SingleUseCase<List<Subscription>, String>() {
    override suspend fun run(params: String?): List<Subscription> {
        return profileRepository.getUserSubscriptionList(null)
    }
}
