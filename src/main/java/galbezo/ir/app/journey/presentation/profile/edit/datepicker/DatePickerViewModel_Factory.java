/*
 * Creates DatePickerViewModel for Dagger from a single provider of the birthday update use case.
 * get() resolves that provider and passes the result to newInstance, which calls the constructor,
 * and create wraps the provider during wiring.
 */
package galbezo.ir.app.journey.presentation.profile.edit.datepicker;

import galbezo.ir.app.journey.domain.usecase.profile.UpdateBirthdayUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DatePickerViewModel_Factory implements Factory<DatePickerViewModel> {
  private final Provider<UpdateBirthdayUseCase> updateBirthdayUseCaseProvider;

  public DatePickerViewModel_Factory(
      Provider<UpdateBirthdayUseCase> updateBirthdayUseCaseProvider) {
    this.updateBirthdayUseCaseProvider = updateBirthdayUseCaseProvider;
  }

  @Override
  public DatePickerViewModel get() {
    // The provider is asked again on every call, so each view model gets whatever instance the
    // provider returns at that time.
    return newInstance(updateBirthdayUseCaseProvider.get());
  }

  public static DatePickerViewModel_Factory create(
      Provider<UpdateBirthdayUseCase> updateBirthdayUseCaseProvider) {
    return new DatePickerViewModel_Factory(updateBirthdayUseCaseProvider);
  }

  public static DatePickerViewModel newInstance(UpdateBirthdayUseCase updateBirthdayUseCase) {
    return new DatePickerViewModel(updateBirthdayUseCase);
  }
}
