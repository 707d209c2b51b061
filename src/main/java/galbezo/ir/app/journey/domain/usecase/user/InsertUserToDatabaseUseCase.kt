/*
 * Stores a User through UserRepository.insertUserToDatabase, and rejects null input before any
 * repository call.
 */
package galbezo.ir.app.journey.domain.usecase.user

import galbezo.ir.app.journey.domain.model.User
import galbezo.ir.app.journey.domain.repository.UserRepository
import galbezo.ir.app.journey.domain.usecase.base.SingleUseCase

import javax.inject.Inject

class InsertUserToDatabaseUseCase @Inject constructor(private val userRepository: UserRepository) :
    SingleUseCase<Any, User?>() {
    override suspend fun run(params: User?) {
        // Null params throw IllegalAccessException here, so the repository only ever receives a
        // non-null User.
        if (params == null) throw IllegalAccessException("Inserted User is [Null], Please check it.")
        userRepository.insertUserToDatabase(params)
    }
}
