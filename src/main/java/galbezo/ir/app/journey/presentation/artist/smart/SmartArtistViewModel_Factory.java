/*
 * Creates SmartArtistViewModel objects for Dagger from four use cases: artist detail, like,
 * dislike and URL subscribe. Each is held as its own provider. On every get call, all four
 * providers are resolved and passed to newInstance, which calls the constructor directly. The
 * static create method takes the same four providers in the same order, so callers and the
 * constructor must agree on that order.
 */
package galbezo.ir.app.journey.presentation.artist.smart;

import galbezo.ir.app.journey.domain.usecase.normal.GetArtistDetailUseCase;
import galbezo.ir.app.journey.domain.usecase.smart.DislikeSmartUseCase;
import galbezo.ir.app.journey.domain.usecase.smart.LikeSmartUseCase;
import galbezo.ir.app.journey.domain.usecase.smart.SubscribeUrlUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates {@link SmartArtistViewModel} instances.
 */
public final class SmartArtistViewModel_Factory implements Factory<SmartArtistViewModel> {
    /**
     * The four providers are kept unresolved, so every get call asks each one again.
     */
    private final Provider<GetArtistDetailUseCase> getArtistDetailUseCaseProvider;

    private final Provider<LikeSmartUseCase> likeSmartUseCaseProvider;

    private final Provider<DislikeSmartUseCase> dislikeSmartUseCaseProvider;

    private final Provider<SubscribeUrlUseCase> subscribeUrlUseCaseProvider;

    public SmartArtistViewModel_Factory(
            Provider<GetArtistDetailUseCase> getArtistDetailUseCaseProvider,
            Provider<LikeSmartUseCase> likeSmartUseCaseProvider,
            Provider<DislikeSmartUseCase> dislikeSmartUseCaseProvider,
            Provider<SubscribeUrlUseCase> subscribeUrlUseCaseProvider) {
        this.getArtistDetailUseCaseProvider = getArtistDetailUseCaseProvider;
        this.likeSmartUseCaseProvider = likeSmartUseCaseProvider;
        this.dislikeSmartUseCaseProvider = dislikeSmartUseCaseProvider;
        this.subscribeUrlUseCaseProvider = subscribeUrlUseCaseProvider;
    }

    @Override
    public SmartArtistViewModel get() {
        // All four providers are resolved left to right before the constructor runs; if any of
        // them throws, no view model is built.
        return newInstance(getArtistDetailUseCaseProvider.get(), likeSmartUseCaseProvider.get(), dislikeSmartUseCaseProvider.get(), subscribeUrlUseCaseProvider.get());
    }

    public static SmartArtistViewModel_Factory create(
            Provider<GetArtistDetailUseCase> getArtistDetailUseCaseProvider,
            Provider<LikeSmartUseCase> likeSmartUseCaseProvider,
            Provider<DislikeSmartUseCase> dislikeSmartUseCaseProvider,
            Provider<SubscribeUrlUseCase> subscribeUrlUseCaseProvider) {
        // Argument order matches the constructor parameters one to one, so reordering one side
        // without the other would swap the providers.
        return new SmartArtistViewModel_Factory(getArtistDetailUseCaseProvider, likeSmartUseCaseProvider, dislikeSmartUseCaseProvider, subscribeUrlUseCaseProvider);
    }

    /**
     * Parameter order mirrors the SmartArtistViewModel constructor; the four use cases are passed
     * unchanged.
     */
    public static SmartArtistViewModel newInstance(GetArtistDetailUseCase getArtistDetailUseCase,
                                                   LikeSmartUseCase likeSmartUseCase,
                                                   DislikeSmartUseCase dislikeSmartUseCase,
                                                   SubscribeUrlUseCase subscribeUrlUseCase) {
        return new SmartArtistViewModel(getArtistDetailUseCase, likeSmartUseCase, dislikeSmartUseCase, subscribeUrlUseCase);
    }
}
