package galbezo.ir.app.journey.presentation.splash;

import galbezo.ir.app.journey.domain.usecase.pushnotification.SendPushNotificationReportUseCase;
import galbezo.ir.app.journey.domain.usecase.user.GetConfigUseCase;
import galbezo.ir.app.journey.domain.usecase.user.GetNetworkDescriptionUseCase;
import galbezo.ir.app.journey.domain.usecase.user.GetUserFromDatabaseUseCase;
import galbezo.ir.app.journey.domain.usecase.user.SetAppConfigToDatabaseUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

import ritm.center.core.data.DevicePreference;
import ritm.center.core.util.NetworkMonitor;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  private final Provider<GetConfigUseCase> getConfigUseCaseProvider;

  private final Provider<SetAppConfigToDatabaseUseCase> setAppConfigToDatabaseUseCaseProvider;

  private final Provider<GetUserFromDatabaseUseCase> getUserFromDatabaseUseCaseProvider;

  private final Provider<SendPushNotificationReportUseCase> sendPushNotificationReportUseCaseProvider;

  private final Provider<GetNetworkDescriptionUseCase> getNetworkDescriptionUseCaseProvider;

  private final Provider<DevicePreference> devicePreferenceProvider;

  private final Provider<NetworkMonitor> networkMonitorProvider;

  public SplashViewModel_Factory(Provider<GetConfigUseCase> getConfigUseCaseProvider,
      Provider<SetAppConfigToDatabaseUseCase> setAppConfigToDatabaseUseCaseProvider,
      Provider<GetUserFromDatabaseUseCase> getUserFromDatabaseUseCaseProvider,
      Provider<SendPushNotificationReportUseCase> sendPushNotificationReportUseCaseProvider,
      Provider<GetNetworkDescriptionUseCase> getNetworkDescriptionUseCaseProvider,
      Provider<DevicePreference> devicePreferenceProvider,
      Provider<NetworkMonitor> networkMonitorProvider) {
    this.getConfigUseCaseProvider = getConfigUseCaseProvider;
    this.setAppConfigToDatabaseUseCaseProvider = setAppConfigToDatabaseUseCaseProvider;
    this.getUserFromDatabaseUseCaseProvider = getUserFromDatabaseUseCaseProvider;
    this.sendPushNotificationReportUseCaseProvider = sendPushNotificationReportUseCaseProvider;
    this.getNetworkDescriptionUseCaseProvider = getNetworkDescriptionUseCaseProvider;
    this.devicePreferenceProvider = devicePreferenceProvider;
    this.networkMonitorProvider = networkMonitorProvider;
  }

  @Override
  public SplashViewModel get() {
    return newInstance(getConfigUseCaseProvider.get(), setAppConfigToDatabaseUseCaseProvider.get(), getUserFromDatabaseUseCaseProvider.get(), sendPushNotificationReportUseCaseProvider.get(), getNetworkDescriptionUseCaseProvider.get(), devicePreferenceProvider.get(), networkMonitorProvider.get());
  }

  public static SplashViewModel_Factory create(Provider<GetConfigUseCase> getConfigUseCaseProvider,
      Provider<SetAppConfigToDatabaseUseCase> setAppConfigToDatabaseUseCaseProvider,
      Provider<GetUserFromDatabaseUseCase> getUserFromDatabaseUseCaseProvider,
      Provider<SendPushNotificationReportUseCase> sendPushNotificationReportUseCaseProvider,
      Provider<GetNetworkDescriptionUseCase> getNetworkDescriptionUseCaseProvider,
      Provider<DevicePreference> devicePreferenceProvider,
      Provider<NetworkMonitor> networkMonitorProvider) {
    return new SplashViewModel_Factory(getConfigUseCaseProvider, setAppConfigToDatabaseUseCaseProvider, getUserFromDatabaseUseCaseProvider, sendPushNotificationReportUseCaseProvider, getNetworkDescriptionUseCaseProvider, devicePreferenceProvider, networkMonitorProvider);
  }

  public static SplashViewModel newInstance(GetConfigUseCase getConfigUseCase,
      SetAppConfigToDatabaseUseCase setAppConfigToDatabaseUseCase,
      GetUserFromDatabaseUseCase getUserFromDatabaseUseCase,
      SendPushNotificationReportUseCase sendPushNotificationReportUseCase,
      GetNetworkDescriptionUseCase getNetworkDescriptionUseCase,
      DevicePreference devicePreference, NetworkMonitor networkMonitor) {
    return new SplashViewModel(getConfigUseCase, setAppConfigToDatabaseUseCase, getUserFromDatabaseUseCase, sendPushNotificationReportUseCase, getNetworkDescriptionUseCase, devicePreference, networkMonitor);
  }
}
