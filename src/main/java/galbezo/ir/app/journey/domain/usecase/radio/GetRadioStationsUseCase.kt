/*
 * Fetches the radio station list from the repository and returns it unchanged as Any; the
 * parameter passed to run is ignored.
 */
package galbezo.ir.app.journey.domain.usecase.radio

import galbezo.ir.app.journey.domain.repository.radio.RadioRepository
import galbezo.ir.app.journey.domain.usecase.base.DataStateSimpleUseCase
import javax.inject.Inject

class GetRadioStationsUseCase @Inject constructor(
    private val radioRepository: RadioRepository
) : DataStateSimpleUseCase<Any?, Any>() {

    override suspend fun run(params: Any?): Any {
        return radioRepository.getRadioStations()
    }
}
