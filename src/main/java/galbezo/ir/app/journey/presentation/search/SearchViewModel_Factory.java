/*
 * Builds SearchViewModel objects from two use-case providers stored at construction: one for the
 * search flow and one for reading the user from the database. get resolves both providers and
 * passes the results to newInstance, which calls the view model constructor. create wraps
 * providers in a new factory, and newInstance serves callers that already hold the use cases.
 */
package galbezo.ir.app.journey.presentation.search;

import galbezo.ir.app.journey.domain.usecase.normal.GetNormalSearchFlowUseCase;
import galbezo.ir.app.journey.domain.usecase.user.GetUserFromDatabaseUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchViewModel_Factory implements Factory<SearchViewModel> {
  /**
   * Each provider is kept unresolved until get is called.
   */
  private final Provider<GetNormalSearchFlowUseCase> getNormalSearchFlowUseCaseProvider;

  private final Provider<GetUserFromDatabaseUseCase> getUserFromDatabaseUseCaseProvider;

  public SearchViewModel_Factory(
      Provider<GetNormalSearchFlowUseCase> getNormalSearchFlowUseCaseProvider,
      Provider<GetUserFromDatabaseUseCase> getUserFromDatabaseUseCaseProvider) {
    this.getNormalSearchFlowUseCaseProvider = getNormalSearchFlowUseCaseProvider;
    this.getUserFromDatabaseUseCaseProvider = getUserFromDatabaseUseCaseProvider;
  }

  @Override
  public SearchViewModel get() {
    // Both providers are resolved again on every call, so any reuse of a use case comes from the
    // provider's own scoping.
    return newInstance(getNormalSearchFlowUseCaseProvider.get(), getUserFromDatabaseUseCaseProvider.get());
  }

  public static SearchViewModel_Factory create(
      Provider<GetNormalSearchFlowUseCase> getNormalSearchFlowUseCaseProvider,
      Provider<GetUserFromDatabaseUseCase> getUserFromDatabaseUseCaseProvider) {
    return new SearchViewModel_Factory(getNormalSearchFlowUseCaseProvider, getUserFromDatabaseUseCaseProvider);
  }

  public static SearchViewModel newInstance(GetNormalSearchFlowUseCase getNormalSearchFlowUseCase,
      GetUserFromDatabaseUseCase getUserFromDatabaseUseCase) {
    // Arguments follow the constructor's order: the search-flow use case, then the user-lookup use
    // case.
    return new SearchViewModel(getNormalSearchFlowUseCase, getUserFromDatabaseUseCase);
  }
}
