/*
 * Creates a playlist from a name and a public flag bundled in CreatePlaylistBody, and returns the
 * Playlist that the smart repository produces.
 */
package galbezo.ir.app.journey.domain.usecase.smart.playlist

import galbezo.ir.app.journey.domain.model.playlist.Playlist
import galbezo.ir.app.journey.domain.repository.SmartRepository
import galbezo.ir.app.journey.domain.usecase.base.DataStateSimpleUseCase
import javax.inject.Inject

class CreateNewPlaylistUseCase @Inject constructor(
    private val smartRepository: SmartRepository
) : DataStateSimpleUseCase<CreateNewPlaylistUseCase.CreatePlaylistBody, Playlist>() {

    /**
     * requireNotNull throws IllegalArgumentException on a null body, so the repository is only
     * reached with both fields present.
     */
    override suspend fun run(params: CreatePlaylistBody?): Playlist =
        requireNotNull(params).let {
            smartRepository.createNewPlaylist(name = it.name, isPublic = it.isPublic)
        }

    /**
     * Carries the two inputs as one params value, since run accepts a single argument.
     */
    data class CreatePlaylistBody(val name: String, val isPublic: Boolean)
}
