/*
 * Builds ProfileViewModel instances for Dagger. The factory holds two providers, and each get()
 * call pulls a value from both and passes them to newInstance, which calls the constructor. The
 * component uses the static create method to wire the providers in.
 */
package galbezo.ir.app.journey.presentation.profile;

import galbezo.ir.app.journey.domain.usecase.profile.GetActiveRythmSubUseCase;
import galbezo.ir.app.journey.domain.usecase.user.GetUserFromDatabaseUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
  private final Provider<GetUserFromDatabaseUseCase> getUserFromDatabaseUseCaseProvider;

  private final Provider<GetActiveRythmSubUseCase> getActiveRythmSubUseCaseProvider;

  public ProfileViewModel_Factory(
      Provider<GetUserFromDatabaseUseCase> getUserFromDatabaseUseCaseProvider,
      Provider<GetActiveRythmSubUseCase> getActiveRythmSubUseCaseProvider) {
    this.getUserFromDatabaseUseCaseProvider = getUserFromDatabaseUseCaseProvider;
    this.getActiveRythmSubUseCaseProvider = getActiveRythmSubUseCaseProvider;
  }

  @Override
  public ProfileViewModel get() {
    // Both providers are queried on every call, in constructor argument order. Whether the same
    // use case instance is reused is decided by each provider, not by this factory.
    return newInstance(getUserFromDatabaseUseCaseProvider.get(), getActiveRythmSubUseCaseProvider.get());
  }

  public static ProfileViewModel_Factory create(
      Provider<GetUserFromDatabaseUseCase> getUserFromDatabaseUseCaseProvider,
      Provider<GetActiveRythmSubUseCase> getActiveRythmSubUseCaseProvider) {
    return new ProfileViewModel_Factory(getUserFromDatabaseUseCaseProvider, getActiveRythmSubUseCaseProvider);
  }

  public static ProfileViewModel newInstance(GetUserFromDatabaseUseCase getUserFromDatabaseUseCase,
      GetActiveRythmSubUseCase getActiveRythmSubUseCase) {
    return new ProfileViewModel(getUserFromDatabaseUseCase, getActiveRythmSubUseCase);
  }
}
