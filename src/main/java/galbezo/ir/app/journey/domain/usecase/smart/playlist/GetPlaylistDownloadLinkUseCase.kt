/*
 * Fetches a list of SongLinkDetail for a playlist. It combines the playlist id with the device id
 * of the user stored in the local database.
 */
package galbezo.ir.app.journey.domain.usecase.smart.playlist

import galbezo.ir.app.journey.domain.model.download.SongLinkDetail
import galbezo.ir.app.journey.domain.repository.SmartRepository
import galbezo.ir.app.journey.domain.repository.UserRepository
import galbezo.ir.app.journey.domain.usecase.base.DataStateSimpleUseCase
import javax.inject.Inject

class GetPlaylistDownloadLinkUseCase @Inject constructor(
    private val smartRepository: SmartRepository,
    private val userRepository: UserRepository
) : DataStateSimpleUseCase<Int, List<SongLinkDetail>>() {

    /**
     * A null playlist id throws IllegalAccessException before either repository is touched.
     */
    override suspend fun run(params: Int?): List<SongLinkDetail> {
        if (params == null) throw IllegalAccessException("Inserted params is [Null], Please check it.")
        return smartRepository.getPlaylistDownloadLink(
            playlistId = params,
            deviceId = userRepository.getUserFromDatabase()?.deviceId ?: ""
        )
    }

}
