/*
 * Creates GiftViewModel instances for Dagger from a single gift code use case provider. The
 * provider is read anew on every get() and its value is handed to the constructor through
 * newInstance.
 */
package galbezo.ir.app.journey.presentation.payment.gift;

import galbezo.ir.app.journey.domain.usecase.profile.ConsumeGiftCodeUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GiftViewModel_Factory implements Factory<GiftViewModel> {
  private final Provider<ConsumeGiftCodeUseCase> consumeGiftCodeUseCaseProvider;

  public GiftViewModel_Factory(Provider<ConsumeGiftCodeUseCase> consumeGiftCodeUseCaseProvider) {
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
   * Static path for building the view model directly from a use case the caller already holds,
   * bypassing the provider.
   */
  public static GiftViewModel newInstance(ConsumeGiftCodeUseCase consumeGiftCodeUseCase) {
    return new GiftViewModel(consumeGiftCodeUseCase);
  }
}
