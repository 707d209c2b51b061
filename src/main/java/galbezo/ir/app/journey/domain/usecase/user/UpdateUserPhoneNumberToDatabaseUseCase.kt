/*
 * Stores a phone number through UserRepository as a SingleUseCase. A null argument is rejected
 * before the repository is reached.
 */
package galbezo.ir.app.journey.domain.usecase.user

import galbezo.ir.app.journey.domain.repository.UserRepository
import galbezo.ir.app.journey.domain.usecase.base.SingleUseCase
import javax.inject.Inject

class UpdateUserPhoneNumberToDatabaseUseCase @Inject constructor(
    private val userRepository: UserRepository
) : SingleUseCase<Any, String?>() {
    override suspend fun run(params: String?) {
        // A null number stops here with IllegalAccessException, so updateUserPhoneNumberToDatabase
        // only ever gets a non-null string.
        if (params == null) throw IllegalAccessException("Inserted PhoneNumber is [Null], Please check it.")
        userRepository.updateUserPhoneNumberToDatabase(params)
    }
}
