/*
 * Deletes a bookmark through the normal repository and returns the Retrofit response, throwing
 * first if the parameter is null.
 */
package galbezo.ir.app.journey.domain.usecase.normal

import galbezo.ir.app.journey.domain.repository.NormalRepository
import galbezo.ir.app.journey.domain.usecase.base.SingleUseCase
import javax.inject.Inject
import retrofit2.Response

class DeleteBookmarkNormalUseCase @Inject constructor(
    private val repository: NormalRepository,
) : SingleUseCase<Response<Unit>?, String?>() {
    @Throws(IllegalAccessException::class)
    override suspend fun run(params: String?): Response<Unit> {
        if (params == null)
            throw IllegalAccessException("Inserted Value is [Null], Please check it.")

        // The raw Response is returned, and nothing here checks its status code, so callers must
        // tell success from failure themselves.
        return repository.deleteBookmarkNormal(params)
    }
}
