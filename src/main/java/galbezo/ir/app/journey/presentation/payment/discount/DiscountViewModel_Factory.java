/*
 * Builds DiscountViewModel instances for Dagger. Each get() pulls a fresh value from both held
 * providers, a user lookup use case and a discount code use case, and passes them to newInstance,
 * which calls the view model constructor directly.
 */
package galbezo.ir.app.journey.presentation.payment.discount;

import galbezo.ir.app.journey.domain.usecase.profile.ConsumeDiscountCodeUseCase;
import galbezo.ir.app.journey.domain.usecase.user.GetUserFromDatabaseUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiscountViewModel_Factory implements Factory<DiscountViewModel> {
  /**
   * Both providers are read only inside get(), never in the constructor, so every view model gets
   * whatever the providers return at that moment.
   */
  private final Provider<GetUserFromDatabaseUseCase> getUserFromDatabaseUseCaseProvider;

  private final Provider<ConsumeDiscountCodeUseCase> consumeDiscountCodeUseCaseProvider;

  public DiscountViewModel_Factory(
      Provider<GetUserFromDatabaseUseCase> getUserFromDatabaseUseCaseProvider,
      Provider<ConsumeDiscountCodeUseCase> consumeDiscountCodeUseCaseProvider) {
    this.getUserFromDatabaseUseCaseProvider = getUserFromDatabaseUseCaseProvider;
    this.consumeDiscountCodeUseCaseProvider = consumeDiscountCodeUseCaseProvider;
  }

  @Override
  public DiscountViewModel get() {
    // Argument order must match the DiscountViewModel constructor: user lookup first, then
    // discount code consumption.
    return newInstance(getUserFromDatabaseUseCaseProvider.get(), consumeDiscountCodeUseCaseProvider.get());
  }

  public static DiscountViewModel_Factory create(
      Provider<GetUserFromDatabaseUseCase> getUserFromDatabaseUseCaseProvider,
      Provider<ConsumeDiscountCodeUseCase> consumeDiscountCodeUseCaseProvider) {
    return new DiscountViewModel_Factory(getUserFromDatabaseUseCaseProvider, consumeDiscountCodeUseCaseProvider);
  }

  /**
   * Static path for callers that already hold both use cases and need no providers.
   */
  public static DiscountViewModel newInstance(GetUserFromDatabaseUseCase getUserFromDatabaseUseCase,
      ConsumeDiscountCodeUseCase consumeDiscountCodeUseCase) {
    return new DiscountViewModel(getUserFromDatabaseUseCase, consumeDiscountCodeUseCase);
  }
}
