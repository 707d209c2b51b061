/*
 * Builds PurchaseConfirmViewModel instances for Dagger from seven use-case providers. The
 * providers are stored once at construction. Each get() call asks every provider for its current
 * instance in a fixed order and hands them to newInstance, which calls the view model constructor.
 * create() is the static way to build the factory, and newInstance lets callers build a view model
 * directly from use cases they already hold. Between get() calls the factory keeps nothing but the
 * providers, so whether two view models share a use-case object depends on how each provider is
 * scoped.
 */
package galbezo.ir.app.journey.presentation.payment.purchaseconfirm;

import galbezo.ir.app.journey.domain.usecase.group.SubscribeGroupCutUseCase;
import galbezo.ir.app.journey.domain.usecase.normal.track.SubscribeTrackUseCase;
import galbezo.ir.app.journey.domain.usecase.smart.pishvaz.CreateManualCutUseCase;
import galbezo.ir.app.journey.domain.usecase.smart.subscribe.SubscribeNormalCutUseCase;
import galbezo.ir.app.journey.domain.usecase.smart.subscribe.SubscribeShareCutUseCase;
import galbezo.ir.app.journey.domain.usecase.smart.subscribe.SubscribeShareGroupedCutUseCase;
import galbezo.ir.app.journey.domain.usecase.smart.subscribe.SubscribeSongCutUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PurchaseConfirmViewModel_Factory implements Factory<PurchaseConfirmViewModel> {
  /**
   * Each provider field is final and set once in the constructor; the factory never caches what
   * the providers return.
   */
  private final Provider<SubscribeTrackUseCase> subscribeTrackUseCaseProvider;

  private final Provider<SubscribeShareCutUseCase> subscribeShareCutUseCaseProvider;

  private final Provider<SubscribeShareGroupedCutUseCase> subscribeShareGroupedCutUseCaseProvider;

  private final Provider<SubscribeNormalCutUseCase> subscribeNormalCutUseCaseProvider;

  private final Provider<SubscribeSongCutUseCase> subscribeSongCutUseCaseProvider;

  private final Provider<SubscribeGroupCutUseCase> subscribeGroupCutUseCaseProvider;

  private final Provider<CreateManualCutUseCase> createManualCutUseCaseProvider;

  /**
   * Takes the providers in the same order that newInstance takes its use cases. Each parameter has
   * a distinct type, so two arguments cannot be swapped without a compile error. Adding a
   * dependency means changing the constructor, create, get and newInstance together.
   */
  public PurchaseConfirmViewModel_Factory(
      Provider<SubscribeTrackUseCase> subscribeTrackUseCaseProvider,
      Provider<SubscribeShareCutUseCase> subscribeShareCutUseCaseProvider,
      Provider<SubscribeShareGroupedCutUseCase> subscribeShareGroupedCutUseCaseProvider,
      Provider<SubscribeNormalCutUseCase> subscribeNormalCutUseCaseProvider,
      Provider<SubscribeSongCutUseCase> subscribeSongCutUseCaseProvider,
      Provider<SubscribeGroupCutUseCase> subscribeGroupCutUseCaseProvider,
      Provider<CreateManualCutUseCase> createManualCutUseCaseProvider) {
    this.subscribeTrackUseCaseProvider = subscribeTrackUseCaseProvider;
    this.subscribeShareCutUseCaseProvider = subscribeShareCutUseCaseProvider;
    this.subscribeShareGroupedCutUseCaseProvider = subscribeShareGroupedCutUseCaseProvider;
    this.subscribeNormalCutUseCaseProvider = subscribeNormalCutUseCaseProvider;
    this.subscribeSongCutUseCaseProvider = subscribeSongCutUseCaseProvider;
    this.subscribeGroupCutUseCaseProvider = subscribeGroupCutUseCaseProvider;
    this.createManualCutUseCaseProvider = createManualCutUseCaseProvider;
  }

  @Override
  public PurchaseConfirmViewModel get() {
    // Java evaluates arguments left to right, so the providers are resolved from the track
    // provider first to the manual-cut provider last; an exception from one stops the later ones
    // and no view model is built.
    return newInstance(subscribeTrackUseCaseProvider.get(), subscribeShareCutUseCaseProvider.get(), subscribeShareGroupedCutUseCaseProvider.get(), subscribeNormalCutUseCaseProvider.get(), subscribeSongCutUseCaseProvider.get(), subscribeGroupCutUseCaseProvider.get(), createManualCutUseCaseProvider.get());
  }

  public static PurchaseConfirmViewModel_Factory create(
      Provider<SubscribeTrackUseCase> subscribeTrackUseCaseProvider,
      Provider<SubscribeShareCutUseCase> subscribeShareCutUseCaseProvider,
      Provider<SubscribeShareGroupedCutUseCase> subscribeShareGroupedCutUseCaseProvider,
      Provider<SubscribeNormalCutUseCase> subscribeNormalCutUseCaseProvider,
      Provider<SubscribeSongCutUseCase> subscribeSongCutUseCaseProvider,
      Provider<SubscribeGroupCutUseCase> subscribeGroupCutUseCaseProvider,
      Provider<CreateManualCutUseCase> createManualCutUseCaseProvider) {
    // Returns a new factory on every call; it does not reuse an earlier one.
    return new PurchaseConfirmViewModel_Factory(subscribeTrackUseCaseProvider, subscribeShareCutUseCaseProvider, subscribeShareGroupedCutUseCaseProvider, subscribeNormalCutUseCaseProvider, subscribeSongCutUseCaseProvider, subscribeGroupCutUseCaseProvider, createManualCutUseCaseProvider);
  }

  public static PurchaseConfirmViewModel newInstance(SubscribeTrackUseCase subscribeTrackUseCase,
      SubscribeShareCutUseCase subscribeShareCutUseCase,
      SubscribeShareGroupedCutUseCase subscribeShareGroupedCutUseCase,
      SubscribeNormalCutUseCase subscribeNormalCutUseCase,
      SubscribeSongCutUseCase subscribeSongCutUseCase,
      SubscribeGroupCutUseCase subscribeGroupCutUseCase,
      CreateManualCutUseCase createManualCutUseCase) {
    // Makes no null checks of its own, so what counts as valid input is decided by the
    // PurchaseConfirmViewModel constructor.
    return new PurchaseConfirmViewModel(subscribeTrackUseCase, subscribeShareCutUseCase, subscribeShareGroupedCutUseCase, subscribeNormalCutUseCase, subscribeSongCutUseCase, subscribeGroupCutUseCase, createManualCutUseCase);
  }
}
