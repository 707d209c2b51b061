/*
 * Subscribes the user to a shared song cut via the same repository call the normal-cut case uses.
 */
package galbezo.ir.app.journey.domain.usecase.smart

import galbezo.ir.app.journey.domain.model.SongCut
import galbezo.ir.app.journey.domain.repository.SmartRepository
import galbezo.ir.app.journey.presentation.payment.purchaseconfirm.PurchaseSource
import galbezo.ir.app.journey.domain.usecase.base.SingleUseCase
import javax.inject.Inject

class SubscribeShareCutUseCase @Inject constructor(
    private val smartRepository: SmartRepository
) : SingleUseCase<Any, SongCut>() {
    override suspend fun run(params: SongCut?): Unit? {
        if (params == null) return null
        // Only the purchase source separates this from the normal-cut flow; the cut's id goes in
        // as the tone id.
        return smartRepository.subscribeNormalCut(songId = params.songId, toneId = params.id, purchaseSource = PurchaseSource.SharedCut, referrerId = "")
    }
}
