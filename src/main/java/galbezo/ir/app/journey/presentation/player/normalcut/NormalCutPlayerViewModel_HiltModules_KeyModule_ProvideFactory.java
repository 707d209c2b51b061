/*
 * Supplies the view model's registration key string to Dagger through one shared, stateless
 * factory.
 */
package galbezo.ir.app.journey.presentation.player.normalcut;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NormalCutPlayerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * The holder class is loaded on first use, so INSTANCE is created lazily and only once, guarded
   * by the JVM's class-initialization locking.
   */
  public static NormalCutPlayerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * checkNotNullFromProvides throws if the module ever returns null.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(NormalCutPlayerViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final NormalCutPlayerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NormalCutPlayerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
