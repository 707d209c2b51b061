/*
 * Builds RecentlyPlayedViewModel instances for Dagger from two use cases: one reads the user from
 * the database and one fetches recently played items. The constructor and create only store the
 * two providers. Each get call reads both providers, user lookup first, and passes the values to
 * newInstance, which calls the view model constructor directly.
 */
package galbezo.ir.app.journey.presentation.archive.recentlyplayed;

import galbezo.ir.app.journey.domain.usecase.profile.GetRecentlyPlayedUseCase;
import galbezo.ir.app.journey.domain.usecase.user.GetUserFromDatabaseUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecentlyPlayedViewModel_Factory implements Factory<RecentlyPlayedViewModel> {
  private final Provider<GetUserFromDatabaseUseCase> getUserFromDatabaseUseCaseProvider;

  private final Provider<GetRecentlyPlayedUseCase> getRecentlyPlayedUseCaseProvider;

  public RecentlyPlayedViewModel_Factory(
      Provider<GetUserFromDatabaseUseCase> getUserFromDatabaseUseCaseProvider,
      Provider<GetRecentlyPlayedUseCase> getRecentlyPlayedUseCaseProvider) {
    this.getUserFromDatabaseUseCaseProvider = getUserFromDatabaseUseCaseProvider;
    this.getRecentlyPlayedUseCaseProvider = getRecentlyPlayedUseCaseProvider;
  }

  @Override
  public RecentlyPlayedViewModel get() {
    // Both providers are read on every call, so whether two view models share a use case depends
    // on how those providers are scoped.
    return newInstance(getUserFromDatabaseUseCaseProvider.get(), getRecentlyPlayedUseCaseProvider.get());
  }

  public static RecentlyPlayedViewModel_Factory create(
      Provider<GetUserFromDatabaseUseCase> getUserFromDatabaseUseCaseProvider,
      Provider<GetRecentlyPlayedUseCase> getRecentlyPlayedUseCaseProvider) {
    return new RecentlyPlayedViewModel_Factory(getUserFromDatabaseUseCaseProvider, getRecentlyPlayedUseCaseProvider);
  }

  /**
   * Static entry point that takes ready use cases, so callers can build the view model without any
   * providers.
   */
  public static RecentlyPlayedViewModel newInstance(
      GetUserFromDatabaseUseCase getUserFromDatabaseUseCase,
      GetRecentlyPlayedUseCase getRecentlyPlayedUseCase) {
    return new RecentlyPlayedViewModel(getUserFromDatabaseUseCase, getRecentlyPlayedUseCase);
  }
}
