/*
 * Binds the radio local data source, remote data source and repository interfaces, which come from
 * a radio subpackage, to their implementations, so injecting an interface yields the matching
 * class.
 */
package galbezo.ir.app.journey.di.repository

import galbezo.ir.app.journey.data.repository.radio.RadioLocalDataSourceImp
import galbezo.ir.app.journey.data.repository.radio.RadioRemoteDataSourceImp
import galbezo.ir.app.journey.data.repository.radio.RadioRepositoryImp
import galbezo.ir.app.journey.domain.repository.radio.RadioLocalDataSource
import galbezo.ir.app.journey.domain.repository.radio.RadioRemoteDataSource
import galbezo.ir.app.journey.domain.repository.radio.RadioRepository

import dagger.Binds
import dagger.Module

@Module
abstract class RadioRepositoryModule {

    @Binds
    abstract fun bindRadioLocalDataSource(repository: RadioLocalDataSourceImp): RadioLocalDataSource

    @Binds
    abstract fun bindRadioRemoteDataSource(repository: RadioRemoteDataSourceImp): RadioRemoteDataSource

    @Binds
    abstract fun bindRadioRepository(repository: RadioRepositoryImp): RadioRepository

}
