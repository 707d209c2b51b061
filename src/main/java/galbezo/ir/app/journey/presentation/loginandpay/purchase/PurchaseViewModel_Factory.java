/*
 * Builds PurchaseViewModel instances from two stored providers. get() takes one value from each
 * provider and passes them to newInstance, which calls the PurchaseViewModel constructor. create()
 * is a static shortcut for the constructor.
 */
package galbezo.ir.app.journey.presentation.loginandpay.purchase;

import galbezo.ir.app.journey.domain.usecase.profile.ConsumePurchaseUseCase;
import galbezo.ir.app.journey.domain.usecase.user.GetUserFromDatabaseUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PurchaseViewModel_Factory implements Factory<PurchaseViewModel> {
  private final Provider<ConsumePurchaseUseCase> consumePurchaseUseCaseProvider;

  private final Provider<GetUserFromDatabaseUseCase> getUserFromDatabaseUseCaseProvider;

  public PurchaseViewModel_Factory(
      Provider<ConsumePurchaseUseCase> consumePurchaseUseCaseProvider,
      Provider<GetUserFromDatabaseUseCase> getUserFromDatabaseUseCaseProvider) {
    this.consumePurchaseUseCaseProvider = consumePurchaseUseCaseProvider;
    this.getUserFromDatabaseUseCaseProvider = getUserFromDatabaseUseCaseProvider;
  }

  @Override
  public PurchaseViewModel get() {
    return newInstance(consumePurchaseUseCaseProvider.get(), getUserFromDatabaseUseCaseProvider.get());
  }

  public static PurchaseViewModel_Factory create(
      Provider<ConsumePurchaseUseCase> consumePurchaseUseCaseProvider,
      Provider<GetUserFromDatabaseUseCase> getUserFromDatabaseUseCaseProvider) {
    return new PurchaseViewModel_Factory(consumePurchaseUseCaseProvider, getUserFromDatabaseUseCaseProvider);
  }

  /**
   * Argument order matches the constructor and get(): the ConsumePurchaseUseCase comes first, then
   * the GetUserFromDatabaseUseCase.
   */
  public static PurchaseViewModel newInstance(ConsumePurchaseUseCase cpuc,
      GetUserFromDatabaseUseCase gufduc) {
    return new PurchaseViewModel(cpuc, gufduc);
  }
}
