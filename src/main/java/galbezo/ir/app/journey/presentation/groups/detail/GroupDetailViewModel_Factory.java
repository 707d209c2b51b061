/*
 * Creates GroupDetailViewModel instances from four providers kept in final fields, for
 * GetSongCutDetailsUseCase, GetGroupDetailUseCase, ToggleRbtPurchaseUseCase and
 * DeleteGroupPurchaseUseCase. Each get call resolves every provider once, in field order, and
 * newInstance passes the results to the view model constructor in the same order. The factory
 * keeps no other state, so repeated calls depend only on what the providers return.
 */
package galbezo.ir.app.journey.presentation.groups.detail;

import galbezo.ir.app.journey.domain.usecase.group.DeleteGroupPurchaseUseCase;
import galbezo.ir.app.journey.domain.usecase.group.GetGroupDetailUseCase;
import galbezo.ir.app.journey.domain.usecase.normal.normalcut.GetSongCutDetailsUseCase;
import galbezo.ir.app.journey.domain.usecase.profile.ToggleRbtPurchaseUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupDetailViewModel_Factory implements Factory<GroupDetailViewModel> {
  /**
   * Holding providers instead of instances delays each lookup until a view model is built, and
   * lets the provider's scope decide whether instances are shared.
   */
  private final Provider<GetSongCutDetailsUseCase> getSongCutDetailsUseCaseProvider;

  private final Provider<GetGroupDetailUseCase> getGroupDetailUseCaseProvider;

  private final Provider<ToggleRbtPurchaseUseCase> toggleRbtPurchaseUseCaseProvider;

  private final Provider<DeleteGroupPurchaseUseCase> deleteGroupPurchaseUseCaseProvider;

  /**
   * Stores the providers as given and resolves none of them here, so building the factory has no
   * side effects.
   */
  public GroupDetailViewModel_Factory(
      Provider<GetSongCutDetailsUseCase> getSongCutDetailsUseCaseProvider,
      Provider<GetGroupDetailUseCase> getGroupDetailUseCaseProvider,
      Provider<ToggleRbtPurchaseUseCase> toggleRbtPurchaseUseCaseProvider,
      Provider<DeleteGroupPurchaseUseCase> deleteGroupPurchaseUseCaseProvider) {
    this.getSongCutDetailsUseCaseProvider = getSongCutDetailsUseCaseProvider;
    this.getGroupDetailUseCaseProvider = getGroupDetailUseCaseProvider;
    this.toggleRbtPurchaseUseCaseProvider = toggleRbtPurchaseUseCaseProvider;
    this.deleteGroupPurchaseUseCaseProvider = deleteGroupPurchaseUseCaseProvider;
  }

  @Override
  public GroupDetailViewModel get() {
    // The four arguments line up with newInstance's parameters. Since their types all differ, a
    // wrong order would be a compile error rather than a miswired dependency.
    return newInstance(getSongCutDetailsUseCaseProvider.get(), getGroupDetailUseCaseProvider.get(), toggleRbtPurchaseUseCaseProvider.get(), deleteGroupPurchaseUseCaseProvider.get());
  }

  /**
   * Static entry point the graph can use instead of the constructor. Each call returns a new
   * factory with no caching.
   */
  public static GroupDetailViewModel_Factory create(
      Provider<GetSongCutDetailsUseCase> getSongCutDetailsUseCaseProvider,
      Provider<GetGroupDetailUseCase> getGroupDetailUseCaseProvider,
      Provider<ToggleRbtPurchaseUseCase> toggleRbtPurchaseUseCaseProvider,
      Provider<DeleteGroupPurchaseUseCase> deleteGroupPurchaseUseCaseProvider) {
    return new GroupDetailViewModel_Factory(getSongCutDetailsUseCaseProvider, getGroupDetailUseCaseProvider, toggleRbtPurchaseUseCaseProvider, deleteGroupPurchaseUseCaseProvider);
  }

  /**
   * Builds a GroupDetailViewModel from ready use cases, bypassing providers, with parameters in
   * the same order as get supplies them.
   */
  public static GroupDetailViewModel newInstance(
      GetSongCutDetailsUseCase getSongCutDetailsUseCase,
      GetGroupDetailUseCase getGroupDetailUseCase,
      ToggleRbtPurchaseUseCase toggleRbtPurchaseUseCase,
      DeleteGroupPurchaseUseCase deleteGroupPurchaseUseCase) {
    return new GroupDetailViewModel(getSongCutDetailsUseCase, getGroupDetailUseCase, toggleRbtPurchaseUseCase, deleteGroupPurchaseUseCase);
  }
}
