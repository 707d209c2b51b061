/*
 * Binds the user local data source, remote data source and repository interfaces to their
 * implementations, so Dagger supplies those classes wherever the interfaces are injected.
 */
package galbezo.ir.app.journey.di.repository

import galbezo.ir.app.journey.data.repository.user.UserLocalDataSourceImp
import galbezo.ir.app.journey.data.repository.user.UserRemoteDataSourceImp
import galbezo.ir.app.journey.data.repository.user.UserRepositoryImpl
import galbezo.ir.app.journey.domain.repository.UserLocalDataSource
import galbezo.ir.app.journey.domain.repository.UserRemoteDataSource
import galbezo.ir.app.journey.domain.repository.UserRepository

import dagger.Binds
import dagger.Module

@Module
abstract class UserRepositoryModule {

    @Binds
    abstract fun bindUserLocalDataSource(repository: UserLocalDataSourceImp): UserLocalDataSource

    @Binds
    abstract fun bindUserRemoteDataSource(repository: UserRemoteDataSourceImp): UserRemoteDataSource

    /**
     * UserRepositoryImpl must itself be buildable by Dagger, through an injectable constructor or
     * another binding, for this binding to resolve.
     */
    @Binds
    abstract fun bindUserRepository(repository: UserRepositoryImpl): UserRepository

}
