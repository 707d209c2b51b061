/*
 * Reads one tone price from the user repository with a fixed argument triple and ignores params.
 */
package galbezo.ir.app.journey.domain.usecase.user.price

import galbezo.ir.app.journey.domain.repository.UserRepository
import galbezo.ir.app.journey.domain.usecase.base.SingleUseCase
import javax.inject.Inject

class GetUgcAllMonthPriceUseCase @Inject constructor(
    private val userRepository: UserRepository,
) : SingleUseCase<Long, Any?>() {

    override suspend fun run(params: Any?): Long {
        // The arguments are 2, 1, 30, so only the first differs from the normal variant; a null
        // price becomes 0.
        return userRepository.getTonePrice(
            2,
            1,
            30,
        ) ?: 0
    }

}
