/*
 * Builds GenderViewModel instances for Dagger: the constructor and create only store a provider of
 * UpdateGenderUseCase, and each get call asks that provider for a use case and passes it to
 * newInstance.
 */
package galbezo.ir.app.journey.presentation.profile.edit.gender;

import galbezo.ir.app.journey.domain.usecase.profile.UpdateGenderUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GenderViewModel_Factory implements Factory<GenderViewModel> {
  private final Provider<UpdateGenderUseCase> updateGenderUseCaseProvider;

  public GenderViewModel_Factory(Provider<UpdateGenderUseCase> updateGenderUseCaseProvider) {
    this.updateGenderUseCaseProvider = updateGenderUseCaseProvider;
  }

  @Override
  public GenderViewModel get() {
    // The provider is queried on every call, so two view models share one use case only if that
    // provider is scoped to return the same object.
    return newInstance(updateGenderUseCaseProvider.get());
  }

  public static GenderViewModel_Factory create(
      Provider<UpdateGenderUseCase> updateGenderUseCaseProvider) {
    return new GenderViewModel_Factory(updateGenderUseCaseProvider);
  }

  public static GenderViewModel newInstance(UpdateGenderUseCase updateGenderUseCase) {
    return new GenderViewModel(updateGenderUseCase);
  }
}
