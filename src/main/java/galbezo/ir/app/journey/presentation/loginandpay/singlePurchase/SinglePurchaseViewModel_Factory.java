/*
 * Builds SinglePurchaseViewModel instances for Dagger. The factory holds one provider per
 * constructor dependency. Each get() takes whatever every provider returns and hands the three
 * values to newInstance, which calls the view model constructor. create() is how the component
 * wires the providers in, while newInstance lets code that already has the three use cases build
 * the view model directly.
 */
package galbezo.ir.app.journey.presentation.loginandpay.singlePurchase;

import galbezo.ir.app.journey.domain.usecase.smart.SubscribeSongCutUseCase;
import galbezo.ir.app.journey.domain.usecase.user.GetSinglePurchaseMonthPriceUseCase;
import galbezo.ir.app.journey.domain.usecase.user.GetUgcMonthPriceUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SinglePurchaseViewModel_Factory implements Factory<SinglePurchaseViewModel> {
  /**
   * Providers are stored rather than use cases, so dependencies are resolved when get() runs, not
   * when the factory is built.
   */
  private final Provider<SubscribeSongCutUseCase> subscribeSongCutUseCaseProvider;

  private final Provider<GetUgcMonthPriceUseCase> getUgcMonthPriceUseCaseProvider;

  private final Provider<GetSinglePurchaseMonthPriceUseCase> getSingleMonthPriceUseCaseProvider;

  public SinglePurchaseViewModel_Factory(
      Provider<SubscribeSongCutUseCase> subscribeSongCutUseCaseProvider,
      Provider<GetUgcMonthPriceUseCase> getUgcMonthPriceUseCaseProvider,
      Provider<GetSinglePurchaseMonthPriceUseCase> getSingleMonthPriceUseCaseProvider) {
    this.subscribeSongCutUseCaseProvider = subscribeSongCutUseCaseProvider;
    this.getUgcMonthPriceUseCaseProvider = getUgcMonthPriceUseCaseProvider;
    this.getSingleMonthPriceUseCaseProvider = getSingleMonthPriceUseCaseProvider;
  }

  @Override
  public SinglePurchaseViewModel get() {
    // Java evaluates arguments left to right, so the providers are queried in the constructor's
    // order: song-cut subscription, UGC month price, then single-purchase month price.
    return newInstance(subscribeSongCutUseCaseProvider.get(), getUgcMonthPriceUseCaseProvider.get(), getSingleMonthPriceUseCaseProvider.get());
  }

  public static SinglePurchaseViewModel_Factory create(
      Provider<SubscribeSongCutUseCase> subscribeSongCutUseCaseProvider,
      Provider<GetUgcMonthPriceUseCase> getUgcMonthPriceUseCaseProvider,
      Provider<GetSinglePurchaseMonthPriceUseCase> getSingleMonthPriceUseCaseProvider) {
    return new SinglePurchaseViewModel_Factory(subscribeSongCutUseCaseProvider, getUgcMonthPriceUseCaseProvider, getSingleMonthPriceUseCaseProvider);
  }

  /**
   * Does no null checks; whatever the caller passes goes straight to the constructor.
   */
  public static SinglePurchaseViewModel newInstance(SubscribeSongCutUseCase subscribeSongCutUseCase,
      GetUgcMonthPriceUseCase getUgcMonthPriceUseCase,
      GetSinglePurchaseMonthPriceUseCase getSingleMonthPriceUseCase) {
    return new SinglePurchaseViewModel(subscribeSongCutUseCase, getUgcMonthPriceUseCase, getSingleMonthPriceUseCase);
  }
}
