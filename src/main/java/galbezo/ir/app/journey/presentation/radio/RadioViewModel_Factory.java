/*
 * Builds RadioViewModel instances for Dagger from two providers, one for the radio stations use
 * case and one for the station link use case. get pulls one value from each provider and passes
 * them to newInstance; create and newInstance are static shortcuts for building the factory or the
 * view model directly.
 */
package galbezo.ir.app.journey.presentation.radio;

import galbezo.ir.app.journey.domain.usecase.radio.GetRadioStationsUseCase;
import galbezo.ir.app.journey.domain.usecase.radio.GetStationLinkUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RadioViewModel_Factory implements Factory<RadioViewModel> {
  private final Provider<GetRadioStationsUseCase> getRadioStationsUseCaseProvider;

  private final Provider<GetStationLinkUseCase> getStationLinkUseCaseProvider;

  public RadioViewModel_Factory(
      Provider<GetRadioStationsUseCase> getRadioStationsUseCaseProvider,
      Provider<GetStationLinkUseCase> getStationLinkUseCaseProvider) {
    this.getRadioStationsUseCaseProvider = getRadioStationsUseCaseProvider;
    this.getStationLinkUseCaseProvider = getStationLinkUseCaseProvider;
  }

  @Override
  public RadioViewModel get() {
    // Argument order follows the RadioViewModel constructor: the stations use case comes first,
    // then the station link use case.
    return newInstance(getRadioStationsUseCaseProvider.get(), getStationLinkUseCaseProvider.get());
  }

  public static RadioViewModel_Factory create(
      Provider<GetRadioStationsUseCase> getRadioStationsUseCaseProvider,
      Provider<GetStationLinkUseCase> getStationLinkUseCaseProvider) {
    return new RadioViewModel_Factory(getRadioStationsUseCaseProvider, getStationLinkUseCaseProvider);
  }

  public static RadioViewModel newInstance(GetRadioStationsUseCase getRadioStationsUseCase,
      GetStationLinkUseCase getStationLinkUseCase) {
    return new RadioViewModel(getRadioStationsUseCase, getStationLinkUseCase);
  }
}
