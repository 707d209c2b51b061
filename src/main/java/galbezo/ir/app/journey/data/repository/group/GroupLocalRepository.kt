/*
 * Keeps a private AppDatabase reference and declares no methods.
 */
package galbezo.ir.app.journey.data.repository.group

import galbezo.ir.app.journey.data.source.local.database.AppDatabase

class GroupLocalRepository(private val appDatabase: AppDatabase) {
}
