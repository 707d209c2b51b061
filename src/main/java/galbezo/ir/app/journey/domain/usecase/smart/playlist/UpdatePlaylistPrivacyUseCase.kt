/*
 * Changes a playlist's privacy through SmartRepository and returns the resulting Playlist, given a
 * non-null id.
 */
package galbezo.ir.app.journey.domain.usecase.smart.playlist

import galbezo.ir.app.journey.domain.model.playlist.Playlist
import galbezo.ir.app.journey.domain.repository.SmartRepository
import galbezo.ir.app.journey.domain.usecase.base.DataStateSimpleUseCase

import javax.inject.Inject

class UpdatePlaylistPrivacyUseCase@Inject constructor(private val smartRepository: SmartRepository) :
    DataStateSimpleUseCase<Int, Playlist>() {

    override suspend fun run(params: Int?): Playlist {
        requireNotNull(params) { "PlaylistId cant be null" }
        // The second argument is fixed at true, so this use case only ever requests that one
        // setting and a caller cannot pick the other.
        return smartRepository.updatePlaylistPrivacy(params, true)
    }
}
