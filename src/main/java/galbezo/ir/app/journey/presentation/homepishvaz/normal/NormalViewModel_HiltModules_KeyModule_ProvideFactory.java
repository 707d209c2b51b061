/*
 * Supplies the NormalViewModel key string to Dagger through one shared factory object, created
 * lazily by a nested holder class.
 */
package galbezo.ir.app.journey.presentation.homepishvaz.normal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NormalViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NormalViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails at once if the module method returns null instead of adding a null key.
    return Preconditions.checkNotNullFromProvides(NormalViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final NormalViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NormalViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
