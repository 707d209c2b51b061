/*
 * Exposes KeyModule's key string as a Dagger Factory. get() delegates to the static provide(),
 * which calls KeyModule.provide() and checks the result is not null. create() returns a single
 * instance held in InstanceHolder, built lazily on first access.
 */
package galbezo.ir.app.journey.presentation.cutlist;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CutListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CutListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CutListViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CutListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CutListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
