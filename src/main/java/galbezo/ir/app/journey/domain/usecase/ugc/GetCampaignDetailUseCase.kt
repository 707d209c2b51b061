/*
 * Looks up a campaign's detail through the repository, keyed by the campaign's integer id.
 */
package galbezo.ir.app.journey.domain.usecase.ugc

import galbezo.ir.app.journey.domain.model.Campaign
import galbezo.ir.app.journey.domain.repository.UGCRepository
import galbezo.ir.app.journey.domain.usecase.base.SingleUseCase
import javax.inject.Inject

class GetCampaignDetailUseCase @Inject constructor(
    private val ugcRepository: UGCRepository
) : SingleUseCase<Campaign, Int?>() {
    /**
     * A null id returns null without touching the repository; any other id is forwarded as is and
     * the repository's campaign is passed through.
     */
    override suspend fun run(params: Int?): Campaign? {
        return params?.let { ugcRepository.getCampaignDetail(it) }
    }
}
