/*
 * Looks up the play link of one song through SmartRepository, for a nullable song id.
 */
package galbezo.ir.app.journey.domain.usecase.smart.song

import galbezo.ir.app.journey.domain.model.PlayLink
import galbezo.ir.app.journey.domain.repository.SmartRepository
import galbezo.ir.app.journey.domain.usecase.base.SingleUseCase
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi

@ExperimentalCoroutinesApi
class GetSmartPlayLinkUseCase
@Inject constructor(
    private val repository: SmartRepository
) : SingleUseCase<PlayLink?, Int?>() {
    override suspend fun run(params: Int?): PlayLink? {
        // Unlike most use cases here, a null id is not an error: run returns null and the
        // repository is not called.
        return params?.let {
            repository.getSongPlayLink(id = it)
        }
    }
}
