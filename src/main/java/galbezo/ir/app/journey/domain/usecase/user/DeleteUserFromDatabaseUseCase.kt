/*
 * Removes the stored user through the local user data source; params is ignored, and the call
 * returns Unit after the deletion call returns.
 */
package galbezo.ir.app.journey.domain.usecase.user

import galbezo.ir.app.journey.domain.repository.UserLocalDataSource
import galbezo.ir.app.journey.domain.usecase.base.SingleUseCase
import javax.inject.Inject

class DeleteUserFromDatabaseUseCase @Inject constructor(
    private val userRepository: UserLocalDataSource
) : SingleUseCase<Unit, Any?>() {
    override suspend fun run(params: Any?) {
        userRepository.deleteUserFromDatabase()
    }
}
