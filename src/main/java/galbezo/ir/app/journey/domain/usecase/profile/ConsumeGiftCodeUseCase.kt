/*
 * Redeems a gift code through ProfileRepository and returns the single GiftPackage it yields.
 */
package galbezo.ir.app.journey.domain.usecase.profile

import galbezo.ir.app.journey.domain.model.GiftPackage
import galbezo.ir.app.journey.domain.repository.ProfileRepository
import galbezo.ir.app.journey.domain.usecase.base.SingleUseCase

import javax.inject.Inject

class ConsumeGiftCodeUseCase @Inject constructor(
    private val profileRepository: ProfileRepository
) : SingleUseCase<GiftPackage, String>() {

    override suspend fun run(params: String?): GiftPackage {
        // Only null is rejected, through IllegalAccessException thrown in the message lambda; an
        // empty or unknown code goes to the repository as is.
        requireNotNull(params) {
            throw IllegalAccessException("Inserted code is [Null], Please check it.")
        }
        return profileRepository.consumeGiftCode(code = params)
    }
}
