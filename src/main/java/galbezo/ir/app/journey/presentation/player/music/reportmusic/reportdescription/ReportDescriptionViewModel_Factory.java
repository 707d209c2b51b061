/*
 * Creates ReportDescriptionViewModel instances, each built with a SendMusicReportUseCase taken
 * from a provider that the factory keeps.
 */
package galbezo.ir.app.journey.presentation.player.music.reportmusic.reportdescription;

import galbezo.ir.app.journey.domain.usecase.smart.report.SendMusicReportUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportDescriptionViewModel_Factory implements Factory<ReportDescriptionViewModel> {
  /**
   * The provider is held rather than a use case, so a use case is obtained only when a view model
   * is built.
   */
  private final Provider<SendMusicReportUseCase> sendMusicReportUseCaseProvider;

  public ReportDescriptionViewModel_Factory(
      Provider<SendMusicReportUseCase> sendMusicReportUseCaseProvider) {
    this.sendMusicReportUseCaseProvider = sendMusicReportUseCaseProvider;
  }

  @Override
  public ReportDescriptionViewModel get() {
    // The provider is called on each get, so whether view models share one use case depends on how
    // that provider is scoped.
    return newInstance(sendMusicReportUseCaseProvider.get());
  }

  public static ReportDescriptionViewModel_Factory create(
      Provider<SendMusicReportUseCase> sendMusicReportUseCaseProvider) {
    return new ReportDescriptionViewModel_Factory(sendMusicReportUseCaseProvider);
  }

  /**
   * Takes a ready use case instead of a provider and passes it straight to the view model
   * constructor.
   */
  public static ReportDescriptionViewModel newInstance(
      SendMusicReportUseCase sendMusicReportUseCase) {
    return new ReportDescriptionViewModel(sendMusicReportUseCase);
  }
}
