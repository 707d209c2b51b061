/*
 * Supplies the GroupDetailViewModel key string as a stateless Factory. The get, create and provide
 * methods all lead to KeyModule.provide, and create always returns one shared instance, built on
 * first use.
 */
package galbezo.ir.app.journey.presentation.groups.detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GroupDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GroupDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method returns null, since this binding may not be null.
    return Preconditions.checkNotNullFromProvides(GroupDetailViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: the shared instance is created when this nested class is first touched, and
   * class initialization keeps that thread-safe without locks.
   */
  private static final class InstanceHolder {
    private static final GroupDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GroupDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
