/*
 * Builds GroupsPurchaseViewModel instances for Dagger from a monthly-price use case and a
 * subscribe use case. The instance method get() pulls one of each from the two stored providers
 * and passes them to newInstance, which calls the view model constructor. create() only wraps the
 * two providers in a new factory, while newInstance serves callers that already hold both use
 * cases.
 */
package galbezo.ir.app.journey.presentation.groups.groupspurchase;

import galbezo.ir.app.journey.domain.usecase.group.SubscribeGroupCutUseCase;
import galbezo.ir.app.journey.domain.usecase.user.GetGroupsMonthPriceUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupsPurchaseViewModel_Factory implements Factory<GroupsPurchaseViewModel> {
  private final Provider<GetGroupsMonthPriceUseCase> getGroupsMonthPriceUseCaseProvider;

  private final Provider<SubscribeGroupCutUseCase> subscribeGroupCutUseCaseProvider;

  public GroupsPurchaseViewModel_Factory(
      Provider<GetGroupsMonthPriceUseCase> getGroupsMonthPriceUseCaseProvider,
      Provider<SubscribeGroupCutUseCase> subscribeGroupCutUseCaseProvider) {
    this.getGroupsMonthPriceUseCaseProvider = getGroupsMonthPriceUseCaseProvider;
    this.subscribeGroupCutUseCaseProvider = subscribeGroupCutUseCaseProvider;
  }

  @Override
  public GroupsPurchaseViewModel get() {
    // Both providers are queried on every call, so each call yields a new view model, and whether
    // its use cases are shared or fresh depends on the providers' scoping.
    return newInstance(getGroupsMonthPriceUseCaseProvider.get(), subscribeGroupCutUseCaseProvider.get());
  }

  public static GroupsPurchaseViewModel_Factory create(
      Provider<GetGroupsMonthPriceUseCase> getGroupsMonthPriceUseCaseProvider,
      Provider<SubscribeGroupCutUseCase> subscribeGroupCutUseCaseProvider) {
    return new GroupsPurchaseViewModel_Factory(getGroupsMonthPriceUseCaseProvider, subscribeGroupCutUseCaseProvider);
  }

  /**
   * Parameter order, price use case before subscribe use case, follows the view model constructor.
   */
  public static GroupsPurchaseViewModel newInstance(
      GetGroupsMonthPriceUseCase getGroupsMonthPriceUseCase,
      SubscribeGroupCutUseCase subscribeGroupCutUseCase) {
    return new GroupsPurchaseViewModel(getGroupsMonthPriceUseCase, subscribeGroupCutUseCase);
  }
}
