/*
 * Creates AlbumListViewModel objects for Dagger. Each get call pulls a GetAlbumListUseCase from
 * the stored provider and hands it to newInstance, which calls the constructor directly. The
 * static create method wraps a provider into a new factory.
 */
package galbezo.ir.app.journey.presentation.albumlist.general;

import galbezo.ir.app.journey.domain.usecase.smart.GetAlbumListUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates {@link AlbumListViewModel} instances.
 */
public final class AlbumListViewModel_Factory implements Factory<AlbumListViewModel> {
    private final Provider<GetAlbumListUseCase> getAlbumListUseCaseProvider;

    public AlbumListViewModel_Factory(Provider<GetAlbumListUseCase> getAlbumListUseCaseProvider) {
        this.getAlbumListUseCaseProvider = getAlbumListUseCaseProvider;
    }

    @Override
    public AlbumListViewModel get() {
        // The provider is read on every call, so each view model receives whatever instance the
        // provider's scope yields.
        return newInstance(getAlbumListUseCaseProvider.get());
    }

    public static AlbumListViewModel_Factory create(
            Provider<GetAlbumListUseCase> getAlbumListUseCaseProvider) {
        return new AlbumListViewModel_Factory(getAlbumListUseCaseProvider);
    }

    public static AlbumListViewModel newInstance(GetAlbumListUseCase getAlbumListUseCase) {
        return new AlbumListViewModel(getAlbumListUseCase);
    }
}
