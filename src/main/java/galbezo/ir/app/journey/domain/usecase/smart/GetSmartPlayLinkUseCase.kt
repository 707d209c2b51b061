/*
 * Fetches a play link for a song id from the smart repository; with no id it returns null without
 * calling the repository.
 */
package galbezo.ir.app.journey.domain.usecase.smart

import galbezo.ir.app.journey.domain.model.PlayLink
import galbezo.ir.app.journey.domain.repository.SmartRepository
import galbezo.ir.app.journey.domain.usecase.base.SingleUseCase
import javax.inject.Inject

class GetSmartPlayLinkUseCase @Inject constructor(private val repository: SmartRepository) :
    SingleUseCase<PlayLink?, Int?>() {

    override suspend fun run(params: Int?): PlayLink? {
        // A null id becomes a null result, so callers must treat null as "no id given" as well as
        // "no link found".
        if (params == null)
            return null
        return repository.getSongPlayLink(params)
    }
}
