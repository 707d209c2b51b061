/*
 * Declares the app's Room database over five entity tables: user, config, price, search history
 * and ugc. Room generates the implementation, including the body of each abstract DAO accessor.
 * StringArrayTypeConverter is registered for the whole database, so any List<String> field in
 * these entities is stored as JSON text. DB_NAME holds the database file name.
 */
package galbezo.ir.app.journey.data.source.local.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

import galbezo.ir.app.journey.data.model.AppConfigEntity
import galbezo.ir.app.journey.data.model.SearchHistoryEntity
import galbezo.ir.app.journey.data.model.TonePriceEntity
import galbezo.ir.app.journey.data.model.UGCEntity
import galbezo.ir.app.journey.data.model.UserEntity
import galbezo.ir.app.journey.data.source.local.converter.StringArrayTypeConverter
import galbezo.ir.app.journey.data.source.local.dao.ConfigDao
import galbezo.ir.app.journey.data.source.local.dao.PriceDao
import galbezo.ir.app.journey.data.source.local.dao.SearchDao
import galbezo.ir.app.journey.data.source.local.dao.UGCDao
import galbezo.ir.app.journey.data.source.local.dao.UserDao

/**
 * Changing any entity's schema requires raising version and providing a migration, or Room fails
 * when it opens the existing database.
 */
@Database(
    entities = [UserEntity::class, AppConfigEntity::class, TonePriceEntity::class, SearchHistoryEntity::class,UGCEntity::class],
    version = 1
)
@TypeConverters(StringArrayTypeConverter::class)
abstract class AppDatabase : RoomDatabase() {
    abstract fun userDao(): UserDao
    abstract fun configDao():ConfigDao
    abstract fun priceDao():PriceDao
    abstract fun searchDao():SearchDao
    abstract fun ugcDao():UGCDao

    companion object {
        const val DB_NAME = "Pishvaz_V2.db"
    }

}
