/*
 * Supplies SmartPlayerViewModel's key string to Dagger through one shared factory. create()
 * returns the holder's instance, and get() and provide() both return KeyModule's string after a
 * not-null check.
 */
package galbezo.ir.app.journey.presentation.player.smart;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SmartPlayerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SmartPlayerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SmartPlayerViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * This holder class defers creating the instance until create() first reads it.
   */
  private static final class InstanceHolder {
    private static final SmartPlayerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SmartPlayerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
