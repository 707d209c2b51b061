/*
 * Registers the app's domain use cases in a Koin module so that callers can have them injected by
 * type. Each `factory` entry resolves one repository from the Koin graph and hands it to a
 * top-level `create...` function, which builds and returns the use case. Nearly every use case
 * here is built on `SmartRepository`, but the two that return `LikeNormalUseCase` and
 * `DisLikeNormalUseCase` take `NormalRepository` instead. Because each entry is a factory rather
 * than a single, every injection gets a new use case object, while the repository it holds lives
 * as long as its own definition allows.
 */
package galbezo.ir.app.journey.di.usecase

import galbezo.ir.app.journey.domain.repository.NormalRepository
import galbezo.ir.app.journey.domain.repository.SmartRepository
import galbezo.ir.app.journey.domain.usecase.smart.CreateRingBackUseCase
import galbezo.ir.app.journey.domain.usecase.smart.DeleteBookmarkSmartUseCase
import galbezo.ir.app.journey.domain.usecase.smart.DisLikeNormalUseCase
import galbezo.ir.app.journey.domain.usecase.smart.DislikeSmartUseCase
import galbezo.ir.app.journey.domain.usecase.smart.GetAlbumDetailUseCase
import galbezo.ir.app.journey.domain.usecase.smart.GetAlbumListUseCase
import galbezo.ir.app.journey.domain.usecase.smart.GetAlbumSongsUseCase
import galbezo.ir.app.journey.domain.usecase.smart.GetAlbumsOfArtistSmartUseCase
import galbezo.ir.app.journey.domain.usecase.smart.GetBoughtSmartListUseCase
import galbezo.ir.app.journey.domain.usecase.smart.GetBoughtSmartMoreItemsUseCase
import galbezo.ir.app.journey.domain.usecase.smart.GetCutListMoreItemsUseCase
import galbezo.ir.app.journey.domain.usecase.smart.GetCutPlayLinkUseCase
import galbezo.ir.app.journey.domain.usecase.smart.GetCutsOfSongSmartUseCase
import galbezo.ir.app.journey.domain.usecase.smart.search.GetElasticIndexItemsUseCase
import galbezo.ir.app.journey.domain.usecase.smart.search.GetElasticMoreItemsUseCase
import galbezo.ir.app.journey.domain.usecase.smart.search.GetElasticSearchUseCase
import galbezo.ir.app.journey.domain.usecase.smart.GetHomeSmartUseCase
import galbezo.ir.app.journey.domain.usecase.smart.GetMoreAlbumSmartUseCase
import galbezo.ir.app.journey.domain.usecase.smart.GetSmartArtistDetailUseCase
import galbezo.ir.app.journey.domain.usecase.smart.GetSmartArtistListUseCase
import galbezo.ir.app.journey.domain.usecase.smart.GetSmartBookmarksUseCase
import galbezo.ir.app.journey.domain.usecase.smart.GetSmartPlayLinkUseCase
import galbezo.ir.app.journey.domain.usecase.smart.GetSongCutListOfAlbumSmartUseCase
import galbezo.ir.app.journey.domain.usecase.smart.GetSongCutListOfArtistSmartUseCase
import galbezo.ir.app.journey.domain.usecase.smart.GetSongCutsOfSongSmartUseCase
import galbezo.ir.app.journey.domain.usecase.smart.GetSongDetailsUseCase
import galbezo.ir.app.journey.domain.usecase.smart.GetSongMoreItemsUseCase
import galbezo.ir.app.journey.domain.usecase.smart.GetSongsOfArtistSmartUseCase
import galbezo.ir.app.journey.domain.usecase.smart.LikeNormalUseCase
import galbezo.ir.app.journey.domain.usecase.smart.LikeSmartUseCase
import galbezo.ir.app.journey.domain.usecase.smart.SubscribeNormalCutUseCase
import galbezo.ir.app.journey.domain.usecase.smart.SubscribeSongCutUseCase
import galbezo.ir.app.journey.domain.usecase.smart.SubscribeSongUseCase
import galbezo.ir.app.journey.domain.usecase.smart.SubscribeUrlUseCase
import galbezo.ir.app.journey.domain.usecase.smart.ToggleSingleActiveUrlUseCase
import galbezo.ir.app.journey.domain.usecase.smart.UnSubscribeUrlUseCase
import galbezo.ir.app.journey.domain.usecase.smart.instant.DeleteTemplateUseCase
import galbezo.ir.app.journey.domain.usecase.smart.instant.GetTemplatesUseCase
import galbezo.ir.app.journey.domain.usecase.smart.instant.SubscribeTemplateUseCase
import galbezo.ir.app.journey.domain.usecase.smart.playlist.AddSongToPlaylistUseCase
import galbezo.ir.app.journey.domain.usecase.smart.playlist.CreateNewPlaylistUseCase
import galbezo.ir.app.journey.domain.usecase.smart.playlist.DeletePlaylistUseCase
import galbezo.ir.app.journey.domain.usecase.smart.playlist.DeleteSongFromPlaylistUseCase
import galbezo.ir.app.journey.domain.usecase.smart.playlist.GetPlaylistDetailUseCase
import galbezo.ir.app.journey.domain.usecase.smart.playlist.GetUserPlaylistsUseCase

