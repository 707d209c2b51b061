/*
 * Asks the user repository to describe the current network, passing a URL that ServerSettings
 * resolves under the key isp, with a built-in fallback address.
 */
package galbezo.ir.app.journey.domain.usecase.user

import galbezo.ir.app.journey.domain.model.NetworkDescription
import galbezo.ir.app.journey.domain.repository.UserRepository
import galbezo.ir.app.journey.domain.usecase.base.DataStateSimpleUseCase
import javax.inject.Inject
import ritm.center.core.util.ServerSettings

class GetNetworkDescriptionUseCase @Inject constructor(
    private val userRepository: UserRepository
) : DataStateSimpleUseCase<Any?, NetworkDescription>() {

    /**
     * The URL lookup runs on every call instead of once at construction.
     */
    override suspend fun run(params: Any?): NetworkDescription = userRepository.getNetworkDescription(ServerSettings.url("isp", "https://isp-detector.example/api/v1/ip-info/"))
}
