/*
 * Creates GroupsViewModel instances from four providers held in final fields, for
 * DeleteGroupUseCase, GetGroupsUseCase, GetGroupsMoreItemsUseCase and GetAppConfigFromDatabase.
 * Each get call resolves the four providers in turn and hands the results to newInstance, which
 * calls the view model constructor with the same argument order. The factory holds no other state,
 * so one instance can serve many requests.
 */
package galbezo.ir.app.journey.presentation.groups;

import galbezo.ir.app.journey.domain.usecase.group.DeleteGroupUseCase;
import galbezo.ir.app.journey.domain.usecase.group.GetGroupsMoreItemsUseCase;
import galbezo.ir.app.journey.domain.usecase.group.GetGroupsUseCase;
import galbezo.ir.app.journey.domain.usecase.user.GetAppConfigFromDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupsViewModel_Factory implements Factory<GroupsViewModel> {
  /**
   * Providers are stored rather than resolved up front, so no use case is fetched until a view
   * model is actually requested.
   */
  private final Provider<DeleteGroupUseCase> deleteGroupUseCaseProvider;

  private final Provider<GetGroupsUseCase> getGroupsUseCaseProvider;

  private final Provider<GetGroupsMoreItemsUseCase> getGroupsMoreItemsUseCaseProvider;

  private final Provider<GetAppConfigFromDatabase> getAppConfigFromDatabaseProvider;

  public GroupsViewModel_Factory(Provider<DeleteGroupUseCase> deleteGroupUseCaseProvider,
      Provider<GetGroupsUseCase> getGroupsUseCaseProvider,
      Provider<GetGroupsMoreItemsUseCase> getGroupsMoreItemsUseCaseProvider,
      Provider<GetAppConfigFromDatabase> getAppConfigFromDatabaseProvider) {
    this.deleteGroupUseCaseProvider = deleteGroupUseCaseProvider;
    this.getGroupsUseCaseProvider = getGroupsUseCaseProvider;
    this.getGroupsMoreItemsUseCaseProvider = getGroupsMoreItemsUseCaseProvider;
    this.getAppConfigFromDatabaseProvider = getAppConfigFromDatabaseProvider;
  }

  @Override
  public GroupsViewModel get() {
    // The argument order matches newInstance's parameters. All four types differ, so a mismatch
    // would fail to compile rather than pass a dependency to the wrong parameter.
    return newInstance(deleteGroupUseCaseProvider.get(), getGroupsUseCaseProvider.get(), getGroupsMoreItemsUseCaseProvider.get(), getAppConfigFromDatabaseProvider.get());
  }

  /**
   * Static entry point the graph can use instead of the constructor. It adds no caching, so each
   * call returns a new factory.
   */
  public static GroupsViewModel_Factory create(
      Provider<DeleteGroupUseCase> deleteGroupUseCaseProvider,
      Provider<GetGroupsUseCase> getGroupsUseCaseProvider,
      Provider<GetGroupsMoreItemsUseCase> getGroupsMoreItemsUseCaseProvider,
      Provider<GetAppConfigFromDatabase> getAppConfigFromDatabaseProvider) {
    return new GroupsViewModel_Factory(deleteGroupUseCaseProvider, getGroupsUseCaseProvider, getGroupsMoreItemsUseCaseProvider, getAppConfigFromDatabaseProvider);
  }

  /**
   * Builds a GroupsViewModel from ready instances without going through providers.
   */
  public static GroupsViewModel newInstance(DeleteGroupUseCase deleteGroupUseCase,
      GetGroupsUseCase getGroupsUseCase, GetGroupsMoreItemsUseCase getGroupsMoreItemsUseCase,
      GetAppConfigFromDatabase getAppConfigFromDatabase) {
    return new GroupsViewModel(deleteGroupUseCase, getGroupsUseCase, getGroupsMoreItemsUseCase, getAppConfigFromDatabase);
  }
}
