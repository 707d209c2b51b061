/*
 * Requests a public share link for a playlist from the smart repository, passing a fixed code
 * along with the id.
 */
package galbezo.ir.app.journey.domain.usecase.smart.playlist

import galbezo.ir.app.journey.domain.model.ShareLink
import galbezo.ir.app.journey.domain.repository.SmartRepository
import galbezo.ir.app.journey.domain.usecase.base.DataStateSimpleUseCase
import javax.inject.Inject

class GetPlaylistShareLinkUseCase @Inject constructor(
    private val smartRepository: SmartRepository
) : DataStateSimpleUseCase<Int, ShareLink>() {

    /**
     * The code literal is sent unchanged on every call, and a null id throws
     * IllegalArgumentException via requireNotNull.
     */
    override suspend fun run(params: Int?): ShareLink =
        smartRepository.getPlaylistPublicShareLink(code = "2fe4af5d8b", playlistId = requireNotNull(params))
}
