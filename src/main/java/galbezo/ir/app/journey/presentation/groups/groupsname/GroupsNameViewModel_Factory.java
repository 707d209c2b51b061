/*
 * Creates GroupsNameViewModel instances for Dagger. The factory holds only a provider of
 * UpdateGroupUseCase, and each get() call resolves that provider to build a new view model.
 */
package galbezo.ir.app.journey.presentation.groups.groupsname;

import galbezo.ir.app.journey.domain.usecase.group.UpdateGroupUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GroupsNameViewModel_Factory implements Factory<GroupsNameViewModel> {
  // Kept as a provider so the use case is resolved when a view model is built, not when the
  // factory is built.
  private final Provider<UpdateGroupUseCase> updateGroupUseCaseProvider;

  public GroupsNameViewModel_Factory(Provider<UpdateGroupUseCase> updateGroupUseCaseProvider) {
    this.updateGroupUseCaseProvider = updateGroupUseCaseProvider;
  }

  @Override
  public GroupsNameViewModel get() {
    // Each call constructs a separate view model; any sharing or scoping is left to the provider.
    return newInstance(updateGroupUseCaseProvider.get());
  }

  public static GroupsNameViewModel_Factory create(
      Provider<UpdateGroupUseCase> updateGroupUseCaseProvider) {
    return new GroupsNameViewModel_Factory(updateGroupUseCaseProvider);
  }

  // Lets callers that already hold a use case skip the provider.
  public static GroupsNameViewModel newInstance(UpdateGroupUseCase updateGroupUseCase) {
    return new GroupsNameViewModel(updateGroupUseCase);
  }
}
