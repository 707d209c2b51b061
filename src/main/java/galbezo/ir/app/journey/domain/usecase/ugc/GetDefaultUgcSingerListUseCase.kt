package galbezo.ir.app.journey.domain.usecase.ugc

import galbezo.ir.app.journey.domain.model.UgcSinger
import galbezo.ir.app.journey.domain.repository.UGCRepository
import galbezo.ir.app.journey.domain.usecase.base.SingleUseCase
import javax.inject.Inject

/**
 * Input is unused. The repository result for default singers is passed through.
 */
class GetDefaultUgcSingerListUseCase @Inject constructor(
    private val ugcRepository: UGCRepository
) : SingleUseCase<List<UgcSinger>, Any>() {
    override suspend fun run(params: Any?): List<UgcSinger> = ugcRepository.getDefaultUgcSingers()
}
