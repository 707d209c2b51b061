/*
 * Builds DownloadedViewModel instances, each given a use case for fetching the user from the
 * database. get resolves the stored provider and delegates to newInstance. newInstance can also be
 * called alone when a use case is already at hand.
 */
package galbezo.ir.app.journey.presentation.archive.downloaded;

import galbezo.ir.app.journey.domain.usecase.user.GetUserFromDatabaseUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DownloadedViewModel_Factory implements Factory<DownloadedViewModel> {
  private final Provider<GetUserFromDatabaseUseCase> getUserFromDatabaseUseCaseProvider;

  public DownloadedViewModel_Factory(
      Provider<GetUserFromDatabaseUseCase> getUserFromDatabaseUseCaseProvider) {
    this.getUserFromDatabaseUseCaseProvider = getUserFromDatabaseUseCaseProvider;
  }

  @Override
  public DownloadedViewModel get() {
    // The provider is read on every call and a new view model is constructed each time. Nothing is
    // cached here.
    return newInstance(getUserFromDatabaseUseCaseProvider.get());
  }

  public static DownloadedViewModel_Factory create(
      Provider<GetUserFromDatabaseUseCase> getUserFromDatabaseUseCaseProvider) {
    return new DownloadedViewModel_Factory(getUserFromDatabaseUseCaseProvider);
  }

  public static DownloadedViewModel newInstance(
      GetUserFromDatabaseUseCase getUserFromDatabaseUseCase) {
    return new DownloadedViewModel(getUserFromDatabaseUseCase);
  }
}
