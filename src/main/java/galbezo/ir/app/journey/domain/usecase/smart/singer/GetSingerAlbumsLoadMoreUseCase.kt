/*
 * Fetches a further page of a singer's albums from a next-page URL taken from an earlier page. A
 * null URL is rejected with IllegalArgumentException before the repository is called.
 */
package galbezo.ir.app.journey.domain.usecase.smart.singer

import galbezo.ir.app.journey.domain.model.Album
import galbezo.ir.app.journey.domain.model.Pagination
import galbezo.ir.app.journey.domain.repository.SmartRepository
import galbezo.ir.app.journey.domain.usecase.base.DataStateSimpleUseCase
import javax.inject.Inject

class GetSingerAlbumsLoadMoreUseCase @Inject constructor(
    private val smartRepository: SmartRepository
) :
    DataStateSimpleUseCase<String?, Pagination<Album>>() {

    override suspend fun run(params: String?): Pagination<Album> {
        if (params == null) {
            throw IllegalArgumentException("load more url can not be null")
        }

        // The URL string is passed through unchanged.
        return smartRepository.getAlbumsOfArtist(params)

    }
}
