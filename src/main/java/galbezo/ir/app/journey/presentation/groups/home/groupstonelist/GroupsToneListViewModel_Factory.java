/*
 * Builds GroupsToneListViewModel instances for Dagger. The factory keeps one provider per
 * constructor dependency. Each get() call pulls a CompleteNormalCutsUseCase and a
 * GetCutPlayLinkUseCase from those providers and hands both to newInstance. create() wraps ready
 * providers into a new factory, and newInstance() builds straight from existing use cases.
 */
package galbezo.ir.app.journey.presentation.groups.home.groupstonelist;

import galbezo.ir.app.journey.domain.usecase.normal.normalcut.CompleteNormalCutsUseCase;
import galbezo.ir.app.journey.domain.usecase.smart.GetCutPlayLinkUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupsToneListViewModel_Factory implements Factory<GroupsToneListViewModel> {
  private final Provider<CompleteNormalCutsUseCase> completeNormalCutsUseCaseProvider;

  private final Provider<GetCutPlayLinkUseCase> getCutPlayLinkUseCaseProvider;

  public GroupsToneListViewModel_Factory(
      Provider<CompleteNormalCutsUseCase> completeNormalCutsUseCaseProvider,
      Provider<GetCutPlayLinkUseCase> getCutPlayLinkUseCaseProvider) {
    this.completeNormalCutsUseCaseProvider = completeNormalCutsUseCaseProvider;
    this.getCutPlayLinkUseCaseProvider = getCutPlayLinkUseCaseProvider;
  }

  /**
   * Resolves both dependencies at call time rather than when the factory is built, so the
   * providers' own scoping decides whether view models share use cases.
   */
  @Override
  public GroupsToneListViewModel get() {
    return newInstance(completeNormalCutsUseCaseProvider.get(), getCutPlayLinkUseCaseProvider.get());
  }

  public static GroupsToneListViewModel_Factory create(
      Provider<CompleteNormalCutsUseCase> completeNormalCutsUseCaseProvider,
      Provider<GetCutPlayLinkUseCase> getCutPlayLinkUseCaseProvider) {
    return new GroupsToneListViewModel_Factory(completeNormalCutsUseCaseProvider, getCutPlayLinkUseCaseProvider);
  }

  /**
   * Arguments pass in the constructor's order: the cuts use case first, then the play-link use
   * case.
   */
  public static GroupsToneListViewModel newInstance(
      CompleteNormalCutsUseCase completeNormalCutsUseCase, GetCutPlayLinkUseCase getCutPlayLinkUseCase) {
    return new GroupsToneListViewModel(completeNormalCutsUseCase, getCutPlayLinkUseCase);
  }
}
