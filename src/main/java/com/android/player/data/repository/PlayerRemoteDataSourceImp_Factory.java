/*
 * Creates PlayerRemoteDataSourceImp objects for Dagger from a PlayerApi and a DevicePreference,
 * each taken from its own provider. The static newInstance calls the constructor with both values,
 * and get() fetches them first.
 */
package com.android.player.data.repository;

import com.android.player.data.source.remote.PlayerApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import ritm.center.core.data.DevicePreference;

public final class PlayerRemoteDataSourceImp_Factory implements Factory<PlayerRemoteDataSourceImp> {
  private final Provider<PlayerApi> playerApiProvider;

  private final Provider<DevicePreference> devicePreferenceProvider;

  public PlayerRemoteDataSourceImp_Factory(Provider<PlayerApi> playerApiProvider,
      Provider<DevicePreference> devicePreferenceProvider) {
    this.playerApiProvider = playerApiProvider;
    this.devicePreferenceProvider = devicePreferenceProvider;
  }

  @Override
  public PlayerRemoteDataSourceImp get() {
    // The PlayerApi provider is called before the DevicePreference provider, because Java
    // evaluates arguments left to right. A fresh data source is built on every call.
    return newInstance(playerApiProvider.get(), devicePreferenceProvider.get());
  }

  public static PlayerRemoteDataSourceImp_Factory create(Provider<PlayerApi> playerApiProvider,
      Provider<DevicePreference> devicePreferenceProvider) {
    return new PlayerRemoteDataSourceImp_Factory(playerApiProvider, devicePreferenceProvider);
  }

  public static PlayerRemoteDataSourceImp newInstance(PlayerApi playerApi,
      DevicePreference devicePreference) {
    // The constructor's parameter order must match here, with the API first and the preference
    // second.
    return new PlayerRemoteDataSourceImp(playerApi, devicePreference);
  }
}
