/*
 * Produces the StreamApi for Dagger by handing a Retrofit from its provider to provideStreamApi on
 * the held StreamModule. The Retrofit is resolved on each get call, so the binding that supplies
 * Retrofit must be available whenever the API is requested. A null API from the module fails at
 * checkNotNullFromProvides.
 */
package com.torvora.musicstream.di;

import com.torvora.musicstream.data.source.remote.StreamApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class StreamModule_ProvideStreamApiFactory implements Factory<StreamApi> {
  private final StreamModule module;

  private final Provider<Retrofit> retrofitProvider;

  public StreamModule_ProvideStreamApiFactory(StreamModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public StreamApi get() {
    return provideStreamApi(module, retrofitProvider.get());
  }

  public static StreamModule_ProvideStreamApiFactory create(StreamModule module,
      Provider<Retrofit> retrofitProvider) {
    return new StreamModule_ProvideStreamApiFactory(module, retrofitProvider);
  }

  public static StreamApi provideStreamApi(StreamModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideStreamApi(retrofit));
  }
}