import org.koin.dsl.module

/**
 * Holds 45 factory definitions, each with a different return type, so every use case is looked up
 * by its exact class with no qualifier. Koin resolves definitions only when they are requested, so
 * the order of entries does not matter. The module must be loaded together with modules that
 * define `SmartRepository` and `NormalRepository`, or the first `get()` for a missing type fails
 * at injection time rather than at startup.
 */
val smartUseCasesModule =  module {
    // `get()` takes its type from the parameter of the function it is passed to. Here that is
    // `SmartRepository`, and the definition is bound to `GetHomeSmartUseCase`, the function's
    // return type.
    factory { params -> createGetHomeSmartUseCase(get()) }
    // Bound to `GetSmartArtistDetailUseCase`, the type the function returns, whatever the
    // function's name suggests; injection points must ask for that class.
    factory { params -> createGetArtistDetailSmartUseCase(get()) }
    factory { params -> createGetSongCutsOfSongSmartUseCase(get()) }
    factory { params -> createGetAlbumsOfArtistSmartUseCase(get()) }
    factory { params -> createGetSongsOfArtistSmartUseCase(get()) }
    factory { params -> createGetMoreAlbumSmartUseCase(get()) }
    factory { params -> createGetBoughtSmartListUseCase(get()) }
    factory { params -> createGetBoughtSmartMoreItemsUseCase(get()) }
    factory { params -> createGetSmartBookmarksUseCase(get()) }
    // The template use cases come from the `instant` package but take the same `SmartRepository`
    // as the rest.
    factory { params -> createDeleteInstantTemplateUseCase(get()) }
    factory { params -> createSubscribeInstantTemplateUseCase(get()) }
    factory { params -> createSubscribeSmartSongUseCase(get()) }
    // The multi-line layout from here on behaves the same as the one-line entries above it.
    factory {
            params -> createSubscribeUrlUseCase(get())
    }
    factory {
            params -> createSubscribeSongCutUseCase(get())
    }
    factory {
            params -> createSubscribeNormalCutUseCase(get())
    }
    factory {
            // Binds `GetCutsOfSongSmartUseCase`, a different class from the
            // `GetSongCutsOfSongSmartUseCase` registered earlier, so each can be injected on its
            // own.
            params -> createGetCutsOfSongCutUseCase(get())
    }
    factory {
            // Bound to `GetSongCutListOfAlbumSmartUseCase`, which is what
            // `createGetTonesOfAlbumSmartUseCase` returns.
            params -> createGetTonesOfAlbumSmartUseCase(get())
    }
    factory {
            // Bound to `GetSongCutListOfArtistSmartUseCase`, the return type of
            // `createGetTonesOfArtistSmartUseCase`.
            params -> createGetTonesOfArtistSmartUseCase(get())
    }
    factory {
            params -> createGetAlbumDetailUseCase(get())
    }
    factory {
            params -> createGetSmartArtistListUseCase(get())
    }
    factory {
            params -> createGetAlbumListUseCase(get())
    }
    factory {
            params -> createCreateRingBackUseCase(get())
    }
    factory {
            params -> createUnSubscribeUrlUseCase(get())
    }
    factory {
            params -> createToggleSingleActiveUrlUseCase(get())
    }
    factory {
            // Binds `LikeSmartUseCase` on `SmartRepository`; the function name is not part of the
            // binding.
            params -> createLikeAlbumUseCase(get())
    }
    factory {
            // Binds `DislikeSmartUseCase`, whose spelling differs from `DisLikeNormalUseCase`
            // below; each is requested by its exact class name.
            params -> createDisLikeAlbumUseCase(get())
    }
    factory {
        // Here `get()` resolves `NormalRepository`, because `createLikeArtistUseCase` declares
        // that parameter type. Swapping in a `SmartRepository` function would change which
        // repository this use case talks to.
        params -> createLikeArtistUseCase(get())
    }
    factory {
        // Also resolves `NormalRepository`, pairing with the entry above to bind
        // `DisLikeNormalUseCase`.
        params -> createDisLikeArtistUseCase(get())
    }
    factory {
        params -> createDeleteBookmarkSmartUseCase(get())
    }
    factory {
            params -> createGetCutListMoreItemsUseCase(get())
    }
    factory {
        params -> createGetSongMoreItemsUseCase(get())
    }
    factory {
        params -> createGetAlbumSongsUseCase(get())
    }
    factory {
        params -> createGetSmartPlayLinkUseCase(get())
    }
    factory {
        params -> createGetSongDetailsUseCase(get())
    }
    factory {
        params -> createGetCutPlayLinkUseCase(get())
    }
    factory {
        // The three search use cases from the `search` package are registered like the others,
        // each with its own `SmartRepository`-backed instance per injection.
        params -> createGetElasticSearchUseCase(get())
    }
    factory {
        params -> createGetElasticIndexItemsUseCase(get())
    }
    factory {
        params -> createGetElasticMoreItemsUseCase(get())
    }
    factory {
        // The playlist use cases from here on all come from the `playlist` package and share the
        // same `SmartRepository` definition.
        params -> createGetUserPlaylistsUseCase(get())
    }
    factory {
        params -> createNewPlaylistUseCase(get())
    }
    factory {
        params -> createAddSongToPlaylistUseCase(get())
    }
    factory {
        params -> createGetPlaylistDetailUseCase(get())
    }
    factory {
        // `GetTemplatesUseCase` sits among the playlist entries but belongs to the `instant` group
        // with the template delete and subscribe use cases registered near the top.
        params -> createGetTemplatesUseCase(get())
    }
    factory {
        params -> createDeletePlaylistUseCase(get())
    }
    factory {
        // Bound to `DeleteSongFromPlaylistUseCase`, which is the return type of
        // `createDeleteDongFromPlaylistUseCase`.
        params -> createDeleteDongFromPlaylistUseCase(get())
    }
}

