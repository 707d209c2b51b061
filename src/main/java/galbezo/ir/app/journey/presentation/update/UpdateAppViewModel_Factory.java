/*
 * Builds UpdateAppViewModel instances for Dagger from a single use-case provider. The constructor,
 * or create, stores the provider. get reads one value from it and passes that to newInstance,
 * which calls the view model's constructor directly. Nothing is cached here, so each get
 * constructs a new UpdateAppViewModel.
 */
package galbezo.ir.app.journey.presentation.update;

import galbezo.ir.app.journey.domain.usecase.user.GetAppUpdateMessageUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateAppViewModel_Factory implements Factory<UpdateAppViewModel> {
  private final Provider<GetAppUpdateMessageUseCase> getAppUpdateMessageUseCaseProvider;

  public UpdateAppViewModel_Factory(
      Provider<GetAppUpdateMessageUseCase> getAppUpdateMessageUseCaseProvider) {
    this.getAppUpdateMessageUseCaseProvider = getAppUpdateMessageUseCaseProvider;
  }

  @Override
  public UpdateAppViewModel get() {
    // The provider is read on each call rather than at construction, so the use case is resolved
    // only when a view model is requested.
    return newInstance(getAppUpdateMessageUseCaseProvider.get());
  }

  public static UpdateAppViewModel_Factory create(
      Provider<GetAppUpdateMessageUseCase> getAppUpdateMessageUseCaseProvider) {
    return new UpdateAppViewModel_Factory(getAppUpdateMessageUseCaseProvider);
  }

  public static UpdateAppViewModel newInstance(
      GetAppUpdateMessageUseCase getAppUpdateMessageUseCase) {
    return new UpdateAppViewModel(getAppUpdateMessageUseCase);
  }
}
