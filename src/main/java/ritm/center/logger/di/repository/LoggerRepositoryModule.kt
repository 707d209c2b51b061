/*
 * Dagger module that binds the three logger interfaces to their implementation classes. Code that
 * injects LoggerRepository, LoggerLocalDataSource or LoggerRemoteDataSource receives the matching
 * Imp class.
 */
package ritm.center.logger.di.repository

import dagger.Binds
import dagger.Module
import ritm.center.logger.data.repository.LoggerLocalDataSourceImp
import ritm.center.logger.data.repository.LoggerRemoteDataSourceImp
import ritm.center.logger.data.repository.LoggerRepositoryImp
import ritm.center.logger.domain.repository.LoggerLocalDataSource
import ritm.center.logger.domain.repository.LoggerRemoteDataSource
import ritm.center.logger.domain.repository.LoggerRepository

@Module
abstract class LoggerRepositoryModule {
    @Binds
    abstract fun bindLoggerRepository(repository: LoggerRepositoryImp): LoggerRepository

    @Binds
    abstract fun bindLoggerLocalDataSource(repository: LoggerLocalDataSourceImp): LoggerLocalDataSource

    @Binds
    abstract fun bindLoggerRemoteDataSource(repository: LoggerRemoteDataSourceImp): LoggerRemoteDataSource
}
