/*
 * Makes a GetGroupsHomeUseCase for Dagger by fetching a GroupRepository from its provider on each
 * get and constructing the use case with it through newInstance.
 */
package galbezo.ir.app.journey.domain.usecase.group;

import galbezo.ir.app.journey.domain.repository.GroupRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetGroupsHomeUseCase_Factory implements Factory<GetGroupsHomeUseCase> {
  private final Provider<GroupRepository> repositoryProvider;

  public GetGroupsHomeUseCase_Factory(Provider<GroupRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetGroupsHomeUseCase get() {
    // Each call asks the provider again and builds a new use case; nothing is kept between calls.
    return newInstance(repositoryProvider.get());
  }

  public static GetGroupsHomeUseCase_Factory create(Provider<GroupRepository> repositoryProvider) {
    return new GetGroupsHomeUseCase_Factory(repositoryProvider);
  }

  public static GetGroupsHomeUseCase newInstance(GroupRepository repository) {
    return new GetGroupsHomeUseCase(repository);
  }
}
