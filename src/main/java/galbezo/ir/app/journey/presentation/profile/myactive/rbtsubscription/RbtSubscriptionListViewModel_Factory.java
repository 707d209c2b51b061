/*
 * Builds RbtSubscriptionListViewModel instances for dependency injection from six use-case
 * providers. The constructor or create() stores the providers. Each get() call takes one object
 * from every provider and passes them, in a fixed order, to newInstance, which calls the
 * view-model constructor. Nothing is cached here, so every get() yields a new view model. Whether
 * the use cases themselves are shared depends on the providers passed in.
 */
package galbezo.ir.app.journey.presentation.profile.myactive.rbtsubscription;

import galbezo.ir.app.journey.domain.usecase.normal.normalcut.GetSongCutDetailsUseCase;
import galbezo.ir.app.journey.domain.usecase.profile.DeleteRbtPurchaseUseCase;
import galbezo.ir.app.journey.domain.usecase.profile.GetActivePackageUseCase;
import galbezo.ir.app.journey.domain.usecase.profile.GetActiveRbtSubscriptionsUseCase;
import galbezo.ir.app.journey.domain.usecase.profile.GetRbtPurchaseLoadMoreUseCase;
import galbezo.ir.app.journey.domain.usecase.profile.ToggleRbtPurchaseUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds one Provider for each view-model constructor parameter. The fields are final and set once,
 * so one factory can serve any number of get() calls.
 */
public final class RbtSubscriptionListViewModel_Factory implements Factory<RbtSubscriptionListViewModel> {
  private final Provider<GetActivePackageUseCase> getActivePackageUseCaseProvider;

  private final Provider<GetActiveRbtSubscriptionsUseCase> getActiveRbtSubscriptionsUseCaseProvider;

  private final Provider<GetRbtPurchaseLoadMoreUseCase> getRbtPurchaseLoadMoreUseCaseProvider;

  private final Provider<DeleteRbtPurchaseUseCase> deleteRbtPurchaseUseCaseProvider;

  private final Provider<GetSongCutDetailsUseCase> getSongCutDetailsUseCaseProvider;

  private final Provider<ToggleRbtPurchaseUseCase> toggleRbtPurchaseUseCaseProvider;

  /**
   * Providers are stored as given, with no null checks. A null provider only shows up as a
   * NullPointerException when get() later calls it.
   */
  public RbtSubscriptionListViewModel_Factory(
      Provider<GetActivePackageUseCase> getActivePackageUseCaseProvider,
      Provider<GetActiveRbtSubscriptionsUseCase> getActiveRbtSubscriptionsUseCaseProvider,
      Provider<GetRbtPurchaseLoadMoreUseCase> getRbtPurchaseLoadMoreUseCaseProvider,
      Provider<DeleteRbtPurchaseUseCase> deleteRbtPurchaseUseCaseProvider,
      Provider<GetSongCutDetailsUseCase> getSongCutDetailsUseCaseProvider,
      Provider<ToggleRbtPurchaseUseCase> toggleRbtPurchaseUseCaseProvider) {
    this.getActivePackageUseCaseProvider = getActivePackageUseCaseProvider;
    this.getActiveRbtSubscriptionsUseCaseProvider = getActiveRbtSubscriptionsUseCaseProvider;
    this.getRbtPurchaseLoadMoreUseCaseProvider = getRbtPurchaseLoadMoreUseCaseProvider;
    this.deleteRbtPurchaseUseCaseProvider = deleteRbtPurchaseUseCaseProvider;
    this.getSongCutDetailsUseCaseProvider = getSongCutDetailsUseCaseProvider;
    this.toggleRbtPurchaseUseCaseProvider = toggleRbtPurchaseUseCaseProvider;
  }

  @Override
  public RbtSubscriptionListViewModel get() {
    // Providers are resolved in the order of the RbtSubscriptionListViewModel constructor
    // parameters. All six types differ, so reordering them here fails to compile rather than
    // silently passing the wrong use case.
    return newInstance(getActivePackageUseCaseProvider.get(), getActiveRbtSubscriptionsUseCaseProvider.get(), getRbtPurchaseLoadMoreUseCaseProvider.get(), deleteRbtPurchaseUseCaseProvider.get(), getSongCutDetailsUseCaseProvider.get(), toggleRbtPurchaseUseCaseProvider.get());
  }

  /**
   * Static counterpart of the constructor that returns a new factory on every call, unlike this
   * package's key-set factory, which hands out one shared instance.
   */
  public static RbtSubscriptionListViewModel_Factory create(
      Provider<GetActivePackageUseCase> getActivePackageUseCaseProvider,
      Provider<GetActiveRbtSubscriptionsUseCase> getActiveRbtSubscriptionsUseCaseProvider,
      Provider<GetRbtPurchaseLoadMoreUseCase> getRbtPurchaseLoadMoreUseCaseProvider,
      Provider<DeleteRbtPurchaseUseCase> deleteRbtPurchaseUseCaseProvider,
      Provider<GetSongCutDetailsUseCase> getSongCutDetailsUseCaseProvider,
      Provider<ToggleRbtPurchaseUseCase> toggleRbtPurchaseUseCaseProvider) {
    return new RbtSubscriptionListViewModel_Factory(getActivePackageUseCaseProvider, getActiveRbtSubscriptionsUseCaseProvider, getRbtPurchaseLoadMoreUseCaseProvider, deleteRbtPurchaseUseCaseProvider, getSongCutDetailsUseCaseProvider, toggleRbtPurchaseUseCaseProvider);
  }

  /**
   * Constructs the view model directly from use cases that are already resolved, with no providers
   * involved. get() delegates here, so both paths run the same constructor call.
   */
  public static RbtSubscriptionListViewModel newInstance(
      GetActivePackageUseCase getActivePackageUseCase,
      GetActiveRbtSubscriptionsUseCase getActiveRbtSubscriptionsUseCase,
      GetRbtPurchaseLoadMoreUseCase getRbtPurchaseLoadMoreUseCase,
      DeleteRbtPurchaseUseCase deleteRbtPurchaseUseCase,
      GetSongCutDetailsUseCase getSongCutDetailsUseCase,
      ToggleRbtPurchaseUseCase toggleRbtPurchaseUseCase) {
    return new RbtSubscriptionListViewModel(getActivePackageUseCase, getActiveRbtSubscriptionsUseCase, getRbtPurchaseLoadMoreUseCase, deleteRbtPurchaseUseCase, getSongCutDetailsUseCase, toggleRbtPurchaseUseCase);
  }
}
