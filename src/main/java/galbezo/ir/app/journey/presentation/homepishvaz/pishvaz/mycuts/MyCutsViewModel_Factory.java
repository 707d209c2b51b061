/*
 * Builds MyCutsViewModel instances for Dagger: the factory holds one provider per use case, and on
 * each get call it asks both providers for a value and passes them to the view model's constructor
 * through newInstance.
 */
package galbezo.ir.app.journey.presentation.homepishvaz.pishvaz.mycuts;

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
        // Both providers are asked on every call, so each view model gets whatever instances their
        // bindings yield. The argument order matches the constructor's parameters.
        return newInstance(getUserTonesUseCaseProvider.get(), getUserTonesLoadMoreUseCaseProvider.get());
    }

    public static MyCutsViewModel_Factory create(
            Provider<GetUserTonesUseCase> getUserTonesUseCaseProvider,
            Provider<GetUserTonesLoadMoreUseCase> getUserTonesLoadMoreUseCaseProvider) {
        return new MyCutsViewModel_Factory(getUserTonesUseCaseProvider,
                getUserTonesLoadMoreUseCaseProvider);
    }

    /**
     * Static, so callers that already hold both use cases can build the view model without a
     * factory.
     */
    public static MyCutsViewModel newInstance(GetUserTonesUseCase getUserTonesUseCase,
            GetUserTonesLoadMoreUseCase getUserTonesLoadMoreUseCase) {
        return new MyCutsViewModel(getUserTonesUseCase, getUserTonesLoadMoreUseCase);
    }
}
