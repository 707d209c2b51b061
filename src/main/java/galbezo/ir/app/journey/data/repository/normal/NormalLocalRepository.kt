/*
 * Takes an AppDatabase constructor parameter without storing it and defines no members.
 */
package galbezo.ir.app.journey.data.repository.normal

import galbezo.ir.app.journey.data.source.local.database.AppDatabase

class NormalLocalRepository(
    appDatabase: AppDatabase
) {
}
