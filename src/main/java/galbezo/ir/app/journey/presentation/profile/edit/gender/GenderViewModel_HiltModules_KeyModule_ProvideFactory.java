/*
 * Exposes KeyModule's class-name string as a Dagger Factory; create always hands back one shared
 * factory object, and each provide call rechecks that the module returned a non-null string.
 */
package galbezo.ir.app.journey.presentation.profile.edit.gender;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GenderViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GenderViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(GenderViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays building the single instance until create first reads it, relying on
   * JVM class initialisation for one-time setup.
   */
  private static final class InstanceHolder {
    private static final GenderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GenderViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
