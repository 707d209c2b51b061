/*
 * Maps each player data source and repository interface to its implementation, so Dagger can
 * inject the interfaces.
 */
package com.android.player.di

import com.android.player.data.repository.PlayerLocalDataSourceImp
import com.android.player.data.repository.PlayerRemoteDataSourceImp
import com.android.player.data.repository.PlayerRepositoryImp
import com.android.player.domain.repository.PlayerLocalDataSource
import com.android.player.domain.repository.PlayerRemoteDataSource
import com.android.player.domain.repository.PlayerRepository
import dagger.Binds
import dagger.Module

@Module
abstract class PlayerRepositoryModule {
    @Binds
    abstract fun bindPlayerLocalDataSource(repository: PlayerLocalDataSourceImp): PlayerLocalDataSource

    @Binds
    abstract fun bindPlayerRemoteDataSource(repository: PlayerRemoteDataSourceImp): PlayerRemoteDataSource

    /**
     * Binds needs injectable constructors, and PlayerRepositoryImp in turn receives the two data
     * sources bound above.
     */
    @Binds
    abstract fun bindPlayerRepository(repository: PlayerRepositoryImp): PlayerRepository
}
