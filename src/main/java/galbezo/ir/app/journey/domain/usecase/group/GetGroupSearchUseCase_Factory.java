/*
 * Supplies Dagger with a GetGroupSearchUseCase that wraps a GroupRepository drawn from the
 * provider on each get. Because get goes through newInstance, the two paths always build the use
 * case the same way.
 */
package galbezo.ir.app.journey.domain.usecase.group;

import galbezo.ir.app.journey.domain.repository.GroupRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetGroupSearchUseCase_Factory implements Factory<GetGroupSearchUseCase> {
  private final Provider<GroupRepository> groupRepositoryProvider;

  public GetGroupSearchUseCase_Factory(Provider<GroupRepository> groupRepositoryProvider) {
    this.groupRepositoryProvider = groupRepositoryProvider;
  }

  @Override
  public GetGroupSearchUseCase get() {
    // The provider is asked once for each call, and a new use case is built each time.
    return newInstance(groupRepositoryProvider.get());
  }

  public static GetGroupSearchUseCase_Factory create(
      Provider<GroupRepository> groupRepositoryProvider) {
    return new GetGroupSearchUseCase_Factory(groupRepositoryProvider);
  }

  public static GetGroupSearchUseCase newInstance(GroupRepository groupRepository) {
    return new GetGroupSearchUseCase(groupRepository);
  }
}
