/*
 * Supplies the Retrofit used by the player code, built by PlayerModule.providesPlayerRetrofit from
 * an OkHttpClient and a Moshi converter factory, each taken from its own provider. get() gathers
 * the two inputs and passes them to the static providesPlayerRetrofit, which runs the module call
 * and rejects a null result. The Retrofit made here is the input that the PlayerApi factory
 * consumes.
 */
package com.android.player.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;

public final class PlayerModule_ProvidesPlayerRetrofitFactory implements Factory<Retrofit> {
  private final PlayerModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<MoshiConverterFactory> moshiConverterFactoryProvider;

  public PlayerModule_ProvidesPlayerRetrofitFactory(PlayerModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<MoshiConverterFactory> moshiConverterFactoryProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.moshiConverterFactoryProvider = moshiConverterFactoryProvider;
  }

  @Override
  public Retrofit get() {
    // The OkHttpClient provider is called before the converter provider, because Java evaluates
    // arguments left to right. Both are asked again on every get().
    return providesPlayerRetrofit(module, okHttpClientProvider.get(), moshiConverterFactoryProvider.get());
  }

  public static PlayerModule_ProvidesPlayerRetrofitFactory create(PlayerModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<MoshiConverterFactory> moshiConverterFactoryProvider) {
    return new PlayerModule_ProvidesPlayerRetrofitFactory(module, okHttpClientProvider, moshiConverterFactoryProvider);
  }

  public static Retrofit providesPlayerRetrofit(PlayerModule instance, OkHttpClient okHttpClient,
      MoshiConverterFactory moshiConverterFactory) {
    // A null Retrofit from the module causes a NullPointerException here, so the PlayerApi factory
    // never receives null from this path.
    return Preconditions.checkNotNullFromProvides(instance.providesPlayerRetrofit(okHttpClient, moshiConverterFactory));
  }
}
