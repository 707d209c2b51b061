/*
 * Asks ProfileRepository to cancel a subscription identified by a string passed as url, which the
 * error message calls an Id.
 */
package galbezo.ir.app.journey.domain.usecase.profile

import galbezo.ir.app.journey.domain.repository.ProfileRepository
import galbezo.ir.app.journey.domain.usecase.base.SingleUseCase

import javax.inject.Inject

class CancelSubscriptionUseCase @Inject constructor(
    private val profileRepository: ProfileRepository
) : SingleUseCase<Unit, String>() {

    override suspend fun run(params: String?) {
        // A null value throws IllegalAccessException from inside the message lambda.
        requireNotNull(params) {
            throw IllegalAccessException("Inserted Id is [Null], Please check it.")
        }
        profileRepository.cancelSubscription(url = params)
    }
}
