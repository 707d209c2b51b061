/*
 * Supplies the SleepConfirmViewModel key string through a Factory that delegates to
 * KeyModule.provide. A single shared instance lives in a holder class.
 */
package galbezo.ir.app.journey.presentation.player.music.sleepconfirm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SleepConfirmViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SleepConfirmViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides rejects a null result, as provides methods must not return null.
    return Preconditions.checkNotNullFromProvides(SleepConfirmViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SleepConfirmViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SleepConfirmViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
