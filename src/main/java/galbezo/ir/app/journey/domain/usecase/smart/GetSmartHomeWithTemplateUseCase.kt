/*
 * Combines the first home page with a template list, returning that page with one extra Home that
 * carries the template.
 */
package galbezo.ir.app.journey.domain.usecase.smart

import galbezo.ir.app.journey.domain.model.Home
import galbezo.ir.app.journey.domain.model.Pagination
import galbezo.ir.app.journey.domain.repository.SmartRepository
import galbezo.ir.app.journey.domain.usecase.base.SingleUseCase
import javax.inject.Inject

class GetSmartHomeWithTemplateUseCase @Inject constructor(private val smartRepository: SmartRepository) : SingleUseCase<Pagination<Home>, String>() {
    override suspend fun run(inputData: String?): Pagination<Home> {
        // The template call starts only after the home page has arrived.
        val pagination = smartRepository.getHomeAsync().await()
        val list = smartRepository.getTemplateAsync().await()
        // The template row is put in front of the home items
        val home = Home()
        home.instants = list
        // If results is null the safe call skips the insert, and the page is returned without the
        // template row.
        pagination.results?.add(0, home)
        return pagination
    }
}
