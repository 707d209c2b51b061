/*
 * Builds UsernameViewModel instances for Dagger from providers of UpdateUsernameUseCase and
 * UpdateUserNicknameToDatabaseUseCase. The constructor and create only store the two providers;
 * nothing is resolved until get, which pulls one object from each and passes them to newInstance
 * in constructor order.
 */
package galbezo.ir.app.journey.presentation.profile.edit.username;

import galbezo.ir.app.journey.domain.usecase.profile.UpdateUsernameUseCase;
import galbezo.ir.app.journey.domain.usecase.user.UpdateUserNicknameToDatabaseUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UsernameViewModel_Factory implements Factory<UsernameViewModel> {
  private final Provider<UpdateUsernameUseCase> updateUsernameUseCaseProvider;

  private final Provider<UpdateUserNicknameToDatabaseUseCase> updateUserNicknameToDatabaseUseCaseProvider;

  public UsernameViewModel_Factory(
      Provider<UpdateUsernameUseCase> updateUsernameUseCaseProvider,
      Provider<UpdateUserNicknameToDatabaseUseCase> updateUserNicknameToDatabaseUseCaseProvider) {
    this.updateUsernameUseCaseProvider = updateUsernameUseCaseProvider;
    this.updateUserNicknameToDatabaseUseCaseProvider = updateUserNicknameToDatabaseUseCaseProvider;
  }

  @Override
  public UsernameViewModel get() {
    // Both providers are asked on every call, so two view models share use case objects only if
    // the providers are scoped to return the same instance.
    return newInstance(updateUsernameUseCaseProvider.get(), updateUserNicknameToDatabaseUseCaseProvider.get());
  }

  public static UsernameViewModel_Factory create(
      Provider<UpdateUsernameUseCase> updateUsernameUseCaseProvider,
      Provider<UpdateUserNicknameToDatabaseUseCase> updateUserNicknameToDatabaseUseCaseProvider) {
    return new UsernameViewModel_Factory(updateUsernameUseCaseProvider, updateUserNicknameToDatabaseUseCaseProvider);
  }

  /**
   * Takes the use cases in the same order as the UsernameViewModel constructor, which also lets
   * callers build a view model directly without going through providers.
   */
  public static UsernameViewModel newInstance(UpdateUsernameUseCase updateUsernameUseCase,
      UpdateUserNicknameToDatabaseUseCase updateUserNicknameToDatabaseUseCase) {
    return new UsernameViewModel(updateUsernameUseCase, updateUserNicknameToDatabaseUseCase);
  }
}
