/*
 * Follows a playlist by id through the smart repository and yields Unit on success.
 */
package galbezo.ir.app.journey.domain.usecase.smart.playlist

import galbezo.ir.app.journey.domain.repository.SmartRepository
import galbezo.ir.app.journey.domain.usecase.base.DataStateSimpleUseCase
import javax.inject.Inject

class FollowPlaylistUseCase @Inject constructor(
    private val smartRepository: SmartRepository
) : DataStateSimpleUseCase<Int?, Unit>() {

    /**
     * The nullable id is checked first, and null throws IllegalAccessException; otherwise the
     * repository follow call runs, and any exception it raises is not caught here.
     */
    override suspend fun run(params: Int?) {
        if (params == null) throw IllegalAccessException("Inserted playlistId is [Null], Please check it.")
        smartRepository.followPlaylist(playlistId = params)
    }
}
