/*
 * Builds the Retrofit instance for Dagger by calling providesRadioRetrofit on the held
 * StreamModule. It takes an OkHttpClient and a Moshi converter factory, each from its own
 * provider. The static helper wraps the call in checkNotNullFromProvides, so a null Retrofit stops
 * here with an exception. Callers that already hold both inputs can use that helper directly and
 * skip the providers.
 */
package com.torvora.musicstream.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;

public final class StreamModule_ProvidesRadioRetrofitFactory implements Factory<Retrofit> {
  private final StreamModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<MoshiConverterFactory> moshiConverterFactoryProvider;

  public StreamModule_ProvidesRadioRetrofitFactory(StreamModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<MoshiConverterFactory> moshiConverterFactoryProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.moshiConverterFactoryProvider = moshiConverterFactoryProvider;
  }

  @Override
  public Retrofit get() {
    // The client is resolved before the converter factory. Both come from their providers on every
    // get call, because this factory keeps no instance of its own.
    return providesRadioRetrofit(module, okHttpClientProvider.get(), moshiConverterFactoryProvider.get());
  }

  public static StreamModule_ProvidesRadioRetrofitFactory create(StreamModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<MoshiConverterFactory> moshiConverterFactoryProvider) {
    return new StreamModule_ProvidesRadioRetrofitFactory(module, okHttpClientProvider, moshiConverterFactoryProvider);
  }

  public static Retrofit providesRadioRetrofit(StreamModule instance, OkHttpClient okHttpClient,
      MoshiConverterFactory moshiConverterFactory) {
    return Preconditions.checkNotNullFromProvides(instance.providesRadioRetrofit(okHttpClient, moshiConverterFactory));
  }
}
