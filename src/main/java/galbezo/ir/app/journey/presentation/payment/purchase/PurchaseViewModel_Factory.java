/*
 * Builds PurchaseViewModel instances for Dagger. Each get() reads a purchase use case provider and
 * a user lookup use case provider and passes both values through newInstance to the view model
 * constructor.
 */
package galbezo.ir.app.journey.presentation.payment.purchase;

import galbezo.ir.app.journey.domain.usecase.profile.ConsumePurchaseUseCase;
import galbezo.ir.app.journey.domain.usecase.user.GetUserFromDatabaseUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PurchaseViewModel_Factory implements Factory<PurchaseViewModel> {
  private final Provider<ConsumePurchaseUseCase> consumePurchaseUseCaseProvider;

  /**
   * Read only inside get(), so each view model receives whatever this provider returns at that
   * moment.
   */
  private final Provider<GetUserFromDatabaseUseCase> getUserFromDatabaseUseCaseProvider;

  public PurchaseViewModel_Factory(
      Provider<ConsumePurchaseUseCase> consumePurchaseUseCaseProvider,
      Provider<GetUserFromDatabaseUseCase> getUserFromDatabaseUseCaseProvider) {
    this.consumePurchaseUseCaseProvider = consumePurchaseUseCaseProvider;
    this.getUserFromDatabaseUseCaseProvider = getUserFromDatabaseUseCaseProvider;
  }

  @Override
  public PurchaseViewModel get() {
    // The purchase use case comes first and the user lookup second, the reverse of the discount
    // factory. The order must follow the PurchaseViewModel constructor.
    return newInstance(consumePurchaseUseCaseProvider.get(), getUserFromDatabaseUseCaseProvider.get());
  }

  public static PurchaseViewModel_Factory create(
      Provider<ConsumePurchaseUseCase> consumePurchaseUseCaseProvider,
      Provider<GetUserFromDatabaseUseCase> getUserFromDatabaseUseCaseProvider) {
    return new PurchaseViewModel_Factory(consumePurchaseUseCaseProvider, getUserFromDatabaseUseCaseProvider);
  }

  /**
   * Static builder for callers that already hold both use cases.
   */
  public static PurchaseViewModel newInstance(ConsumePurchaseUseCase consumePurchaseUseCase,
      GetUserFromDatabaseUseCase getUserFromDatabaseUseCase) {
    return new PurchaseViewModel(consumePurchaseUseCase, getUserFromDatabaseUseCase);
  }
}
