/*
 * Builds TemplateListViewModel instances from a single Provider of GetTemplatesUseCase. create
 * wraps the provider, and each get call draws one use case from it and passes it to newInstance,
 * which calls the constructor.
 */
package galbezo.ir.app.journey.presentation.templatelist;

import galbezo.ir.app.journey.domain.usecase.smart.instant.GetTemplatesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TemplateListViewModel_Factory implements Factory<TemplateListViewModel> {
  private final Provider<GetTemplatesUseCase> getTemplatesUseCaseProvider;

  public TemplateListViewModel_Factory(
      Provider<GetTemplatesUseCase> getTemplatesUseCaseProvider) {
    this.getTemplatesUseCaseProvider = getTemplatesUseCaseProvider;
  }

  @Override
  public TemplateListViewModel get() {
    // Returns a new view model on every call. Reuse is left to whoever holds the factory.
    return newInstance(getTemplatesUseCaseProvider.get());
  }

  public static TemplateListViewModel_Factory create(
      Provider<GetTemplatesUseCase> getTemplatesUseCaseProvider) {
    return new TemplateListViewModel_Factory(getTemplatesUseCaseProvider);
  }

  public static TemplateListViewModel newInstance(GetTemplatesUseCase getTemplatesUseCase) {
    return new TemplateListViewModel(getTemplatesUseCase);
  }
}
