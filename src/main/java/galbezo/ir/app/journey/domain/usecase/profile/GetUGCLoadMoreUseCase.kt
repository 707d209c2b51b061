/*
 * Fetches a further page of UGC items for the String it is given, waiting on the repository's
 * asynchronous result before returning it.
 */
package galbezo.ir.app.journey.domain.usecase.profile

import galbezo.ir.app.journey.domain.model.Pagination
import galbezo.ir.app.journey.domain.model.UGC
import galbezo.ir.app.journey.domain.repository.ProfileRepository
import galbezo.ir.app.journey.domain.usecase.base.SingleUseCase

import javax.inject.Inject

class GetUGCLoadMoreUseCase @Inject constructor(private val profileRepository: ProfileRepository) :
    SingleUseCase<Pagination<UGC>, String>() {
    override suspend fun run(params: String?): Pagination<UGC>? {
        params?.run {
            // The repository hands back a deferred result. Await suspends this coroutine until
            // that result completes and rethrows any failure it holds.
            return profileRepository.getUGCLoadMoreAsync(params).await()
        } ?: throw IllegalAccessException("Inserted url is [Null], Please check it.")
    }
}
