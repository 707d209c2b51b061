/*
 * Deletes an instant template through the smart repository, using the string key given as the
 * parameter; nothing is returned.
 */
package galbezo.ir.app.journey.domain.usecase.smart.instant

import galbezo.ir.app.journey.domain.repository.SmartRepository
import galbezo.ir.app.journey.domain.usecase.base.SingleUseCase
import javax.inject.Inject

class DeleteTemplateUseCase @Inject constructor(
    private val smartRepository: SmartRepository
) : SingleUseCase<Unit, String>() {

    override suspend fun run(params: String?) {
        // A null key stops here with an IllegalAccessException, so the repository is only reached
        // with a non-null value.
        if (params == null) {
            throw IllegalAccessException("Inserted Url to delete instant template is [Null], Please check it.")
        }
        smartRepository.deleteTemplate(params)
    }
}
