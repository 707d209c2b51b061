/*
 * Loads a single playlist's details by id from the smart repository.
 */
package galbezo.ir.app.journey.domain.usecase.smart.playlist

import galbezo.ir.app.journey.domain.model.playlist.Playlist
import galbezo.ir.app.journey.domain.repository.SmartRepository
import galbezo.ir.app.journey.domain.usecase.base.DataStateSimpleUseCase
import javax.inject.Inject

class GetPlaylistDetailUseCase @Inject constructor(
    private val smartRepository: SmartRepository
) : DataStateSimpleUseCase<Int, Playlist>() {

    /**
     * The type argument is a non-null Int, but run still receives Int?, and requireNotNull turns a
     * null into IllegalArgumentException with the given message.
     */
    override suspend fun run(params: Int?): Playlist =
        smartRepository.getPlaylistDetail(playlistId = requireNotNull(params) { "playlistId is [Null], check it." })
}
