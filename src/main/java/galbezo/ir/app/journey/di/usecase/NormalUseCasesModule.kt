/*
 * Registers one Koin module holding a shared instance of each use case, built by top-level factory
 * functions that only pass a repository to a constructor. Koin resolves that repository with
 * get(), choosing NormalRepository or SmartRepository from the factory's parameter type. Both
 * repositories must therefore be defined in another module loaded into the same Koin context. Each
 * use case is keyed by its factory's declared return type, and consumers inject it by that type.
 */
package galbezo.ir.app.journey.di.usecase

import galbezo.ir.app.journey.domain.repository.NormalRepository
import galbezo.ir.app.journey.domain.repository.SmartRepository
import galbezo.ir.app.journey.domain.usecase.normal.AddBookmarkNormalUseCase
import galbezo.ir.app.journey.domain.usecase.normal.DeleteBookmarkNormalUseCase
import galbezo.ir.app.journey.domain.usecase.normal.GetArtistDetailUseCase
import galbezo.ir.app.journey.domain.usecase.normal.GetBoughtNormalListUseCase
import galbezo.ir.app.journey.domain.usecase.normal.GetHistoryItemsUseCase
import galbezo.ir.app.journey.domain.usecase.normal.GetHistoryMoreItemsUseCase
import galbezo.ir.app.journey.domain.usecase.normal.GetHomeWithCategoryUseCase
import galbezo.ir.app.journey.domain.usecase.normal.GetNormalArtistDetailUseCase
import galbezo.ir.app.journey.domain.usecase.normal.GetNormalBookmarksUseCase
import galbezo.ir.app.journey.domain.usecase.normal.GetProductDetailUseCase
import galbezo.ir.app.journey.domain.usecase.normal.GetSearchResultUseCase
import galbezo.ir.app.journey.domain.usecase.normal.LikeDislikeUseCase
import galbezo.ir.app.journey.domain.usecase.normal.category.GetCategoryDetailUseCase
import galbezo.ir.app.journey.domain.usecase.normal.normalcut.CompleteNormalCutsUseCase
import galbezo.ir.app.journey.domain.usecase.normal.normalcut.GetSongCutDetailsUseCase
import galbezo.ir.app.journey.domain.usecase.normal.track.CompleteTracksUseCase
import galbezo.ir.app.journey.domain.usecase.normal.track.GetTrackDetailUseCase
import galbezo.ir.app.journey.domain.usecase.normal.track.GetTrackDetailsUseCase
import galbezo.ir.app.journey.domain.usecase.normal.track.RelatedTracksUseCase
import galbezo.ir.app.journey.domain.usecase.smart.GetHomeUseCase
import galbezo.ir.app.journey.domain.usecase.smart.GetSmartHomeWithTemplateUseCase
import galbezo.ir.app.journey.domain.usecase.user.SubscribeTrackUseCase

import org.koin.dsl.module

/**
 * Each single is created lazily on first request and then reused for the life of the container, so
 * these lines may appear in any order and all consumers share one object. A second definition of
 * the same return type in any loaded module would clash with or replace this one.
 */
val normalUseCasesModule = module {
    // The home use case is built on SmartRepository, while the category-based home on the next
    // line uses NormalRepository.
    single { createGetHomeUseCase(get()) }
    single { createGetHomeWithCategoryUseCase(get()) }
    // This is bound under GetSmartHomeWithTemplateUseCase, the factory's return type, so callers
    // must request that class and not one named after the factory.
    single { createGetHomeWithTemplateUseCase(get()) }
    single { createGetSearchResultUseCase(get()) }
    single { createGetTrackDetailsUseCase(get()) }
    single { createGetTrackDetailUseCase(get()) }
    // This is likewise bound as GetProductDetailUseCase, in the singular, despite the plural
    // factory name.
    single { createGetProductDetailsUseCase(get()) }
    single { createLikeDislikeUseCase(get()) }
    single { createRelatedTrackUseCase(get()) }
    single { createAddBookmarkNormalUseCase(get()) }
    single { createDeleteBookmarkNormalUseCase(get()) }
    single { createGetBoughtNormalListUseCase(get()) }
    single { createGetHistoryItemsUseCase(get()) }
    // This resolves a SmartRepository, because createGetArtistDetailUseCase takes that type.
    // GetNormalArtistDetailUseCase, further down, is the artist use case built on
    // NormalRepository.
    single { createGetArtistDetailUseCase(get()) }
    single { createGetCategoryDetailUseCase(get()) }
    single { createGetNormalBookmarksUseCase(get()) }
    single { createCompleteTracksUseCase(get()) }
    single { createCompleteNormalCutsUseCase(get()) }
    // SubscribeTrackUseCase comes from the user package but is still registered here and given the
    // NormalRepository.
    single { createSubscribeTrackUseCase(get()) }
    single { createGetNormalArtistDetailUseCase(get()) }
    single { createGetHistoryMoreItemsUseCase(get()) }
    single { createGetSongCutDetailsUseCase(get()) }
}

