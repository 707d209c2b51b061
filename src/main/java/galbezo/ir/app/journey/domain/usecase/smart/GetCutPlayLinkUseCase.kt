/*
 * Fetches a play link for an integer id from the smart repository.
 */
package galbezo.ir.app.journey.domain.usecase.smart

import galbezo.ir.app.journey.domain.model.PlayLink
import galbezo.ir.app.journey.domain.repository.SmartRepository
import galbezo.ir.app.journey.domain.usecase.base.SingleUseCase
import javax.inject.Inject

class GetCutPlayLinkUseCase @Inject constructor(private val repository: SmartRepository) : SingleUseCase<PlayLink?, Int?>() {
    override suspend fun run(inputData: Int?): PlayLink? {
        inputData?.let { return repository.getCutPlayLink(it) }
        // Reached only when the id is null, so callers get null without any repository call.
        return null
    }
}
