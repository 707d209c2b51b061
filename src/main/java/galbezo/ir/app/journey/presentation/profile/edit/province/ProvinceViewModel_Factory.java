/*
 * Builds ProvinceViewModel instances for Dagger from two providers, one of GetProvincesUseCase and
 * one of UpdateProvinceUseCase. The constructor and create only store the providers; nothing is
 * resolved until get pulls one object from each and hands both to newInstance, which can also be
 * called directly when both use cases are already at hand.
 */
package galbezo.ir.app.journey.presentation.profile.edit.province;

import galbezo.ir.app.journey.domain.usecase.profile.GetProvincesUseCase;
import galbezo.ir.app.journey.domain.usecase.profile.UpdateProvinceUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProvinceViewModel_Factory implements Factory<ProvinceViewModel> {
  private final Provider<GetProvincesUseCase> getProvincesUseCaseProvider;

  private final Provider<UpdateProvinceUseCase> updateProvinceUseCaseProvider;

  public ProvinceViewModel_Factory(Provider<GetProvincesUseCase> getProvincesUseCaseProvider,
      Provider<UpdateProvinceUseCase> updateProvinceUseCaseProvider) {
    this.getProvincesUseCaseProvider = getProvincesUseCaseProvider;
    this.updateProvinceUseCaseProvider = updateProvinceUseCaseProvider;
  }

  @Override
  public ProvinceViewModel get() {
    // Java evaluates the arguments left to right, so the GetProvincesUseCase provider is queried
    // before the update provider; the order matches the ProvinceViewModel constructor parameters.
    return newInstance(getProvincesUseCaseProvider.get(), updateProvinceUseCaseProvider.get());
  }

  public static ProvinceViewModel_Factory create(
      Provider<GetProvincesUseCase> getProvincesUseCaseProvider,
      Provider<UpdateProvinceUseCase> updateProvinceUseCaseProvider) {
    return new ProvinceViewModel_Factory(getProvincesUseCaseProvider, updateProvinceUseCaseProvider);
  }

  public static ProvinceViewModel newInstance(GetProvincesUseCase getProvincesUseCase,
      UpdateProvinceUseCase updateProvinceUseCase) {
    return new ProvinceViewModel(getProvincesUseCase, updateProvinceUseCase);
  }
}
