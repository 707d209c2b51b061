/*
 * Builds CategoryMoreItemsViewModel instances from eight use case providers. Four load the first
 * items of a category's more list, one each for songs, singers, videos and albums. The other four
 * load further pages for the same kinds. The providers are stored once, and each get call draws
 * one value from every provider and passes them through newInstance to the view model constructor
 * in a fixed order.
 */
package galbezo.ir.app.journey.presentation.homesearch.categorymoreitems;

import galbezo.ir.app.journey.domain.usecase.search.GetAlbumPaginateLoadMoreUseCase;
import galbezo.ir.app.journey.domain.usecase.search.GetCategoryMoreAlbumItemsUseCase;
import galbezo.ir.app.journey.domain.usecase.search.GetCategoryMoreSingerItemsUseCase;
import galbezo.ir.app.journey.domain.usecase.search.GetCategoryMoreSongItemsUseCase;
import galbezo.ir.app.journey.domain.usecase.search.GetCategoryMoreVideoItemsUseCase;
import galbezo.ir.app.journey.domain.usecase.search.GetSingerPaginateLoadMoreUseCase;
import galbezo.ir.app.journey.domain.usecase.search.GetSonPaginateLoadMoreUseCase;
import galbezo.ir.app.journey.domain.usecase.search.GetVideoPaginateLoadMoreUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CategoryMoreItemsViewModel_Factory implements Factory<CategoryMoreItemsViewModel> {
  /**
   * First of four providers for initial category lists. The others follow in the order singer,
   * video, album.
   */
  private final Provider<GetCategoryMoreSongItemsUseCase> categoryMoreSongItemsUseCaseProvider;

  private final Provider<GetCategoryMoreSingerItemsUseCase> categoryMoreSingerItemsUseCaseProvider;

  private final Provider<GetCategoryMoreVideoItemsUseCase> categoryMoreVideoItemsUseCaseProvider;

  private final Provider<GetCategoryMoreAlbumItemsUseCase> categoryMoreAlbumItemsUseCaseProvider;

  /**
   * First of four paging providers, ordered son, singer, album, video. Album comes before video
   * here, unlike the first group.
   */
  private final Provider<GetSonPaginateLoadMoreUseCase> getSonPaginateLoadMoreUseCaseProvider;

  private final Provider<GetSingerPaginateLoadMoreUseCase> getSingerPaginateLoadMoreUseCaseProvider;

  private final Provider<GetAlbumPaginateLoadMoreUseCase> getAlbumPaginateLoadMoreUseCaseProvider;

  private final Provider<GetVideoPaginateLoadMoreUseCase> getVideoPaginateLoadMoreUseCaseProvider;

  /**
   * Parameters arrive in the same order in which they are passed on in get and newInstance. Each
   * has a distinct type, so a misordered argument is a compile error rather than a silent
   * miswiring.
   */
  public CategoryMoreItemsViewModel_Factory(
      Provider<GetCategoryMoreSongItemsUseCase> categoryMoreSongItemsUseCaseProvider,
      Provider<GetCategoryMoreSingerItemsUseCase> categoryMoreSingerItemsUseCaseProvider,
      Provider<GetCategoryMoreVideoItemsUseCase> categoryMoreVideoItemsUseCaseProvider,
      Provider<GetCategoryMoreAlbumItemsUseCase> categoryMoreAlbumItemsUseCaseProvider,
      Provider<GetSonPaginateLoadMoreUseCase> getSonPaginateLoadMoreUseCaseProvider,
      Provider<GetSingerPaginateLoadMoreUseCase> getSingerPaginateLoadMoreUseCaseProvider,
      Provider<GetAlbumPaginateLoadMoreUseCase> getAlbumPaginateLoadMoreUseCaseProvider,
      Provider<GetVideoPaginateLoadMoreUseCase> getVideoPaginateLoadMoreUseCaseProvider) {
    this.categoryMoreSongItemsUseCaseProvider = categoryMoreSongItemsUseCaseProvider;
    this.categoryMoreSingerItemsUseCaseProvider = categoryMoreSingerItemsUseCaseProvider;
    this.categoryMoreVideoItemsUseCaseProvider = categoryMoreVideoItemsUseCaseProvider;
    this.categoryMoreAlbumItemsUseCaseProvider = categoryMoreAlbumItemsUseCaseProvider;
    this.getSonPaginateLoadMoreUseCaseProvider = getSonPaginateLoadMoreUseCaseProvider;
    this.getSingerPaginateLoadMoreUseCaseProvider = getSingerPaginateLoadMoreUseCaseProvider;
    this.getAlbumPaginateLoadMoreUseCaseProvider = getAlbumPaginateLoadMoreUseCaseProvider;
    this.getVideoPaginateLoadMoreUseCaseProvider = getVideoPaginateLoadMoreUseCaseProvider;
  }

  @Override
  public CategoryMoreItemsViewModel get() {
    // Pulls all eight providers in declaration order on every call. Whether two view models share
    // any use case depends on the providers' scoping, not on this factory.
    return newInstance(categoryMoreSongItemsUseCaseProvider.get(), categoryMoreSingerItemsUseCaseProvider.get(), categoryMoreVideoItemsUseCaseProvider.get(), categoryMoreAlbumItemsUseCaseProvider.get(), getSonPaginateLoadMoreUseCaseProvider.get(), getSingerPaginateLoadMoreUseCaseProvider.get(), getAlbumPaginateLoadMoreUseCaseProvider.get(), getVideoPaginateLoadMoreUseCaseProvider.get());
  }

  /**
   * Static entry point for obtaining the factory. It only calls the constructor, so no provider is
   * touched until get runs.
   */
  public static CategoryMoreItemsViewModel_Factory create(
      Provider<GetCategoryMoreSongItemsUseCase> categoryMoreSongItemsUseCaseProvider,
      Provider<GetCategoryMoreSingerItemsUseCase> categoryMoreSingerItemsUseCaseProvider,
      Provider<GetCategoryMoreVideoItemsUseCase> categoryMoreVideoItemsUseCaseProvider,
      Provider<GetCategoryMoreAlbumItemsUseCase> categoryMoreAlbumItemsUseCaseProvider,
      Provider<GetSonPaginateLoadMoreUseCase> getSonPaginateLoadMoreUseCaseProvider,
      Provider<GetSingerPaginateLoadMoreUseCase> getSingerPaginateLoadMoreUseCaseProvider,
      Provider<GetAlbumPaginateLoadMoreUseCase> getAlbumPaginateLoadMoreUseCaseProvider,
      Provider<GetVideoPaginateLoadMoreUseCase> getVideoPaginateLoadMoreUseCaseProvider) {
    return new CategoryMoreItemsViewModel_Factory(categoryMoreSongItemsUseCaseProvider, categoryMoreSingerItemsUseCaseProvider, categoryMoreVideoItemsUseCaseProvider, categoryMoreAlbumItemsUseCaseProvider, getSonPaginateLoadMoreUseCaseProvider, getSingerPaginateLoadMoreUseCaseProvider, getAlbumPaginateLoadMoreUseCaseProvider, getVideoPaginateLoadMoreUseCaseProvider);
  }

  /**
   * Argument order must match the CategoryMoreItemsViewModel constructor: positions three and four
   * are video then album, while seven and eight are album then video. Adding a dependency to the
   * view model means adding a provider field, a constructor parameter, a create parameter and an
   * argument here, all in matching positions.
   */
  public static CategoryMoreItemsViewModel newInstance(
      GetCategoryMoreSongItemsUseCase categoryMoreSongItemsUseCase,
      GetCategoryMoreSingerItemsUseCase categoryMoreSingerItemsUseCase,
      GetCategoryMoreVideoItemsUseCase categoryMoreVideoItemsUseCase,
      GetCategoryMoreAlbumItemsUseCase categoryMoreAlbumItemsUseCase,
      GetSonPaginateLoadMoreUseCase getSonPaginateLoadMoreUseCase,
      GetSingerPaginateLoadMoreUseCase getSingerPaginateLoadMoreUseCase,
      GetAlbumPaginateLoadMoreUseCase getAlbumPaginateLoadMoreUseCase,
      GetVideoPaginateLoadMoreUseCase getVideoPaginateLoadMoreUseCase) {
    return new CategoryMoreItemsViewModel(categoryMoreSongItemsUseCase, categoryMoreSingerItemsUseCase, categoryMoreVideoItemsUseCase, categoryMoreAlbumItemsUseCase, getSonPaginateLoadMoreUseCase, getSingerPaginateLoadMoreUseCase, getAlbumPaginateLoadMoreUseCase, getVideoPaginateLoadMoreUseCase);
  }
}
