/*
 * Picks the user's current package out of the full subscription list and copies its fields into an
 * ActivePackage.
 */
package galbezo.ir.app.journey.domain.usecase.profile

import galbezo.ir.app.journey.domain.model.ActivePackage
import galbezo.ir.app.journey.domain.repository.ProfileRepository
import galbezo.ir.app.journey.domain.usecase.base.SingleUseCase
import javax.inject.Inject

class GetActivePackageUseCase
@Inject constructor(private val profileRepository: ProfileRepository) :
    SingleUseCase<ActivePackage, Any>() {
    override suspend fun run(params: Any?): ActivePackage {
        // The list is requested with a null argument; first returns the earliest entry that is
        // valid and not reserved, and throws NoSuchElementException when none qualifies, so an
        // empty list also ends in that exception.
        return profileRepository.getUserSubscriptionList(null).first { it.isReserved == false && it.valid == true }.let {
            ActivePackage(it.id, it.pack, it.unsubscribe, it.valid, it.purchaseToken, it.autoRecharge, it.isReserved, it.remainingDays, it.activationDate, it.expireAt, it.createdAt)
        }
    }
}
