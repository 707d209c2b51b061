/*
 * Builds PurchaseTypeViewModel instances for Dagger from three providers held in final fields.
 * Each get() pulls one value from every provider and forwards them to newInstance, which calls the
 * constructor. create() is a static wrapper around the constructor, and newInstance can be called
 * directly when the dependencies are already at hand.
 */
package galbezo.ir.app.journey.presentation.loginandpay.purchaseType;

import galbezo.ir.app.journey.domain.usecase.profile.ConsumeFreePurchaseUseCase;
import galbezo.ir.app.journey.domain.usecase.profile.GetAvailablePackagesUseCase;
import galbezo.ir.app.journey.domain.usecase.user.GetIpInfoUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PurchaseTypeViewModel_Factory implements Factory<PurchaseTypeViewModel> {
  private final Provider<GetAvailablePackagesUseCase> getAvailablePackagesUseCaseProvider;

  private final Provider<ConsumeFreePurchaseUseCase> consumeFreePurchaseUseCaseProvider;

  private final Provider<GetIpInfoUseCase> getIpInfoUseCaseProvider;

  public PurchaseTypeViewModel_Factory(
      Provider<GetAvailablePackagesUseCase> getAvailablePackagesUseCaseProvider,
      Provider<ConsumeFreePurchaseUseCase> consumeFreePurchaseUseCaseProvider,
      Provider<GetIpInfoUseCase> getIpInfoUseCaseProvider) {
    this.getAvailablePackagesUseCaseProvider = getAvailablePackagesUseCaseProvider;
    this.consumeFreePurchaseUseCaseProvider = consumeFreePurchaseUseCaseProvider;
    this.getIpInfoUseCaseProvider = getIpInfoUseCaseProvider;
  }

  @Override
  public PurchaseTypeViewModel get() {
    return newInstance(getAvailablePackagesUseCaseProvider.get(), consumeFreePurchaseUseCaseProvider.get(), getIpInfoUseCaseProvider.get());
  }

  public static PurchaseTypeViewModel_Factory create(
      Provider<GetAvailablePackagesUseCase> getAvailablePackagesUseCaseProvider,
      Provider<ConsumeFreePurchaseUseCase> consumeFreePurchaseUseCaseProvider,
      Provider<GetIpInfoUseCase> getIpInfoUseCaseProvider) {
    return new PurchaseTypeViewModel_Factory(getAvailablePackagesUseCaseProvider, consumeFreePurchaseUseCaseProvider, getIpInfoUseCaseProvider);
  }

  /**
   * Parameter order follows the constructor and get(): GetAvailablePackagesUseCase first, then
   * ConsumeFreePurchaseUseCase, then GetIpInfoUseCase.
   */
  public static PurchaseTypeViewModel newInstance(GetAvailablePackagesUseCase gapuc,
      ConsumeFreePurchaseUseCase cfpuc, GetIpInfoUseCase giiuc) {
    return new PurchaseTypeViewModel(gapuc, cfpuc, giiuc);
  }
}
