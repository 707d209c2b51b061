/*
 * Builds PurchaseContactViewModel instances for Dagger. The constructor stores a single
 * CreateGroupUseCase provider, and each get() takes a use case from it and passes it to
 * newInstance, which calls the view model constructor.
 */
package galbezo.ir.app.journey.presentation.payment.purchasecontact;

import galbezo.ir.app.journey.domain.usecase.group.CreateGroupUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PurchaseContactViewModel_Factory implements Factory<PurchaseContactViewModel> {
  private final Provider<CreateGroupUseCase> createGroupUseCaseProvider;

  public PurchaseContactViewModel_Factory(
      Provider<CreateGroupUseCase> createGroupUseCaseProvider) {
    this.createGroupUseCaseProvider = createGroupUseCaseProvider;
  }

  @Override
  public PurchaseContactViewModel get() {
    // Asks the provider again on every call, so whether view models share a use case depends on
    // how that provider is scoped.
    return newInstance(createGroupUseCaseProvider.get());
  }

  public static PurchaseContactViewModel_Factory create(
      Provider<CreateGroupUseCase> createGroupUseCaseProvider) {
    return new PurchaseContactViewModel_Factory(createGroupUseCaseProvider);
  }

  public static PurchaseContactViewModel newInstance(CreateGroupUseCase createGroupUseCase) {
    return new PurchaseContactViewModel(createGroupUseCase);
  }
}
