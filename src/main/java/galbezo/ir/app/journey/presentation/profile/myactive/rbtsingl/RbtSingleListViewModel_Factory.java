/*
 * Builds RbtSingleListViewModel instances for Dagger from six providers. They supply use cases for
 * reading, loading more, deleting and toggling RBT purchases, plus song-cut and track details. The
 * constructor or create() only stores the providers. Each get() pulls one instance from every
 * provider and hands them to newInstance, which calls the view model constructor. Nothing is
 * cached between calls, so each get() builds a new view model.
 */
package galbezo.ir.app.journey.presentation.profile.myactive.rbtsingl;

import galbezo.ir.app.journey.domain.usecase.normal.normalcut.GetSongCutDetailsUseCase;
import galbezo.ir.app.journey.domain.usecase.normal.track.GetTrackDetailUseCase;
import galbezo.ir.app.journey.domain.usecase.profile.DeleteRbtPurchaseUseCase;
import galbezo.ir.app.journey.domain.usecase.profile.GetRbtPurchaseLoadMoreUseCase;
import galbezo.ir.app.journey.domain.usecase.profile.GetRbtPurchaseUseCase;
import galbezo.ir.app.journey.domain.usecase.profile.ToggleRbtPurchaseUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RbtSingleListViewModel_Factory implements Factory<RbtSingleListViewModel> {
  /**
   * Providers are held rather than use-case instances, so resolution is deferred until a view
   * model is actually requested.
   */
  private final Provider<GetRbtPurchaseUseCase> getRbtPurchaseUseCaseProvider;

  private final Provider<GetRbtPurchaseLoadMoreUseCase> getRbtPurchaseLoadMoreUseCaseProvider;

  private final Provider<DeleteRbtPurchaseUseCase> deleteRbtPurchaseUseCaseProvider;

  private final Provider<GetSongCutDetailsUseCase> getSongCutDetailsUseCaseProvider;

  private final Provider<GetTrackDetailUseCase> getTrackDetailUseCaseProvider;

  private final Provider<ToggleRbtPurchaseUseCase> toggleRbtPurchaseUseCaseProvider;

  public RbtSingleListViewModel_Factory(
      Provider<GetRbtPurchaseUseCase> getRbtPurchaseUseCaseProvider,
      Provider<GetRbtPurchaseLoadMoreUseCase> getRbtPurchaseLoadMoreUseCaseProvider,
      Provider<DeleteRbtPurchaseUseCase> deleteRbtPurchaseUseCaseProvider,
      Provider<GetSongCutDetailsUseCase> getSongCutDetailsUseCaseProvider,
      Provider<GetTrackDetailUseCase> getTrackDetailUseCaseProvider,
      Provider<ToggleRbtPurchaseUseCase> toggleRbtPurchaseUseCaseProvider) {
    this.getRbtPurchaseUseCaseProvider = getRbtPurchaseUseCaseProvider;
    this.getRbtPurchaseLoadMoreUseCaseProvider = getRbtPurchaseLoadMoreUseCaseProvider;
    this.deleteRbtPurchaseUseCaseProvider = deleteRbtPurchaseUseCaseProvider;
    this.getSongCutDetailsUseCaseProvider = getSongCutDetailsUseCaseProvider;
    this.getTrackDetailUseCaseProvider = getTrackDetailUseCaseProvider;
    this.toggleRbtPurchaseUseCaseProvider = toggleRbtPurchaseUseCaseProvider;
  }

  @Override
  public RbtSingleListViewModel get() {
    // Arguments are evaluated left to right, so the providers are called in the same order as the
    // constructor parameters. If a provider throws, the view model is not built and the exception
    // reaches the caller of get().
    return newInstance(getRbtPurchaseUseCaseProvider.get(), getRbtPurchaseLoadMoreUseCaseProvider.get(), deleteRbtPurchaseUseCaseProvider.get(), getSongCutDetailsUseCaseProvider.get(), getTrackDetailUseCaseProvider.get(), toggleRbtPurchaseUseCaseProvider.get());
  }

  /**
   * Static factory method that only wraps the providers. It performs no lookups, so a missing or
   * failing binding surfaces later, at get().
   */
  public static RbtSingleListViewModel_Factory create(
      Provider<GetRbtPurchaseUseCase> getRbtPurchaseUseCaseProvider,
      Provider<GetRbtPurchaseLoadMoreUseCase> getRbtPurchaseLoadMoreUseCaseProvider,
      Provider<DeleteRbtPurchaseUseCase> deleteRbtPurchaseUseCaseProvider,
      Provider<GetSongCutDetailsUseCase> getSongCutDetailsUseCaseProvider,
      Provider<GetTrackDetailUseCase> getTrackDetailUseCaseProvider,
      Provider<ToggleRbtPurchaseUseCase> toggleRbtPurchaseUseCaseProvider) {
    return new RbtSingleListViewModel_Factory(getRbtPurchaseUseCaseProvider, getRbtPurchaseLoadMoreUseCaseProvider, deleteRbtPurchaseUseCaseProvider, getSongCutDetailsUseCaseProvider, getTrackDetailUseCaseProvider, toggleRbtPurchaseUseCaseProvider);
  }

  /**
   * The parameter order mirrors the RbtSingleListViewModel constructor. Each type is distinct, so
   * a reordering here or in the constructor fails to compile instead of silently swapping use
   * cases.
   */
  public static RbtSingleListViewModel newInstance(
      GetRbtPurchaseUseCase getRbtPurchaseUseCase,
      GetRbtPurchaseLoadMoreUseCase getRbtPurchaseLoadMoreUseCase,
      DeleteRbtPurchaseUseCase deleteRbtPurchaseUseCase,
      GetSongCutDetailsUseCase getSongCutDetailsUseCase,
      GetTrackDetailUseCase getTrackDetailUseCase,
      ToggleRbtPurchaseUseCase toggleRbtPurchaseUseCase) {
    // Each call creates a new view model with the given use cases; nothing here checks the
    // arguments for null.
    return new RbtSingleListViewModel(getRbtPurchaseUseCase, getRbtPurchaseLoadMoreUseCase, deleteRbtPurchaseUseCase, getSongCutDetailsUseCase, getTrackDetailUseCase, toggleRbtPurchaseUseCase);
  }
}
