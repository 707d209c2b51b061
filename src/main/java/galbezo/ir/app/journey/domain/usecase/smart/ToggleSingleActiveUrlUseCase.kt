/*
 * Toggles whether one smart URL is active through the repository, returning nothing useful.
 */
package galbezo.ir.app.journey.domain.usecase.smart

import galbezo.ir.app.journey.domain.repository.SmartRepository
import galbezo.ir.app.journey.domain.usecase.base.SingleUseCase

class ToggleSingleActiveUrlUseCase(private val smartRepository: SmartRepository) : SingleUseCase<Any, String?>() {

    override suspend fun run(params: String?): Any {
        if (params == null) throw IllegalArgumentException("Inserted URL is [Null], Please check it.")
        smartRepository.toggleSingleActiveUrl(params)

        // Unit is returned as the result, since the repository call's value is not kept.
        return Unit
    }
}
