/*
 * Subscribes the user to a singer, given the singer's id, through the smart repository.
 */
package galbezo.ir.app.journey.domain.usecase.smart

import galbezo.ir.app.journey.domain.repository.SmartRepository
import galbezo.ir.app.journey.domain.usecase.base.SingleUseCase
import javax.inject.Inject

class SubscribeSingerUseCase @Inject constructor(
    private val smartRepository: SmartRepository
) : SingleUseCase<Unit, Int>() {
    override suspend fun run(params: Int?): Unit? {
        // A null id yields null and skips the repository call.
        if (params == null) return null
        return smartRepository.subscribeSinger(id = params)
    }

}
