/*
 * Looks up the single price for toneType 2, setType 1 and duration 30 through the user repository.
 * It returns 0 when the lookup gives null, and ignores its parameter.
 */
package galbezo.ir.app.journey.domain.usecase.user

import galbezo.ir.app.journey.domain.repository.UserRepository
import galbezo.ir.app.journey.domain.usecase.base.SingleUseCase
import javax.inject.Inject

class GetUgcMonthPriceUseCase @Inject constructor(
    private val userRepository: UserRepository
) : SingleUseCase<Long, Any?>() {

    override suspend fun run(params: Any?): Long {
        return userRepository.getTonePrice(toneType = 2, setType = 1, duration = 30) ?: 0L
    }
}
