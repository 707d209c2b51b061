/*
 * Serves KeyModule's key string as a Dagger Factory. It uses one lazily created shared instance,
 * and each get() returns the string after a non-null check.
 */
package galbezo.ir.app.journey.presentation.ugc.othersmusic;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OthersMusicViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OthersMusicViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the same holder instance to every caller.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if provide() yields null, so a null key never reaches the key set.
    return Preconditions.checkNotNullFromProvides(OthersMusicViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * The JVM initializes the holder once, on first access, with thread safety, which makes
     * INSTANCE lazy without any locking.
     */
    private static final OthersMusicViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OthersMusicViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
