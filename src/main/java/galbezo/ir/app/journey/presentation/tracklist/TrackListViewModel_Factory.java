/*
 * Builds TrackListViewModel objects for Dagger from four use-case providers, covering related
 * tracks, complete tracks, and adding or deleting bookmarks. The providers are held unresolved
 * until get() asks each one for a value. The results then pass through newInstance into the
 * constructor in a fixed order. create() wraps the constructor, and newInstance() accepts ready
 * instances.
 */
package galbezo.ir.app.journey.presentation.tracklist;

import galbezo.ir.app.journey.domain.usecase.normal.AddBookmarkNormalUseCase;
import galbezo.ir.app.journey.domain.usecase.normal.DeleteBookmarkNormalUseCase;
import galbezo.ir.app.journey.domain.usecase.normal.track.CompleteTracksUseCase;
import galbezo.ir.app.journey.domain.usecase.normal.track.RelatedTracksUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrackListViewModel_Factory implements Factory<TrackListViewModel> {
  /**
   * Holds the provider whose value becomes the constructor's first argument.
   */
  private final Provider<RelatedTracksUseCase> getRelatedTracksUseCaseProvider;

  private final Provider<CompleteTracksUseCase> completeTracksUseCaseProvider;

  private final Provider<DeleteBookmarkNormalUseCase> deleteBookmarkNormalUseCaseProvider;

  private final Provider<AddBookmarkNormalUseCase> addBookmarkNormalUseCaseProvider;

  public TrackListViewModel_Factory(
      Provider<RelatedTracksUseCase> getRelatedTracksUseCaseProvider,
      Provider<CompleteTracksUseCase> completeTracksUseCaseProvider,
      Provider<DeleteBookmarkNormalUseCase> deleteBookmarkNormalUseCaseProvider,
      Provider<AddBookmarkNormalUseCase> addBookmarkNormalUseCaseProvider) {
    // Only stores the providers, so building the factory triggers no use-case construction.
    this.getRelatedTracksUseCaseProvider = getRelatedTracksUseCaseProvider;
    this.completeTracksUseCaseProvider = completeTracksUseCaseProvider;
    this.deleteBookmarkNormalUseCaseProvider = deleteBookmarkNormalUseCaseProvider;
    this.addBookmarkNormalUseCaseProvider = addBookmarkNormalUseCaseProvider;
  }

  @Override
  public TrackListViewModel get() {
    // Providers are queried left to right, and each result must occupy the same position as its
    // parameter in newInstance.
    return newInstance(getRelatedTracksUseCaseProvider.get(), completeTracksUseCaseProvider.get(), deleteBookmarkNormalUseCaseProvider.get(), addBookmarkNormalUseCaseProvider.get());
  }

  public static TrackListViewModel_Factory create(
      Provider<RelatedTracksUseCase> getRelatedTracksUseCaseProvider,
      Provider<CompleteTracksUseCase> completeTracksUseCaseProvider,
      Provider<DeleteBookmarkNormalUseCase> deleteBookmarkNormalUseCaseProvider,
      Provider<AddBookmarkNormalUseCase> addBookmarkNormalUseCaseProvider) {
    // Builds a new factory each time it is called, with no caching.
    return new TrackListViewModel_Factory(getRelatedTracksUseCaseProvider, completeTracksUseCaseProvider, deleteBookmarkNormalUseCaseProvider, addBookmarkNormalUseCaseProvider);
  }

  /**
   * Must match the TrackListViewModel constructor signature exactly, and any change there needs
   * the fields and get() updated too.
   */
  public static TrackListViewModel newInstance(RelatedTracksUseCase getRelatedTracksUseCase,
      CompleteTracksUseCase completeTracksUseCase,
      DeleteBookmarkNormalUseCase deleteBookmarkNormalUseCase,
      AddBookmarkNormalUseCase addBookmarkNormalUseCase) {
    return new TrackListViewModel(getRelatedTracksUseCase, completeTracksUseCase, deleteBookmarkNormalUseCase, addBookmarkNormalUseCase);
  }
}
