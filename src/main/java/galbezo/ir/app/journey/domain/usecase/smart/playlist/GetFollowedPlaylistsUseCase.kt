/*
 * Fetches the user's followed playlists as one Pagination of Playlist from the smart repository.
 */
package galbezo.ir.app.journey.domain.usecase.smart.playlist

import galbezo.ir.app.journey.domain.model.Pagination
import galbezo.ir.app.journey.domain.model.playlist.Playlist
import galbezo.ir.app.journey.domain.repository.SmartRepository
import galbezo.ir.app.journey.domain.usecase.base.DataStateSimpleUseCase
import javax.inject.Inject

class GetFollowedPlaylistsUseCase @Inject constructor(
    private val smartRepository: SmartRepository
) : DataStateSimpleUseCase<Any?, Pagination<Playlist>>() {
    /**
     * params is ignored, so any value, null included, triggers the same repository call with no
     * paging arguments.
     */
    override suspend fun run(params: Any?): Pagination<Playlist> {
        return smartRepository.getFollowedPlaylists()
    }
}
