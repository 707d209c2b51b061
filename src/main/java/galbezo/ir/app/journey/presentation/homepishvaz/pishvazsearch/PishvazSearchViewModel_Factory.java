/*
 * Builds PishvazSearchViewModel instances for Dagger from six use-case providers. The constructor
 * or create stores the providers, and each get call pulls one value from every provider and hands
 * the six values to the view model's constructor through newInstance. The argument order is fixed
 * by that constructor. Every parameter has a distinct type, so the compiler rejects a misordered
 * argument list.
 */
package galbezo.ir.app.journey.presentation.homepishvaz.pishvazsearch;

import galbezo.ir.app.journey.domain.usecase.normal.normalcut.GetSongCutDetailsUseCase;
import galbezo.ir.app.journey.domain.usecase.normal.search.GetNormalSearchMoreItemsUseCase;
import galbezo.ir.app.journey.domain.usecase.normal.search.GetNormalTracksIndexItemsUseCase;
import galbezo.ir.app.journey.domain.usecase.normal.track.GetTrackDetailUseCase;
import galbezo.ir.app.journey.domain.usecase.smart.pishvaz.SearchPishvazMoreTonesUseCase;
import galbezo.ir.app.journey.domain.usecase.smart.pishvaz.SearchPishvazTonesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PishvazSearchViewModel_Factory implements Factory<PishvazSearchViewModel> {
    /**
     * Each field is final and set once in the constructor. A Provider is stored rather than an
     * instance, so the use case is fetched only when get runs.
     */
    private final Provider<GetNormalTracksIndexItemsUseCase> normalTracksIndexItemsUseCaseProvider;
    private final Provider<GetNormalSearchMoreItemsUseCase> normalSearchMoreItemsUseCaseProvider;
    private final Provider<SearchPishvazTonesUseCase> searchPishvazTonesUseCaseProvider;
    private final Provider<SearchPishvazMoreTonesUseCase> searchPishvazMoreTonesUseCaseProvider;
    private final Provider<GetSongCutDetailsUseCase> getSongCutDetailsUseCaseProvider;
    private final Provider<GetTrackDetailUseCase> getTrackDetailUseCaseProvider;

    /**
     * The provider order here matches newInstance and the view model constructor.
     */
    public PishvazSearchViewModel_Factory(
            Provider<GetNormalTracksIndexItemsUseCase> normalTracksIndexItemsUseCaseProvider,
            Provider<GetNormalSearchMoreItemsUseCase> normalSearchMoreItemsUseCaseProvider,
            Provider<SearchPishvazTonesUseCase> searchPishvazTonesUseCaseProvider,
            Provider<SearchPishvazMoreTonesUseCase> searchPishvazMoreTonesUseCaseProvider,
            Provider<GetSongCutDetailsUseCase> getSongCutDetailsUseCaseProvider,
            Provider<GetTrackDetailUseCase> getTrackDetailUseCaseProvider) {
        this.normalTracksIndexItemsUseCaseProvider = normalTracksIndexItemsUseCaseProvider;
        this.normalSearchMoreItemsUseCaseProvider = normalSearchMoreItemsUseCaseProvider;
        this.searchPishvazTonesUseCaseProvider = searchPishvazTonesUseCaseProvider;
        this.searchPishvazMoreTonesUseCaseProvider = searchPishvazMoreTonesUseCaseProvider;
        this.getSongCutDetailsUseCaseProvider = getSongCutDetailsUseCaseProvider;
        this.getTrackDetailUseCaseProvider = getTrackDetailUseCaseProvider;
    }

    @Override
    public PishvazSearchViewModel get() {
        // Each provider is asked exactly once per get call, in parameter order. Whether repeated
        // calls share instances depends on the bindings behind each provider, not on this factory.
        return newInstance(normalTracksIndexItemsUseCaseProvider.get(),
                normalSearchMoreItemsUseCaseProvider.get(), searchPishvazTonesUseCaseProvider.get(),
                searchPishvazMoreTonesUseCaseProvider.get(), getSongCutDetailsUseCaseProvider.get(),
                getTrackDetailUseCaseProvider.get());
    }

    /**
     * Static entry point for wiring the graph; it only wraps the constructor and does not check
     * its arguments.
     */
    public static PishvazSearchViewModel_Factory create(
            Provider<GetNormalTracksIndexItemsUseCase> normalTracksIndexItemsUseCaseProvider,
            Provider<GetNormalSearchMoreItemsUseCase> normalSearchMoreItemsUseCaseProvider,
            Provider<SearchPishvazTonesUseCase> searchPishvazTonesUseCaseProvider,
            Provider<SearchPishvazMoreTonesUseCase> searchPishvazMoreTonesUseCaseProvider,
            Provider<GetSongCutDetailsUseCase> getSongCutDetailsUseCaseProvider,
            Provider<GetTrackDetailUseCase> getTrackDetailUseCaseProvider) {
        return new PishvazSearchViewModel_Factory(normalTracksIndexItemsUseCaseProvider,
                normalSearchMoreItemsUseCaseProvider, searchPishvazTonesUseCaseProvider,
                searchPishvazMoreTonesUseCaseProvider, getSongCutDetailsUseCaseProvider,
                getTrackDetailUseCaseProvider);
    }

    /**
     * Lets callers that already hold the six use cases build the view model directly, without
     * providers. The parameter list mirrors the view model constructor.
     */
    public static PishvazSearchViewModel newInstance(GetNormalTracksIndexItemsUseCase normalTracksIndexItemsUseCase,
            GetNormalSearchMoreItemsUseCase normalSearchMoreItemsUseCase,
            SearchPishvazTonesUseCase searchPishvazTonesUseCase,
            SearchPishvazMoreTonesUseCase searchPishvazMoreTonesUseCase,
            GetSongCutDetailsUseCase getSongCutDetailsUseCase, GetTrackDetailUseCase getTrackDetailUseCase) {
        return new PishvazSearchViewModel(normalTracksIndexItemsUseCase, normalSearchMoreItemsUseCase,
                searchPishvazTonesUseCase, searchPishvazMoreTonesUseCase, getSongCutDetailsUseCase,
                getTrackDetailUseCase);
    }
}
