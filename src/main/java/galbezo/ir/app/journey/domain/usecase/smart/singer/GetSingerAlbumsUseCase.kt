/*
 * Loads the first page of a singer's albums by singer id from the repository, returned as a
 * Pagination of Album.
 */
package galbezo.ir.app.journey.domain.usecase.smart.singer

import galbezo.ir.app.journey.domain.model.Album
import galbezo.ir.app.journey.domain.model.Pagination
import galbezo.ir.app.journey.domain.repository.SmartRepository
import galbezo.ir.app.journey.domain.usecase.base.DataStateSimpleUseCase
import javax.inject.Inject

class GetSingerAlbumsUseCase @Inject constructor(
    private val smartRepository: SmartRepository
) : DataStateSimpleUseCase<Int?, Pagination<Album>>() {
    override suspend fun run(params: Int?): Pagination<Album> {

        // A null id is rejected with IllegalArgumentException, so the repository always receives a
        // real id.
        if (params == null) {
            throw IllegalArgumentException("singer id can not be null")
        }

        return smartRepository.getSingerAlbums(params)
    }

}
