/*
 * Subscribes to a cut within a shared group by calling the repository's subscribeSharedGroup with
 * the PurchaseInfo's tone id, group id and referrer id. Like the ungrouped shared cut, it is
 * tagged PurchaseSource.SharedCut.
 */
package galbezo.ir.app.journey.domain.usecase.smart.subscribe

import galbezo.ir.app.journey.domain.repository.SmartRepository
import galbezo.ir.app.journey.domain.usecase.base.DataStateSimpleUseCase
import galbezo.ir.app.journey.presentation.payment.purchaseconfirm.PurchaseInfo
import galbezo.ir.app.journey.presentation.payment.purchaseconfirm.PurchaseSource
import javax.inject.Inject

class SubscribeShareGroupedCutUseCase @Inject constructor(
    private val smartRepository: SmartRepository
) : DataStateSimpleUseCase<PurchaseInfo, Any>() {
    override suspend fun run(params: PurchaseInfo?) {
        // Null params are rejected before any repository call is made.
        if (params == null) throw IllegalAccessException("Inserted purchaseInfo is [Null], Please check it.")
        // Missing values get fallbacks: a null groupId becomes -1 and a null referrerId becomes an
        // empty string, so a PurchaseInfo without a group still reaches the repository.
        smartRepository.subscribeSharedGroup(
            params.toneId,
            params.toneId,
            params.groupId ?: -1,
            PurchaseSource.SharedCut,
            params.referrerId ?: ""
        )
    }
}
