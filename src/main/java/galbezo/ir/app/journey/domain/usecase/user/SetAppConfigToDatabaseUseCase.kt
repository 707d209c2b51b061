/*
 * Saves an AppConfig through UserRepository.setAppConfigToDatabase, and checks for null first.
 */
package galbezo.ir.app.journey.domain.usecase.user

import galbezo.ir.app.journey.domain.model.AppConfig
import galbezo.ir.app.journey.domain.repository.UserRepository
import galbezo.ir.app.journey.domain.usecase.base.SingleUseCase

import javax.inject.Inject

class SetAppConfigToDatabaseUseCase @Inject constructor(private val userRepository: UserRepository) :
    SingleUseCase<Any, AppConfig?>() {
    override suspend fun run(params: AppConfig?) {
        // Null params throw IllegalAccessException, so the repository only ever receives a
        // non-null AppConfig.
        if (params == null) throw IllegalAccessException("Inserted UserEntity is [Null], Please check it.")
        userRepository.setAppConfigToDatabase(params)
    }
}
