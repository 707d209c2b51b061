/*
 * Loads the top users of a campaign from the repository, keyed by the campaign's integer id.
 */
package galbezo.ir.app.journey.domain.usecase.ugc

import galbezo.ir.app.journey.domain.model.CampaignUser
import galbezo.ir.app.journey.domain.repository.UGCRepository
import galbezo.ir.app.journey.domain.usecase.base.SingleUseCase
import javax.inject.Inject

class GetCampaignTopUsersUseCase @Inject constructor(
    private val ugcRepository: UGCRepository
) : SingleUseCase<List<CampaignUser>, Int?>() {
    /**
     * A null id yields null rather than an empty list, so callers must handle null as well as an
     * empty result.
     */
    override suspend fun run(params: Int?): List<CampaignUser>? {
        return params?.let { ugcRepository.getCampaignTopUsers(it) }
    }
}
