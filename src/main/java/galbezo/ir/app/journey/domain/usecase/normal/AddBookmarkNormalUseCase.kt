/*
 * Asks the normal repository to add a bookmark for the given string, and throws first if that
 * string is null.
 */
package galbezo.ir.app.journey.domain.usecase.normal

import galbezo.ir.app.journey.domain.repository.NormalRepository
import galbezo.ir.app.journey.domain.usecase.base.SingleUseCase
import javax.inject.Inject

class AddBookmarkNormalUseCase @Inject constructor(
    private val repository: NormalRepository,
) : SingleUseCase<Any?, String?>() {
    @Throws(IllegalAccessException::class)
    override suspend fun run(params: String?): Unit {
        if (params == null)
            throw IllegalAccessException("Inserted URL is [Null], Please check it.")

        repository.addBookmarkNormal(params)
    }
}
