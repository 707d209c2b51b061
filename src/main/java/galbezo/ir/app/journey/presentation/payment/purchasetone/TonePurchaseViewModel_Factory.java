/*
 * Builds TonePurchaseViewModel instances from seven providers. One provider supplies the
 * user-from-database use case. The other six supply monthly price use cases: Normal, Ugc and
 * Shared, each in an all variant and a group variant. The constructor and create only store the
 * providers, so nothing is resolved until get runs. get calls each provider once and passes the
 * results to newInstance, the only place that calls the view model constructor. As a result, every
 * get returns a new view model. Whether its use cases are shared objects depends on how the
 * providers themselves behave.
 */
package galbezo.ir.app.journey.presentation.payment.purchasetone;

import galbezo.ir.app.journey.domain.usecase.user.GetUserFromDatabaseUseCase;
import galbezo.ir.app.journey.domain.usecase.user.price.GetNormalAllMonthPriceUseCase;
import galbezo.ir.app.journey.domain.usecase.user.price.GetNormalGroupsMonthPriceUseCase;
import galbezo.ir.app.journey.domain.usecase.user.price.GetSharedAllMonthPriceUseCase;
import galbezo.ir.app.journey.domain.usecase.user.price.GetSharedGroupMonthPriceUseCase;
import galbezo.ir.app.journey.domain.usecase.user.price.GetUgcAllMonthPriceUseCase;
import galbezo.ir.app.journey.domain.usecase.user.price.GetUgcGroupsMonthPriceUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TonePurchaseViewModel_Factory implements Factory<TonePurchaseViewModel> {
  /**
   * The factory holds providers rather than values, so each get receives whatever the provider
   * returns at that moment.
   */
  private final Provider<GetUserFromDatabaseUseCase> getUserFromDatabaseUseCaseProvider;

  private final Provider<GetNormalAllMonthPriceUseCase> getNormalAllMonthPriceUseCaseProvider;

  private final Provider<GetNormalGroupsMonthPriceUseCase> getNormalGroupsMonthPriceUseCaseProvider;

  private final Provider<GetUgcAllMonthPriceUseCase> getUgcAllMonthPriceUseCaseProvider;

  private final Provider<GetUgcGroupsMonthPriceUseCase> getUgcGroupsMonthPriceUseCaseProvider;

  private final Provider<GetSharedAllMonthPriceUseCase> getSharedAllMonthPriceUseCaseProvider;

  private final Provider<GetSharedGroupMonthPriceUseCase> getSharedGroupMonthPriceUseCaseProvider;

  public TonePurchaseViewModel_Factory(
      Provider<GetUserFromDatabaseUseCase> getUserFromDatabaseUseCaseProvider,
      Provider<GetNormalAllMonthPriceUseCase> getNormalAllMonthPriceUseCaseProvider,
      Provider<GetNormalGroupsMonthPriceUseCase> getNormalGroupsMonthPriceUseCaseProvider,
      Provider<GetUgcAllMonthPriceUseCase> getUgcAllMonthPriceUseCaseProvider,
      Provider<GetUgcGroupsMonthPriceUseCase> getUgcGroupsMonthPriceUseCaseProvider,
      Provider<GetSharedAllMonthPriceUseCase> getSharedAllMonthPriceUseCaseProvider,
      Provider<GetSharedGroupMonthPriceUseCase> getSharedGroupMonthPriceUseCaseProvider) {
    this.getUserFromDatabaseUseCaseProvider = getUserFromDatabaseUseCaseProvider;
    this.getNormalAllMonthPriceUseCaseProvider = getNormalAllMonthPriceUseCaseProvider;
    this.getNormalGroupsMonthPriceUseCaseProvider = getNormalGroupsMonthPriceUseCaseProvider;
    this.getUgcAllMonthPriceUseCaseProvider = getUgcAllMonthPriceUseCaseProvider;
    this.getUgcGroupsMonthPriceUseCaseProvider = getUgcGroupsMonthPriceUseCaseProvider;
    this.getSharedAllMonthPriceUseCaseProvider = getSharedAllMonthPriceUseCaseProvider;
    this.getSharedGroupMonthPriceUseCaseProvider = getSharedGroupMonthPriceUseCaseProvider;
  }

  /**
   * The arguments follow newInstance's parameter order. All seven types are distinct, so a swapped
   * argument fails to compile. Adding a dependency means editing the fields, constructor, create,
   * get and newInstance together. For example, one get call triggers seven provider lookups and
   * one constructor call.
   */
  @Override
  public TonePurchaseViewModel get() {
    return newInstance(getUserFromDatabaseUseCaseProvider.get(), getNormalAllMonthPriceUseCaseProvider.get(), getNormalGroupsMonthPriceUseCaseProvider.get(), getUgcAllMonthPriceUseCaseProvider.get(), getUgcGroupsMonthPriceUseCaseProvider.get(), getSharedAllMonthPriceUseCaseProvider.get(), getSharedGroupMonthPriceUseCaseProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor. It returns a new factory on each call and
   * does no caching.
   */
  public static TonePurchaseViewModel_Factory create(
      Provider<GetUserFromDatabaseUseCase> getUserFromDatabaseUseCaseProvider,
      Provider<GetNormalAllMonthPriceUseCase> getNormalAllMonthPriceUseCaseProvider,
      Provider<GetNormalGroupsMonthPriceUseCase> getNormalGroupsMonthPriceUseCaseProvider,
      Provider<GetUgcAllMonthPriceUseCase> getUgcAllMonthPriceUseCaseProvider,
      Provider<GetUgcGroupsMonthPriceUseCase> getUgcGroupsMonthPriceUseCaseProvider,
      Provider<GetSharedAllMonthPriceUseCase> getSharedAllMonthPriceUseCaseProvider,
      Provider<GetSharedGroupMonthPriceUseCase> getSharedGroupMonthPriceUseCaseProvider) {
    return new TonePurchaseViewModel_Factory(getUserFromDatabaseUseCaseProvider, getNormalAllMonthPriceUseCaseProvider, getNormalGroupsMonthPriceUseCaseProvider, getUgcAllMonthPriceUseCaseProvider, getUgcGroupsMonthPriceUseCaseProvider, getSharedAllMonthPriceUseCaseProvider, getSharedGroupMonthPriceUseCaseProvider);
  }

  /**
   * The single construction point, shared with get. It can also be called with values that did not
   * come from providers.
   */
  public static TonePurchaseViewModel newInstance(
      GetUserFromDatabaseUseCase getUserFromDatabaseUseCase,
      GetNormalAllMonthPriceUseCase getNormalAllMonthPriceUseCase,
      GetNormalGroupsMonthPriceUseCase getNormalGroupsMonthPriceUseCase,
      GetUgcAllMonthPriceUseCase getUgcAllMonthPriceUseCase,
      GetUgcGroupsMonthPriceUseCase getUgcGroupsMonthPriceUseCase,
      GetSharedAllMonthPriceUseCase getSharedAllMonthPriceUseCase,
      GetSharedGroupMonthPriceUseCase getSharedGroupMonthPriceUseCase) {
    return new TonePurchaseViewModel(getUserFromDatabaseUseCase, getNormalAllMonthPriceUseCase, getNormalGroupsMonthPriceUseCase, getUgcAllMonthPriceUseCase, getUgcGroupsMonthPriceUseCase, getSharedAllMonthPriceUseCase, getSharedGroupMonthPriceUseCase);
  }
}
