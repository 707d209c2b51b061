/*
 * Binds the push notification local data source, remote data source and repository interfaces,
 * which sit in their own domain subpackage, to their implementing classes. An injection point that
 * names one of these interfaces receives the matching class from the Dagger graph.
 */
package galbezo.ir.app.journey.di.repository

import galbezo.ir.app.journey.data.repository.pushnotification.PushNotificationLocalDataSourceImp
import galbezo.ir.app.journey.data.repository.pushnotification.PushNotificationRemoteDataSourceImp
import galbezo.ir.app.journey.data.repository.pushnotification.PushNotificationRepositoryImp
import galbezo.ir.app.journey.domain.repository.pushnotification.PushNotificationLocalDataSource
import galbezo.ir.app.journey.domain.repository.pushnotification.PushNotificationRemoteDataSource
import galbezo.ir.app.journey.domain.repository.pushnotification.PushNotificationRepository

import dagger.Binds
import dagger.Module

@Module
abstract class PushNotificationRepositoryModule {

    @Binds
    abstract fun bindPushNotificationLocalDataSource(repository: PushNotificationLocalDataSourceImp):
            PushNotificationLocalDataSource

    @Binds
    abstract fun bindPushNotificationRemoteDataSource(repository: PushNotificationRemoteDataSourceImp):
            PushNotificationRemoteDataSource


    /**
     * Dagger resolves the parameter from the graph, so PushNotificationRepositoryImp must itself
     * be constructible there; this method only declares the alias.
     */
    @Binds
    abstract fun bindPushNotificationRepository(repository: PushNotificationRepositoryImp):
            PushNotificationRepository
}
