/*
 * Subscribes to a template identified by a string through the smart repository.
 */
package galbezo.ir.app.journey.domain.usecase.smart

import galbezo.ir.app.journey.domain.repository.SmartRepository
import galbezo.ir.app.journey.domain.usecase.base.SingleUseCase
import javax.inject.Inject

class SubscribeUrlUseCase @Inject constructor(
    private val smartRepository: SmartRepository
) : SingleUseCase<Any, String>() {
    override suspend fun run(params: String?): Unit? {
        // A null string returns null with no repository call.
        if (params == null) return null
        return smartRepository.subscribeTemplate(params)
    }

}
