/*
 * Builds ElasticItemListViewModel instances from four use-case providers. The constructor or
 * create only stores the providers and does not resolve them. Each get call then asks every
 * provider for its value and passes the four values to newInstance, which calls the view model
 * constructor. Nothing is cached here, so every get produces a new view model, while each provider
 * decides whether its use case is fresh or shared.
 */
package galbezo.ir.app.journey.presentation.searchelastic;

import galbezo.ir.app.journey.domain.usecase.profile.GetActivePackageUseCase;
import galbezo.ir.app.journey.domain.usecase.smart.GetElasticIndexItemsUseCase;
import galbezo.ir.app.journey.domain.usecase.smart.GetElasticMoreItemsUseCase;
import galbezo.ir.app.journey.domain.usecase.user.GetUserFromDatabaseUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ElasticItemListViewModel_Factory implements Factory<ElasticItemListViewModel> {
  /**
   * The factory holds providers rather than values, so each use case is resolved only when get
   * runs, and scoping stays with the provider.
   */
  private final Provider<GetElasticMoreItemsUseCase> getElasticMoreItemsUseCaseProvider;

  private final Provider<GetActivePackageUseCase> getActivePackageUseCaseProvider;

  private final Provider<GetUserFromDatabaseUseCase> getUserFromDatabaseUseCaseProvider;

  private final Provider<GetElasticIndexItemsUseCase> getElasticIndexItemsUseCaseProvider;

  public ElasticItemListViewModel_Factory(
      Provider<GetElasticMoreItemsUseCase> getElasticMoreItemsUseCaseProvider,
      Provider<GetActivePackageUseCase> getActivePackageUseCaseProvider,
      Provider<GetUserFromDatabaseUseCase> getUserFromDatabaseUseCaseProvider,
      Provider<GetElasticIndexItemsUseCase> getElasticIndexItemsUseCaseProvider) {
    this.getElasticMoreItemsUseCaseProvider = getElasticMoreItemsUseCaseProvider;
    this.getActivePackageUseCaseProvider = getActivePackageUseCaseProvider;
    this.getUserFromDatabaseUseCaseProvider = getUserFromDatabaseUseCaseProvider;
    this.getElasticIndexItemsUseCaseProvider = getElasticIndexItemsUseCaseProvider;
  }

  @Override
  public ElasticItemListViewModel get() {
    // The order is more-items, active-package, user-from-database, then index-items use case, and
    // it must match the ElasticItemListViewModel constructor that newInstance calls.
    return newInstance(getElasticMoreItemsUseCaseProvider.get(), getActivePackageUseCaseProvider.get(), getUserFromDatabaseUseCaseProvider.get(), getElasticIndexItemsUseCaseProvider.get());
  }

  /**
   * This static path is equivalent to the constructor and adds no checks, so a null provider fails
   * only later, when get calls it.
   */
  public static ElasticItemListViewModel_Factory create(
      Provider<GetElasticMoreItemsUseCase> getElasticMoreItemsUseCaseProvider,
      Provider<GetActivePackageUseCase> getActivePackageUseCaseProvider,
      Provider<GetUserFromDatabaseUseCase> getUserFromDatabaseUseCaseProvider,
      Provider<GetElasticIndexItemsUseCase> getElasticIndexItemsUseCaseProvider) {
    return new ElasticItemListViewModel_Factory(getElasticMoreItemsUseCaseProvider, getActivePackageUseCaseProvider, getUserFromDatabaseUseCaseProvider, getElasticIndexItemsUseCaseProvider);
  }

  /**
   * This lets callers build the view model from ready instances without any providers, and its
   * parameter list must track the view model constructor.
   */
  public static ElasticItemListViewModel newInstance(
      GetElasticMoreItemsUseCase getElasticMoreItemsUseCase,
      GetActivePackageUseCase getActivePackageUseCase,
      GetUserFromDatabaseUseCase getUserFromDatabaseUseCase,
      GetElasticIndexItemsUseCase getElasticIndexItemsUseCase) {
    return new ElasticItemListViewModel(getElasticMoreItemsUseCase, getActivePackageUseCase, getUserFromDatabaseUseCase, getElasticIndexItemsUseCase);
  }
}
