/*
 * Replaces the stored tone prices with the given list through the user repository and returns the
 * Long results it reports.
 */
package galbezo.ir.app.journey.domain.usecase.user.price

import galbezo.ir.app.journey.domain.model.TonePrice
import galbezo.ir.app.journey.domain.repository.UserRepository
import galbezo.ir.app.journey.domain.usecase.base.SingleUseCase
import javax.inject.Inject

class DeleteAndInsertPriceUseCase @Inject constructor(
    private val userRepository: UserRepository
) : SingleUseCase<List<Long>, List<TonePrice>>() {
    override suspend fun run(params: List<TonePrice>?): List<Long> {
        // A null list throws before the repository call, so nothing is deleted or inserted in that
        // case.
        if (params == null)
            throw IllegalAccessException("Inserted price list is [Null], Please check it.")
        return userRepository.deleteAndInsertNewPrices(params)
    }
}
