/*
 * Binds StreamRepository to StreamRepositoryImp, so injection sites get the implementation without
 * a provider method.
 */
package com.torvora.musicstream.di

import com.torvora.musicstream.data.repository.StreamRepositoryImp
import com.torvora.musicstream.domain.repository.StreamRepository
import dagger.Binds
import dagger.Module

@Module
abstract class StreamRepositoryModule {
    @Binds
    abstract fun bindStreamRepository(repository: StreamRepositoryImp):StreamRepository
}
