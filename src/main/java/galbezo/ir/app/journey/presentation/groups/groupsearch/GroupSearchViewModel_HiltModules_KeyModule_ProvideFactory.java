/*
 * Exposes KeyModule.provide() as a Dagger Factory of the view model's key string; get() and the
 * static provide() both return it after rejecting a null result.
 */
package galbezo.ir.app.journey.presentation.groups.groupsearch;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GroupSearchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GroupSearchViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(GroupSearchViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * One shared factory is built on the first create() call, and class initialization makes that
   * thread-safe.
   */
  private static final class InstanceHolder {
    private static final GroupSearchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GroupSearchViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
