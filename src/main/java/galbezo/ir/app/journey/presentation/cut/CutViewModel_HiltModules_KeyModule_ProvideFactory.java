/*
 * Hands the cut view model's key string to Dagger. get() and the static provide() both return the
 * same null-checked value from KeyModule.
 */
package galbezo.ir.app.journey.presentation.cut;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Shared stateless factory for CutViewModel's key string. provide() rejects null.
 */
public final class CutViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CutViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from the module throws here instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(CutViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Lazy holder: INSTANCE is built once, through class initialization, on the first create() call.
   */
  private static final class InstanceHolder {
    private static final CutViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CutViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
