/*
 * Builds SmartViewModel instances for Dagger from nine use-case providers. The constructor or
 * create stores the providers. Each get call then pulls one value from every provider and passes
 * them to newInstance, which calls the SmartViewModel constructor. Nothing is cached here, so
 * every get yields a new view model; whether the use cases themselves are shared depends on how
 * their providers are bound elsewhere in the graph.
 */
package galbezo.ir.app.journey.presentation.homesmart;

import galbezo.ir.app.journey.domain.usecase.profile.GetActivePackageUseCase;
import galbezo.ir.app.journey.domain.usecase.smart.GetCutPlayLinkUseCase;
import galbezo.ir.app.journey.domain.usecase.smart.GetHomeSmartLoadMoreUseCase;
import galbezo.ir.app.journey.domain.usecase.smart.GetSmartHomeWithTemplateUseCase;
import galbezo.ir.app.journey.domain.usecase.smart.SubscribeUrlUseCase;
import galbezo.ir.app.journey.domain.usecase.smart.instant.DeleteTemplateUseCase;
import galbezo.ir.app.journey.domain.usecase.smart.instant.GetTemplatesUseCase;
import galbezo.ir.app.journey.domain.usecase.smart.instant.SubscribeTemplateUseCase;
import galbezo.ir.app.journey.domain.usecase.user.GetUserFromDatabaseUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds only providers, not use cases, so no dependency is resolved until get is called.
 */
public final class SmartViewModel_Factory implements Factory<SmartViewModel> {
  /**
   * Each of the nine fields is final and set once in the constructor, so one factory always draws
   * from the same providers.
   */
  private final Provider<GetSmartHomeWithTemplateUseCase> getSmartHomeWithTemplateUseCaseProvider;

  private final Provider<GetTemplatesUseCase> getTemplatesUseCaseProvider;

  private final Provider<GetHomeSmartLoadMoreUseCase> getHomeSmartLoadMoreUseCaseProvider;

  private final Provider<SubscribeTemplateUseCase> subscribeInstantTemplateUseCaseProvider;

  private final Provider<DeleteTemplateUseCase> deleteInstantTemplateUseCaseProvider;

  private final Provider<GetCutPlayLinkUseCase> getCutPlayLinkUseCaseProvider;

  private final Provider<SubscribeUrlUseCase> subscribeUrlUseCaseProvider;

  private final Provider<GetActivePackageUseCase> getActivePackageUseCaseProvider;

  private final Provider<GetUserFromDatabaseUseCase> getUserFromDatabaseUseCaseProvider;

  /**
   * Stores each provider as given without null checks, so a null provider would only surface as a
   * NullPointerException when get runs.
   */
  public SmartViewModel_Factory(
      Provider<GetSmartHomeWithTemplateUseCase> getSmartHomeWithTemplateUseCaseProvider,
      Provider<GetTemplatesUseCase> getTemplatesUseCaseProvider,
      Provider<GetHomeSmartLoadMoreUseCase> getHomeSmartLoadMoreUseCaseProvider,
      Provider<SubscribeTemplateUseCase> subscribeInstantTemplateUseCaseProvider,
      Provider<DeleteTemplateUseCase> deleteInstantTemplateUseCaseProvider,
      Provider<GetCutPlayLinkUseCase> getCutPlayLinkUseCaseProvider,
      Provider<SubscribeUrlUseCase> subscribeUrlUseCaseProvider,
      Provider<GetActivePackageUseCase> getActivePackageUseCaseProvider,
      Provider<GetUserFromDatabaseUseCase> getUserFromDatabaseUseCaseProvider) {
    this.getSmartHomeWithTemplateUseCaseProvider = getSmartHomeWithTemplateUseCaseProvider;
    this.getTemplatesUseCaseProvider = getTemplatesUseCaseProvider;
    this.getHomeSmartLoadMoreUseCaseProvider = getHomeSmartLoadMoreUseCaseProvider;
    this.subscribeInstantTemplateUseCaseProvider = subscribeInstantTemplateUseCaseProvider;
    this.deleteInstantTemplateUseCaseProvider = deleteInstantTemplateUseCaseProvider;
    this.getCutPlayLinkUseCaseProvider = getCutPlayLinkUseCaseProvider;
    this.subscribeUrlUseCaseProvider = subscribeUrlUseCaseProvider;
    this.getActivePackageUseCaseProvider = getActivePackageUseCaseProvider;
    this.getUserFromDatabaseUseCaseProvider = getUserFromDatabaseUseCaseProvider;
  }

