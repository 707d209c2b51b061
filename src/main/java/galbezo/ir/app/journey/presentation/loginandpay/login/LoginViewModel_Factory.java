/*
 * Builds LoginViewModel instances for Dagger. The constructor or the static create() stores four
 * providers. Each get() pulls one value from every provider and hands them to newInstance, which
 * calls the LoginViewModel constructor. The static newInstance lets callers that already hold the
 * four dependencies skip the providers entirely.
 */
package galbezo.ir.app.journey.presentation.loginandpay.login;

import galbezo.ir.app.journey.domain.usecase.user.GetTokenUseCase;
import galbezo.ir.app.journey.domain.usecase.user.InsertUserToDatabaseUseCase;
import galbezo.ir.app.journey.domain.usecase.user.RegisterUseCase;
import galbezo.ir.app.journey.util.trackhelper.EventsTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<RegisterUseCase> registerUseCaseProvider;

  private final Provider<GetTokenUseCase> getTokenUseCaseProvider;

  private final Provider<InsertUserToDatabaseUseCase> insertUserToDatabaseUseCaseProvider;

  private final Provider<EventsTracker> eventsTrackerProvider;

  public LoginViewModel_Factory(Provider<RegisterUseCase> registerUseCaseProvider,
      Provider<GetTokenUseCase> getTokenUseCaseProvider,
      Provider<InsertUserToDatabaseUseCase> insertUserToDatabaseUseCaseProvider,
      Provider<EventsTracker> eventsTrackerProvider) {
    this.registerUseCaseProvider = registerUseCaseProvider;
    this.getTokenUseCaseProvider = getTokenUseCaseProvider;
    this.insertUserToDatabaseUseCaseProvider = insertUserToDatabaseUseCaseProvider;
    this.eventsTrackerProvider = eventsTrackerProvider;
  }

  @Override
  public LoginViewModel get() {
    return newInstance(registerUseCaseProvider.get(), getTokenUseCaseProvider.get(), insertUserToDatabaseUseCaseProvider.get(), eventsTrackerProvider.get());
  }

  public static LoginViewModel_Factory create(Provider<RegisterUseCase> registerUseCaseProvider,
      Provider<GetTokenUseCase> getTokenUseCaseProvider,
      Provider<InsertUserToDatabaseUseCase> insertUserToDatabaseUseCaseProvider,
      Provider<EventsTracker> eventsTrackerProvider) {
    return new LoginViewModel_Factory(registerUseCaseProvider, getTokenUseCaseProvider, insertUserToDatabaseUseCaseProvider, eventsTrackerProvider);
  }

  /**
   * Parameter order matches get(), which passes the RegisterUseCase, GetTokenUseCase,
   * InsertUserToDatabaseUseCase and EventsTracker values in that order.
   */
  public static LoginViewModel newInstance(RegisterUseCase ruc, GetTokenUseCase gtuc,
      InsertUserToDatabaseUseCase iutduc, EventsTracker tracker) {
    return new LoginViewModel(ruc, gtuc, iutduc, tracker);
  }
}
