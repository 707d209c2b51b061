/*
 * Loads the packages for the given Int, which may be null, by passing it unchanged to
 * ProfileRepository.getAvailablePackages and returning the list as the repository gives it.
 */
package galbezo.ir.app.journey.domain.usecase.profile

import galbezo.ir.app.journey.domain.model.Package
import galbezo.ir.app.journey.domain.repository.ProfileRepository
import galbezo.ir.app.journey.domain.usecase.base.SingleUseCase

import javax.inject.Inject

class GetAvailablePackagesUseCase @Inject constructor(
    private val profileUseCase: ProfileRepository
) : SingleUseCase<List<Package>, Int>() {
    override suspend fun run(params: Int?): List<Package> {
        return profileUseCase.getAvailablePackages(params)
    }

}
