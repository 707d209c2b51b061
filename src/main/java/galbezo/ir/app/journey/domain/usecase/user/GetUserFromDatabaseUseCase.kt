/*
 * Reads the user through UserRepository.getUserFromDatabase and returns it as the SingleUseCase
 * result.
 */
package galbezo.ir.app.journey.domain.usecase.user

import galbezo.ir.app.journey.domain.model.User
import galbezo.ir.app.journey.domain.repository.UserRepository
import galbezo.ir.app.journey.domain.usecase.base.SingleUseCase

import javax.inject.Inject

class GetUserFromDatabaseUseCase @Inject constructor(private val userRepository: UserRepository) :
    SingleUseCase<User, Any?>() {
    /**
     * Params is unused, and the return type is nullable, so callers must handle a null result from
     * the repository.
     */
    override suspend fun run(params: Any?): User? {
        return userRepository.getUserFromDatabase()
    }
}
