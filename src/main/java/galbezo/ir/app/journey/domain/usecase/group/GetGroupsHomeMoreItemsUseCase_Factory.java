/*
 * Builds a GetGroupsHomeMoreItemsUseCase for Dagger around a GroupRepository. get pulls the
 * repository from its provider and hands it to newInstance, which calls the constructor, so each
 * call returns a separate use case object.
 */
package galbezo.ir.app.journey.domain.usecase.group;

import galbezo.ir.app.journey.domain.repository.GroupRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetGroupsHomeMoreItemsUseCase_Factory implements Factory<GetGroupsHomeMoreItemsUseCase> {
  private final Provider<GroupRepository> repositoryProvider;

  public GetGroupsHomeMoreItemsUseCase_Factory(Provider<GroupRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetGroupsHomeMoreItemsUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetGroupsHomeMoreItemsUseCase_Factory create(
      Provider<GroupRepository> repositoryProvider) {
    return new GetGroupsHomeMoreItemsUseCase_Factory(repositoryProvider);
  }

  /**
   * Lets a caller that already has a repository skip the provider; no null check is made.
   */
  public static GetGroupsHomeMoreItemsUseCase newInstance(GroupRepository repository) {
    return new GetGroupsHomeMoreItemsUseCase(repository);
  }
}