/**
 * Each factory function only calls the use case constructor with the repository it receives. Koin
 * reads the parameter type to decide what `get()` resolves, and the return type to decide what the
 * definition is bound to, so changing either changes the wiring.
 */
fun createGetHomeSmartUseCase(smartRepository: SmartRepository): GetHomeSmartUseCase {
    return GetHomeSmartUseCase(smartRepository)
}

/**
 * The return type, not the function name, sets the binding: this yields
 * `GetSmartArtistDetailUseCase`.
 */
fun createGetArtistDetailSmartUseCase(smartRepository: SmartRepository): GetSmartArtistDetailUseCase {
    return GetSmartArtistDetailUseCase(smartRepository)
}

fun createGetSongCutsOfSongSmartUseCase(smartRepository: SmartRepository): GetSongCutsOfSongSmartUseCase {
    return GetSongCutsOfSongSmartUseCase(smartRepository)
}

fun createGetAlbumsOfArtistSmartUseCase(smartRepository: SmartRepository): GetAlbumsOfArtistSmartUseCase{
    return GetAlbumsOfArtistSmartUseCase(smartRepository)
}

fun createGetSongsOfArtistSmartUseCase(smartRepository: SmartRepository): GetSongsOfArtistSmartUseCase{
    return GetSongsOfArtistSmartUseCase(smartRepository)
}

