/*
 * Sends a bookmark change for a smart item through the repository's add-or-delete call and hands
 * back the raw Retrofit response.
 */
package galbezo.ir.app.journey.domain.usecase.smart

import galbezo.ir.app.journey.domain.repository.SmartRepository
import galbezo.ir.app.journey.domain.usecase.base.SingleUseCase
import retrofit2.Response

class DeleteBookmarkSmartUseCase(private val smartRepository: SmartRepository) : SingleUseCase<Response<Unit>, String?>() {

    override suspend fun run(params: String?): Response<Unit> {
        // Null input throws before any request is made.
        if (params == null) throw IllegalAccessException("Inserted Value is [Null], Please check it.")
        return smartRepository.addOrDeleteBookmarkSmart(params)
    }
}
