/*
 * Deletes a template given by a string through the smart repository.
 */
package galbezo.ir.app.journey.domain.usecase.smart

import galbezo.ir.app.journey.domain.repository.SmartRepository
import galbezo.ir.app.journey.domain.usecase.base.SingleUseCase
import javax.inject.Inject

class UnSubscribeUrlUseCase @Inject constructor(
    private val smartRepository: SmartRepository
) : SingleUseCase<Any, String?>() {
    override suspend fun run(params: String?) {
        // On null, the lambda throws IllegalArgumentException directly instead of checkNotNull's
        // IllegalStateException, and deleteTemplate is never reached.
        checkNotNull(params) { throw IllegalArgumentException("Inserted URL is [Null], Please check it.") }
        return smartRepository.deleteTemplate(params)
    }
}
