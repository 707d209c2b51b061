/*
 * Reads one tone price from the user repository with a fixed argument triple and ignores params.
 */
package galbezo.ir.app.journey.domain.usecase.user.price

import galbezo.ir.app.journey.domain.repository.UserRepository
import galbezo.ir.app.journey.domain.usecase.base.SingleUseCase
import javax.inject.Inject

class GetNormalAllMonthPriceUseCase @Inject constructor(
    private val userRepository: UserRepository,
) : SingleUseCase<Long, Any?>() {

    override suspend fun run(params: Any?): Long {
        // The arguments here are 1, 1, 30; a null price becomes 0, so a missing price and a zero
        // price look alike.
        return userRepository.getTonePrice(
            1,
            1,
            30,
        ) ?: 0
    }

}