fun createGetMoreAlbumSmartUseCase(smartRepository: SmartRepository): GetMoreAlbumSmartUseCase {
    return GetMoreAlbumSmartUseCase(smartRepository)
}

fun createGetBoughtSmartListUseCase(smartRepository: SmartRepository): GetBoughtSmartListUseCase {
    return GetBoughtSmartListUseCase(smartRepository)
}

fun createGetBoughtSmartMoreItemsUseCase(smartRepository: SmartRepository): GetBoughtSmartMoreItemsUseCase {
    return GetBoughtSmartMoreItemsUseCase(smartRepository)
}

fun createGetSmartBookmarksUseCase(smartRepository: SmartRepository): GetSmartBookmarksUseCase {
    return GetSmartBookmarksUseCase(smartRepository)
}

/**
 * Returns the `instant` package's `DeleteTemplateUseCase`.
 */
fun createDeleteInstantTemplateUseCase(smartRepository: SmartRepository): DeleteTemplateUseCase {
    return DeleteTemplateUseCase(smartRepository)
}

fun createSubscribeInstantTemplateUseCase(smartRepository: SmartRepository): SubscribeTemplateUseCase {
    return SubscribeTemplateUseCase(smartRepository)
}

fun createSubscribeSmartSongUseCase(smartRepository: SmartRepository): SubscribeSongUseCase {
    return SubscribeSongUseCase(smartRepository)
}

fun createSubscribeUrlUseCase(smartRepository: SmartRepository): SubscribeUrlUseCase {
    return SubscribeUrlUseCase(smartRepository)
}

fun createSubscribeSongCutUseCase(smartRepository: SmartRepository): SubscribeSongCutUseCase {
    return SubscribeSongCutUseCase(smartRepository)
}

fun createSubscribeNormalCutUseCase(smartRepository: SmartRepository): SubscribeNormalCutUseCase {
    return SubscribeNormalCutUseCase(smartRepository)
}

/**
 * Returns `GetCutsOfSongSmartUseCase` built on `SmartRepository`.
 */
fun createGetCutsOfSongCutUseCase(smartRepository: SmartRepository): GetCutsOfSongSmartUseCase {
    return GetCutsOfSongSmartUseCase(smartRepository)
}

/**
 * Returns `GetSongCutListOfAlbumSmartUseCase`, the class that its factory entry in the module is
 * bound to.
 */
fun createGetTonesOfAlbumSmartUseCase(smartRepository: SmartRepository): GetSongCutListOfAlbumSmartUseCase {
    return GetSongCutListOfAlbumSmartUseCase(smartRepository)
}

fun createGetTonesOfArtistSmartUseCase(smartRepository: SmartRepository): GetSongCutListOfArtistSmartUseCase {
    return GetSongCutListOfArtistSmartUseCase(smartRepository)
}

fun createGetAlbumDetailUseCase(smartRepository: SmartRepository): GetAlbumDetailUseCase {
    return GetAlbumDetailUseCase(smartRepository)
}

fun createGetSmartArtistListUseCase(smartRepository: SmartRepository): GetSmartArtistListUseCase {
    return GetSmartArtistListUseCase(smartRepository)
}

fun createGetAlbumListUseCase(smartRepository: SmartRepository):GetAlbumListUseCase {
    return GetAlbumListUseCase(smartRepository)
}

fun createCreateRingBackUseCase(smartRepository: SmartRepository): CreateRingBackUseCase {
    return CreateRingBackUseCase(smartRepository)
}

fun createUnSubscribeUrlUseCase(smartRepository: SmartRepository): UnSubscribeUrlUseCase {
    return UnSubscribeUrlUseCase(smartRepository)
}

fun createToggleSingleActiveUrlUseCase(smartRepository: SmartRepository): ToggleSingleActiveUrlUseCase {
    return ToggleSingleActiveUrlUseCase(smartRepository)
}

/**
 * Returns `LikeSmartUseCase` on `SmartRepository`, unlike `createLikeArtistUseCase`, which uses
 * `NormalRepository`.
 */
fun createLikeAlbumUseCase(smartRepository: SmartRepository): LikeSmartUseCase {
    return LikeSmartUseCase(smartRepository)
}

