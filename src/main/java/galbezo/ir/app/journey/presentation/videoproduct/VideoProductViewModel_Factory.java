/*
 * Builds VideoProductViewModel objects from two providers, one for the user-lookup use case and
 * one for the paginated-product use case. The providers are stored once at construction. Each
 * get() call asks both providers again and passes the results to the constructor, so whether
 * use-case instances are shared depends on how those providers behave.
 */
package galbezo.ir.app.journey.presentation.videoproduct;

import galbezo.ir.app.journey.domain.usecase.smart.GetPaginateProductUseCase;
import galbezo.ir.app.journey.domain.usecase.user.GetUserFromDatabaseUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoProductViewModel_Factory implements Factory<VideoProductViewModel> {
  private final Provider<GetUserFromDatabaseUseCase> getUserFromDatabaseUseCaseProvider;

  private final Provider<GetPaginateProductUseCase> getPaginateProductUseCaseProvider;

  public VideoProductViewModel_Factory(
      Provider<GetUserFromDatabaseUseCase> getUserFromDatabaseUseCaseProvider,
      Provider<GetPaginateProductUseCase> getPaginateProductUseCaseProvider) {
    this.getUserFromDatabaseUseCaseProvider = getUserFromDatabaseUseCaseProvider;
    this.getPaginateProductUseCaseProvider = getPaginateProductUseCaseProvider;
  }

  @Override
  public VideoProductViewModel get() {
    return newInstance(getUserFromDatabaseUseCaseProvider.get(), getPaginateProductUseCaseProvider.get());
  }

  public static VideoProductViewModel_Factory create(
      Provider<GetUserFromDatabaseUseCase> getUserFromDatabaseUseCaseProvider,
      Provider<GetPaginateProductUseCase> getPaginateProductUseCaseProvider) {
    return new VideoProductViewModel_Factory(getUserFromDatabaseUseCaseProvider, getPaginateProductUseCaseProvider);
  }

  /**
   * Lets a caller that already holds both use cases build the view model without going through
   * providers.
   */
  public static VideoProductViewModel newInstance(
      GetUserFromDatabaseUseCase getUserFromDatabaseUseCase,
      GetPaginateProductUseCase getPaginateProductUseCase) {
    return new VideoProductViewModel(getUserFromDatabaseUseCase, getPaginateProductUseCase);
  }
}
