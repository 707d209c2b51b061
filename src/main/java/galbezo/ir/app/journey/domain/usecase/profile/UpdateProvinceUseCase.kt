/*
 * Sends a province id to ProfileRepository and returns the updated Profile. It throws
 * IllegalAccessException when the id or the repository's result is null.
 */
package galbezo.ir.app.journey.domain.usecase.profile

import galbezo.ir.app.journey.domain.model.Profile
import galbezo.ir.app.journey.domain.repository.ProfileRepository
import galbezo.ir.app.journey.domain.usecase.base.SingleUseCase

import javax.inject.Inject

class UpdateProvinceUseCase @Inject constructor(
    private val profileRepository: ProfileRepository
) : SingleUseCase<Profile, Int>() {

    override suspend fun run(params: Int?) : Profile {
        // A null id fails before the repository is called; the id's range is not checked here.
        if (params == null)
            throw IllegalAccessException("Inserted ProvinceId is [Null], Please check it.")
        // A null Profile from the repository reuses the null-input message, so both failures read
        // alike.
        return profileRepository.updateUserProvince(params)
            ?: throw IllegalAccessException("Inserted ProvinceId is [Null], Please check it.")
    }
}
