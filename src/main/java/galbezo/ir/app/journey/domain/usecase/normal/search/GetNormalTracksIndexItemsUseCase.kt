/*
 * Searches a single index of the normal search, which is always the Track index, for a key string
 * and returns one page of NormalSearchItem.
 */
package galbezo.ir.app.journey.domain.usecase.normal.search

import galbezo.ir.app.journey.domain.model.Pagination
import galbezo.ir.app.journey.domain.model.search.NormalSearchItem
import galbezo.ir.app.journey.domain.model.search.NormalSearchMain
import galbezo.ir.app.journey.domain.repository.NormalRepository
import galbezo.ir.app.journey.domain.usecase.base.DataStateSimpleUseCase

import javax.inject.Inject

internal class GetNormalTracksIndexItemsUseCase @Inject constructor(
    private val normalRepository: NormalRepository,
) : DataStateSimpleUseCase<String, Pagination<NormalSearchItem>>() {

    override suspend fun run(params: String?): Pagination<NormalSearchItem> {
        requireNotNull(params)
        // The index name is fixed to NormalIndexType.Track, so this use case cannot query any
        // other index; only the key varies.
        return normalRepository.normalSearchIndexItems(
            key = params,
            index = NormalSearchMain.NormalIndexType.Track.indexName
        )
    }
}
