/*
 * Fetches the song download links for an album by sending the repository the album ID together
 * with the device ID of the user stored in the local database.
 */
package galbezo.ir.app.journey.domain.usecase.smart.album

import galbezo.ir.app.journey.domain.model.download.SongLinkDetail
import galbezo.ir.app.journey.domain.repository.SmartRepository
import galbezo.ir.app.journey.domain.repository.UserRepository
import galbezo.ir.app.journey.domain.usecase.base.DataStateSimpleUseCase
import javax.inject.Inject

class GetAlbumDownloadLinkUseCase @Inject constructor(
    private val smartRepository: SmartRepository,
    private val userRepository: UserRepository
) : DataStateSimpleUseCase<Int, List<SongLinkDetail>>() {
    override suspend fun run(params: Int?): List<SongLinkDetail> {

        params.let {
            if (it != null) {
                val user = userRepository.getUserFromDatabase()
                // When no user is stored or its device ID is null, orEmpty substitutes an empty
                // string, so the link request is still made.
                return smartRepository.getAlbumDownloadLink(it, user?.deviceId.orEmpty())
            } else {
                throw IllegalAccessException("Inserted params is [Null], Please check it.")
            }
        }
    }
}
