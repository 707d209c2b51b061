/*
 * Builds DraftViewModel instances for Dagger from five providers: deleting and reading UGC items
 * in the database, creating a UGC, reading the stored user and checking UGC status. The
 * constructor stores the providers. get() resolves each of them once per call and passes the
 * results to newInstance, which calls the DraftViewModel constructor positionally. create() is the
 * static way to build the factory.
 */
package galbezo.ir.app.journey.presentation.draft;

import galbezo.ir.app.journey.domain.usecase.profile.CreateUGCUseCase;
import galbezo.ir.app.journey.domain.usecase.ugc.CheckUgcStatusUseCase;
import galbezo.ir.app.journey.domain.usecase.ugc.DeleteUgcFromDbUseCase;
import galbezo.ir.app.journey.domain.usecase.ugc.GetUgcItemsFromDbUseCase;
import galbezo.ir.app.journey.domain.usecase.user.GetUserFromDatabaseUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DraftViewModel_Factory implements Factory<DraftViewModel> {
  private final Provider<DeleteUgcFromDbUseCase> deleteUgcFromDbUseCaseProvider;

  private final Provider<GetUgcItemsFromDbUseCase> getUgcItemsFromDbUseCaseProvider;

  private final Provider<CreateUGCUseCase> createUGCUseCaseProvider;

  private final Provider<GetUserFromDatabaseUseCase> getUserFromDatabaseUseCaseProvider;

  private final Provider<CheckUgcStatusUseCase> checkUGCStatusUseCaseProvider;

  public DraftViewModel_Factory(
      Provider<DeleteUgcFromDbUseCase> deleteUgcFromDbUseCaseProvider,
      Provider<GetUgcItemsFromDbUseCase> getUgcItemsFromDbUseCaseProvider,
      Provider<CreateUGCUseCase> createUGCUseCaseProvider,
      Provider<GetUserFromDatabaseUseCase> getUserFromDatabaseUseCaseProvider,
      Provider<CheckUgcStatusUseCase> checkUGCStatusUseCaseProvider) {
    this.deleteUgcFromDbUseCaseProvider = deleteUgcFromDbUseCaseProvider;
    this.getUgcItemsFromDbUseCaseProvider = getUgcItemsFromDbUseCaseProvider;
    this.createUGCUseCaseProvider = createUGCUseCaseProvider;
    this.getUserFromDatabaseUseCaseProvider = getUserFromDatabaseUseCaseProvider;
    this.checkUGCStatusUseCaseProvider = checkUGCStatusUseCaseProvider;
  }

  @Override
  public DraftViewModel get() {
    // Each call resolves all five providers in declaration order before constructing. A new view
    // model therefore gets whatever instances those providers return at that moment, shared or
    // fresh depending on their scopes.
    return newInstance(deleteUgcFromDbUseCaseProvider.get(), getUgcItemsFromDbUseCaseProvider.get(), createUGCUseCaseProvider.get(), getUserFromDatabaseUseCaseProvider.get(), checkUGCStatusUseCaseProvider.get());
  }

  /**
   * Static counterpart of the constructor. It adds no checks, so a null provider is only noticed
   * when get() calls it.
   */
  public static DraftViewModel_Factory create(
      Provider<DeleteUgcFromDbUseCase> deleteUgcFromDbUseCaseProvider,
      Provider<GetUgcItemsFromDbUseCase> getUgcItemsFromDbUseCaseProvider,
      Provider<CreateUGCUseCase> createUGCUseCaseProvider,
      Provider<GetUserFromDatabaseUseCase> getUserFromDatabaseUseCaseProvider,
      Provider<CheckUgcStatusUseCase> checkUGCStatusUseCaseProvider) {
    return new DraftViewModel_Factory(deleteUgcFromDbUseCaseProvider, getUgcItemsFromDbUseCaseProvider, createUGCUseCaseProvider, getUserFromDatabaseUseCaseProvider, checkUGCStatusUseCaseProvider);
  }

  /**
   * Usable directly when the five use cases are already built. The order delete, get items,
   * create, user, status is the order the DraftViewModel constructor receives.
   */
  public static DraftViewModel newInstance(DeleteUgcFromDbUseCase deleteUgcFromDbUseCase,
      GetUgcItemsFromDbUseCase getUgcItemsFromDbUseCase, CreateUGCUseCase createUGCUseCase,
      GetUserFromDatabaseUseCase getUserFromDatabaseUseCase,
      CheckUgcStatusUseCase checkUGCStatusUseCase) {
    return new DraftViewModel(deleteUgcFromDbUseCase, getUgcItemsFromDbUseCase, createUGCUseCase, getUserFromDatabaseUseCase, checkUGCStatusUseCase);
  }
}
