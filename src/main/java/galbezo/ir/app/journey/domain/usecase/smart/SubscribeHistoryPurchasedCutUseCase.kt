/*
 * Subscribes to a purchased normal cut by id, returning Unit when the repository call completes
 * and null when no id was given.
 */
package galbezo.ir.app.journey.domain.usecase.smart

import galbezo.ir.app.journey.domain.repository.SmartRepository
import galbezo.ir.app.journey.presentation.payment.purchaseconfirm.PurchaseSource
import galbezo.ir.app.journey.domain.usecase.base.SingleUseCase
import javax.inject.Inject

class SubscribeHistoryPurchasedCutUseCase @Inject constructor(private val smartRepository: SmartRepository) :
    SingleUseCase<Any?, Int?>() {

    override suspend fun run(params: Int?): Unit? {

        if (params == null)
            return null
        // The one id fills both id arguments, and the purchase source is fixed to NormalCut.
        smartRepository.subscribeNormalCut(params, params, PurchaseSource.NormalCut, "")
        return Unit
    }
}
