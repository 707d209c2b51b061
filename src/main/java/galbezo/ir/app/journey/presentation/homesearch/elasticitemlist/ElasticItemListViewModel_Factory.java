/*
 * Builds ElasticItemListViewModel instances from three providers: the search history use case, the
 * more-items use case and the index-items use case. Each get call queries all three providers and
 * hands the results to newInstance, which calls the constructor. create wraps existing providers
 * into a factory for the dependency graph.
 */
package galbezo.ir.app.journey.presentation.homesearch.elasticitemlist;

import galbezo.ir.app.journey.domain.usecase.search.AddSearchHistoryToDbUseCase;
import galbezo.ir.app.journey.domain.usecase.smart.search.GetElasticIndexItemsUseCase;
import galbezo.ir.app.journey.domain.usecase.smart.search.GetElasticMoreItemsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ElasticItemListViewModel_Factory implements Factory<ElasticItemListViewModel> {
  private final Provider<AddSearchHistoryToDbUseCase> addSearchHistoryToDbUseCaseProvider;

  private final Provider<GetElasticMoreItemsUseCase> getElasticMoreItemsUseCaseProvider;

  private final Provider<GetElasticIndexItemsUseCase> getElasticIndexItemsUseCaseProvider;

  /**
   * Only stores the providers; none of them is called until get runs.
   */
  public ElasticItemListViewModel_Factory(
      Provider<AddSearchHistoryToDbUseCase> addSearchHistoryToDbUseCaseProvider,
      Provider<GetElasticMoreItemsUseCase> getElasticMoreItemsUseCaseProvider,
      Provider<GetElasticIndexItemsUseCase> getElasticIndexItemsUseCaseProvider) {
    this.addSearchHistoryToDbUseCaseProvider = addSearchHistoryToDbUseCaseProvider;
    this.getElasticMoreItemsUseCaseProvider = getElasticMoreItemsUseCaseProvider;
    this.getElasticIndexItemsUseCaseProvider = getElasticIndexItemsUseCaseProvider;
  }

  @Override
  public ElasticItemListViewModel get() {
    // The three values are fetched left to right on every call, so each get yields a fresh view
    // model built from whatever the providers return at that moment.
    return newInstance(addSearchHistoryToDbUseCaseProvider.get(), getElasticMoreItemsUseCaseProvider.get(), getElasticIndexItemsUseCaseProvider.get());
  }

  public static ElasticItemListViewModel_Factory create(
      Provider<AddSearchHistoryToDbUseCase> addSearchHistoryToDbUseCaseProvider,
      Provider<GetElasticMoreItemsUseCase> getElasticMoreItemsUseCaseProvider,
      Provider<GetElasticIndexItemsUseCase> getElasticIndexItemsUseCaseProvider) {
    return new ElasticItemListViewModel_Factory(addSearchHistoryToDbUseCaseProvider, getElasticMoreItemsUseCaseProvider, getElasticIndexItemsUseCaseProvider);
  }

  /**
   * A direct constructor path for callers that already hold the use cases; get routes through it.
   */
  public static ElasticItemListViewModel newInstance(
      AddSearchHistoryToDbUseCase addSearchHistoryToDbUseCase,
      GetElasticMoreItemsUseCase getElasticMoreItemsUseCase,
      GetElasticIndexItemsUseCase getElasticIndexItemsUseCase) {
    return new ElasticItemListViewModel(addSearchHistoryToDbUseCase, getElasticMoreItemsUseCase, getElasticIndexItemsUseCase);
  }
}
