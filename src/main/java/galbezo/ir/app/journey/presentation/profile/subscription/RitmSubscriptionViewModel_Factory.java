/*
 * Builds RitmSubscriptionViewModel instances for Dagger from a provider of the user subscriptions
 * use case, which it holds and asks for a value on each get call. The static create and
 * newInstance methods let callers build the factory or the view model directly, without going
 * through get.
 */
package galbezo.ir.app.journey.presentation.profile.subscription;

import galbezo.ir.app.journey.domain.usecase.profile.GetUserRythmSubscriptionsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RitmSubscriptionViewModel_Factory implements Factory<RitmSubscriptionViewModel> {
  private final Provider<GetUserRythmSubscriptionsUseCase> getUserRythmSubscriptionsUseCaseProvider;

  public RitmSubscriptionViewModel_Factory(
      Provider<GetUserRythmSubscriptionsUseCase> getUserRythmSubscriptionsUseCaseProvider) {
    this.getUserRythmSubscriptionsUseCaseProvider = getUserRythmSubscriptionsUseCaseProvider;
  }

  @Override
  public RitmSubscriptionViewModel get() {
    // The provider is consulted on every call, so whether view models share one use case depends
    // entirely on how that provider is scoped.
    return newInstance(getUserRythmSubscriptionsUseCaseProvider.get());
  }

  public static RitmSubscriptionViewModel_Factory create(
      Provider<GetUserRythmSubscriptionsUseCase> getUserRythmSubscriptionsUseCaseProvider) {
    return new RitmSubscriptionViewModel_Factory(getUserRythmSubscriptionsUseCaseProvider);
  }

  public static RitmSubscriptionViewModel newInstance(
      GetUserRythmSubscriptionsUseCase getUserRythmSubscriptionsUseCase) {
    return new RitmSubscriptionViewModel(getUserRythmSubscriptionsUseCase);
  }
}
