/*
 * Creates NormalArtistViewModel objects for Dagger. Each get call resolves a RelatedTracksUseCase
 * through the stored provider and passes it to newInstance, which calls the constructor directly.
 * The static create method wraps a provider into a new factory, while newInstance serves callers
 * that already hold a use case.
 */
package galbezo.ir.app.journey.presentation.artist.normal;

import galbezo.ir.app.journey.domain.usecase.normal.track.RelatedTracksUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates {@link NormalArtistViewModel} instances.
 */
public final class NormalArtistViewModel_Factory implements Factory<NormalArtistViewModel> {
    private final Provider<RelatedTracksUseCase> getRelatedTracksUseCaseProvider;

    public NormalArtistViewModel_Factory(
            Provider<RelatedTracksUseCase> getRelatedTracksUseCaseProvider) {
        this.getRelatedTracksUseCaseProvider = getRelatedTracksUseCaseProvider;
    }

    @Override
    public NormalArtistViewModel get() {
        // The provider is resolved on every get, so any reuse of the use case depends on its
        // scope.
        return newInstance(getRelatedTracksUseCaseProvider.get());
    }

    public static NormalArtistViewModel_Factory create(
            Provider<RelatedTracksUseCase> getRelatedTracksUseCaseProvider) {
        return new NormalArtistViewModel_Factory(getRelatedTracksUseCaseProvider);
    }

    public static NormalArtistViewModel newInstance(RelatedTracksUseCase relatedTracksUseCase) {
        return new NormalArtistViewModel(relatedTracksUseCase);
    }
}
