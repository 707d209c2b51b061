/*
 * Builds TemplateDetailViewModel instances for Dagger. It holds one Provider for each constructor
 * dependency. Each get call asks every provider for a value and passes the three results to
 * newInstance, which calls the constructor. The static create method wraps the providers in a
 * factory. get may then be called any number of times, and each call yields a new view model.
 */
package galbezo.ir.app.journey.presentation.templatedetail;

import galbezo.ir.app.journey.domain.usecase.profile.GetActiveRythmSubUseCase;
import galbezo.ir.app.journey.domain.usecase.smart.instant.DeleteTemplateUseCase;
import galbezo.ir.app.journey.domain.usecase.smart.instant.SubscribeTemplateUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TemplateDetailViewModel_Factory implements Factory<TemplateDetailViewModel> {
  /**
   * Source of the subscribe use case. Each get call draws from it exactly once.
   */
  private final Provider<SubscribeTemplateUseCase> subscribeInstantTemplateUseCaseProvider;

  private final Provider<DeleteTemplateUseCase> deleteInstantTemplateUseCaseProvider;

  private final Provider<GetActiveRythmSubUseCase> getActiveRythmSubUseCaseProvider;

  public TemplateDetailViewModel_Factory(
      Provider<SubscribeTemplateUseCase> subscribeInstantTemplateUseCaseProvider,
      Provider<DeleteTemplateUseCase> deleteInstantTemplateUseCaseProvider,
      Provider<GetActiveRythmSubUseCase> getActiveRythmSubUseCaseProvider) {
    this.subscribeInstantTemplateUseCaseProvider = subscribeInstantTemplateUseCaseProvider;
    this.deleteInstantTemplateUseCaseProvider = deleteInstantTemplateUseCaseProvider;
    this.getActiveRythmSubUseCaseProvider = getActiveRythmSubUseCaseProvider;
  }

  @Override
  public TemplateDetailViewModel get() {
    // Providers are read in constructor order. A provider that returns a scoped instance yields
    // the same object on every call, while an unscoped one yields a new object each time.
    return newInstance(subscribeInstantTemplateUseCaseProvider.get(), deleteInstantTemplateUseCaseProvider.get(), getActiveRythmSubUseCaseProvider.get());
  }

  public static TemplateDetailViewModel_Factory create(
      Provider<SubscribeTemplateUseCase> subscribeInstantTemplateUseCaseProvider,
      Provider<DeleteTemplateUseCase> deleteInstantTemplateUseCaseProvider,
      Provider<GetActiveRythmSubUseCase> getActiveRythmSubUseCaseProvider) {
    // Returns a new factory on every call. Unlike the key factory, nothing here is cached.
    return new TemplateDetailViewModel_Factory(subscribeInstantTemplateUseCaseProvider, deleteInstantTemplateUseCaseProvider, getActiveRythmSubUseCaseProvider);
  }

  /**
   * Arguments are passed in the order of the TemplateDetailViewModel constructor: the subscribe
   * use case, the delete use case, then the active-subscription use case.
   */
  public static TemplateDetailViewModel newInstance(
      SubscribeTemplateUseCase subscribeInstantTemplateUseCase,
      DeleteTemplateUseCase deleteInstantTemplateUseCase,
      GetActiveRythmSubUseCase getActiveRythmSubUseCase) {
    return new TemplateDetailViewModel(subscribeInstantTemplateUseCase, deleteInstantTemplateUseCase, getActiveRythmSubUseCase);
  }
}
