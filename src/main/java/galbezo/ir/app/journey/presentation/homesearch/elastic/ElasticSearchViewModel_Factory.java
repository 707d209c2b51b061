/*
 * Builds ElasticSearchViewModel instances, taking the search history use case and the elastic
 * search use case from their providers each time get runs. create turns the providers into a
 * factory, and newInstance builds the view model directly from use cases the caller already has.
 */
package galbezo.ir.app.journey.presentation.homesearch.elastic;

import galbezo.ir.app.journey.domain.usecase.search.AddSearchHistoryToDbUseCase;
import galbezo.ir.app.journey.domain.usecase.smart.search.GetElasticSearchUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ElasticSearchViewModel_Factory implements Factory<ElasticSearchViewModel> {
  private final Provider<AddSearchHistoryToDbUseCase> addSearchHistoryToDbUseCaseProvider;

  private final Provider<GetElasticSearchUseCase> getElasticSearchUseCaseProvider;

  public ElasticSearchViewModel_Factory(
      Provider<AddSearchHistoryToDbUseCase> addSearchHistoryToDbUseCaseProvider,
      Provider<GetElasticSearchUseCase> getElasticSearchUseCaseProvider) {
    this.addSearchHistoryToDbUseCaseProvider = addSearchHistoryToDbUseCaseProvider;
    this.getElasticSearchUseCaseProvider = getElasticSearchUseCaseProvider;
  }

  @Override
  public ElasticSearchViewModel get() {
    // Both providers are queried on every call, so two get calls produce two view models, and the
    // arguments follow the constructor order.
    return newInstance(addSearchHistoryToDbUseCaseProvider.get(), getElasticSearchUseCaseProvider.get());
  }

  public static ElasticSearchViewModel_Factory create(
      Provider<AddSearchHistoryToDbUseCase> addSearchHistoryToDbUseCaseProvider,
      Provider<GetElasticSearchUseCase> getElasticSearchUseCaseProvider) {
    return new ElasticSearchViewModel_Factory(addSearchHistoryToDbUseCaseProvider, getElasticSearchUseCaseProvider);
  }

  /**
   * get goes through this method, keeping the constructor call in one place.
   */
  public static ElasticSearchViewModel newInstance(
      AddSearchHistoryToDbUseCase addSearchHistoryToDbUseCase,
      GetElasticSearchUseCase getElasticSearchUseCase) {
    return new ElasticSearchViewModel(addSearchHistoryToDbUseCase, getElasticSearchUseCase);
  }
}
