/*
 * Supplies the RadioViewModel key string to Dagger by delegating to KeyModule.provide. Having no
 * state, the factory is shared through a single instance in a lazily loaded holder class.
 */
package galbezo.ir.app.journey.presentation.radio;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RadioViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RadioViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method returns null, so the key set never receives a null entry.
    return Preconditions.checkNotNullFromProvides(RadioViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final RadioViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RadioViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
