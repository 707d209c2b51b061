/*
 * Supplies SingerViewModel's key string as a Factory by delegating to KeyModule.provide. It throws
 * a NullPointerException if that method ever returns null.
 */
package galbezo.ir.app.journey.presentation.singer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SingerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SingerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory has no state, so one shared instance is built on first access through the holder
    // class.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SingerViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SingerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SingerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
