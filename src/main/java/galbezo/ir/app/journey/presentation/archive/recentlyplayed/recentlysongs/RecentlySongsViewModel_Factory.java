/*
 * Creates RecentlySongsViewModel instances for Dagger from a single use case that reads the user
 * from the database. Each get call reads the stored provider once and hands the value to
 * newInstance, which calls the view model constructor. Both create and the public constructor only
 * wrap the provider.
 */
package galbezo.ir.app.journey.presentation.archive.recentlyplayed.recentlysongs;

import galbezo.ir.app.journey.domain.usecase.user.GetUserFromDatabaseUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecentlySongsViewModel_Factory implements Factory<RecentlySongsViewModel> {
  private final Provider<GetUserFromDatabaseUseCase> getUserFromDatabaseUseCaseProvider;

  public RecentlySongsViewModel_Factory(
      Provider<GetUserFromDatabaseUseCase> getUserFromDatabaseUseCaseProvider) {
    this.getUserFromDatabaseUseCaseProvider = getUserFromDatabaseUseCaseProvider;
  }

  @Override
  public RecentlySongsViewModel get() {
    return newInstance(getUserFromDatabaseUseCaseProvider.get());
  }

  public static RecentlySongsViewModel_Factory create(
      Provider<GetUserFromDatabaseUseCase> getUserFromDatabaseUseCaseProvider) {
    return new RecentlySongsViewModel_Factory(getUserFromDatabaseUseCaseProvider);
  }

  /**
   * Usable without a provider when the use case is already at hand.
   */
  public static RecentlySongsViewModel newInstance(
      GetUserFromDatabaseUseCase getUserFromDatabaseUseCase) {
    return new RecentlySongsViewModel(getUserFromDatabaseUseCase);
  }
}
