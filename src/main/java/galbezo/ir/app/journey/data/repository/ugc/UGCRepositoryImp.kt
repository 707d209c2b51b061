/*
 * Implements UGCRepository by sending each call to either the remote or the local data source,
 * with no caching, merging or changes to results. Saving, listing, looking up by id or phone
 * number, and deleting UGC entries go to the local source. Status checks, the home page, singer
 * lists and search, and campaign data go to the remote source. The two sources share no state, so
 * calls may come in any order.
 */
package galbezo.ir.app.journey.data.repository.ugc

import galbezo.ir.app.journey.data.model.UGCEntity
import galbezo.ir.app.journey.domain.model.Campaign
import galbezo.ir.app.journey.domain.model.CampaignUser
import galbezo.ir.app.journey.domain.model.CheckedUGC
import galbezo.ir.app.journey.domain.model.Pagination
import galbezo.ir.app.journey.domain.model.UgcSinger
import galbezo.ir.app.journey.domain.model.home.Home
import galbezo.ir.app.journey.domain.repository.UGCLocalDataSource
import galbezo.ir.app.journey.domain.repository.UGCRemoteDataSource
import galbezo.ir.app.journey.domain.repository.UGCRepository
import galbezo.ir.app.journey.domain.usecase.base.UseCaseResult
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class UGCRepositoryImp
    @Inject constructor(
        private val ugcRemoteDataSource: UGCRemoteDataSource,
        private val ugcLocalDataSource: UGCLocalDataSource
    ) : UGCRepository {

        override suspend fun checkUGCStatus(): CheckedUGC {
            return ugcRemoteDataSource.checkUGCStatus()
        }

        // This method does not suspend, so the local insert runs on the caller's thread and the
        // caller picks that thread.
        override fun saveUGC(ugcEntity: UGCEntity): Long {
            return ugcLocalDataSource.saveUGC(ugcEntity)
        }

        override suspend fun deleteUGC(ugcEntity: UGCEntity) {
            ugcLocalDataSource.deleteUGC(ugcEntity)
        }

        override suspend fun getUGCList(): List<UGCEntity> {
            return ugcLocalDataSource.getUGCList()
        }

        override suspend fun getUGCListByPhoneNumber(params: String): List<UGCEntity> {
            return ugcLocalDataSource.getUGCListByPhoneNumber(params)
        }

        override suspend fun getUgcHome(): Pagination<Home> {
            return ugcRemoteDataSource.getUgcHome()
        }

        override suspend fun getDefaultUgcSingers(): List<UgcSinger> {
            return ugcRemoteDataSource.getDefaultUgcSingers()
        }

        // Returns the remote cold flow as it is, so the search runs only when a caller collects
        // it, and errors arrive as Failure values rather than as exceptions.
        override suspend fun searchUgcSingers(
            key: String,
            size: Int
        ): Flow<UseCaseResult<List<UgcSinger>>> {
            return ugcRemoteDataSource.searchUgcSingers(key, size)
        }

        override suspend fun getCampaignDetail(id: Int): Campaign {
            return ugcRemoteDataSource.getCampaignDetail(id)
        }

        override suspend fun getCampaignTopUsers(id: Int): List<CampaignUser> {
            return ugcRemoteDataSource.getCampaignTopUsers(id)
        }

        // The result is declared non-null, and the local source returns the DAO's value unchanged,
        // so any handling of an unknown id happens below this layer.
        override suspend fun getUGC(id: Int): UGCEntity {
            return ugcLocalDataSource.getUGC(id)

        }

    }
