/*
 * Creates ContactsViewModel instances for the graph. The factory keeps one provider of
 * CreateGroupUseCase, and each get call asks it for an instance and passes that instance to the
 * view model constructor through newInstance.
 */
package galbezo.ir.app.journey.presentation.groups.contacts;

import galbezo.ir.app.journey.domain.usecase.group.CreateGroupUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactsViewModel_Factory implements Factory<ContactsViewModel> {
  private final Provider<CreateGroupUseCase> createGroupUseCaseProvider;

  public ContactsViewModel_Factory(
      Provider<CreateGroupUseCase> createGroupUseCaseProvider) {
    this.createGroupUseCaseProvider = createGroupUseCaseProvider;
  }

  @Override
  public ContactsViewModel get() {
    // The provider is queried on each request, so the scope of CreateGroupUseCase decides whether
    // view models share one use case.
    return newInstance(createGroupUseCaseProvider.get());
  }

  public static ContactsViewModel_Factory create(
      Provider<CreateGroupUseCase> createGroupUseCaseProvider) {
    return new ContactsViewModel_Factory(createGroupUseCaseProvider);
  }

  /**
   * Builds the view model directly from a ready use case, with no provider.
   */
  public static ContactsViewModel newInstance(CreateGroupUseCase createGroupUseCase) {
    return new ContactsViewModel(createGroupUseCase);
  }
}
