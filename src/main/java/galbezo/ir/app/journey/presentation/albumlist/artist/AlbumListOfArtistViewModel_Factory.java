/*
 * Builds AlbumListOfArtistViewModel objects for Dagger. On each get call, the stored provider
 * supplies a GetAlbumsOfArtistSmartUseCase, which newInstance passes unchanged to the view model
 * constructor. The static create method wraps a provider into a new factory. Callers that already
 * hold a use case can call newInstance directly and skip the provider.
 */
package galbezo.ir.app.journey.presentation.albumlist.artist;

import galbezo.ir.app.journey.domain.usecase.smart.GetAlbumsOfArtistSmartUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates {@link AlbumListOfArtistViewModel} instances.
 */
public final class AlbumListOfArtistViewModel_Factory implements Factory<AlbumListOfArtistViewModel> {
    /**
     * The provider is kept rather than resolved once, so every get call asks it again.
     */
    private final Provider<GetAlbumsOfArtistSmartUseCase> getAlbumsOfArtistSmartUseCaseProvider;

    public AlbumListOfArtistViewModel_Factory(
            Provider<GetAlbumsOfArtistSmartUseCase> getAlbumsOfArtistSmartUseCaseProvider) {
        this.getAlbumsOfArtistSmartUseCaseProvider = getAlbumsOfArtistSmartUseCaseProvider;
    }

    @Override
    public AlbumListOfArtistViewModel get() {
        // Each call builds a new view model; whether the use case instance is shared between calls
        // depends on the provider's scope.
        return newInstance(getAlbumsOfArtistSmartUseCaseProvider.get());
    }

    public static AlbumListOfArtistViewModel_Factory create(
            Provider<GetAlbumsOfArtistSmartUseCase> getAlbumsOfArtistSmartUseCaseProvider) {
        return new AlbumListOfArtistViewModel_Factory(getAlbumsOfArtistSmartUseCaseProvider);
    }

    public static AlbumListOfArtistViewModel newInstance(
            GetAlbumsOfArtistSmartUseCase getAlbumsOfArtistSmartUseCase) {
        return new AlbumListOfArtistViewModel(getAlbumsOfArtistSmartUseCase);
    }
}
