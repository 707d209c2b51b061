/*
 * Hands Dagger a Boolean that says whether the network is available, computed by a NetworkModule
 * from a Context fetched from its provider. Each get calls the module afresh and keeps nothing
 * between calls. The static isNetworkAvailable takes a module and a Context directly.
 */
package galbezo.ir.app.journey.di.data;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkModule_IsNetworkAvailableFactory implements Factory<Boolean> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  public NetworkModule_IsNetworkAvailableFactory(NetworkModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Boolean get() {
    // The Context is fetched before the module is asked, and the module's primitive boolean is
    // boxed to Boolean on return.
    return isNetworkAvailable(module, contextProvider.get());
  }

  public static NetworkModule_IsNetworkAvailableFactory create(NetworkModule module,
      Provider<Context> contextProvider) {
    return new NetworkModule_IsNetworkAvailableFactory(module, contextProvider);
  }

  public static boolean isNetworkAvailable(NetworkModule instance, Context context) {
    return instance.isNetworkAvailable(context);
  }
}
