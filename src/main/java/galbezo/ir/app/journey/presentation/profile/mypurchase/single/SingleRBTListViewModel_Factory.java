/*
 * Builds SingleRBTListViewModel instances from providers of GetBoughtSmartListUseCase,
 * GetBoughtSmartMoreItemsUseCase and GetUserFromDatabaseUseCase. The constructor or create()
 * stores the providers. Each get() call takes one object from every provider and hands them to
 * newInstance, so each call produces a separate view model.
 */
package galbezo.ir.app.journey.presentation.profile.mypurchase.single;

import galbezo.ir.app.journey.domain.usecase.smart.GetBoughtSmartListUseCase;
import galbezo.ir.app.journey.domain.usecase.smart.GetBoughtSmartMoreItemsUseCase;
import galbezo.ir.app.journey.domain.usecase.user.GetUserFromDatabaseUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SingleRBTListViewModel_Factory implements Factory<SingleRBTListViewModel> {
  /**
   * The provider fields are final and assigned once in the constructor, so one factory can serve
   * repeated get() calls.
   */
  private final Provider<GetBoughtSmartListUseCase> getBoughtSmartListUseCaseProvider;

  private final Provider<GetBoughtSmartMoreItemsUseCase> getBoughtSmartMoreItemsUseCaseProvider;

  private final Provider<GetUserFromDatabaseUseCase> getUserFromDatabaseUseCaseProvider;

  public SingleRBTListViewModel_Factory(
      Provider<GetBoughtSmartListUseCase> getBoughtSmartListUseCaseProvider,
      Provider<GetBoughtSmartMoreItemsUseCase> getBoughtSmartMoreItemsUseCaseProvider,
      Provider<GetUserFromDatabaseUseCase> getUserFromDatabaseUseCaseProvider) {
    this.getBoughtSmartListUseCaseProvider = getBoughtSmartListUseCaseProvider;
    this.getBoughtSmartMoreItemsUseCaseProvider = getBoughtSmartMoreItemsUseCaseProvider;
    this.getUserFromDatabaseUseCaseProvider = getUserFromDatabaseUseCaseProvider;
  }

  @Override
  public SingleRBTListViewModel get() {
    // Provider order matches the SingleRBTListViewModel constructor. The three types differ, so a
    // mismatch fails at compile time.
    return newInstance(getBoughtSmartListUseCaseProvider.get(), getBoughtSmartMoreItemsUseCaseProvider.get(), getUserFromDatabaseUseCaseProvider.get());
  }

  public static SingleRBTListViewModel_Factory create(
      Provider<GetBoughtSmartListUseCase> getBoughtSmartListUseCaseProvider,
      Provider<GetBoughtSmartMoreItemsUseCase> getBoughtSmartMoreItemsUseCaseProvider,
      Provider<GetUserFromDatabaseUseCase> getUserFromDatabaseUseCaseProvider) {
    // Returns a new factory on each call, unlike the key-set factory in this package, which shares
    // one instance.
    return new SingleRBTListViewModel_Factory(getBoughtSmartListUseCaseProvider, getBoughtSmartMoreItemsUseCaseProvider, getUserFromDatabaseUseCaseProvider);
  }

  public static SingleRBTListViewModel newInstance(
      GetBoughtSmartListUseCase getBoughtSmartListUseCase,
      GetBoughtSmartMoreItemsUseCase getBoughtSmartMoreItemsUseCase,
      GetUserFromDatabaseUseCase getUserFromDatabaseUseCase) {
    // Constructs the view model directly from resolved use cases. get() routes through here, so
    // the constructor call lives in one place.
    return new SingleRBTListViewModel(getBoughtSmartListUseCase, getBoughtSmartMoreItemsUseCase, getUserFromDatabaseUseCase);
  }
}
