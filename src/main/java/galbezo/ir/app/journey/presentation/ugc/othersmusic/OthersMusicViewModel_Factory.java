/*
 * Builds OthersMusicViewModel objects for Dagger from three providers. They supply the default
 * singer list, the singer search flow, and the search message use cases. The providers stay
 * unresolved until get() asks each one for a value and passes the results through newInstance into
 * the constructor. create() wraps the constructor, and newInstance() takes ready instances.
 */
package galbezo.ir.app.journey.presentation.ugc.othersmusic;

import galbezo.ir.app.journey.domain.usecase.ugc.GetDefaultUgcSingerListUseCase;
import galbezo.ir.app.journey.domain.usecase.ugc.SearchUgcSingerFlowUseCase;
import galbezo.ir.app.journey.domain.usecase.user.GetUgcSearchMessageUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OthersMusicViewModel_Factory implements Factory<OthersMusicViewModel> {
  private final Provider<GetDefaultUgcSingerListUseCase> getDefaultUgcSingerListUseCaseProvider;

  private final Provider<SearchUgcSingerFlowUseCase> searchUgcSingerFlowUseCaseProvider;

  private final Provider<GetUgcSearchMessageUseCase> getUgcSearchMessageUseCaseProvider;

  public OthersMusicViewModel_Factory(
      Provider<GetDefaultUgcSingerListUseCase> getDefaultUgcSingerListUseCaseProvider,
      Provider<SearchUgcSingerFlowUseCase> searchUgcSingerFlowUseCaseProvider,
      Provider<GetUgcSearchMessageUseCase> getUgcSearchMessageUseCaseProvider) {
    // Only stores the providers, so no use case is built until get() runs.
    this.getDefaultUgcSingerListUseCaseProvider = getDefaultUgcSingerListUseCaseProvider;
    this.searchUgcSingerFlowUseCaseProvider = searchUgcSingerFlowUseCaseProvider;
    this.getUgcSearchMessageUseCaseProvider = getUgcSearchMessageUseCaseProvider;
  }

  @Override
  public OthersMusicViewModel get() {
    // Arguments are evaluated left to right, so the providers are queried in field order and must
    // match newInstance's parameters.
    return newInstance(getDefaultUgcSingerListUseCaseProvider.get(), searchUgcSingerFlowUseCaseProvider.get(), getUgcSearchMessageUseCaseProvider.get());
  }

  public static OthersMusicViewModel_Factory create(
      Provider<GetDefaultUgcSingerListUseCase> getDefaultUgcSingerListUseCaseProvider,
      Provider<SearchUgcSingerFlowUseCase> searchUgcSingerFlowUseCaseProvider,
      Provider<GetUgcSearchMessageUseCase> getUgcSearchMessageUseCaseProvider) {
    // Creates a new factory on each call, with no caching.
    return new OthersMusicViewModel_Factory(getDefaultUgcSingerListUseCaseProvider, searchUgcSingerFlowUseCaseProvider, getUgcSearchMessageUseCaseProvider);
  }

  /**
   * Mirrors the OthersMusicViewModel constructor, and any change to that signature must be
   * repeated here and in get().
   */
  public static OthersMusicViewModel newInstance(
      GetDefaultUgcSingerListUseCase getDefaultUgcSingerListUseCase,
      SearchUgcSingerFlowUseCase searchUgcSingerFlowUseCase,
      GetUgcSearchMessageUseCase getUgcSearchMessageUseCase) {
    return new OthersMusicViewModel(getDefaultUgcSingerListUseCase, searchUgcSingerFlowUseCase, getUgcSearchMessageUseCase);
  }
}
