/*
 * Makes a GetGroupSearchLoadMoreUseCase for Dagger by taking a GroupRepository from its provider
 * and passing it to the use case constructor. Each get builds a new use case. newInstance does the
 * same from a repository the caller already holds.
 */
package galbezo.ir.app.journey.domain.usecase.group;

import galbezo.ir.app.journey.domain.repository.GroupRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetGroupSearchLoadMoreUseCase_Factory implements Factory<GetGroupSearchLoadMoreUseCase> {
  private final Provider<GroupRepository> groupRepositoryProvider;

  public GetGroupSearchLoadMoreUseCase_Factory(Provider<GroupRepository> groupRepositoryProvider) {
    this.groupRepositoryProvider = groupRepositoryProvider;
  }

  @Override
  public GetGroupSearchLoadMoreUseCase get() {
    return newInstance(groupRepositoryProvider.get());
  }

  public static GetGroupSearchLoadMoreUseCase_Factory create(
      Provider<GroupRepository> groupRepositoryProvider) {
    return new GetGroupSearchLoadMoreUseCase_Factory(groupRepositoryProvider);
  }

  /**
   * The repository reaches the constructor unchecked, so a null here is passed straight on.
   */
  public static GetGroupSearchLoadMoreUseCase newInstance(GroupRepository groupRepository) {
    return new GetGroupSearchLoadMoreUseCase(groupRepository);
  }
}
