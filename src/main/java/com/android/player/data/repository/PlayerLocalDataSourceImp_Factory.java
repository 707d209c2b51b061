/*
 * Creates PlayerLocalDataSourceImp objects for Dagger by calling its constructor with a
 * DevicePreference taken from a provider. The static newInstance holds the constructor call, and
 * get() only supplies the argument.
 */
package com.android.player.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ritm.center.core.data.DevicePreference;

public final class PlayerLocalDataSourceImp_Factory implements Factory<PlayerLocalDataSourceImp> {
  private final Provider<DevicePreference> devicePreferenceProvider;

  public PlayerLocalDataSourceImp_Factory(Provider<DevicePreference> devicePreferenceProvider) {
    this.devicePreferenceProvider = devicePreferenceProvider;
  }

  @Override
  public PlayerLocalDataSourceImp get() {
    // Each call builds a new object and asks the provider for the preference again.
    return newInstance(devicePreferenceProvider.get());
  }

  public static PlayerLocalDataSourceImp_Factory create(
      Provider<DevicePreference> devicePreferenceProvider) {
    return new PlayerLocalDataSourceImp_Factory(devicePreferenceProvider);
  }

  public static PlayerLocalDataSourceImp newInstance(DevicePreference devicePreference) {
    // No null check is done here, unlike the module factories, because a constructor cannot return
    // null.
    return new PlayerLocalDataSourceImp(devicePreference);
  }
}
