/*
 * Creates ElasticSearchViewModel instances from a search use-case provider and a
 * user-from-database provider. get resolves both providers on each call and builds a new view
 * model through newInstance, so no instance is kept between calls.
 */
package galbezo.ir.app.journey.presentation.searchelastic;

import galbezo.ir.app.journey.domain.usecase.smart.GetElasticSearchUseCase;
import galbezo.ir.app.journey.domain.usecase.user.GetUserFromDatabaseUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ElasticSearchViewModel_Factory implements Factory<ElasticSearchViewModel> {
  /**
   * Storing providers defers resolution until get and leaves scoping decisions to each provider.
   */
  private final Provider<GetElasticSearchUseCase> getElasticSearchUseCaseProvider;

  private final Provider<GetUserFromDatabaseUseCase> getUserFromDatabaseUseCaseProvider;

  public ElasticSearchViewModel_Factory(
      Provider<GetElasticSearchUseCase> getElasticSearchUseCaseProvider,
      Provider<GetUserFromDatabaseUseCase> getUserFromDatabaseUseCaseProvider) {
    this.getElasticSearchUseCaseProvider = getElasticSearchUseCaseProvider;
    this.getUserFromDatabaseUseCaseProvider = getUserFromDatabaseUseCaseProvider;
  }

  @Override
  public ElasticSearchViewModel get() {
    // The argument order is search use case, then user use case, and it must stay aligned with the
    // ElasticSearchViewModel constructor.
    return newInstance(getElasticSearchUseCaseProvider.get(), getUserFromDatabaseUseCaseProvider.get());
  }

  public static ElasticSearchViewModel_Factory create(
      Provider<GetElasticSearchUseCase> getElasticSearchUseCaseProvider,
      Provider<GetUserFromDatabaseUseCase> getUserFromDatabaseUseCaseProvider) {
    // This performs no null checks, so a missing provider shows up only when get runs.
    return new ElasticSearchViewModel_Factory(getElasticSearchUseCaseProvider, getUserFromDatabaseUseCaseProvider);
  }

  public static ElasticSearchViewModel newInstance(
      GetElasticSearchUseCase getElasticSearchUseCase,
      GetUserFromDatabaseUseCase getUserFromDatabaseUseCase) {
    // Builds the view model directly from already resolved instances, with no provider involved.
    return new ElasticSearchViewModel(getElasticSearchUseCase, getUserFromDatabaseUseCase);
  }
}
