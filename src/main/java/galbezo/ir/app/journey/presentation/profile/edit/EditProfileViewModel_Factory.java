/*
 * Creates EditProfileViewModel for Dagger from three use-case providers: the database user lookup,
 * the profile fetch and logout. get() resolves each provider and forwards the results to
 * newInstance, which calls the constructor. create builds the factory from the providers once
 * during wiring.
 */
package galbezo.ir.app.journey.presentation.profile.edit;

import galbezo.ir.app.journey.domain.usecase.profile.GetUserProfileUseCase;
import galbezo.ir.app.journey.domain.usecase.user.GetUserFromDatabaseUseCase;
import galbezo.ir.app.journey.domain.usecase.user.LogoutUserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditProfileViewModel_Factory implements Factory<EditProfileViewModel> {
  private final Provider<GetUserFromDatabaseUseCase> getUserFromDatabaseUseCaseProvider;

  private final Provider<GetUserProfileUseCase> getUserProfileUseCaseProvider;

  private final Provider<LogoutUserUseCase> logoutUserUseCaseProvider;

  public EditProfileViewModel_Factory(
      Provider<GetUserFromDatabaseUseCase> getUserFromDatabaseUseCaseProvider,
      Provider<GetUserProfileUseCase> getUserProfileUseCaseProvider,
      Provider<LogoutUserUseCase> logoutUserUseCaseProvider) {
    this.getUserFromDatabaseUseCaseProvider = getUserFromDatabaseUseCaseProvider;
    this.getUserProfileUseCaseProvider = getUserProfileUseCaseProvider;
    this.logoutUserUseCaseProvider = logoutUserUseCaseProvider;
  }

  @Override
  public EditProfileViewModel get() {
    // Each get() asks every provider again, so a new view model receives whatever instances the
    // providers hand out at that moment. The argument order must follow the constructor.
    return newInstance(getUserFromDatabaseUseCaseProvider.get(), getUserProfileUseCaseProvider.get(), logoutUserUseCaseProvider.get());
  }

  public static EditProfileViewModel_Factory create(
      Provider<GetUserFromDatabaseUseCase> getUserFromDatabaseUseCaseProvider,
      Provider<GetUserProfileUseCase> getUserProfileUseCaseProvider,
      Provider<LogoutUserUseCase> logoutUserUseCaseProvider) {
    return new EditProfileViewModel_Factory(getUserFromDatabaseUseCaseProvider, getUserProfileUseCaseProvider, logoutUserUseCaseProvider);
  }

  /**
   * A static constructor call that lets the component build the view model directly when it
   * already holds the three use cases, without going through the providers.
   */
  public static EditProfileViewModel newInstance(
      GetUserFromDatabaseUseCase getUserFromDatabaseUseCase,
      GetUserProfileUseCase getUserProfileUseCase, LogoutUserUseCase logoutUserUseCase) {
    return new EditProfileViewModel(getUserFromDatabaseUseCase, getUserProfileUseCase, logoutUserUseCase);
  }
}
