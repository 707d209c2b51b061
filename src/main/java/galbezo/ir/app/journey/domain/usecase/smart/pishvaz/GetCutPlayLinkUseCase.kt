/*
 * Looks up the play link for a cut, identified by its integer id, in the smart repository.
 */
package galbezo.ir.app.journey.domain.usecase.smart.pishvaz

import galbezo.ir.app.journey.domain.model.PlayLink
import galbezo.ir.app.journey.domain.repository.SmartRepository
import galbezo.ir.app.journey.domain.usecase.base.SingleUseCase
import javax.inject.Inject

class GetCutPlayLinkUseCase @Inject constructor(
    private val repository: SmartRepository
) : SingleUseCase<PlayLink, Int?>() {

    override suspend fun run(params: Int?): PlayLink? {
        // Unlike its sibling use cases, a null id does not throw here: the let block is skipped
        // and null is returned without calling the repository.
        return params?.let {
            repository.getCutPlayLink(it)
        }
    }
}
