/*
 * Saves, reads and deletes UGCEntity records through the injected UGCDao, each method passing its
 * argument to one matching DAO call and returning that call's result unchanged.
 */
package galbezo.ir.app.journey.data.repository.ugc

import galbezo.ir.app.journey.data.model.UGCEntity
import galbezo.ir.app.journey.data.source.local.dao.UGCDao
import galbezo.ir.app.journey.domain.repository.UGCLocalDataSource
import javax.inject.Inject

class UGCLocalDataSourceImp @Inject constructor(
    private val ugcDao: UGCDao
) : UGCLocalDataSource {
    /**
     * This is the only member that does not suspend, so the DAO insert runs on whatever thread
     * calls it.
     */
    override fun saveUGC(ugcEntity: UGCEntity): Long {
        return ugcDao.insertUGC(ugcEntity)
    }

    override suspend fun getUGCList(): List<UGCEntity> {
        return ugcDao.getUgcList()
    }

    override suspend fun getUGCListByPhoneNumber(params: String): List<UGCEntity> {
        return ugcDao.getUGCListByPhoneNumber(params)
    }

    override suspend fun deleteUGC(ugcEntity: UGCEntity) {
        ugcDao.deleteUGC(ugcEntity)
    }

    override suspend fun getUGC(id: Int): UGCEntity {
        return ugcDao.getUGC(id)
    }
}
