/*
 * Builds AvatarChooserViewModel instances for Dagger from a single GetAvatarListUseCase provider.
 * get() asks that provider for a use case on every call and passes it to newInstance. create()
 * wraps a provider into a new factory, while newInstance() builds from a use case already in hand.
 */
package galbezo.ir.app.journey.presentation.groups.old.avatar;

import galbezo.ir.app.journey.domain.usecase.group.GetAvatarListUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AvatarChooserViewModel_Factory implements Factory<AvatarChooserViewModel> {
  private final Provider<GetAvatarListUseCase> getAvatarListUseCaseProvider;

  public AvatarChooserViewModel_Factory(
      Provider<GetAvatarListUseCase> getAvatarListUseCaseProvider) {
    this.getAvatarListUseCaseProvider = getAvatarListUseCaseProvider;
  }

  /**
   * The provider is queried per call, so its scoping decides whether view models share one use
   * case.
   */
  @Override
  public AvatarChooserViewModel get() {
    return newInstance(getAvatarListUseCaseProvider.get());
  }

  public static AvatarChooserViewModel_Factory create(
      Provider<GetAvatarListUseCase> getAvatarListUseCaseProvider) {
    return new AvatarChooserViewModel_Factory(getAvatarListUseCaseProvider);
  }

  public static AvatarChooserViewModel newInstance(GetAvatarListUseCase getAvatarListUseCase) {
    return new AvatarChooserViewModel(getAvatarListUseCase);
  }
}
