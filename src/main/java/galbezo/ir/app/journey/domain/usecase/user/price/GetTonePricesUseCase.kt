/*
 * Fetches the tone price list from the user repository and passes it on unchanged, ignoring
 * params; unlike the database variant, the result is typed List<TonePrice>.
 */
package galbezo.ir.app.journey.domain.usecase.user.price

import galbezo.ir.app.journey.domain.model.TonePrice
import galbezo.ir.app.journey.domain.repository.UserRepository
import galbezo.ir.app.journey.domain.usecase.base.SingleUseCase
import javax.inject.Inject

/** Get tone prices **/
class GetTonePricesUseCase @Inject constructor(
    private val userRepository: UserRepository
) : SingleUseCase<List<TonePrice>, Any?>() {
    override suspend fun run(params: Any?) = userRepository.getTonePrices()
}
