/*
 * Exposes KeyModule's class-name string as a Dagger Factory; create always returns one shared
 * factory object, and each provide call checks that the module's string is not null before
 * returning it.
 */
package galbezo.ir.app.journey.presentation.profile.edit.yearpicker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class YearPickerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static YearPickerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(YearPickerViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays building the single instance until create first reads it, relying on
   * JVM class initialisation to run this once.
   */
  private static final class InstanceHolder {
    private static final YearPickerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new YearPickerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
