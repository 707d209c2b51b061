/*
 * Fetches a message string from UserRepository.getUgcSingerSearchMessage and returns it as the
 * SingleUseCase result; params is ignored, so callers may pass null.
 */
package galbezo.ir.app.journey.domain.usecase.user

import galbezo.ir.app.journey.domain.repository.UserRepository
import galbezo.ir.app.journey.domain.usecase.base.SingleUseCase

import javax.inject.Inject

class GetUgcSearchMessageUseCase @Inject constructor(private val userRepository: UserRepository) :
    SingleUseCase<String, Any?>() {
    override suspend fun run(params: Any?): String {
        return userRepository.getUgcSingerSearchMessage()
    }
}
