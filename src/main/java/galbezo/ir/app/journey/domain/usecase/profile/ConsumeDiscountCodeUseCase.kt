/*
 * Redeems a discount code for a package through ProfileRepository and returns the resulting list
 * of GiftPackage.
 */
package galbezo.ir.app.journey.domain.usecase.profile

import galbezo.ir.app.journey.domain.model.GiftPackage
import galbezo.ir.app.journey.domain.repository.ProfileRepository
import galbezo.ir.app.journey.domain.usecase.base.SingleUseCase

import javax.inject.Inject

class ConsumeDiscountCodeUseCase @Inject constructor(
    private val profileRepository: ProfileRepository
) : SingleUseCase<List<GiftPackage>, Pair<String, Int>>() {

    override suspend fun run(params: Pair<String, Int>?): List<GiftPackage> {
        requireNotNull(params) {
            throw IllegalAccessException("Inserted code and packageId is [Null], Please check it.")
        }
        // The Pair is unpacked by position: first is the code and second is the package id, so
        // Pair(code, 5) sends packageId 5.
        return profileRepository.consumeDiscountCode(
            code = params.first,
            packageId = params.second
        )
    }
}
