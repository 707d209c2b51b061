/*
 * Declares local storage of UGCEntity records: fetch by id, list all, save, delete, and filter by
 * a params string.
 */
package galbezo.ir.app.journey.domain.repository

import galbezo.ir.app.journey.data.model.UGCEntity

interface UGCLocalDataSource {
    suspend fun getUGC(id: Int): UGCEntity
    suspend fun getUGCList(): List<UGCEntity>
    /**
     * saveUGC alone is not suspend, so its work runs on the calling thread; it returns a Long.
     */
    fun saveUGC(ugcEntity: UGCEntity): Long
    suspend fun deleteUGC(ugcEntity: UGCEntity)
    suspend fun getUGCListByPhoneNumber(params: String): List<UGCEntity>
}
