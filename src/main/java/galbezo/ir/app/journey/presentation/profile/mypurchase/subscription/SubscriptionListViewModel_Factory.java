/*
 * Builds a SubscriptionListViewModel for Dagger by taking one object from each of three stored
 * providers and passing them to the view model's constructor. The providers are not asked for
 * anything until get() runs, and every get() call asks each provider again and returns a new view
 * model. create() is a static wrapper around the constructor. newInstance() performs the same
 * construction from use cases the caller already holds.
 */
package galbezo.ir.app.journey.presentation.profile.mypurchase.subscription;

import galbezo.ir.app.journey.domain.usecase.profile.CancelSubscriptionUseCase;
import galbezo.ir.app.journey.domain.usecase.profile.GetSubscriptionUseCase;
import galbezo.ir.app.journey.domain.usecase.user.GetUserFromDatabaseUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubscriptionListViewModel_Factory implements Factory<SubscriptionListViewModel> {
  /**
   * Kept as a provider rather than a use case so that nothing is resolved until a view model is
   * actually built.
   */
  private final Provider<GetSubscriptionUseCase> getSubscriptionUseCaseProvider;

  private final Provider<CancelSubscriptionUseCase> cancelSubscriptionUseCaseProvider;

  private final Provider<GetUserFromDatabaseUseCase> getUserFromDatabaseUseCaseProvider;

  public SubscriptionListViewModel_Factory(
      Provider<GetSubscriptionUseCase> getSubscriptionUseCaseProvider,
      Provider<CancelSubscriptionUseCase> cancelSubscriptionUseCaseProvider,
      Provider<GetUserFromDatabaseUseCase> getUserFromDatabaseUseCaseProvider) {
    this.getSubscriptionUseCaseProvider = getSubscriptionUseCaseProvider;
    this.cancelSubscriptionUseCaseProvider = cancelSubscriptionUseCaseProvider;
    this.getUserFromDatabaseUseCaseProvider = getUserFromDatabaseUseCaseProvider;
  }

  @Override
  public SubscriptionListViewModel get() {
    // Providers are queried in constructor-parameter order: subscription use case, cancel use
    // case, then user use case; an exception from any of them propagates and no view model is
    // returned.
    return newInstance(getSubscriptionUseCaseProvider.get(), cancelSubscriptionUseCaseProvider.get(), getUserFromDatabaseUseCaseProvider.get());
  }

  public static SubscriptionListViewModel_Factory create(
      Provider<GetSubscriptionUseCase> getSubscriptionUseCaseProvider,
      Provider<CancelSubscriptionUseCase> cancelSubscriptionUseCaseProvider,
      Provider<GetUserFromDatabaseUseCase> getUserFromDatabaseUseCaseProvider) {
    return new SubscriptionListViewModel_Factory(getSubscriptionUseCaseProvider, cancelSubscriptionUseCaseProvider, getUserFromDatabaseUseCaseProvider);
  }

  public static SubscriptionListViewModel newInstance(GetSubscriptionUseCase getSubscriptionUseCase,
      CancelSubscriptionUseCase cancelSubscriptionUseCase,
      GetUserFromDatabaseUseCase getUserFromDatabaseUseCase) {
    // Argument order must match the SubscriptionListViewModel constructor; no null checks are made
    // here.
    return new SubscriptionListViewModel(getSubscriptionUseCase, cancelSubscriptionUseCase, getUserFromDatabaseUseCase);
  }
}
