/*
 * Builds SubscriptionHistoryListViewModel instances for Dagger from three use-case providers. The
 * stored providers are asked for values on each get call, and the results go to newInstance, which
 * calls the view model constructor. Nothing is cached, so sharing of the use cases depends on each
 * provider's binding.
 */
package galbezo.ir.app.journey.presentation.profile.history.subscriptionhistory;

import galbezo.ir.app.journey.domain.usecase.normal.normalcut.GetSongCutDetailsUseCase;
import galbezo.ir.app.journey.domain.usecase.profile.GetRbtPurchaseLoadMoreUseCase;
import galbezo.ir.app.journey.domain.usecase.profile.GetSubscriptionHistoryUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubscriptionHistoryListViewModel_Factory implements Factory<SubscriptionHistoryListViewModel> {
  /**
   * Held as providers rather than values, so every get call resolves each dependency again.
   */
  private final Provider<GetSubscriptionHistoryUseCase> getSubscriptionHistoryUseCaseProvider;

  private final Provider<GetRbtPurchaseLoadMoreUseCase> getRbtPurchaseLoadMoreUseCaseProvider;

  private final Provider<GetSongCutDetailsUseCase> getSongCutDetailsUseCaseProvider;

  public SubscriptionHistoryListViewModel_Factory(
      Provider<GetSubscriptionHistoryUseCase> getSubscriptionHistoryUseCaseProvider,
      Provider<GetRbtPurchaseLoadMoreUseCase> getRbtPurchaseLoadMoreUseCaseProvider,
      Provider<GetSongCutDetailsUseCase> getSongCutDetailsUseCaseProvider) {
    this.getSubscriptionHistoryUseCaseProvider = getSubscriptionHistoryUseCaseProvider;
    this.getRbtPurchaseLoadMoreUseCaseProvider = getRbtPurchaseLoadMoreUseCaseProvider;
    this.getSongCutDetailsUseCaseProvider = getSongCutDetailsUseCaseProvider;
  }

  @Override
  public SubscriptionHistoryListViewModel get() {
    // Argument order must match the view model constructor: subscription history, then load-more,
    // then song-cut details. Each call produces a new view model.
    return newInstance(getSubscriptionHistoryUseCaseProvider.get(), getRbtPurchaseLoadMoreUseCaseProvider.get(), getSongCutDetailsUseCaseProvider.get());
  }

  /**
   * Static alternative to the constructor that keeps the same three providers without reading
   * them.
   */
  public static SubscriptionHistoryListViewModel_Factory create(
      Provider<GetSubscriptionHistoryUseCase> getSubscriptionHistoryUseCaseProvider,
      Provider<GetRbtPurchaseLoadMoreUseCase> getRbtPurchaseLoadMoreUseCaseProvider,
      Provider<GetSongCutDetailsUseCase> getSongCutDetailsUseCaseProvider) {
    return new SubscriptionHistoryListViewModel_Factory(getSubscriptionHistoryUseCaseProvider, getRbtPurchaseLoadMoreUseCaseProvider, getSongCutDetailsUseCaseProvider);
  }

  /**
   * Builds the view model directly from instances already obtained, skipping the providers.
   */
  public static SubscriptionHistoryListViewModel newInstance(
      GetSubscriptionHistoryUseCase getSubscriptionHistoryUseCase,
      GetRbtPurchaseLoadMoreUseCase getRbtPurchaseLoadMoreUseCase,
      GetSongCutDetailsUseCase getSongCutDetailsUseCase) {
    return new SubscriptionHistoryListViewModel(getSubscriptionHistoryUseCase, getRbtPurchaseLoadMoreUseCase, getSongCutDetailsUseCase);
  }
}
