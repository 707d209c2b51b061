/*
 * Reads the app configuration from the local database through the user repository and ignores
 * params; GetConfigUseCase uses the repository's getConfig call instead.
 */
package galbezo.ir.app.journey.domain.usecase.user

import galbezo.ir.app.journey.domain.model.AppConfig
import galbezo.ir.app.journey.domain.repository.UserRepository
import galbezo.ir.app.journey.domain.usecase.base.SingleUseCase
import javax.inject.Inject

class GetAppConfigFromDatabase @Inject constructor(
    private val userRepository: UserRepository
) : SingleUseCase<AppConfig, Any?>() {
    override suspend fun run(params: Any?) = userRepository.getAppConfigFromDatabase()
}