/**
 * The factories are plain Kotlin with no Koin types, so they can be called directly, for example
 * with a fake repository in a test, without starting Koin.
 */
fun createGetHomeUseCase(smartRepository: SmartRepository): GetHomeUseCase =
    GetHomeUseCase(smartRepository)

fun createGetHomeWithCategoryUseCase(normalRepository: NormalRepository): GetHomeWithCategoryUseCase =
    GetHomeWithCategoryUseCase(normalRepository)

fun createGetHomeWithTemplateUseCase(smartRepository: SmartRepository): GetSmartHomeWithTemplateUseCase =
    GetSmartHomeWithTemplateUseCase(smartRepository)

fun createGetSearchResultUseCase(repository: NormalRepository): GetSearchResultUseCase =
    GetSearchResultUseCase(repository)

fun createGetTrackDetailsUseCase(repository: NormalRepository): GetTrackDetailsUseCase =
    GetTrackDetailsUseCase(repository)

fun createGetTrackDetailUseCase(repository: NormalRepository): GetTrackDetailUseCase =
    GetTrackDetailUseCase(repository)

fun createGetProductDetailsUseCase(repository: NormalRepository): GetProductDetailUseCase =
    GetProductDetailUseCase(repository)

fun createLikeDislikeUseCase(repository: NormalRepository): LikeDislikeUseCase =
    LikeDislikeUseCase(repository)

fun createRelatedTrackUseCase(repository: NormalRepository): RelatedTracksUseCase =
    RelatedTracksUseCase(repository)

fun createAddBookmarkNormalUseCase(repository: NormalRepository): AddBookmarkNormalUseCase =
    AddBookmarkNormalUseCase(repository)

fun createDeleteBookmarkNormalUseCase(repository: NormalRepository): DeleteBookmarkNormalUseCase =
    DeleteBookmarkNormalUseCase(repository)

fun createGetBoughtNormalListUseCase(repository: NormalRepository): GetBoughtNormalListUseCase =
    GetBoughtNormalListUseCase(repository)

fun createGetHistoryItemsUseCase(repository: NormalRepository): GetHistoryItemsUseCase =
    GetHistoryItemsUseCase(repository)

fun createGetHistoryMoreItemsUseCase(repository: NormalRepository): GetHistoryMoreItemsUseCase =
    GetHistoryMoreItemsUseCase(repository)

/**
 * The parameter type here decides which repository get() fetches in the module above. Changing it
 * to NormalRepository would switch the data source without any edit to the module block.
 */
fun createGetArtistDetailUseCase(repository: SmartRepository): GetArtistDetailUseCase =
    GetArtistDetailUseCase(repository)

fun createGetCategoryDetailUseCase(repository: NormalRepository): GetCategoryDetailUseCase =
    GetCategoryDetailUseCase(repository)

fun createGetNormalBookmarksUseCase(repository: NormalRepository): GetNormalBookmarksUseCase =
    GetNormalBookmarksUseCase(repository)

fun createCompleteTracksUseCase(repository: NormalRepository): CompleteTracksUseCase =
    CompleteTracksUseCase(repository)

fun createCompleteNormalCutsUseCase(repository: NormalRepository): CompleteNormalCutsUseCase =
    CompleteNormalCutsUseCase(repository)

fun createSubscribeTrackUseCase(normalRepository: NormalRepository): SubscribeTrackUseCase =
    SubscribeTrackUseCase(normalRepository)

fun createGetNormalArtistDetailUseCase(normalRepository: NormalRepository): GetNormalArtistDetailUseCase =
    GetNormalArtistDetailUseCase(normalRepository)

/**
 * This is one of four factories that take SmartRepository. Together with GetArtistDetailUseCase,
 * it is one of two use cases from the normal packages that depend on it.
 */
fun createGetSongCutDetailsUseCase(smartRepository: SmartRepository): GetSongCutDetailsUseCase =
    GetSongCutDetailsUseCase(smartRepository)
