/*
 * Asks the remote API for the UGC status and returns its CheckedUGC reply unchanged, keeping no
 * state.
 */
package galbezo.ir.app.journey.data.repository.ugc

import galbezo.ir.app.journey.data.source.remote.APIService
import galbezo.ir.app.journey.domain.model.CheckedUGC

class UGCRemoteRepository(private val apiService: APIService) {

    suspend fun checkUGCStatus(): CheckedUGC {
        return apiService.checkUGCStatus()
    }
}
