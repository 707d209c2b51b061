/*
 * Deletes a playlist by id through the smart repository and hands back the raw Retrofit Response,
 * leaving status checks to the caller.
 */
package galbezo.ir.app.journey.domain.usecase.smart.playlist

import galbezo.ir.app.journey.domain.repository.SmartRepository
import galbezo.ir.app.journey.domain.usecase.base.SingleUseCase
import javax.inject.Inject
import retrofit2.Response

class DeletePlaylistUseCase @Inject constructor(
    private val smartRepository: SmartRepository
) : SingleUseCase<Response<Unit>, Int>() {

    /**
     * A null id throws IllegalAccessException instead of reaching the repository.
     */
    override suspend fun run(params: Int?) = params?.let {
        smartRepository.deletePlaylist(playlistId = it)
    } ?: throw IllegalAccessException("playlistId is [Null], check it.")
}
