/*
 * Creates PaginateProductViewModel for Dagger. It holds one provider per constructor dependency
 * and resolves all three again on each get(). create() builds the factory from providers supplied
 * by the component. The static newInstance makes the actual constructor call, so both paths build
 * the view model the same way.
 */
package galbezo.ir.app.journey.presentation.paginateproduct;

import galbezo.ir.app.journey.domain.usecase.profile.GetActivePackageUseCase;
import galbezo.ir.app.journey.domain.usecase.smart.GetPaginateProductUseCase;
import galbezo.ir.app.journey.domain.usecase.user.GetUserFromDatabaseUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaginateProductViewModel_Factory implements Factory<PaginateProductViewModel> {
  /**
   * Kept as providers so that resolution waits until get() is called, not until the factory is
   * constructed.
   */
  private final Provider<GetActivePackageUseCase> getActivePackageUseCaseProvider;

  private final Provider<GetUserFromDatabaseUseCase> getUserFromDatabaseUseCaseProvider;

  private final Provider<GetPaginateProductUseCase> getPaginateProductUseCaseProvider;

  public PaginateProductViewModel_Factory(
      Provider<GetActivePackageUseCase> getActivePackageUseCaseProvider,
      Provider<GetUserFromDatabaseUseCase> getUserFromDatabaseUseCaseProvider,
      Provider<GetPaginateProductUseCase> getPaginateProductUseCaseProvider) {
    this.getActivePackageUseCaseProvider = getActivePackageUseCaseProvider;
    this.getUserFromDatabaseUseCaseProvider = getUserFromDatabaseUseCaseProvider;
    this.getPaginateProductUseCaseProvider = getPaginateProductUseCaseProvider;
  }

  @Override
  public PaginateProductViewModel get() {
    // Arguments are evaluated left to right, in the order active package, user from database,
    // paginated product, which mirrors the constructor's parameter list.
    return newInstance(getActivePackageUseCaseProvider.get(), getUserFromDatabaseUseCaseProvider.get(), getPaginateProductUseCaseProvider.get());
  }

  public static PaginateProductViewModel_Factory create(
      Provider<GetActivePackageUseCase> getActivePackageUseCaseProvider,
      Provider<GetUserFromDatabaseUseCase> getUserFromDatabaseUseCaseProvider,
      Provider<GetPaginateProductUseCase> getPaginateProductUseCaseProvider) {
    return new PaginateProductViewModel_Factory(getActivePackageUseCaseProvider, getUserFromDatabaseUseCaseProvider, getPaginateProductUseCaseProvider);
  }

  /**
   * Takes ready-made use cases without any checks, for callers that already hold the dependencies.
   */
  public static PaginateProductViewModel newInstance(
      GetActivePackageUseCase getActivePackageUseCase,
      GetUserFromDatabaseUseCase getUserFromDatabaseUseCase,
      GetPaginateProductUseCase getPaginateProductUseCase) {
    return new PaginateProductViewModel(getActivePackageUseCase, getUserFromDatabaseUseCase, getPaginateProductUseCase);
  }
}
