/*
 * Exposes KeyModule's class-name string as a Dagger Factory; create always returns one shared
 * factory object, and each provide call checks that the module returned a non-null string.
 */
package galbezo.ir.app.journey.presentation.profile.edit.username;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UsernameViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UsernameViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(UsernameViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays building the single instance until create first reads it, relying on
   * JVM class initialisation to do this once.
   */
  private static final class InstanceHolder {
    private static final UsernameViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UsernameViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
