/*
 * Binds the group local data source, remote data source and repository interfaces to their
 * implementing classes. Dagger then hands out those classes wherever one of the interfaces is
 * injected.
 */
package galbezo.ir.app.journey.di.repository

import galbezo.ir.app.journey.data.repository.group.GroupLocalDataSourceImp
import galbezo.ir.app.journey.data.repository.group.GroupRemoteDataSourceImp
import galbezo.ir.app.journey.data.repository.group.GroupRepositoryImp
import galbezo.ir.app.journey.domain.repository.GroupLocalDataSource
import galbezo.ir.app.journey.domain.repository.GroupRemoteDataSource
import galbezo.ir.app.journey.domain.repository.GroupRepository

import dagger.Binds
import dagger.Module

@Module
abstract class GroupRepositoryModule {

    @Binds
    abstract fun bindGroupLocalDataSource(repository: GroupLocalDataSourceImp): GroupLocalDataSource

    @Binds
    abstract fun bindGroupRemoteDataSource(repository: GroupRemoteDataSourceImp): GroupRemoteDataSource

    @Binds
    abstract fun bindGroupRepository(repository: GroupRepositoryImp): GroupRepository

}
