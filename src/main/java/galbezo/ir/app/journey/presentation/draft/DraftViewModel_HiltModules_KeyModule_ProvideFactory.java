/*
 * Provides KeyModule's key string as a Dagger Factory. Both get() and the static provide() return
 * KeyModule.provide() after a not-null check. create() always returns the one instance in
 * InstanceHolder, which is created lazily on first use.
 */
package galbezo.ir.app.journey.presentation.draft;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DraftViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DraftViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DraftViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final DraftViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DraftViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
