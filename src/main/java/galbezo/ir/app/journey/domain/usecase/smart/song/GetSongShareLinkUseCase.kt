/*
 * Asks SmartRepository for a public share link to one song, for a nullable song id.
 */
package galbezo.ir.app.journey.domain.usecase.smart.song

import galbezo.ir.app.journey.domain.model.ShareLink
import galbezo.ir.app.journey.domain.repository.SmartRepository
import galbezo.ir.app.journey.domain.usecase.base.DataStateSimpleUseCase
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi

@ExperimentalCoroutinesApi
class GetSongShareLinkUseCase
@Inject constructor(
    private val smartRepository: SmartRepository
) : DataStateSimpleUseCase<Int?, ShareLink>() {
    override suspend fun run(params: Int?): ShareLink {
        return params?.let {
            // The code argument is the same fixed string on every call, so only songId varies
            // between requests.
            smartRepository.getSongPublicShareLink(
                code = "DEVICE_ID_PLACEHOLDER",
                songId = it
            )
        } ?: throw IllegalAccessException("Inserted songId is [Null], Please check it.")
    }
}
