/*
 * Builds the Pishvaz home screen by fetching the home content and the user's dashboard
 * concurrently on the IO dispatcher, then combining both into one PishvazHome.
 */
package galbezo.ir.app.journey.domain.usecase.smart.home

import galbezo.ir.app.journey.domain.model.PishvazDashboard
import galbezo.ir.app.journey.domain.model.PishvazHome
import galbezo.ir.app.journey.domain.repository.SmartRepository
import galbezo.ir.app.journey.domain.repository.UserRepository
import galbezo.ir.app.journey.domain.usecase.base.DataStateSimpleUseCase
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class GetPishvazHomeUseCase
@Inject constructor(
    private val repository: SmartRepository,
    private val userRepository: UserRepository
) : DataStateSimpleUseCase<Any?, PishvazHome>() {
    // coroutineScope waits for both async jobs and cancels the other if one fails, so the result
    // is built only after both have succeeded.
    override suspend fun run(params: Any?): PishvazHome = coroutineScope {

        val pishvazHome = async(Dispatchers.IO) { repository.getPishvazHome() }

        // The dashboard is only fetched for authorized users; others get an empty one
        val dashboard = async(Dispatchers.IO) {
            val user = userRepository.getUserFromDatabase()
            if (user != null && user.isUserAuthorized()) {
                repository.getPishvazDashboard()
            } else {
                PishvazDashboard()
            }
        }

        // Awaiting only after both jobs have started lets the two requests run at the same time.
        PishvazHome(pishvazHome.await(), dashboard.await())
    }
}
