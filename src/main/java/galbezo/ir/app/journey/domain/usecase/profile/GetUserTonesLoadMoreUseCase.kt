/*
 * Fetches a further page of SongCut tones for the String it is given, by awaiting
 * ProfileRepository's asynchronous load-more call.
 */
package galbezo.ir.app.journey.domain.usecase.profile

import galbezo.ir.app.journey.domain.model.Pagination
import galbezo.ir.app.journey.domain.model.SongCut
import galbezo.ir.app.journey.domain.repository.ProfileRepository
import galbezo.ir.app.journey.domain.usecase.base.SingleUseCase

import javax.inject.Inject

class GetUserTonesLoadMoreUseCase @Inject constructor(private val profileRepository: ProfileRepository) :
    SingleUseCase<Pagination<SongCut>, String>() {
    override suspend fun run(params: String?): Pagination<SongCut>? {
        // A null string fails with IllegalAccessException before any request starts. Otherwise the
        // await suspends until the deferred page arrives and rethrows its failure, if any.
        params?.run {
            return profileRepository.getUserTonesLoadMoreAsync(params).await()
        } ?: throw IllegalAccessException("Inserted url is [Null], Please check it.")
    }
}
