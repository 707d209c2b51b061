/*
 * Stores and reads UGCEntity rows through the DAO that AppDatabase hands out, fetching it again on
 * each call and adding no logic of its own; saveUGC is the only method that does not suspend.
 */
package galbezo.ir.app.journey.data.repository.ugc

import galbezo.ir.app.journey.data.model.UGCEntity
import galbezo.ir.app.journey.data.source.local.database.AppDatabase

class UGCLocalRepository(private val appDatabase: AppDatabase) {
    /**
     * Not suspend, so the insert blocks whatever thread calls it.
     */
    fun saveUGC(ugcEntity: UGCEntity): Long {
        return appDatabase.ugcDao().insertUGC(ugcEntity)
    }

    suspend fun deleteUGC(ugcEntity: UGCEntity) {
        appDatabase.ugcDao().deleteUGC(ugcEntity)
    }

    suspend fun getUGCItems():List<UGCEntity>{
        return appDatabase.ugcDao().getUgcList()
    }

    suspend fun getUGC(id:Int):UGCEntity{
     return appDatabase.ugcDao().getUGC(id)
    }

    suspend fun getUGCItemsByPhoneNumber(params: String):List<UGCEntity> {
        return appDatabase.ugcDao().getUGCListByPhoneNumber(params)
    }
}
