/*
 * Builds GroupsHomeViewModel instances for Dagger from three use cases: the home content, a play
 * link, and more home items. The instance method get() pulls one of each from the three stored
 * providers and passes them, in constructor order, to newInstance, which calls the view model
 * constructor. create() only wraps the providers in a new factory, and newInstance lets callers
 * that already hold all three use cases bypass the providers.
 */
package galbezo.ir.app.journey.presentation.groups.home;

import galbezo.ir.app.journey.domain.usecase.group.GetGroupsHomeMoreItemsUseCase;
import galbezo.ir.app.journey.domain.usecase.group.GetGroupsHomeUseCase;
import galbezo.ir.app.journey.domain.usecase.smart.GetCutPlayLinkUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupsHomeViewModel_Factory implements Factory<GroupsHomeViewModel> {
  private final Provider<GetGroupsHomeUseCase> getGroupsHomeUseCaseProvider;

  private final Provider<GetCutPlayLinkUseCase> getCutPlayLinkUseCaseProvider;

  private final Provider<GetGroupsHomeMoreItemsUseCase> getGroupsHomeMoreItemsUseCaseProvider;

  public GroupsHomeViewModel_Factory(
      Provider<GetGroupsHomeUseCase> getGroupsHomeUseCaseProvider,
      Provider<GetCutPlayLinkUseCase> getCutPlayLinkUseCaseProvider,
      Provider<GetGroupsHomeMoreItemsUseCase> getGroupsHomeMoreItemsUseCaseProvider) {
    this.getGroupsHomeUseCaseProvider = getGroupsHomeUseCaseProvider;
    this.getCutPlayLinkUseCaseProvider = getCutPlayLinkUseCaseProvider;
    this.getGroupsHomeMoreItemsUseCaseProvider = getGroupsHomeMoreItemsUseCaseProvider;
  }

  @Override
  public GroupsHomeViewModel get() {
    // All three providers are asked on every call, so each call builds a new view model, and
    // whether its use cases are shared or fresh depends on how the providers are scoped.
    return newInstance(getGroupsHomeUseCaseProvider.get(), getCutPlayLinkUseCaseProvider.get(), getGroupsHomeMoreItemsUseCaseProvider.get());
  }

  public static GroupsHomeViewModel_Factory create(
      Provider<GetGroupsHomeUseCase> getGroupsHomeUseCaseProvider,
      Provider<GetCutPlayLinkUseCase> getCutPlayLinkUseCaseProvider,
      Provider<GetGroupsHomeMoreItemsUseCase> getGroupsHomeMoreItemsUseCaseProvider) {
    return new GroupsHomeViewModel_Factory(getGroupsHomeUseCaseProvider, getCutPlayLinkUseCaseProvider, getGroupsHomeMoreItemsUseCaseProvider);
  }

  /**
   * The order home, play link, more items must match the view model constructor, since swapping
   * same-position arguments would break compilation or the wiring.
   */
  public static GroupsHomeViewModel newInstance(GetGroupsHomeUseCase getGroupsHomeUseCase,
      GetCutPlayLinkUseCase getCutPlayLinkUseCase,
      GetGroupsHomeMoreItemsUseCase getGroupsHomeMoreItemsUseCase) {
    return new GroupsHomeViewModel(getGroupsHomeUseCase, getCutPlayLinkUseCase, getGroupsHomeMoreItemsUseCase);
  }
}
