/*
 * Builds a Retrofit for Dagger from an OkHttpClient and a MoshiConverterFactory, each fetched from
 * its own provider when get runs. Both are handed to NetworkModule.providesBaseRetrofit, whose
 * name differs from this factory's providesRetrofit. The result is checked for null before it is
 * returned.
 */
package galbezo.ir.app.journey.di.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;

public final class NetworkModule_ProvidesRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<MoshiConverterFactory> moshiConverterFactoryProvider;

  public NetworkModule_ProvidesRetrofitFactory(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<MoshiConverterFactory> moshiConverterFactoryProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.moshiConverterFactoryProvider = moshiConverterFactoryProvider;
  }

  @Override
  public Retrofit get() {
    // Every get calls both providers, the client first and then the converter factory, before the
    // module is asked, so both must be obtainable at that point.
    return providesRetrofit(module, okHttpClientProvider.get(), moshiConverterFactoryProvider.get());
  }

  public static NetworkModule_ProvidesRetrofitFactory create(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<MoshiConverterFactory> moshiConverterFactoryProvider) {
    return new NetworkModule_ProvidesRetrofitFactory(module, okHttpClientProvider, moshiConverterFactoryProvider);
  }

  public static Retrofit providesRetrofit(NetworkModule instance, OkHttpClient okHttpClient,
      MoshiConverterFactory moshiConverterFactory) {
    // checkNotNullFromProvides throws if providesBaseRetrofit returns null, so callers never
    // receive a null Retrofit.
    return Preconditions.checkNotNullFromProvides(instance.providesBaseRetrofit(okHttpClient, moshiConverterFactory));
  }
}
