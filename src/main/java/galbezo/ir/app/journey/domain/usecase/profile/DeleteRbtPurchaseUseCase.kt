/*
 * Deletes an RbtPurchase through ProfileRepository by its id and returns nothing.
 */
package galbezo.ir.app.journey.domain.usecase.profile

import galbezo.ir.app.journey.domain.model.RbtPurchase
import galbezo.ir.app.journey.domain.repository.ProfileRepository
import galbezo.ir.app.journey.domain.usecase.base.SingleUseCase

import javax.inject.Inject

class DeleteRbtPurchaseUseCase @Inject constructor(private val repository: ProfileRepository) :
    SingleUseCase<Unit, RbtPurchase>() {
    override suspend fun run(params: RbtPurchase?) {
        params?.run {
            // A null id is sent as 0. A null purchase never reaches the repository and fails with
            // IllegalAccessException instead.
            return repository.deleteRbtPurchase(this.id ?: 0)
        } ?: throw IllegalAccessException("Inserted Rbt is [Null], Please check it.")
    }
}
