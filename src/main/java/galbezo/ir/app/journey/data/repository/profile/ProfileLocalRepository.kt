/*
 * Keeps a private AppDatabase reference but declares no methods of its own.
 */
package galbezo.ir.app.journey.data.repository.profile

import galbezo.ir.app.journey.data.source.local.database.AppDatabase

class ProfileLocalRepository

constructor(private val appDatabase: AppDatabase) {
}
