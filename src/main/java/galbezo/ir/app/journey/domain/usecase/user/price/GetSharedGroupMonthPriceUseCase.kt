/*
 * Reads one tone price from the user repository with a fixed argument triple and ignores params.
 */
package galbezo.ir.app.journey.domain.usecase.user.price

import galbezo.ir.app.journey.domain.repository.UserRepository
import galbezo.ir.app.journey.domain.usecase.base.SingleUseCase
import javax.inject.Inject

class GetSharedGroupMonthPriceUseCase @Inject constructor(
    private val userRepository: UserRepository,
) : SingleUseCase<Long, Any?>() {

    override suspend fun run(params: Any?): Long {
        // The arguments are 3, 2, 30; as in the sibling price use cases, a null price is returned
        // as 0.
        return userRepository.getTonePrice(
            3,
            2,
            30,
        ) ?: 0
    }

}
