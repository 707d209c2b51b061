/*
 * Supplies GroupLocalDataSource for injection, built from the app's AppDatabase.
 */
package galbezo.ir.app.journey.data.repository.group

import galbezo.ir.app.journey.data.source.local.database.AppDatabase
import galbezo.ir.app.journey.domain.repository.GroupLocalDataSource

import javax.inject.Inject

class GroupLocalDataSourceImp @Inject constructor(
    private val appDatabase: AppDatabase
) : GroupLocalDataSource {

}
