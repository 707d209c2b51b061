/*
 * Passes a GcmId string to UserRepository.updateUserGcmIdToDatabase, and checks for null first.
 */
package galbezo.ir.app.journey.domain.usecase.user

import galbezo.ir.app.journey.domain.repository.UserRepository
import galbezo.ir.app.journey.domain.usecase.base.SingleUseCase

import javax.inject.Inject

class UpdateUserGcmIdToDatabaseUseCase @Inject constructor(private val userRepository: UserRepository) :
    SingleUseCase<Any, String?>() {
    override suspend fun run(params: String?) {
        // Only null throws IllegalAccessException; an empty string is not rejected and goes to the
        // repository as given.
        if (params == null) throw IllegalAccessException("Inserted GcmId is [Null], Please check it.")
        userRepository.updateUserGcmIdToDatabase(params)
    }
}
