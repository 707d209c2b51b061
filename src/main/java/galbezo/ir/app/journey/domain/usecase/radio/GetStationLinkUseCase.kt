/*
 * Resolves a StationLink for a radio station by handing a string to the repository and returning
 * its result unchanged.
 */
package galbezo.ir.app.journey.domain.usecase.radio

import galbezo.ir.app.journey.domain.model.radio.StationLink
import galbezo.ir.app.journey.domain.repository.radio.RadioRepository
import galbezo.ir.app.journey.domain.usecase.base.DataStateSimpleUseCase
import javax.inject.Inject

class GetStationLinkUseCase @Inject constructor(
    private val radioRepository: RadioRepository
) : DataStateSimpleUseCase<String, StationLink>() {

    override suspend fun run(params: String?): StationLink {
        // require throws IllegalArgumentException on null and smart-casts params to String for the
        // call below.
        require(params != null) { "Required value was null." }
        return radioRepository.getRadioStationLink(params)
    }
}
