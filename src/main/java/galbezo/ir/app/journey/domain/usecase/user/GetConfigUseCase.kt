/*
 * Fetches the app configuration through the repository's getConfig call and ignores params;
 * GetAppConfigFromDatabase reads the stored copy instead.
 */
package galbezo.ir.app.journey.domain.usecase.user

import galbezo.ir.app.journey.domain.model.AppConfig
import galbezo.ir.app.journey.domain.repository.UserRepository
import galbezo.ir.app.journey.domain.usecase.base.SingleUseCase
import javax.inject.Inject

class GetConfigUseCase @Inject constructor(
    private val userRepository: UserRepository
) : SingleUseCase<AppConfig, Any?>() {
    override suspend fun run(params: Any?) = userRepository.getConfig()
}
