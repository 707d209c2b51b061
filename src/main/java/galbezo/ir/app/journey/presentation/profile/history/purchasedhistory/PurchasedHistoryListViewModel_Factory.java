/*
 * Builds PurchasedHistoryListViewModel instances for Dagger from four use-case providers. The
 * constructor, or create, stores the providers. Each get call asks every provider for a value and
 * passes the four results to newInstance, which calls the view model constructor. Nothing is
 * cached here, so whether the use cases are shared between view models depends on each provider's
 * own binding.
 */
package galbezo.ir.app.journey.presentation.profile.history.purchasedhistory;

import galbezo.ir.app.journey.domain.usecase.normal.normalcut.GetSongCutDetailsUseCase;
import galbezo.ir.app.journey.domain.usecase.normal.track.GetTrackDetailUseCase;
import galbezo.ir.app.journey.domain.usecase.profile.GetPurchasedHistoryUseCase;
import galbezo.ir.app.journey.domain.usecase.profile.GetRbtPurchaseLoadMoreUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PurchasedHistoryListViewModel_Factory implements Factory<PurchasedHistoryListViewModel> {
  /**
   * Providers are kept rather than their values, so each get call resolves the dependencies again.
   */
  private final Provider<GetPurchasedHistoryUseCase> getPurchasedHistoryUseCaseProvider;

  private final Provider<GetRbtPurchaseLoadMoreUseCase> getRbtPurchaseLoadMoreUseCaseProvider;

  private final Provider<GetSongCutDetailsUseCase> getSongCutDetailsUseCaseProvider;

  private final Provider<GetTrackDetailUseCase> getTrackDetailUseCaseProvider;

  public PurchasedHistoryListViewModel_Factory(
      Provider<GetPurchasedHistoryUseCase> getPurchasedHistoryUseCaseProvider,
      Provider<GetRbtPurchaseLoadMoreUseCase> getRbtPurchaseLoadMoreUseCaseProvider,
      Provider<GetSongCutDetailsUseCase> getSongCutDetailsUseCaseProvider,
      Provider<GetTrackDetailUseCase> getTrackDetailUseCaseProvider) {
    this.getPurchasedHistoryUseCaseProvider = getPurchasedHistoryUseCaseProvider;
    this.getRbtPurchaseLoadMoreUseCaseProvider = getRbtPurchaseLoadMoreUseCaseProvider;
    this.getSongCutDetailsUseCaseProvider = getSongCutDetailsUseCaseProvider;
    this.getTrackDetailUseCaseProvider = getTrackDetailUseCaseProvider;
  }

  @Override
  public PurchasedHistoryListViewModel get() {
    // Providers are queried in the same order as the view model constructor's parameters:
    // purchased history, load-more, song-cut details, then track detail. Each call returns a new
    // view model.
    return newInstance(getPurchasedHistoryUseCaseProvider.get(), getRbtPurchaseLoadMoreUseCaseProvider.get(), getSongCutDetailsUseCaseProvider.get(), getTrackDetailUseCaseProvider.get());
  }

  /**
   * Static alternative to the constructor that wraps the same four providers without reading them.
   */
  public static PurchasedHistoryListViewModel_Factory create(
      Provider<GetPurchasedHistoryUseCase> getPurchasedHistoryUseCaseProvider,
      Provider<GetRbtPurchaseLoadMoreUseCase> getRbtPurchaseLoadMoreUseCaseProvider,
      Provider<GetSongCutDetailsUseCase> getSongCutDetailsUseCaseProvider,
      Provider<GetTrackDetailUseCase> getTrackDetailUseCaseProvider) {
    return new PurchasedHistoryListViewModel_Factory(getPurchasedHistoryUseCaseProvider, getRbtPurchaseLoadMoreUseCaseProvider, getSongCutDetailsUseCaseProvider, getTrackDetailUseCaseProvider);
  }

  /**
   * Builds the view model straight from use cases already in hand, skipping the providers.
   */
  public static PurchasedHistoryListViewModel newInstance(
      GetPurchasedHistoryUseCase getPurchasedHistoryUseCase,
      GetRbtPurchaseLoadMoreUseCase getRbtPurchaseLoadMoreUseCase,
      GetSongCutDetailsUseCase getSongCutDetailsUseCase, GetTrackDetailUseCase getTrackDetailUseCase) {
    return new PurchasedHistoryListViewModel(getPurchasedHistoryUseCase, getRbtPurchaseLoadMoreUseCase, getSongCutDetailsUseCase, getTrackDetailUseCase);
  }
}
