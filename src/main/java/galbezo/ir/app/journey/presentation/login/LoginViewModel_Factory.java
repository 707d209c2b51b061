/*
 * Builds LoginViewModel instances from eight dependency providers, one for each constructor
 * argument. The constructor or the static create stores the providers. Each get call reads all
 * eight once and hands the values to newInstance, which calls the LoginViewModel constructor.
 * newInstance is public and static, so code that already holds the dependencies can build the view
 * model without going through providers.
 */
package galbezo.ir.app.journey.presentation.login;

import galbezo.ir.app.journey.domain.usecase.profile.GetActiveRythmSubUseCase;
import galbezo.ir.app.journey.domain.usecase.user.GetTokenUseCase;
import galbezo.ir.app.journey.domain.usecase.user.InsertUserToDatabaseUseCase;
import galbezo.ir.app.journey.domain.usecase.user.RegisterUseCase;
import galbezo.ir.app.journey.domain.usecase.user.SendFirebaseTokenUseCase;
import galbezo.ir.app.journey.domain.usecase.user.auth.GetYelloNameTokenUseCase;
import galbezo.ir.app.journey.domain.usecase.user.auth.GetYelloNameUrlUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import ritm.center.core.data.DevicePreference;

public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  /**
   * Each field holds a provider, not a value, so each get asks the provider again. Whether that
   * yields a fresh object or a shared one is up to the provider.
   */
  private final Provider<RegisterUseCase> registerUseCaseProvider;

  private final Provider<GetTokenUseCase> getTokenUseCaseProvider;

  private final Provider<InsertUserToDatabaseUseCase> insertUserToDatabaseUseCaseProvider;

  private final Provider<SendFirebaseTokenUseCase> sendFirebaseTokenUseCaseProvider;

  private final Provider<GetActiveRythmSubUseCase> activeRythmSubUseCaseProvider;

  private final Provider<GetYelloNameUrlUseCase> getYelloNameUrlUseCaseProvider;

  private final Provider<GetYelloNameTokenUseCase> getYelloNameTokenUseCaseProvider;

  private final Provider<DevicePreference> devicePreferenceProvider;

  public LoginViewModel_Factory(Provider<RegisterUseCase> registerUseCaseProvider,
      Provider<GetTokenUseCase> getTokenUseCaseProvider,
      Provider<InsertUserToDatabaseUseCase> insertUserToDatabaseUseCaseProvider,
      Provider<SendFirebaseTokenUseCase> sendFirebaseTokenUseCaseProvider,
      Provider<GetActiveRythmSubUseCase> activeRythmSubUseCaseProvider,
      Provider<GetYelloNameUrlUseCase> getYelloNameUrlUseCaseProvider,
      Provider<GetYelloNameTokenUseCase> getYelloNameTokenUseCaseProvider,
      Provider<DevicePreference> devicePreferenceProvider) {
    // These lines only store the providers. None is called here, so no dependency is created until
    // get runs.
    this.registerUseCaseProvider = registerUseCaseProvider;
    this.getTokenUseCaseProvider = getTokenUseCaseProvider;
    this.insertUserToDatabaseUseCaseProvider = insertUserToDatabaseUseCaseProvider;
    this.sendFirebaseTokenUseCaseProvider = sendFirebaseTokenUseCaseProvider;
    this.activeRythmSubUseCaseProvider = activeRythmSubUseCaseProvider;
    this.getYelloNameUrlUseCaseProvider = getYelloNameUrlUseCaseProvider;
    this.getYelloNameTokenUseCaseProvider = getYelloNameTokenUseCaseProvider;
    this.devicePreferenceProvider = devicePreferenceProvider;
  }

  /**
   * Returns a newly constructed view model on every call, and the factory keeps no reference to
   * it.
   */
  @Override
  public LoginViewModel get() {
    // Java evaluates these arguments left to right, so the providers are asked in constructor
    // order, from register through to device preference. If one throws, the later providers are
    // not called and no view model is returned.
    return newInstance(registerUseCaseProvider.get(), getTokenUseCaseProvider.get(), insertUserToDatabaseUseCaseProvider.get(), sendFirebaseTokenUseCaseProvider.get(), activeRythmSubUseCaseProvider.get(), getYelloNameUrlUseCaseProvider.get(), getYelloNameTokenUseCaseProvider.get(), devicePreferenceProvider.get());
  }

  public static LoginViewModel_Factory create(Provider<RegisterUseCase> registerUseCaseProvider,
      Provider<GetTokenUseCase> getTokenUseCaseProvider,
      Provider<InsertUserToDatabaseUseCase> insertUserToDatabaseUseCaseProvider,
      Provider<SendFirebaseTokenUseCase> sendFirebaseTokenUseCaseProvider,
      Provider<GetActiveRythmSubUseCase> activeRythmSubUseCaseProvider,
      Provider<GetYelloNameUrlUseCase> getYelloNameUrlUseCaseProvider,
      Provider<GetYelloNameTokenUseCase> getYelloNameTokenUseCaseProvider,
      Provider<DevicePreference> devicePreferenceProvider) {
    // Does the same as calling the constructor, and gives callers a static entry point that sits
    // beside newInstance.
    return new LoginViewModel_Factory(registerUseCaseProvider, getTokenUseCaseProvider, insertUserToDatabaseUseCaseProvider, sendFirebaseTokenUseCaseProvider, activeRythmSubUseCaseProvider, getYelloNameUrlUseCaseProvider, getYelloNameTokenUseCaseProvider, devicePreferenceProvider);
  }

  public static LoginViewModel newInstance(RegisterUseCase registerUseCase,
      GetTokenUseCase getTokenUseCase, InsertUserToDatabaseUseCase insertUserToDatabaseUseCase,
      SendFirebaseTokenUseCase sendFirebaseTokenUseCase,
      GetActiveRythmSubUseCase activeRythmSubUseCase, GetYelloNameUrlUseCase getYelloNameUrlUseCase,
      GetYelloNameTokenUseCase getYelloNameTokenUseCase, DevicePreference devicePreference) {
    // The argument order must match the LoginViewModel constructor. All eight types differ, so a
    // wrong order fails to compile rather than silently swapping dependencies. Adding a dependency
    // means changing this call, get, create, the constructor and the fields together.
    return new LoginViewModel(registerUseCase, getTokenUseCase, insertUserToDatabaseUseCase, sendFirebaseTokenUseCase, activeRythmSubUseCase, getYelloNameUrlUseCase, getYelloNameTokenUseCase, devicePreference);
  }
}
