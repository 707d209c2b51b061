/*
 * Forwards a ConsumePurchaseRequestBody to ProfileRepository; both the input type and the result
 * type are nullable.
 */
package galbezo.ir.app.journey.domain.usecase.profile

import galbezo.ir.app.journey.domain.model.ConsumePurchaseRequestBody
import galbezo.ir.app.journey.domain.repository.ProfileRepository
import galbezo.ir.app.journey.domain.usecase.base.SingleUseCase

import javax.inject.Inject

class ConsumePurchaseUseCase @Inject constructor(
    private val profileRepository: ProfileRepository
) : SingleUseCase<Unit?, ConsumePurchaseRequestBody?>() {

    override suspend fun run(params: ConsumePurchaseRequestBody?) : Unit? {
        // A null body returns null without calling the repository; otherwise the repository's Unit
        // result is returned.
        return params?.let { profileRepository.consumePurchase(it) }
    }
}
