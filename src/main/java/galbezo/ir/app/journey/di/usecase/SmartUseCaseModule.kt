/*
 * Registers the smart-feature use cases with the Koin container so that other code can obtain them
 * by type. Each definition is a singleton, built the first time something requests it. Its single
 * constructor argument is resolved by type from the loaded modules, so this module must be loaded
 * together with the modules that provide those dependencies. Declaration order carries no meaning
 * here, because nothing is constructed until it is requested.
 */
package galbezo.ir.app.journey.di.usecase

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
import galbezo.ir.app.journey.domain.usecase.smart.GetElasticIndexItemsUseCase
import galbezo.ir.app.journey.domain.usecase.smart.GetElasticMoreItemsUseCase
import galbezo.ir.app.journey.domain.usecase.smart.GetElasticSearchUseCase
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
 * As a top-level val, the module is built once, the first time this file's class is loaded. It has
 * no effect until it is included in the module list passed to Koin at startup; until then,
 * injecting any of these types fails with a missing-definition error.
 */
val smartUseCasesModule = module {
    // get() infers its type from the constructor's parameter, so changing that parameter type
    // changes which binding is needed. If no loaded module defines that type, the error appears
    // only when this use case is first requested, not when the app starts.
    single { GetHomeSmartUseCase(get()) }
    single { GetSmartArtistDetailUseCase(get()) }
    single { GetSongCutsOfSongSmartUseCase(get()) }
    single { GetAlbumsOfArtistSmartUseCase(get()) }
    single { GetSongsOfArtistSmartUseCase(get()) }
    single { GetMoreAlbumSmartUseCase(get()) }
    single { GetBoughtSmartListUseCase(get()) }
    single { GetSmartBookmarksUseCase(get()) }
    // Classes from the instant subpackage are registered in this same module under the same rule:
    // one lazily created instance each.
    single { DeleteTemplateUseCase(get()) }
    single { SubscribeTemplateUseCase(get()) }
    single { SubscribeSongUseCase(get()) }
    single { SubscribeUrlUseCase(get()) }
    single { SubscribeSongCutUseCase(get()) }
    single { SubscribeNormalCutUseCase(get()) }
    single { GetSongCutListOfAlbumSmartUseCase(get()) }
    single { GetSongCutListOfArtistSmartUseCase(get()) }
    single { GetAlbumDetailUseCase(get()) }
    single { GetSmartArtistListUseCase(get()) }
    single { GetAlbumListUseCase(get()) }
    // Because single keeps one instance for the life of the Koin context, any mutable field these
    // classes hold is shared by every caller that injects them.
    single { CreateRingBackUseCase(get()) }
    single { UnSubscribeUrlUseCase(get()) }
    single { ToggleSingleActiveUrlUseCase(get()) }
    single { LikeSmartUseCase(get()) }
    single { DislikeSmartUseCase(get()) }
    single { LikeNormalUseCase(get()) }
    single { DisLikeNormalUseCase(get()) }
    single { DeleteBookmarkSmartUseCase(get()) }
    single { GetCutListMoreItemsUseCase(get()) }
    single { GetSongMoreItemsUseCase(get()) }
    single { GetAlbumSongsUseCase(get()) }
    single { GetBoughtSmartMoreItemsUseCase(get()) }
    // Every entry here follows the same one-argument pattern. A class whose constructor gains a
    // second parameter needs a second get() in its lambda, or construction fails when it is first
    // requested.
    single { GetSmartPlayLinkUseCase(get()) }
    single { GetCutPlayLinkUseCase(get()) }
    single { GetSongDetailsUseCase(get()) }
    single { GetCutsOfSongSmartUseCase(get()) }
    single { GetElasticSearchUseCase(get()) }
    single { GetElasticIndexItemsUseCase(get()) }
    single { GetElasticMoreItemsUseCase(get()) }
    // Replacing single with factory on any line would give each injection point a fresh instance
    // instead of the shared one.
    single { GetUserPlaylistsUseCase(get()) }
    single { CreateNewPlaylistUseCase(get()) }
    single { AddSongToPlaylistUseCase(get()) }
    single { GetPlaylistDetailUseCase(get()) }
    single { GetTemplatesUseCase(get()) }
    single { DeletePlaylistUseCase(get()) }
    // A new use case class cannot be injected until a definition for it is added to this block or
    // to another loaded module.
    single { DeleteSongFromPlaylistUseCase(get()) }
}