fun createDisLikeAlbumUseCase(smartRepository: SmartRepository): DislikeSmartUseCase {
    return DislikeSmartUseCase(smartRepository)
}

/**
 * One of only two functions here whose parameter is `NormalRepository`, which makes the module
 * depend on that repository's definition as well.
 */
fun createLikeArtistUseCase(normalRepository: NormalRepository): LikeNormalUseCase{
    return LikeNormalUseCase(normalRepository)
}

/**
 * Takes `NormalRepository` and returns `DisLikeNormalUseCase`.
 */
fun createDisLikeArtistUseCase(normalRepository: NormalRepository): DisLikeNormalUseCase{
    return DisLikeNormalUseCase(normalRepository)
}

fun createDeleteBookmarkSmartUseCase(smartRepository: SmartRepository): DeleteBookmarkSmartUseCase{
    return DeleteBookmarkSmartUseCase(smartRepository)
}

fun createGetCutListMoreItemsUseCase(smartRepository: SmartRepository):GetCutListMoreItemsUseCase {
    return GetCutListMoreItemsUseCase(smartRepository)
}

fun createGetSongMoreItemsUseCase(smartRepository: SmartRepository): GetSongMoreItemsUseCase {
    return GetSongMoreItemsUseCase(smartRepository)
}

fun createGetAlbumSongsUseCase(smartRepository: SmartRepository): GetAlbumSongsUseCase {
    return GetAlbumSongsUseCase(smartRepository)
}

fun createGetSmartPlayLinkUseCase(smartRepository: SmartRepository): GetSmartPlayLinkUseCase {
    return GetSmartPlayLinkUseCase(smartRepository)
}

fun createGetSongDetailsUseCase(smartRepository: SmartRepository): GetSongDetailsUseCase {
    return GetSongDetailsUseCase(smartRepository)
}

fun createGetCutPlayLinkUseCase(smartRepository: SmartRepository): GetCutPlayLinkUseCase {
    return GetCutPlayLinkUseCase(smartRepository)
}

/**
 * Returns the search use case from the `search` package.
 */
fun createGetElasticSearchUseCase(smartRepository: SmartRepository): GetElasticSearchUseCase {
    return GetElasticSearchUseCase(smartRepository)
}

fun createGetElasticIndexItemsUseCase(smartRepository: SmartRepository): GetElasticIndexItemsUseCase {
    return GetElasticIndexItemsUseCase(smartRepository)
}

fun createGetElasticMoreItemsUseCase(smartRepository: SmartRepository): GetElasticMoreItemsUseCase {
    return GetElasticMoreItemsUseCase(smartRepository)
}

fun createGetUserPlaylistsUseCase(smartRepository: SmartRepository): GetUserPlaylistsUseCase {
    return GetUserPlaylistsUseCase(smartRepository)
}

/**
 * Its name lacks the `Get`/`create` pairing of the others, but it follows the same pattern and
 * returns `CreateNewPlaylistUseCase`.
 */
fun createNewPlaylistUseCase(smartRepository: SmartRepository): CreateNewPlaylistUseCase {
    return CreateNewPlaylistUseCase(smartRepository)
}

fun createAddSongToPlaylistUseCase(smartRepository: SmartRepository): AddSongToPlaylistUseCase {
    return AddSongToPlaylistUseCase(smartRepository)
}

fun createGetPlaylistDetailUseCase(smartRepository: SmartRepository): GetPlaylistDetailUseCase {
    return GetPlaylistDetailUseCase(smartRepository)
}

fun createGetTemplatesUseCase(smartRepository: SmartRepository): GetTemplatesUseCase {
    return GetTemplatesUseCase(smartRepository)
}

fun createDeletePlaylistUseCase(smartRepository: SmartRepository): DeletePlaylistUseCase {
    return DeletePlaylistUseCase(smartRepository)
}

/**
 * The name is used as written by the matching factory entry. Renaming it means updating that entry
 * too, while the bound type `DeleteSongFromPlaylistUseCase` stays the same.
 */
fun createDeleteDongFromPlaylistUseCase(smartRepository: SmartRepository): DeleteSongFromPlaylistUseCase {
    return DeleteSongFromPlaylistUseCase(smartRepository)
}
