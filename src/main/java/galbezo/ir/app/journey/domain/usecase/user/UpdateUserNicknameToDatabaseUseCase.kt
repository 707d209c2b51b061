/*
 * Passes a new nickname string to UserRepository.updateUserNicknameToDatabase, and checks for null
 * first.
 */
package galbezo.ir.app.journey.domain.usecase.user

import galbezo.ir.app.journey.domain.repository.UserRepository
import galbezo.ir.app.journey.domain.usecase.base.SingleUseCase

import javax.inject.Inject

class UpdateUserNicknameToDatabaseUseCase @Inject constructor(private val userRepository: UserRepository) :
    SingleUseCase<Any, String?>() {
    override suspend fun run(params: String?) {
        // Only null throws IllegalAccessException; empty or blank nicknames are not rejected and
        // reach the repository as given.
        if (params == null) throw IllegalAccessException("Inserted Nickname is [Null], Please check it.")
        userRepository.updateUserNicknameToDatabase(params)
    }
}
