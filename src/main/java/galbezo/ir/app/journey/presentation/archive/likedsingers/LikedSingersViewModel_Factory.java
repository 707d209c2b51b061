/*
 * Builds LikedSingersViewModel instances for Dagger: get() pulls a GetUserLikedSingersUseCase from
 * the stored provider and passes it to newInstance, which calls the view model's constructor.
 */
package galbezo.ir.app.journey.presentation.archive.likedsingers;

import galbezo.ir.app.journey.domain.usecase.archive.GetUserLikedSingersUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LikedSingersViewModel_Factory implements Factory<LikedSingersViewModel> {
  private final Provider<GetUserLikedSingersUseCase> getUserLikedSingersUseCaseProvider;

  public LikedSingersViewModel_Factory(
      Provider<GetUserLikedSingersUseCase> getUserLikedSingersUseCaseProvider) {
    this.getUserLikedSingersUseCaseProvider = getUserLikedSingersUseCaseProvider;
  }

  @Override
  public LikedSingersViewModel get() {
    // The provider is asked again on every call, and newInstance always constructs, so each get()
    // returns a new view model.
    return newInstance(getUserLikedSingersUseCaseProvider.get());
  }

  public static LikedSingersViewModel_Factory create(
      Provider<GetUserLikedSingersUseCase> getUserLikedSingersUseCaseProvider) {
    return new LikedSingersViewModel_Factory(getUserLikedSingersUseCaseProvider);
  }

  /**
   * Static, so code that already holds a use case can build the view model without any provider.
   */
  public static LikedSingersViewModel newInstance(
      GetUserLikedSingersUseCase getUserLikedSingersUseCase) {
    return new LikedSingersViewModel(getUserLikedSingersUseCase);
  }
}
