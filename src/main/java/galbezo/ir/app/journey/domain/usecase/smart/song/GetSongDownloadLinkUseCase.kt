/*
 * Requests a download link for one song, pairing its id with the device id of the user stored in
 * the local database. The steps run in order: check the id, read the user, then call
 * SmartRepository.
 */
package galbezo.ir.app.journey.domain.usecase.smart.song

import galbezo.ir.app.journey.domain.model.download.SingleSongLink
import galbezo.ir.app.journey.domain.repository.SmartRepository
import galbezo.ir.app.journey.domain.repository.UserRepository
import galbezo.ir.app.journey.domain.usecase.base.DataStateSimpleUseCase
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi

@ExperimentalCoroutinesApi
class GetSongDownloadLinkUseCase
@Inject constructor(
    private val smartRepository: SmartRepository, private val userRepository: UserRepository
) : DataStateSimpleUseCase<Int?, SingleSongLink?>() {
    override suspend fun run(params: Int?): SingleSongLink? {
        // A null id stops here with IllegalAccessException, so the user database is never read.
        val songId = params ?: throw IllegalAccessException("Inserted params is [Null], Please check it.")
        // With no stored user or no deviceId, orEmpty gives an empty string instead of failing, so
        // the link request is still made.
        val userDeviceId =
            userRepository.getUserFromDatabase()?.deviceId.orEmpty()
        return smartRepository.getSongDownloadLink(
            songId = songId,
            deviceId = userDeviceId
        )
    }
}
