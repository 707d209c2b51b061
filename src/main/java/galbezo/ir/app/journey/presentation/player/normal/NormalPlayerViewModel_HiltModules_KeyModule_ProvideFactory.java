/*
 * Wraps KeyModule.provide as a Factory of String that yields the NormalPlayerViewModel key. One
 * shared factory is reached through a lazily loaded holder class.
 */
package galbezo.ir.app.journey.presentation.player.normal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NormalPlayerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NormalPlayerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method returns null, because provides bindings are required to be
    // non-null.
    return Preconditions.checkNotNullFromProvides(NormalPlayerViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final NormalPlayerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NormalPlayerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
