/*
 * Looks up what is currently playing on a radio station by passing a string to the repository and
 * returning its CurrentMusic result directly.
 */
package galbezo.ir.app.journey.domain.usecase.radio

import galbezo.ir.app.journey.domain.model.radio.CurrentMusic
import galbezo.ir.app.journey.domain.repository.radio.RadioRepository
import galbezo.ir.app.journey.domain.usecase.base.DataStateSimpleUseCase
import javax.inject.Inject

class GetStationCurrentMusicUseCase @Inject constructor(
    private val radioRepository: RadioRepository
) : DataStateSimpleUseCase<String, CurrentMusic>() {

    override suspend fun run(params: String?): CurrentMusic {
        // A null string throws IllegalArgumentException here, so the repository only ever receives
        // a non-null value.
        require(params != null) { "Required value was null." }
        return radioRepository.getRadioStationCurrentMusic(params)
    }
}
