/*
 * Fetches a further page of pishvaz tone search results from the smart repository, using a string
 * parameter that identifies the next page. It returns a Pagination of ToneSearchItem.
 */
package galbezo.ir.app.journey.domain.usecase.smart.pishvaz

import galbezo.ir.app.journey.domain.model.Pagination
import galbezo.ir.app.journey.domain.model.ToneSearchItem
import galbezo.ir.app.journey.domain.repository.SmartRepository
import galbezo.ir.app.journey.domain.usecase.base.DataStateSimpleUseCase
import javax.inject.Inject

class SearchPishvazMoreTonesUseCase @Inject constructor(
    private val smartRepository: SmartRepository
) : DataStateSimpleUseCase<String, Pagination<ToneSearchItem>>() {

    override suspend fun run(params: String?): Pagination<ToneSearchItem> {
        // Null is rejected here, so the repository always receives a string.
        if (params == null) {
            throw IllegalAccessException("Inserted params are [Null], Please check it.")
        }
        // Unlike searchPishvazTones, this calls the repository's more-items method, which serves
        // follow-up pages rather than the first search.
        return smartRepository.searchPishvazTonesMoreItems(params)
    }
}
