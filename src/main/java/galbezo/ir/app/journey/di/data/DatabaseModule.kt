/*
 * Builds the Room database and exposes it and its DAOs to both Koin and Dagger/Hilt. Both paths
 * share createAppDatabase and createUserDao. The Koin module provides only the database and
 * UserDao, while the Dagger module also provides the config, price, search and UGC DAOs. getToken
 * reads the stored user to form a JWT-prefixed token string.
 */
package galbezo.ir.app.journey.di.data

import android.app.Application
import androidx.room.Room
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import dagger.Module
import dagger.Provides
import galbezo.ir.app.journey.data.source.local.dao.ConfigDao
import galbezo.ir.app.journey.data.source.local.dao.PriceDao
import galbezo.ir.app.journey.data.source.local.dao.SearchDao
import galbezo.ir.app.journey.data.source.local.dao.UGCDao
import galbezo.ir.app.journey.data.source.local.dao.UserDao
import galbezo.ir.app.journey.data.source.local.database.AppDatabase
import javax.inject.Singleton
import org.koin.dsl.module

/**
 * Koin keeps one database instance, and each UserDao request calls userDao() again on it.
 */
val databaseModule = module {
    single { createAppDatabase(get()) }
    factory { createUserDao(get()) }
}

/**
 * The same database for Hilt: one instance for the app, each DAO taken from it.
 */
@Module
class DatabaseModule {

    @Provides
    @Singleton
    fun provideAppDatabase(application: Application): AppDatabase = createAppDatabase(application)

    @Provides
    fun provideUserDao(appDatabase: AppDatabase): UserDao = createUserDao(appDatabase)

    @Provides
    fun provideConfigDao(appDatabase: AppDatabase): ConfigDao = appDatabase.configDao()

    @Provides
    fun providePriceDao(appDatabase: AppDatabase): PriceDao = appDatabase.priceDao()

    @Provides
    fun provideSearchDao(appDatabase: AppDatabase): SearchDao = appDatabase.searchDao()

    @Provides
    fun provideUGCDao(appDatabase: AppDatabase): UGCDao = appDatabase.ugcDao()
}

/**
 * Creates the UGC table keyed by ugcId; IF NOT EXISTS stops the statement from failing when the
 * table is already there.
 */
private val MIGRATION_2_3: Migration = object : Migration(2, 3) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("CREATE TABLE IF NOT EXISTS `UGC` (`ugcId` INTEGER NOT NULL ," +
                "`status` INTEGER NOT NULL, `name` TEXT, `file` TEXT, `endAt` TEXT," +
                "`startFrom` TEXT,`createdAt` TEXT,`image` TEXT,`isSubscribed` INTEGER," +
                "`description` TEXT,`artistName` TEXT,`ownership` INTEGER NOT NULL ," +
                "PRIMARY KEY(`ugcId`))"
        )
    }
}

/**
 * Registered so the 3 to 4 step has a path; without it the destructive fallback would wipe the
 * data.
 */
private val MIGRATION_3_4: Migration = object : Migration(3, 4) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // No schema changes between these versions.
    }
}

private val MIGRATION_4_5: Migration = object : Migration(4, 5) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // The added column is nullable with no default, so existing rows read it as null; the
        // later migrations add columns the same way.
        database.execSQL("ALTER TABLE UGC ADD COLUMN `phoneNumber` TEXT")
    }
}

private val MIGRATION_5_6: Migration = object : Migration(5, 6) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE User ADD COLUMN `userId` INTEGER")
    }
}

private val MIGRATION_6_7: Migration = object : Migration(6, 7) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE Config ADD COLUMN `ugcPrice` INTEGER")
        database.execSQL("ALTER TABLE Config ADD COLUMN `tonePrice` INTEGER")
    }
}

/**
 * Room chains the registered steps, so a version 4 database runs 4→5, 5→6 and 6→7 as needed. A
 * start version with no path, such as 1, is dropped and rebuilt. allowMainThreadQueries lets
 * blocking calls such as saveUGC and getToken run on the main thread.
 */
fun createAppDatabase(application: Application): AppDatabase {
    return Room.databaseBuilder(
        application, AppDatabase::class.java, AppDatabase.DB_NAME
    ).addMigrations(MIGRATION_2_3)
        .addMigrations(MIGRATION_3_4)
        .addMigrations(MIGRATION_4_5)
        .addMigrations(MIGRATION_5_6)
        .addMigrations(MIGRATION_6_7)
        .fallbackToDestructiveMigration()
        .allowMainThreadQueries()
        .build()
}

fun createUserDao(appDatabase: AppDatabase): UserDao {
    return appDatabase.userDao()
}

/**
 * A stored token abc gives "JWT abc"; no user or an empty token gives an empty string.
 */
fun getToken(userDao: UserDao): String {
    val user = userDao.getUser()
    return if (user != null && user.token.isNotEmpty()) "JWT ${user.token}" else ""
}
