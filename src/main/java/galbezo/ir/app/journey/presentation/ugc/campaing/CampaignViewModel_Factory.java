/*
 * Builds CampaignViewModel instances for Dagger from two use-case providers. The constructor, or
 * create, only stores the providers. get reads one value from each provider when it is called and
 * passes them to newInstance, which calls the view model's constructor directly. Nothing is cached
 * here, so each get constructs a new CampaignViewModel.
 */
package galbezo.ir.app.journey.presentation.ugc.campaing;

import galbezo.ir.app.journey.domain.usecase.ugc.GetCampaignDetailUseCase;
import galbezo.ir.app.journey.domain.usecase.ugc.GetCampaignTopUsersUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CampaignViewModel_Factory implements Factory<CampaignViewModel> {
  private final Provider<GetCampaignDetailUseCase> getCampaignDetailUseCaseProvider;

  private final Provider<GetCampaignTopUsersUseCase> getCampaignTopUsersUseCaseProvider;

  public CampaignViewModel_Factory(
      Provider<GetCampaignDetailUseCase> getCampaignDetailUseCaseProvider,
      Provider<GetCampaignTopUsersUseCase> getCampaignTopUsersUseCaseProvider) {
    this.getCampaignDetailUseCaseProvider = getCampaignDetailUseCaseProvider;
    this.getCampaignTopUsersUseCaseProvider = getCampaignTopUsersUseCaseProvider;
  }

  @Override
  public CampaignViewModel get() {
    // The providers are read inside get rather than when the factory is built, so the use cases
    // are resolved only when a view model is requested. They are passed in the order the view
    // model's constructor expects: detail first, then top users.
    return newInstance(getCampaignDetailUseCaseProvider.get(), getCampaignTopUsersUseCaseProvider.get());
  }

  public static CampaignViewModel_Factory create(
      Provider<GetCampaignDetailUseCase> getCampaignDetailUseCaseProvider,
      Provider<GetCampaignTopUsersUseCase> getCampaignTopUsersUseCaseProvider) {
    return new CampaignViewModel_Factory(getCampaignDetailUseCaseProvider, getCampaignTopUsersUseCaseProvider);
  }

  /**
   * Static entry point that skips the providers, for callers that already hold both use cases.
   */
  public static CampaignViewModel newInstance(GetCampaignDetailUseCase getCampaignDetailUseCase,
      GetCampaignTopUsersUseCase getCampaignTopUsersUseCase) {
    return new CampaignViewModel(getCampaignDetailUseCase, getCampaignTopUsersUseCase);
  }
}
