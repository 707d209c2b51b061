/*
 * Reads one tone price from the user repository with a fixed argument triple and ignores params.
 */
package galbezo.ir.app.journey.domain.usecase.user.price

import galbezo.ir.app.journey.domain.repository.UserRepository
import galbezo.ir.app.journey.domain.usecase.base.SingleUseCase
import javax.inject.Inject

class GetNormalGroupsMonthPriceUseCase @Inject constructor(
    private val userRepository: UserRepository,
) : SingleUseCase<Long, Any?>() {

    override suspend fun run(params: Any?): Long {
        // The second argument is 2 rather than 1 as in the all-month variant; a null price becomes
        // 0.
        return userRepository.getTonePrice(
            1,
            2,
            30,
        ) ?: 0
    }

}