  @Override
  public SmartViewModel get() {
    // Calls the providers left to right in the same order as SmartViewModel's constructor
    // parameters; because all nine types differ, a reordering that breaks the match fails to
    // compile rather than wiring the wrong use case.
    return newInstance(getSmartHomeWithTemplateUseCaseProvider.get(), getTemplatesUseCaseProvider.get(), getHomeSmartLoadMoreUseCaseProvider.get(), subscribeInstantTemplateUseCaseProvider.get(), deleteInstantTemplateUseCaseProvider.get(), getCutPlayLinkUseCaseProvider.get(), subscribeUrlUseCaseProvider.get(), getActivePackageUseCaseProvider.get(), getUserFromDatabaseUseCaseProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor; it returns a new factory on every call,
   * unlike the shared key-factory singletons.
   */
  public static SmartViewModel_Factory create(
      Provider<GetSmartHomeWithTemplateUseCase> getSmartHomeWithTemplateUseCaseProvider,
      Provider<GetTemplatesUseCase> getTemplatesUseCaseProvider,
      Provider<GetHomeSmartLoadMoreUseCase> getHomeSmartLoadMoreUseCaseProvider,
      Provider<SubscribeTemplateUseCase> subscribeInstantTemplateUseCaseProvider,
      Provider<DeleteTemplateUseCase> deleteInstantTemplateUseCaseProvider,
      Provider<GetCutPlayLinkUseCase> getCutPlayLinkUseCaseProvider,
      Provider<SubscribeUrlUseCase> subscribeUrlUseCaseProvider,
      Provider<GetActivePackageUseCase> getActivePackageUseCaseProvider,
      Provider<GetUserFromDatabaseUseCase> getUserFromDatabaseUseCaseProvider) {
    return new SmartViewModel_Factory(getSmartHomeWithTemplateUseCaseProvider, getTemplatesUseCaseProvider, getHomeSmartLoadMoreUseCaseProvider, subscribeInstantTemplateUseCaseProvider, deleteInstantTemplateUseCaseProvider, getCutPlayLinkUseCaseProvider, subscribeUrlUseCaseProvider, getActivePackageUseCaseProvider, getUserFromDatabaseUseCaseProvider);
  }

  /**
   * Used by get above; it can also be called with already built use cases, skipping the providers
   * entirely.
   */
  public static SmartViewModel newInstance(
      GetSmartHomeWithTemplateUseCase getSmartHomeWithTemplateUseCase,
      GetTemplatesUseCase getTemplatesUseCase, GetHomeSmartLoadMoreUseCase getHomeSmartLoadMoreUseCase,
      SubscribeTemplateUseCase subscribeInstantTemplateUseCase,
      DeleteTemplateUseCase deleteInstantTemplateUseCase, GetCutPlayLinkUseCase getCutPlayLinkUseCase,
      SubscribeUrlUseCase subscribeUrlUseCase, GetActivePackageUseCase getActivePackageUseCase,
      GetUserFromDatabaseUseCase getUserFromDatabaseUseCase) {
    // Argument order here must mirror the SmartViewModel constructor, so adding or removing a
    // dependency there means updating this call, newInstance's parameters, the fields, the
    // constructor and create together.
    return new SmartViewModel(getSmartHomeWithTemplateUseCase, getTemplatesUseCase, getHomeSmartLoadMoreUseCase, subscribeInstantTemplateUseCase, deleteInstantTemplateUseCase, getCutPlayLinkUseCase, subscribeUrlUseCase, getActivePackageUseCase, getUserFromDatabaseUseCase);
  }
}
