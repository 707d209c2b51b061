/*
 * Builds MyCutsViewModel instances from providers of two use cases. Each get() call takes one
 * object from each provider and passes both to newInstance, so each call yields a new view model.
 */
package galbezo.ir.app.journey.presentation.profile.mycuts;

import galbezo.ir.app.journey.domain.usecase.profile.GetUserTonesLoadMoreUseCase;
import galbezo.ir.app.journey.domain.usecase.profile.GetUserTonesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyCutsViewModel_Factory implements Factory<MyCutsViewModel> {
  private final Provider<GetUserTonesUseCase> getUserTonesUseCaseProvider;

  private final Provider<GetUserTonesLoadMoreUseCase> getUserTonesLoadMoreUseCaseProvider;

  public MyCutsViewModel_Factory(Provider<GetUserTonesUseCase> getUserTonesUseCaseProvider,
      Provider<GetUserTonesLoadMoreUseCase> getUserTonesLoadMoreUseCaseProvider) {
    this.getUserTonesUseCaseProvider = getUserTonesUseCaseProvider;
    this.getUserTonesLoadMoreUseCaseProvider = getUserTonesLoadMoreUseCaseProvider;
  }

  @Override
  public MyCutsViewModel get() {
    // Arguments follow the MyCutsViewModel constructor order: GetUserTonesUseCase first, then
    // GetUserTonesLoadMoreUseCase.
    return newInstance(getUserTonesUseCaseProvider.get(), getUserTonesLoadMoreUseCaseProvider.get());
  }

  public static MyCutsViewModel_Factory create(
      Provider<GetUserTonesUseCase> getUserTonesUseCaseProvider,
      Provider<GetUserTonesLoadMoreUseCase> getUserTonesLoadMoreUseCaseProvider) {
    // Returns a new factory on every call. The providers are stored without null checks.
    return new MyCutsViewModel_Factory(getUserTonesUseCaseProvider, getUserTonesLoadMoreUseCaseProvider);
  }

  public static MyCutsViewModel newInstance(GetUserTonesUseCase getUserTonesUseCase,
      GetUserTonesLoadMoreUseCase getUserTonesLoadMoreUseCase) {
    // Runs the same constructor call that get() reaches, for callers that already hold resolved
    // use cases.
    return new MyCutsViewModel(getUserTonesUseCase, getUserTonesLoadMoreUseCase);
  }
}
