/*
 * Builds MainViewModel instances from eleven providers, one for each constructor argument. The
 * constructor or the static create stores the providers. Each get call reads every provider once,
 * in parameter order, and passes the values to newInstance, which calls the MainViewModel
 * constructor. newInstance is public and static, so a caller that already holds all eleven
 * dependencies can build the view model without providers.
 */
package galbezo.ir.app.journey.presentation.main;

import galbezo.ir.app.journey.domain.usecase.profile.GetActiveRythmSubUseCase;
import galbezo.ir.app.journey.domain.usecase.pushnotification.SendPushNotificationReportUseCase;
import galbezo.ir.app.journey.domain.usecase.user.GetCurrentTimeUseCase;
import galbezo.ir.app.journey.domain.usecase.user.GetUserFromDatabaseUseCase;
import galbezo.ir.app.journey.domain.usecase.user.GetVersionChangelogUseCase;
import galbezo.ir.app.journey.domain.usecase.user.SendFirebaseTokenUseCase;
import galbezo.ir.app.journey.domain.usecase.user.UpdateChangelogVersionUseCase;
import galbezo.ir.app.journey.domain.usecase.user.price.DeleteAndInsertPriceUseCase;
import galbezo.ir.app.journey.domain.usecase.user.price.GetTonePricesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import ritm.center.core.data.DevicePreference;
import ritm.center.core.util.NetworkMonitor;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  /**
   * Each field keeps a provider, not a value. Which objects reach a view model is therefore
   * decided by the provider itself on each get call.
   */
  private final Provider<GetUserFromDatabaseUseCase> getUserFromDatabaseUseCaseProvider;

  private final Provider<GetVersionChangelogUseCase> getVersionChangelogUseCaseProvider;

  private final Provider<GetTonePricesUseCase> getTonePricesUseCaseProvider;

  private final Provider<DeleteAndInsertPriceUseCase> deleteAndInsertPriceUseCaseProvider;

  private final Provider<UpdateChangelogVersionUseCase> updateChangelogVersionUseCaseProvider;

  private final Provider<GetActiveRythmSubUseCase> getActiveRythmSubUseCaseProvider;

  private final Provider<GetCurrentTimeUseCase> getCurrentTimeUseCaseProvider;

  private final Provider<SendFirebaseTokenUseCase> sendFirebaseTokenUseCaseProvider;

  private final Provider<SendPushNotificationReportUseCase> sendPushNotificationReportUseCaseProvider;

  /**
   * NetworkMonitor and DevicePreference come from the ritm.center.core packages rather than from
   * this app's use-case packages. They fill the last two constructor slots.
   */
  private final Provider<NetworkMonitor> networkMonitorProvider;

  private final Provider<DevicePreference> devicePreferenceProvider;

  public MainViewModel_Factory(Provider<GetUserFromDatabaseUseCase> getUserFromDatabaseUseCaseProvider,
      Provider<GetVersionChangelogUseCase> getVersionChangelogUseCaseProvider,
      Provider<GetTonePricesUseCase> getTonePricesUseCaseProvider,
      Provider<DeleteAndInsertPriceUseCase> deleteAndInsertPriceUseCaseProvider,
      Provider<UpdateChangelogVersionUseCase> updateChangelogVersionUseCaseProvider,
      Provider<GetActiveRythmSubUseCase> getActiveRythmSubUseCaseProvider,
      Provider<GetCurrentTimeUseCase> getCurrentTimeUseCaseProvider,
      Provider<SendFirebaseTokenUseCase> sendFirebaseTokenUseCaseProvider,
      Provider<SendPushNotificationReportUseCase> sendPushNotificationReportUseCaseProvider,
      Provider<NetworkMonitor> networkMonitorProvider,
      Provider<DevicePreference> devicePreferenceProvider) {
    // These lines only store references. No provider is called here, so building the factory
    // creates no dependency.
    this.getUserFromDatabaseUseCaseProvider = getUserFromDatabaseUseCaseProvider;
    this.getVersionChangelogUseCaseProvider = getVersionChangelogUseCaseProvider;
    this.getTonePricesUseCaseProvider = getTonePricesUseCaseProvider;
    this.deleteAndInsertPriceUseCaseProvider = deleteAndInsertPriceUseCaseProvider;
    this.updateChangelogVersionUseCaseProvider = updateChangelogVersionUseCaseProvider;
    this.getActiveRythmSubUseCaseProvider = getActiveRythmSubUseCaseProvider;
    this.getCurrentTimeUseCaseProvider = getCurrentTimeUseCaseProvider;
    this.sendFirebaseTokenUseCaseProvider = sendFirebaseTokenUseCaseProvider;
    this.sendPushNotificationReportUseCaseProvider = sendPushNotificationReportUseCaseProvider;
    this.networkMonitorProvider = networkMonitorProvider;
    this.devicePreferenceProvider = devicePreferenceProvider;
  }

  /**
   * Returns a newly constructed view model on every call, and the factory keeps no reference to
   * it.
   */
  @Override
  public MainViewModel get() {
    // Java evaluates these arguments left to right, so the providers are asked in order from the
    // user lookup to device preference. If one throws, the later providers are not called and no
    // view model is made.
    return newInstance(getUserFromDatabaseUseCaseProvider.get(), getVersionChangelogUseCaseProvider.get(), getTonePricesUseCaseProvider.get(), deleteAndInsertPriceUseCaseProvider.get(), updateChangelogVersionUseCaseProvider.get(), getActiveRythmSubUseCaseProvider.get(), getCurrentTimeUseCaseProvider.get(), sendFirebaseTokenUseCaseProvider.get(), sendPushNotificationReportUseCaseProvider.get(), networkMonitorProvider.get(), devicePreferenceProvider.get());
  }

  public static MainViewModel_Factory create(
      Provider<GetUserFromDatabaseUseCase> getUserFromDatabaseUseCaseProvider,
      Provider<GetVersionChangelogUseCase> getVersionChangelogUseCaseProvider,
      Provider<GetTonePricesUseCase> getTonePricesUseCaseProvider,
      Provider<DeleteAndInsertPriceUseCase> deleteAndInsertPriceUseCaseProvider,
      Provider<UpdateChangelogVersionUseCase> updateChangelogVersionUseCaseProvider,
      Provider<GetActiveRythmSubUseCase> getActiveRythmSubUseCaseProvider,
      Provider<GetCurrentTimeUseCase> getCurrentTimeUseCaseProvider,
      Provider<SendFirebaseTokenUseCase> sendFirebaseTokenUseCaseProvider,
      Provider<SendPushNotificationReportUseCase> sendPushNotificationReportUseCaseProvider,
      Provider<NetworkMonitor> networkMonitorProvider,
      Provider<DevicePreference> devicePreferenceProvider) {
    // Does the same as calling the constructor. The argument list must stay in the same order as
    // the fields it fills.
    return new MainViewModel_Factory(getUserFromDatabaseUseCaseProvider, getVersionChangelogUseCaseProvider, getTonePricesUseCaseProvider, deleteAndInsertPriceUseCaseProvider, updateChangelogVersionUseCaseProvider, getActiveRythmSubUseCaseProvider, getCurrentTimeUseCaseProvider, sendFirebaseTokenUseCaseProvider, sendPushNotificationReportUseCaseProvider, networkMonitorProvider, devicePreferenceProvider);
  }

  /**
   * Each of the eleven parameter types is distinct, so passing them in the wrong order fails to
   * compile instead of mixing up dependencies. Adding a dependency to MainViewModel means adding
   * it here, in get, in create, to the constructor and as a field.
   */
  public static MainViewModel newInstance(GetUserFromDatabaseUseCase getUserFromDatabaseUseCase,
      GetVersionChangelogUseCase getVersionChangelogUseCase,
      GetTonePricesUseCase getTonePricesUseCase,
      DeleteAndInsertPriceUseCase deleteAndInsertPriceUseCase,
      UpdateChangelogVersionUseCase updateChangelogVersionUseCase,
      GetActiveRythmSubUseCase getActiveRythmSubUseCase,
      GetCurrentTimeUseCase getCurrentTimeUseCase, SendFirebaseTokenUseCase sendFirebaseTokenUseCase,
      SendPushNotificationReportUseCase sendPushNotificationReportUseCase,
      NetworkMonitor networkMonitor, DevicePreference devicePreference) {
    return new MainViewModel(getUserFromDatabaseUseCase, getVersionChangelogUseCase, getTonePricesUseCase, deleteAndInsertPriceUseCase, updateChangelogVersionUseCase, getActiveRythmSubUseCase, getCurrentTimeUseCase, sendFirebaseTokenUseCase, sendPushNotificationReportUseCase, networkMonitor, devicePreference);
  }
}
