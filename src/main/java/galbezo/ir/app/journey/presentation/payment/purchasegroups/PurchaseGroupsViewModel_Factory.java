/*
 * Builds PurchaseGroupsViewModel instances for Dagger from two providers, one for GetGroupsUseCase
 * and one for GetGroupsMoreItemsUseCase. Each get() resolves both providers and passes the results
 * to newInstance, which calls the view model constructor. create() builds a new factory from the
 * same two providers.
 */
package galbezo.ir.app.journey.presentation.payment.purchasegroups;

import galbezo.ir.app.journey.domain.usecase.group.GetGroupsMoreItemsUseCase;
import galbezo.ir.app.journey.domain.usecase.group.GetGroupsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PurchaseGroupsViewModel_Factory implements Factory<PurchaseGroupsViewModel> {
  private final Provider<GetGroupsUseCase> getGroupsUseCaseProvider;

  private final Provider<GetGroupsMoreItemsUseCase> getGroupsMoreItemsUseCaseProvider;

  public PurchaseGroupsViewModel_Factory(Provider<GetGroupsUseCase> getGroupsUseCaseProvider,
      Provider<GetGroupsMoreItemsUseCase> getGroupsMoreItemsUseCaseProvider) {
    this.getGroupsUseCaseProvider = getGroupsUseCaseProvider;
    this.getGroupsMoreItemsUseCaseProvider = getGroupsMoreItemsUseCaseProvider;
  }

  @Override
  public PurchaseGroupsViewModel get() {
    // The groups provider is resolved before the more-items provider because Java evaluates
    // arguments left to right. An exception in the first provider means the second is never asked.
    return newInstance(getGroupsUseCaseProvider.get(), getGroupsMoreItemsUseCaseProvider.get());
  }

  public static PurchaseGroupsViewModel_Factory create(
      Provider<GetGroupsUseCase> getGroupsUseCaseProvider,
      Provider<GetGroupsMoreItemsUseCase> getGroupsMoreItemsUseCaseProvider) {
    // Returns a new factory on each call.
    return new PurchaseGroupsViewModel_Factory(getGroupsUseCaseProvider, getGroupsMoreItemsUseCaseProvider);
  }

  public static PurchaseGroupsViewModel newInstance(GetGroupsUseCase getGroupsUseCase,
      GetGroupsMoreItemsUseCase getGroupsMoreItemsUseCase) {
    return new PurchaseGroupsViewModel(getGroupsUseCase, getGroupsMoreItemsUseCase);
  }
}
