/*
 * Replaces the stored tone prices with the caller's list through the user repository and returns
 * the List<Long> that call yields.
 */
package galbezo.ir.app.journey.domain.usecase.user

import galbezo.ir.app.journey.domain.model.TonePrice
import galbezo.ir.app.journey.domain.repository.UserRepository
import galbezo.ir.app.journey.domain.usecase.base.SingleUseCase
import javax.inject.Inject

class DeleteAndInsertPriceUseCase @Inject constructor(
    private val userRepository: UserRepository
) : SingleUseCase<List<Long>, List<TonePrice>?>() {

    override suspend fun run(params: List<TonePrice>?): List<Long> {
        // A null list never reaches the repository; the elvis branch throws instead, so callers
        // must be ready for that failure.
        params?.let {
            return userRepository.deleteAndInsertNewPrices(it)
        } ?: throw IllegalAccessException("Inserted price list is [Null], Please check it.")
    }
}
