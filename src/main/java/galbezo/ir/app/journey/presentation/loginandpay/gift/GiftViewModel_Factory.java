/*
 * Builds a new GiftViewModel on each get by resolving its single ConsumeGiftCodeUseCase provider
 * and passing it to newInstance, which calls the constructor.
 */
package galbezo.ir.app.journey.presentation.loginandpay.gift;

import galbezo.ir.app.journey.domain.usecase.profile.ConsumeGiftCodeUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GiftViewModel_Factory implements Factory<GiftViewModel> {
  private final Provider<ConsumeGiftCodeUseCase> consumeGiftCodeUseCaseProvider;

  public GiftViewModel_Factory(
      Provider<ConsumeGiftCodeUseCase> consumeGiftCodeUseCaseProvider) {
    this.consumeGiftCodeUseCaseProvider = consumeGiftCodeUseCaseProvider;
  }

  @Override
  public GiftViewModel get() {
    return newInstance(consumeGiftCodeUseCaseProvider.get());
  }

  public static GiftViewModel_Factory create(
      Provider<ConsumeGiftCodeUseCase> consumeGiftCodeUseCaseProvider) {
    return new GiftViewModel_Factory(consumeGiftCodeUseCaseProvider);
  }

  /**
   * Also callable directly with an already built use case, skipping the provider; get relies on
   * it.
   */
  public static GiftViewModel newInstance(ConsumeGiftCodeUseCase consumeGiftCodeUseCase) {
    return new GiftViewModel(consumeGiftCodeUseCase);
  }
}
