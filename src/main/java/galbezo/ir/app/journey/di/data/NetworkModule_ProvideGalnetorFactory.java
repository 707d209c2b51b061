/*
 * Gives Dagger a Galnetor made by NetworkModule.provideGalnetor, which needs no other inputs. Both
 * get and the static provideGalnetor take this one route, and each get asks the module again
 * without keeping the result.
 */
package galbezo.ir.app.journey.di.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.galnetor.Galnetor;

public final class NetworkModule_ProvideGalnetorFactory implements Factory<Galnetor> {
  private final NetworkModule module;

  public NetworkModule_ProvideGalnetorFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public Galnetor get() {
    return provideGalnetor(module);
  }

  /**
   * Same as calling the public constructor; create only wraps it.
   */
  public static NetworkModule_ProvideGalnetorFactory create(NetworkModule module) {
    return new NetworkModule_ProvideGalnetorFactory(module);
  }

  public static Galnetor provideGalnetor(NetworkModule instance) {
    // Throws instead of handing on a null if provideGalnetor returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideGalnetor());
  }
}
