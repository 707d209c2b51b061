/*
 * Creates PlayerRepositoryImp objects for Dagger from a local and a remote data source. The
 * providers are typed by the domain interfaces PlayerLocalDataSource and PlayerRemoteDataSource,
 * so whatever implementation the graph binds to each interface is what the repository receives.
 * The static newInstance holds the constructor call and get() gathers both arguments.
 */
package com.android.player.data.repository;

import com.android.player.domain.repository.PlayerLocalDataSource;
import com.android.player.domain.repository.PlayerRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlayerRepositoryImp_Factory implements Factory<PlayerRepositoryImp> {
  private final Provider<PlayerLocalDataSource> playerLocalDataSourceProvider;

  private final Provider<PlayerRemoteDataSource> playerRemoteDataSourceProvider;

  public PlayerRepositoryImp_Factory(
      Provider<PlayerLocalDataSource> playerLocalDataSourceProvider,
      Provider<PlayerRemoteDataSource> playerRemoteDataSourceProvider) {
    this.playerLocalDataSourceProvider = playerLocalDataSourceProvider;
    this.playerRemoteDataSourceProvider = playerRemoteDataSourceProvider;
  }

  @Override
  public PlayerRepositoryImp get() {
    // The local source is fetched before the remote one. Each get() asks both providers again and
    // returns a new repository.
    return newInstance(playerLocalDataSourceProvider.get(), playerRemoteDataSourceProvider.get());
  }

  public static PlayerRepositoryImp_Factory create(
      Provider<PlayerLocalDataSource> playerLocalDataSourceProvider,
      Provider<PlayerRemoteDataSource> playerRemoteDataSourceProvider) {
    return new PlayerRepositoryImp_Factory(playerLocalDataSourceProvider, playerRemoteDataSourceProvider);
  }

  public static PlayerRepositoryImp newInstance(PlayerLocalDataSource playerLocalDataSource,
      PlayerRemoteDataSource playerRemoteDataSource) {
    // Both arguments go straight to the constructor with no null check, so a null from either
    // provider reaches the repository unchanged.
    return new PlayerRepositoryImp(playerLocalDataSource, playerRemoteDataSource);
  }
}
