/*
 * Wraps KeyModule's key string as a Dagger Factory, with one lazily created instance shared by all
 * callers.
 */
package galbezo.ir.app.journey.presentation.groups.groupsugc;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GroupsUgcViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GroupsUgcViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws a NullPointerException if the module ever returns null, so the key set never holds a
    // null entry.
    return Preconditions.checkNotNullFromProvides(GroupsUgcViewModel_HiltModules.KeyModule.provide());
  }

  // Holder idiom: the single instance is created when create() first runs.
  private static final class InstanceHolder {
    private static final GroupsUgcViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GroupsUgcViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
