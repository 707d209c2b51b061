/*
 * Declares the one method used to inject dependencies into a ReportDescriptionBottomSheetFragment
 * when it is set up.
 */
package galbezo.ir.app.journey.presentation.player.music.reportmusic.reportdescription;

public interface ReportDescriptionBottomSheetFragment_GeneratedInjector {
  void injectReportDescriptionBottomSheetFragment(
      ReportDescriptionBottomSheetFragment reportDescriptionBottomSheetFragment);
}
