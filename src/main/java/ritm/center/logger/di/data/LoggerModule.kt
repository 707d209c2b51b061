/*
 * Dagger module that wires the logger together. It builds a single Room database and hands out its
 * DAOs. It also creates two singleton Retrofit instances that share the base_okhttp client and
 * Moshi converter but use different base URLs, and turns each instance into its service interface.
 * The @Named qualifiers tie each service to its Retrofit, so changing a name points that service
 * at the other server.
 */
package ritm.center.logger.di.data

import android.content.Context

import androidx.room.Room

import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Named
import javax.inject.Singleton

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

import ritm.center.logger.StreamLogHandler
import ritm.center.logger.data.source.local.database.LoggerDatabase
import ritm.center.logger.data.source.remote.LoggerService
import ritm.center.logger.data.source.remote.PishvazService
import ritm.center.logger.domain.repository.LoggerRepository
import ritm.center.core.util.ServerSettings

@Module
class LoggerModule {

    @Provides
    @Singleton
    fun provideStreamHandler(
        @ApplicationContext context: Context,
        loggerRepository: LoggerRepository
    ) = StreamLogHandler(context, loggerRepository)

    /**
     * The singleton scope means every DAO comes from one database. fallbackToDestructiveMigration
     * drops and recreates the tables on a version change that has no migration, which loses unsent
     * logs. allowMainThreadQueries lets the non-suspend DAO calls run on the UI thread without
     * Room's main-thread check throwing.
     */
    @Provides
    @Singleton
    fun provideLoggerDatabase(@ApplicationContext context: Context): LoggerDatabase =
        Room.databaseBuilder(
            context,
            LoggerDatabase::class.java,
            LoggerDatabase.DB_NAME
        )
            .fallbackToDestructiveMigration()
            .allowMainThreadQueries()
            .build()

    /**
     * Not scoped, so each injection asks the shared database for its DAO.
     */
    @Provides
    fun provideLoggerDao(loggerDatabase: LoggerDatabase) = loggerDatabase.loggerDao()

    @Provides
    fun provideSessionDao(loggerDatabase: LoggerDatabase) = loggerDatabase.sessionDao()

    /**
     * The base URL passed to Retrofit must end in a slash, since relative paths such as
     * api/v1/core/... are resolved against it and Retrofit rejects a base URL without one.
     */
    @Provides
    @Singleton
    @Named("logger_retrofit")
    fun providesRetrofit(
        @Named("base_okhttp") okHttpClient: OkHttpClient,
        moshiConverterFactory: MoshiConverterFactory
    ): Retrofit =
        Retrofit.Builder()
            .baseUrl(ServerSettings.url("logger", "https://logger.media-api.example/"))
            .addConverterFactory(moshiConverterFactory)
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .client(okHttpClient)
            .build()

    /**
     * Identical to providesRetrofit apart from the ServerSettings key and default address, so
     * changes to the client, converter or call adapter usually belong in both.
     */
    @Provides
    @Singleton
    @Named("pishvaz_retrofit")
    fun providesPishvazRetrofit(
        @Named("base_okhttp") okHttpClient: OkHttpClient,
        moshiConverterFactory: MoshiConverterFactory
    ): Retrofit =
        Retrofit.Builder()
            .baseUrl(ServerSettings.url("pishvaz", "https://api.media-api.example/"))
            .addConverterFactory(moshiConverterFactory)
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .client(okHttpClient)
            .build()

    /**
     * Unscoped, so each injection calls retrofit.create again; only the Retrofit instance itself
     * is shared.
     */
    @Provides
    fun provideLogService(@Named("logger_retrofit") retrofit: Retrofit): LoggerService =
        retrofit.create(LoggerService::class.java)

    /**
     * Must use the pishvaz_retrofit qualifier; with logger_retrofit, the validate path would be
     * resolved against the logger server instead.
     */
    @Provides
    fun providePishvazService(@Named("pishvaz_retrofit") retrofit: Retrofit): PishvazService =
        retrofit.create(PishvazService::class.java)

}
