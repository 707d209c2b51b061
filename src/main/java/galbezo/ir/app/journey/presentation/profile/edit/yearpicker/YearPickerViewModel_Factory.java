/*
 * Builds YearPickerViewModel instances, which take no dependencies, so create always returns one
 * shared factory object and each get call makes a fresh view model through newInstance.
 */
package galbezo.ir.app.journey.presentation.profile.edit.yearpicker;

import dagger.internal.Factory;

public final class YearPickerViewModel_Factory implements Factory<YearPickerViewModel> {
  @Override
  public YearPickerViewModel get() {
    return newInstance();
  }

  public static YearPickerViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static YearPickerViewModel newInstance() {
    return new YearPickerViewModel();
  }

  /**
   * The holder class builds the single factory only when create first touches it.
   */
  private static final class InstanceHolder {
    private static final YearPickerViewModel_Factory INSTANCE = new YearPickerViewModel_Factory();
  }
}
