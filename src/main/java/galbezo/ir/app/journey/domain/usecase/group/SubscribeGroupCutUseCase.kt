/*
 * Asks GroupRepository to subscribe to a group cut using the tone id and group id taken from a
 * PurchaseInfo, and returns nothing.
 */
package galbezo.ir.app.journey.domain.usecase.group

import galbezo.ir.app.journey.domain.repository.GroupRepository
import galbezo.ir.app.journey.domain.usecase.base.DataStateSimpleUseCase
import galbezo.ir.app.journey.presentation.payment.purchaseconfirm.PurchaseInfo
import javax.inject.Inject

class SubscribeGroupCutUseCase @Inject constructor(
    private val groupRepository: GroupRepository
) : DataStateSimpleUseCase<PurchaseInfo, Any?>() {
    override suspend fun run(params: PurchaseInfo?): Unit {
        // A null PurchaseInfo throws IllegalAccessException, while a null groupId is sent as -1
        // rather than rejected.
        if (params == null)
            throw IllegalAccessException("Inserted PurchaseInfo is [Null], Please check it.")
        else groupRepository.subscribeGroupCut(params.toneId, params.groupId ?: -1)
    }
}
