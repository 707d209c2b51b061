/*
 * Supplies the PlayerApi for Dagger by taking a Retrofit from its provider and passing it to
 * PlayerModule.providePlayerApi. get() and the static providePlayerApi share one body, so both
 * paths apply the same null check.
 */
package com.android.player.di;

import com.android.player.data.source.remote.PlayerApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class PlayerModule_ProvidePlayerApiFactory implements Factory<PlayerApi> {
  private final PlayerModule module;

  private final Provider<Retrofit> retrofitProvider;

  public PlayerModule_ProvidePlayerApiFactory(PlayerModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PlayerApi get() {
    // The Retrofit is requested on every call, and no PlayerApi is cached by this class.
    return providePlayerApi(module, retrofitProvider.get());
  }

  public static PlayerModule_ProvidePlayerApiFactory create(PlayerModule module,
      Provider<Retrofit> retrofitProvider) {
    return new PlayerModule_ProvidePlayerApiFactory(module, retrofitProvider);
  }

  public static PlayerApi providePlayerApi(PlayerModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException at this
    // point rather than at the injection site.
    return Preconditions.checkNotNullFromProvides(instance.providePlayerApi(retrofit));
  }
}
