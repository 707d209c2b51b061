/*
 * Builds the archive home model from three independent ProfileRepository calls that run
 * concurrently on the IO dispatcher inside coroutineScope. If any call fails, the other two are
 * cancelled and the exception leaves run.
 */
package galbezo.ir.app.journey.domain.usecase.archive

import galbezo.ir.app.journey.domain.model.ArchiveHome
import galbezo.ir.app.journey.domain.repository.ProfileRepository
import galbezo.ir.app.journey.domain.usecase.base.DataStateSimpleUseCase
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class GetArchiveHomeUseCase @Inject constructor(
    private  val profileRepository: ProfileRepository
) : DataStateSimpleUseCase<Any,ArchiveHome>() {
    override suspend fun run(params: Any?): ArchiveHome = coroutineScope {
        // Only archiveRecently is kept from this response; the username comes from the separate
        // profile call below.
        val archiveRecently = async(Dispatchers.IO) { profileRepository.getArchiveHome().archiveRecently }
        val username = async(Dispatchers.IO) { profileRepository.getUserProfile().username }
        // Comparing against false and true means a subscription whose isReserved or valid is null
        // is also skipped.
        val subscription = async(Dispatchers.IO) {
            // first valid subscription that is not reserved
            profileRepository.getUserSubscriptionList(true)
                .firstOrNull { it.isReserved == false && it.valid == true }
        }
        // subscription is null when no subscription matches; awaiting in this order adds no wait.
        return@coroutineScope ArchiveHome(
            archiveRecently.await(),
            subscription.await(),
            username.await()
        )
    }
}
