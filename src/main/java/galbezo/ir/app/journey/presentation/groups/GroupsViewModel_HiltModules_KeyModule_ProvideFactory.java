/*
 * Supplies the GroupsViewModel key string as a stateless Factory. The get, create and provide
 * methods all lead to KeyModule.provide, and a single lazily created instance is shared by all
 * callers.
 */
package galbezo.ir.app.journey.presentation.groups;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GroupsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GroupsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module returns null, since the key binding may not be null.
    return Preconditions.checkNotNullFromProvides(GroupsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: the shared factory is created on first use of create, and class initialization
   * guards against races.
   */
  private static final class InstanceHolder {
    private static final GroupsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GroupsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
