/*
 * Fetches the paginated music home sections from the smart repository. It needs no input, so the
 * params argument is typed Any? and ignored.
 */
package galbezo.ir.app.journey.domain.usecase.smart.home

import galbezo.ir.app.journey.domain.model.Pagination
import galbezo.ir.app.journey.domain.model.home.Home
import galbezo.ir.app.journey.domain.repository.SmartRepository
import galbezo.ir.app.journey.domain.usecase.base.DataStateSimpleUseCase
import javax.inject.Inject

class GetMusicHomeUseCase @Inject constructor(
    private val smartRepository: SmartRepository
) : DataStateSimpleUseCase<Any?, Pagination<Home>>() {
    override suspend fun run(params: Any?): Pagination<Home> {
        return smartRepository.getMusicHome()
    }
}
