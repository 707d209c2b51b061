/*
 * Loads the list of Province entries from ProfileRepository.getProvinces with no input. The Unit
 * parameter is unused, and the list is returned as the repository gives it.
 */
package galbezo.ir.app.journey.domain.usecase.profile

import galbezo.ir.app.journey.domain.model.Province
import galbezo.ir.app.journey.domain.repository.ProfileRepository
import galbezo.ir.app.journey.domain.usecase.base.SingleUseCase

import javax.inject.Inject

class GetProvincesUseCase @Inject constructor(
    private val profileUseCase: ProfileRepository
) : SingleUseCase<List<Province>, Unit>() {
    override suspend fun run(params: Unit?): List<Province> {
        return profileUseCase.getProvinces()
    }

}
