/*
 * Builds a MyActiveViewModel from six use cases, each supplied through its own Provider. get()
 * resolves every provider and forwards the results in constructor order to newInstance, which
 * calls the constructor. The static create wraps providers in a reusable factory, while
 * newInstance builds directly from resolved values. The providers are fixed in the constructor, so
 * a single factory can produce any number of view models.
 */
package galbezo.ir.app.journey.presentation.homepishvaz.pishvaz.myactive;

import galbezo.ir.app.journey.domain.usecase.normal.normalcut.GetSongCutDetailsUseCase;
import galbezo.ir.app.journey.domain.usecase.normal.track.GetTrackDetailUseCase;
import galbezo.ir.app.journey.domain.usecase.profile.DeleteRbtPurchaseUseCase;
import galbezo.ir.app.journey.domain.usecase.profile.GetMyActiveListUseCase;
import galbezo.ir.app.journey.domain.usecase.profile.GetMyActiveLoadMoreUseCase;
import galbezo.ir.app.journey.domain.usecase.profile.ToggleRbtPurchaseUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class MyActiveViewModel_Factory implements Factory<MyActiveViewModel> {
  // Keeping providers instead of instances means every get() asks again for the active list,
  // load-more, delete, toggle, song-cut detail and track detail use cases.
  private final Provider<GetMyActiveListUseCase> getMyActiveListUseCaseProvider;

  private final Provider<GetMyActiveLoadMoreUseCase> getMyActiveLoadMoreUseCaseProvider;

  private final Provider<DeleteRbtPurchaseUseCase> deleteRbtPurchaseUseCaseProvider;

  private final Provider<ToggleRbtPurchaseUseCase> toggleRbtPurchaseUseCaseProvider;

  private final Provider<GetSongCutDetailsUseCase> getSongCutDetailsUseCaseProvider;

  private final Provider<GetTrackDetailUseCase> getTrackDetailUseCaseProvider;

  public MyActiveViewModel_Factory(
      Provider<GetMyActiveListUseCase> getMyActiveListUseCaseProvider,
      Provider<GetMyActiveLoadMoreUseCase> getMyActiveLoadMoreUseCaseProvider,
      Provider<DeleteRbtPurchaseUseCase> deleteRbtPurchaseUseCaseProvider,
      Provider<ToggleRbtPurchaseUseCase> toggleRbtPurchaseUseCaseProvider,
      Provider<GetSongCutDetailsUseCase> getSongCutDetailsUseCaseProvider,
      Provider<GetTrackDetailUseCase> getTrackDetailUseCaseProvider) {
    // Assigns fields in the same order as the parameters. Nothing is checked for null here, so a
    // null provider fails only when get() calls it.
    this.getMyActiveListUseCaseProvider = getMyActiveListUseCaseProvider;
    this.getMyActiveLoadMoreUseCaseProvider = getMyActiveLoadMoreUseCaseProvider;
    this.deleteRbtPurchaseUseCaseProvider = deleteRbtPurchaseUseCaseProvider;
    this.toggleRbtPurchaseUseCaseProvider = toggleRbtPurchaseUseCaseProvider;
    this.getSongCutDetailsUseCaseProvider = getSongCutDetailsUseCaseProvider;
    this.getTrackDetailUseCaseProvider = getTrackDetailUseCaseProvider;
  }

  @Override
  public MyActiveViewModel get() {
    // Returns a new MyActiveViewModel on every call. The six providers are called left to right.
    // If any one throws, the rest are not called and no view model is created.
    return newInstance(getMyActiveListUseCaseProvider.get(), getMyActiveLoadMoreUseCaseProvider.get(), deleteRbtPurchaseUseCaseProvider.get(), toggleRbtPurchaseUseCaseProvider.get(), getSongCutDetailsUseCaseProvider.get(), getTrackDetailUseCaseProvider.get());
  }

  public static MyActiveViewModel_Factory create(
      Provider<GetMyActiveListUseCase> getMyActiveListUseCaseProvider,
      Provider<GetMyActiveLoadMoreUseCase> getMyActiveLoadMoreUseCaseProvider,
      Provider<DeleteRbtPurchaseUseCase> deleteRbtPurchaseUseCaseProvider,
      Provider<ToggleRbtPurchaseUseCase> toggleRbtPurchaseUseCaseProvider,
      Provider<GetSongCutDetailsUseCase> getSongCutDetailsUseCaseProvider,
      Provider<GetTrackDetailUseCase> getTrackDetailUseCaseProvider) {
    // Only stores the providers in a new factory. No use case is resolved until get() is called.
    return new MyActiveViewModel_Factory(getMyActiveListUseCaseProvider, getMyActiveLoadMoreUseCaseProvider, deleteRbtPurchaseUseCaseProvider, toggleRbtPurchaseUseCaseProvider, getSongCutDetailsUseCaseProvider, getTrackDetailUseCaseProvider);
  }

  public static MyActiveViewModel newInstance(GetMyActiveListUseCase getMyActiveListUseCase,
      GetMyActiveLoadMoreUseCase getMyActiveLoadMoreUseCase,
      DeleteRbtPurchaseUseCase deleteRbtPurchaseUseCase,
      ToggleRbtPurchaseUseCase toggleRbtPurchaseUseCase,
      GetSongCutDetailsUseCase getSongCutDetailsUseCase,
      GetTrackDetailUseCase getTrackDetailUseCase) {
    // Parameter order must match MyActiveViewModel's constructor. Swapping positions here or in
    // get() could hand a use case to the wrong parameter wherever types line up.
    return new MyActiveViewModel(getMyActiveListUseCase, getMyActiveLoadMoreUseCase, deleteRbtPurchaseUseCase, toggleRbtPurchaseUseCase, getSongCutDetailsUseCase, getTrackDetailUseCase);
  }
}
