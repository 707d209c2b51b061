/*
 * Builds UGCViewModel instances for Dagger from five use case providers: list, load more, delete,
 * home and share link. create stores the providers. Each get call draws one value from every
 * provider in constructor order and hands them to newInstance, which invokes the constructor
 * directly. Callers that already hold the use cases can call newInstance without any providers.
 */
package galbezo.ir.app.journey.presentation.ugc;

import galbezo.ir.app.journey.domain.usecase.profile.DeleteUGCUseCase;
import galbezo.ir.app.journey.domain.usecase.profile.GetUGCListUseCase;
import galbezo.ir.app.journey.domain.usecase.profile.GetUGCLoadMoreUseCase;
import galbezo.ir.app.journey.domain.usecase.smart.pishvaz.GetSmartToneShareLinkUseCase;
import galbezo.ir.app.journey.domain.usecase.ugc.GetUgcHomeUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UGCViewModel_Factory implements Factory<UGCViewModel> {
  /**
   * The fields are set once in the constructor and only read afterwards, so one factory can serve
   * many get calls.
   */
  private final Provider<GetUGCListUseCase> getUGCListUseCaseProvider;

  private final Provider<GetUGCLoadMoreUseCase> getUGCLoadMoreUseCaseProvider;

  private final Provider<DeleteUGCUseCase> deleteUGCUseCaseProvider;

  private final Provider<GetUgcHomeUseCase> getUgcHomeUseCaseProvider;

  private final Provider<GetSmartToneShareLinkUseCase> getSmartToneShareLinkUseCaseProvider;

  public UGCViewModel_Factory(Provider<GetUGCListUseCase> getUGCListUseCaseProvider,
      Provider<GetUGCLoadMoreUseCase> getUGCLoadMoreUseCaseProvider,
      Provider<DeleteUGCUseCase> deleteUGCUseCaseProvider,
      Provider<GetUgcHomeUseCase> getUgcHomeUseCaseProvider,
      Provider<GetSmartToneShareLinkUseCase> getSmartToneShareLinkUseCaseProvider) {
    this.getUGCListUseCaseProvider = getUGCListUseCaseProvider;
    this.getUGCLoadMoreUseCaseProvider = getUGCLoadMoreUseCaseProvider;
    this.deleteUGCUseCaseProvider = deleteUGCUseCaseProvider;
    this.getUgcHomeUseCaseProvider = getUgcHomeUseCaseProvider;
    this.getSmartToneShareLinkUseCaseProvider = getSmartToneShareLinkUseCaseProvider;
  }

  @Override
  public UGCViewModel get() {
    // The argument order must follow the UGCViewModel constructor. All five parameter types
    // differ, so swapping two arguments would not compile; the types here guard the order.
    return newInstance(getUGCListUseCaseProvider.get(), getUGCLoadMoreUseCaseProvider.get(), deleteUGCUseCaseProvider.get(), getUgcHomeUseCaseProvider.get(), getSmartToneShareLinkUseCaseProvider.get());
  }

  public static UGCViewModel_Factory create(
      Provider<GetUGCListUseCase> getUGCListUseCaseProvider,
      Provider<GetUGCLoadMoreUseCase> getUGCLoadMoreUseCaseProvider,
      Provider<DeleteUGCUseCase> deleteUGCUseCaseProvider,
      Provider<GetUgcHomeUseCase> getUgcHomeUseCaseProvider,
      Provider<GetSmartToneShareLinkUseCase> getSmartToneShareLinkUseCaseProvider) {
    // Each call builds a new factory around the given providers. No instance is shared between
    // calls.
    return new UGCViewModel_Factory(getUGCListUseCaseProvider, getUGCLoadMoreUseCaseProvider, deleteUGCUseCaseProvider, getUgcHomeUseCaseProvider, getSmartToneShareLinkUseCaseProvider);
  }

  public static UGCViewModel newInstance(GetUGCListUseCase getUGCListUseCase,
      GetUGCLoadMoreUseCase getUGCLoadMoreUseCase, DeleteUGCUseCase deleteUGCUseCase,
      GetUgcHomeUseCase getUgcHomeUseCase,
      GetSmartToneShareLinkUseCase getSmartToneShareLinkUseCase) {
    return new UGCViewModel(getUGCListUseCase, getUGCLoadMoreUseCase, deleteUGCUseCase, getUgcHomeUseCase, getSmartToneShareLinkUseCase);
  }
}
