/*
 * Passes an RbtPurchase's id to ProfileRepository.toggleRbtPurchase and rejects a null purchase;
 * it returns nothing, which fits the Any? result type.
 */
package galbezo.ir.app.journey.domain.usecase.profile

import galbezo.ir.app.journey.domain.model.RbtPurchase
import galbezo.ir.app.journey.domain.repository.ProfileRepository
import galbezo.ir.app.journey.domain.usecase.base.SingleUseCase

import javax.inject.Inject

class ToggleRbtPurchaseUseCase @Inject constructor(
    private val repository: ProfileRepository
) : SingleUseCase<Any?, RbtPurchase>() {

    override suspend fun run(params: RbtPurchase?) {
        // A null purchase fails with IllegalAccessException before the repository is called.
        if (params == null)
            throw IllegalAccessException("Inserted Rbt is [Null], Please check it.")

        // A purchase whose id is null is sent as 0L rather than rejected.
        repository.toggleRbtPurchase(id = params.id ?: 0L)
    }
}
