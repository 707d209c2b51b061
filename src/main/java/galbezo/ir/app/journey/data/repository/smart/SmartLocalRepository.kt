/*
 * Accepts an AppDatabase at construction without storing it and declares no members.
 */
package galbezo.ir.app.journey.data.repository.smart

import galbezo.ir.app.journey.data.source.local.database.AppDatabase

class SmartLocalRepository

constructor(appDatabase: AppDatabase) {
}
