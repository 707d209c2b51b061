/*
 * Builds ProductDetailViewModel objects for Dagger from six use-case providers: user lookup,
 * product detail, load-more queries, song download link, cut play link and track detail. The
 * constructor only stores the providers. Each get() draws one instance from every provider and
 * passes them to newInstance, the single place that calls the view model constructor. create() is
 * the static entry for building the factory, and newInstance() serves callers that already hold
 * the use cases.
 */
package galbezo.ir.app.journey.presentation.productdetail;

import galbezo.ir.app.journey.domain.usecase.normal.GetProductDetailUseCase;
import galbezo.ir.app.journey.domain.usecase.normal.GetProductQueriesLoadMoreUseCase;
import galbezo.ir.app.journey.domain.usecase.normal.track.GetTrackDetailUseCase;
import galbezo.ir.app.journey.domain.usecase.smart.pishvaz.GetCutPlayLinkUseCase;
import galbezo.ir.app.journey.domain.usecase.smart.song.GetSongDownloadLinkUseCase;
import galbezo.ir.app.journey.domain.usecase.user.GetUserFromDatabaseUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProductDetailViewModel_Factory implements Factory<ProductDetailViewModel> {
  // Provider fields are final and set once in the constructor, and the factory keeps no other
  // state.
  private final Provider<GetUserFromDatabaseUseCase> getUserFromDatabaseUseCaseProvider;

  private final Provider<GetProductDetailUseCase> getProductDetailUseCaseProvider;

  private final Provider<GetProductQueriesLoadMoreUseCase> getProductQueriesLoadMoreUseCaseProvider;

  private final Provider<GetSongDownloadLinkUseCase> getSongDownloadLinkUseCaseProvider;

  private final Provider<GetCutPlayLinkUseCase> getCutPlayLinkUseCaseProvider;

  private final Provider<GetTrackDetailUseCase> getTrackDetailUseCaseProvider;

  // Parameters arrive in the same order the view model constructor takes them. When adding a
  // dependency, keep create(), get() and newInstance() in that same order.
  public ProductDetailViewModel_Factory(
      Provider<GetUserFromDatabaseUseCase> getUserFromDatabaseUseCaseProvider,
      Provider<GetProductDetailUseCase> getProductDetailUseCaseProvider,
      Provider<GetProductQueriesLoadMoreUseCase> getProductQueriesLoadMoreUseCaseProvider,
      Provider<GetSongDownloadLinkUseCase> getSongDownloadLinkUseCaseProvider,
      Provider<GetCutPlayLinkUseCase> getCutPlayLinkUseCaseProvider,
      Provider<GetTrackDetailUseCase> getTrackDetailUseCaseProvider) {
    this.getUserFromDatabaseUseCaseProvider = getUserFromDatabaseUseCaseProvider;
    this.getProductDetailUseCaseProvider = getProductDetailUseCaseProvider;
    this.getProductQueriesLoadMoreUseCaseProvider = getProductQueriesLoadMoreUseCaseProvider;
    this.getSongDownloadLinkUseCaseProvider = getSongDownloadLinkUseCaseProvider;
    this.getCutPlayLinkUseCaseProvider = getCutPlayLinkUseCaseProvider;
    this.getTrackDetailUseCaseProvider = getTrackDetailUseCaseProvider;
  }

  @Override
  public ProductDetailViewModel get() {
    // Calls the six providers left to right, user first and track detail last. If one throws, the
    // later providers are not called and no view model is built. Each successful call builds a new
    // view model.
    return newInstance(getUserFromDatabaseUseCaseProvider.get(), getProductDetailUseCaseProvider.get(), getProductQueriesLoadMoreUseCaseProvider.get(), getSongDownloadLinkUseCaseProvider.get(), getCutPlayLinkUseCaseProvider.get(), getTrackDetailUseCaseProvider.get());
  }

  public static ProductDetailViewModel_Factory create(
      Provider<GetUserFromDatabaseUseCase> getUserFromDatabaseUseCaseProvider,
      Provider<GetProductDetailUseCase> getProductDetailUseCaseProvider,
      Provider<GetProductQueriesLoadMoreUseCase> getProductQueriesLoadMoreUseCaseProvider,
      Provider<GetSongDownloadLinkUseCase> getSongDownloadLinkUseCaseProvider,
      Provider<GetCutPlayLinkUseCase> getCutPlayLinkUseCaseProvider,
      Provider<GetTrackDetailUseCase> getTrackDetailUseCaseProvider) {
    // Thin static wrapper over the constructor that returns a new factory on each call.
    return new ProductDetailViewModel_Factory(getUserFromDatabaseUseCaseProvider, getProductDetailUseCaseProvider, getProductQueriesLoadMoreUseCaseProvider, getSongDownloadLinkUseCaseProvider, getCutPlayLinkUseCaseProvider, getTrackDetailUseCaseProvider);
  }

  public static ProductDetailViewModel newInstance(
      GetUserFromDatabaseUseCase getUserFromDatabaseUseCase,
      GetProductDetailUseCase getProductDetailUseCase,
      GetProductQueriesLoadMoreUseCase getProductQueriesLoadMoreUseCase,
      GetSongDownloadLinkUseCase getSongDownloadLinkUseCase,
      GetCutPlayLinkUseCase getCutPlayLinkUseCase, GetTrackDetailUseCase getTrackDetailUseCase) {
    // Hands over the use cases unchanged, in constructor order.
    return new ProductDetailViewModel(getUserFromDatabaseUseCase, getProductDetailUseCase, getProductQueriesLoadMoreUseCase, getSongDownloadLinkUseCase, getCutPlayLinkUseCase, getTrackDetailUseCase);
  }
}
