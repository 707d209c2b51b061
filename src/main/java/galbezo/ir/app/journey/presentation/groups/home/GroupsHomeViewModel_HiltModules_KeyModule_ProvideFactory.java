/*
 * Exposes KeyModule.provide() as a Dagger Factory of the home view model's key string; get() and
 * the static provide() return it after a non-null check.
 */
package galbezo.ir.app.journey.presentation.groups.home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GroupsHomeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GroupsHomeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(GroupsHomeViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * A single shared factory is built on the first create() call, and class initialization keeps
   * that thread-safe.
   */
  private static final class InstanceHolder {
    private static final GroupsHomeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GroupsHomeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
