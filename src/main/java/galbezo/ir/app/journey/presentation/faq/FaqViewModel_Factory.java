/*
 * Builds FaqViewModel instances for the dependency graph. The factory keeps a provider of
 * GetHelpDetailUseCase, and each get call pulls a use case from it and passes it to the view model
 * constructor through newInstance.
 */
package galbezo.ir.app.journey.presentation.faq;

import galbezo.ir.app.journey.domain.usecase.smart.help.GetHelpDetailUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FaqViewModel_Factory implements Factory<FaqViewModel> {
  private final Provider<GetHelpDetailUseCase> getHelpDetailUseCaseProvider;

  public FaqViewModel_Factory(Provider<GetHelpDetailUseCase> getHelpDetailUseCaseProvider) {
    this.getHelpDetailUseCaseProvider = getHelpDetailUseCaseProvider;
  }

  @Override
  public FaqViewModel get() {
    // The provider is asked on every call, so each view model receives whatever instance the
    // provider's scope yields, whether fresh or shared.
    return newInstance(getHelpDetailUseCaseProvider.get());
  }

  public static FaqViewModel_Factory create(
      Provider<GetHelpDetailUseCase> getHelpDetailUseCaseProvider) {
    return new FaqViewModel_Factory(getHelpDetailUseCaseProvider);
  }

  /**
   * Builds the view model directly from a ready use case, without any provider.
   */
  public static FaqViewModel newInstance(GetHelpDetailUseCase getHelpDetailUseCase) {
    return new FaqViewModel(getHelpDetailUseCase);
  }
}
