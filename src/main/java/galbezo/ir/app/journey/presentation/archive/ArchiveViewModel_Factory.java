/*
 * Builds ArchiveViewModel instances for Hilt from four providers: the user lookup, archive home
 * and nickname update use cases, plus device preference. The constructor and create only store the
 * providers. get resolves each one and passes the values to newInstance, which calls the
 * ArchiveViewModel constructor. Each get call therefore produces a new view model.
 */
package galbezo.ir.app.journey.presentation.archive;

import galbezo.ir.app.journey.domain.usecase.archive.GetArchiveHomeUseCase;
import galbezo.ir.app.journey.domain.usecase.user.GetUserFromDatabaseUseCase;
import galbezo.ir.app.journey.domain.usecase.user.UpdateUserNicknameToDatabaseUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import ritm.center.core.data.DevicePreference;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ArchiveViewModel_Factory implements Factory<ArchiveViewModel> {
  private final Provider<GetUserFromDatabaseUseCase> getUserFromDatabaseUseCaseProvider;

  private final Provider<GetArchiveHomeUseCase> getArchiveHomeUseCaseProvider;

  private final Provider<UpdateUserNicknameToDatabaseUseCase> updateUserNicknameToDatabaseUseCaseProvider;

  private final Provider<DevicePreference> devicePreferenceProvider;

  // Parameter order must match create, get and newInstance, because values reach the
  // ArchiveViewModel constructor by position.
  public ArchiveViewModel_Factory(
      Provider<GetUserFromDatabaseUseCase> getUserFromDatabaseUseCaseProvider,
      Provider<GetArchiveHomeUseCase> getArchiveHomeUseCaseProvider,
      Provider<UpdateUserNicknameToDatabaseUseCase> updateUserNicknameToDatabaseUseCaseProvider,
      Provider<DevicePreference> devicePreferenceProvider) {
    this.getUserFromDatabaseUseCaseProvider = getUserFromDatabaseUseCaseProvider;
    this.getArchiveHomeUseCaseProvider = getArchiveHomeUseCaseProvider;
    this.updateUserNicknameToDatabaseUseCaseProvider = updateUserNicknameToDatabaseUseCaseProvider;
    this.devicePreferenceProvider = devicePreferenceProvider;
  }

  @Override
  public ArchiveViewModel get() {
    // Providers are called left to right in declaration order. If one throws, the later ones are
    // skipped and no view model is created; for example, a failing archive home provider means
    // neither the nickname update use case nor device preference is ever fetched.
    return newInstance(getUserFromDatabaseUseCaseProvider.get(), getArchiveHomeUseCaseProvider.get(), updateUserNicknameToDatabaseUseCaseProvider.get(), devicePreferenceProvider.get());
  }

  public static ArchiveViewModel_Factory create(
      Provider<GetUserFromDatabaseUseCase> getUserFromDatabaseUseCaseProvider,
      Provider<GetArchiveHomeUseCase> getArchiveHomeUseCaseProvider,
      Provider<UpdateUserNicknameToDatabaseUseCase> updateUserNicknameToDatabaseUseCaseProvider,
      Provider<DevicePreference> devicePreferenceProvider) {
    return new ArchiveViewModel_Factory(getUserFromDatabaseUseCaseProvider, getArchiveHomeUseCaseProvider, updateUserNicknameToDatabaseUseCaseProvider, devicePreferenceProvider);
  }

  // Builds a view model directly from resolved values, passing all four through unchanged in the
  // same order and without null checks.
  public static ArchiveViewModel newInstance(
      GetUserFromDatabaseUseCase getUserFromDatabaseUseCase,
      GetArchiveHomeUseCase getArchiveHomeUseCase,
      UpdateUserNicknameToDatabaseUseCase updateUserNicknameToDatabaseUseCase,
      DevicePreference devicePreference) {
    return new ArchiveViewModel(getUserFromDatabaseUseCase, getArchiveHomeUseCase, updateUserNicknameToDatabaseUseCase, devicePreference);
  }
}
