/*
 * Subscribes the user to a song by id through the smart repository.
 */
package galbezo.ir.app.journey.domain.usecase.smart

import galbezo.ir.app.journey.domain.repository.SmartRepository
import galbezo.ir.app.journey.domain.usecase.base.SingleUseCase
import javax.inject.Inject

class SubscribeSongUseCase @Inject constructor(
    private val smartRepository: SmartRepository
) : SingleUseCase<Unit, Int>() {
    override suspend fun run(params: Int?) {
        // The lambda throws IllegalAccessException itself, so that type, not checkNotNull's usual
        // IllegalStateException, escapes on null.
        checkNotNull(params) { throw IllegalAccessException("Inserted Id is [Null], Please check it.") }
        return smartRepository.subscribeSong(id = params)
    }

}
