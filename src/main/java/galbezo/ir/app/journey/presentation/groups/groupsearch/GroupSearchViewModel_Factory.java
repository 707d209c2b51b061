/*
 * Builds GroupSearchViewModel instances for Dagger from a search use case and a load-more use
 * case. The instance method get() pulls one of each from the two stored providers and hands them
 * to newInstance, which calls the view model constructor. create() only wraps the two providers in
 * a new factory, while newInstance serves callers that already hold both use cases.
 */
package galbezo.ir.app.journey.presentation.groups.groupsearch;

import galbezo.ir.app.journey.domain.usecase.group.GetGroupSearchLoadMoreUseCase;
import galbezo.ir.app.journey.domain.usecase.group.GetGroupSearchUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupSearchViewModel_Factory implements Factory<GroupSearchViewModel> {
  private final Provider<GetGroupSearchUseCase> getGroupSearchUseCaseProvider;

  private final Provider<GetGroupSearchLoadMoreUseCase> getGroupSearchLoadMoreUseCaseProvider;

  public GroupSearchViewModel_Factory(
      Provider<GetGroupSearchUseCase> getGroupSearchUseCaseProvider,
      Provider<GetGroupSearchLoadMoreUseCase> getGroupSearchLoadMoreUseCaseProvider) {
    this.getGroupSearchUseCaseProvider = getGroupSearchUseCaseProvider;
    this.getGroupSearchLoadMoreUseCaseProvider = getGroupSearchLoadMoreUseCaseProvider;
  }

  @Override
  public GroupSearchViewModel get() {
    // Both providers are asked again on every call, so a new view model is built each time, and
    // whether the use cases are shared or fresh depends on how those providers are scoped.
    return newInstance(getGroupSearchUseCaseProvider.get(), getGroupSearchLoadMoreUseCaseProvider.get());
  }

  public static GroupSearchViewModel_Factory create(
      Provider<GetGroupSearchUseCase> getGroupSearchUseCaseProvider,
      Provider<GetGroupSearchLoadMoreUseCase> getGroupSearchLoadMoreUseCaseProvider) {
    return new GroupSearchViewModel_Factory(getGroupSearchUseCaseProvider, getGroupSearchLoadMoreUseCaseProvider);
  }

  /**
   * Argument order matches the view model constructor, search use case first and load-more use
   * case second.
   */
  public static GroupSearchViewModel newInstance(GetGroupSearchUseCase getGroupSearchUseCase,
      GetGroupSearchLoadMoreUseCase getGroupSearchLoadMoreUseCase) {
    return new GroupSearchViewModel(getGroupSearchUseCase, getGroupSearchLoadMoreUseCase);
  }
}
