/*
 * Fetches the list of instant templates from the smart repository. It needs no input, so the Unit
 * parameter is ignored, and the repository's result is passed back as it is.
 */
package galbezo.ir.app.journey.domain.usecase.smart.instant

import galbezo.ir.app.journey.domain.model.Instant
import galbezo.ir.app.journey.domain.repository.SmartRepository
import galbezo.ir.app.journey.domain.usecase.base.SingleUseCase
import javax.inject.Inject

class GetTemplatesUseCase @Inject constructor(
    private val smartRepository: SmartRepository
) : SingleUseCase<List<Instant>, Unit>() {

    override suspend fun run(params: Unit?): List<Instant>? {
        return smartRepository.getTemplates()
    }
}
