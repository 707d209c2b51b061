/*
 * Creates GroupsUgcViewModel instances for Dagger. The factory keeps a provider of
 * GetUgcGroupsMonthPriceUseCase, and on every get() it resolves that provider and passes the
 * result to the view model constructor. This gives each request its own view model and leaves the
 * use case's lifetime to the provider.
 */
package galbezo.ir.app.journey.presentation.groups.groupsugc;

import galbezo.ir.app.journey.domain.usecase.user.price.GetUgcGroupsMonthPriceUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GroupsUgcViewModel_Factory implements Factory<GroupsUgcViewModel> {
  // Held unresolved so the use case is obtained only when a view model is actually requested.
  private final Provider<GetUgcGroupsMonthPriceUseCase> getUgcGroupsMonthPriceUseCaseProvider;

  public GroupsUgcViewModel_Factory(
      Provider<GetUgcGroupsMonthPriceUseCase> getUgcGroupsMonthPriceUseCaseProvider) {
    this.getUgcGroupsMonthPriceUseCaseProvider = getUgcGroupsMonthPriceUseCaseProvider;
  }

  @Override
  public GroupsUgcViewModel get() {
    // Builds a new view model on every call rather than caching one.
    return newInstance(getUgcGroupsMonthPriceUseCaseProvider.get());
  }

  public static GroupsUgcViewModel_Factory create(
      Provider<GetUgcGroupsMonthPriceUseCase> getUgcGroupsMonthPriceUseCaseProvider) {
    return new GroupsUgcViewModel_Factory(getUgcGroupsMonthPriceUseCaseProvider);
  }

  // Constructs directly from a ready use case, for callers that do not go through a provider.
  public static GroupsUgcViewModel newInstance(
      GetUgcGroupsMonthPriceUseCase getUgcGroupsMonthPriceUseCase) {
    return new GroupsUgcViewModel(getUgcGroupsMonthPriceUseCase);
  }
}
