/*
 * Creates DiscountViewModel instances for Dagger from two use-case providers; get resolves both
 * providers on each call and hands the results to newInstance, which calls the constructor, so
 * each call yields a new view model.
 */
package galbezo.ir.app.journey.presentation.loginandpay.discount;

import galbezo.ir.app.journey.presentation.payment.discount.DiscountViewModel;
import galbezo.ir.app.journey.domain.usecase.profile.ConsumeDiscountCodeUseCase;
import galbezo.ir.app.journey.domain.usecase.user.GetUserFromDatabaseUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The factory sits in this package but builds the DiscountViewModel imported from
 * payment.discount.
 */
public final class DiscountViewModel_Factory implements Factory<DiscountViewModel> {
  private final Provider<GetUserFromDatabaseUseCase> getUserFromDatabaseUseCaseProvider;

  private final Provider<ConsumeDiscountCodeUseCase> consumeDiscountCodeUseCaseProvider;

  /**
   * Providers are stored unchecked and only dereferenced inside get.
   */
  public DiscountViewModel_Factory(
      Provider<GetUserFromDatabaseUseCase> getUserFromDatabaseUseCaseProvider,
      Provider<ConsumeDiscountCodeUseCase> consumeDiscountCodeUseCaseProvider) {
    this.getUserFromDatabaseUseCaseProvider = getUserFromDatabaseUseCaseProvider;
    this.consumeDiscountCodeUseCaseProvider = consumeDiscountCodeUseCaseProvider;
  }

  @Override
  public DiscountViewModel get() {
    // Provider order matches the constructor: the user lookup first, then the discount-code
    // consumer; the two types differ, so a swap would not compile.
    return newInstance(getUserFromDatabaseUseCaseProvider.get(), consumeDiscountCodeUseCaseProvider.get());
  }

  public static DiscountViewModel_Factory create(
      Provider<GetUserFromDatabaseUseCase> getUserFromDatabaseUseCaseProvider,
      Provider<ConsumeDiscountCodeUseCase> consumeDiscountCodeUseCaseProvider) {
    return new DiscountViewModel_Factory(getUserFromDatabaseUseCaseProvider, consumeDiscountCodeUseCaseProvider);
  }

  public static DiscountViewModel newInstance(
      GetUserFromDatabaseUseCase getUserFromDatabaseUseCase,
      ConsumeDiscountCodeUseCase consumeDiscountCodeUseCase) {
    return new DiscountViewModel(getUserFromDatabaseUseCase, consumeDiscountCodeUseCase);
  }
}
