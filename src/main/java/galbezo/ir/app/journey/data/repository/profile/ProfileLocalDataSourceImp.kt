/*
 * Gives ProfileLocalDataSource an injectable implementation that receives an AppDatabase and
 * declares no members of its own.
 */
package galbezo.ir.app.journey.data.repository.profile

import galbezo.ir.app.journey.data.source.local.database.AppDatabase
import galbezo.ir.app.journey.domain.repository.ProfileLocalDataSource

import javax.inject.Inject

class ProfileLocalDataSourceImp @Inject constructor(private val appDatabase: AppDatabase) :
    ProfileLocalDataSource {
}
