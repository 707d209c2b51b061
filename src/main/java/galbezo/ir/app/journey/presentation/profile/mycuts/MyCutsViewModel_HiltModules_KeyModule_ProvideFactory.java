/*
 * Exposes the MyCuts key-set string as a Factory<String> by passing KeyModule.provide() through a
 * not-null check.
 */
package galbezo.ir.app.journey.presentation.profile.mycuts;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyCutsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MyCutsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one lazily created instance shared by all callers; the factory has no fields, so
    // sharing it carries no state between them.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MyCutsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MyCutsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyCutsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
