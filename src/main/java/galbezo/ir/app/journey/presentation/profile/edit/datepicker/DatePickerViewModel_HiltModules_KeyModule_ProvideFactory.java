/*
 * Supplies the DatePickerViewModel key string as a Dagger factory. get and provide both return
 * KeyModule's string, which Dagger's non-null check would reject if it were null.
 */
package galbezo.ir.app.journey.presentation.profile.edit.datepicker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DatePickerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DatePickerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DatePickerViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class creates the single shared factory instance on the first call to create.
   */
  private static final class InstanceHolder {
    private static final DatePickerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DatePickerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
