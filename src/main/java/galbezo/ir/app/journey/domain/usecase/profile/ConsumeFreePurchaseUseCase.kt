/*
 * Asks ProfileRepository to consume a free purchase for an integer package id and returns nothing.
 */
package galbezo.ir.app.journey.domain.usecase.profile

import galbezo.ir.app.journey.domain.repository.ProfileRepository
import galbezo.ir.app.journey.domain.usecase.base.SingleUseCase

import javax.inject.Inject

class ConsumeFreePurchaseUseCase @Inject constructor(
    private val profileRepository: ProfileRepository
) : SingleUseCase<Unit, Int>() {

    override suspend fun run(params: Int?) {
        // A null id throws IllegalAccessException from the message lambda; zero or negative ids
        // are not checked here.
        requireNotNull(params) {
            throw IllegalAccessException("Inserted PackageID is [Null], Please check it A.S.A.P")
        }
        profileRepository.consumeFreePurchase(packageId = params)
    }
}
